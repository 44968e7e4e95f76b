package fr.jaltetra.ideocm.workflow.ribs.risk_level_change;

import kotlin.Pair;
import kotlin.Unit;

import io.reactivex.functions.Consumer;

/**
 * One class serves two streams, and eventKind, fixed at construction, selects which one.
 */
public final class RiskLevelChangeEventConsumer implements Consumer {
    public final int eventKind;
    public final RiskLevelChangeInteractor interactor;

    public RiskLevelChangeEventConsumer(RiskLevelChangeInteractor riskLevelChangeInteractor, int eventKind) {
        this.eventKind = eventKind;
        this.interactor = riskLevelChangeInteractor;
    }

    // Kind 0 handles emitted actions, any other kind handles master button clicks
    @Override
    public final void accept(Object obj) {
        // The cast must match the kind. A kind-0 consumer given anything but Pair, or another kind
        // given anything but Unit, throws ClassCastException.
        switch (this.eventKind) {
            case 0:
                RiskLevelChangeInteractor.onActionsEmitted(this.interactor, (Pair) obj);
                return;
            default:
                RiskLevelChangeInteractor.onMasterButtonClicked(this.interactor, (Unit) obj);
                return;
        }
    }
}
