/*
 * Adapts an RxJava Consumer to the care team list interactor. Each instance holds the interactor
 * and a fixed selector. accept sends every emitted value to one static handler on the interactor,
 * casting it to the type that handler expects.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list;

import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkUtil;
import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

public final class CareTeamListInteractorConsumer implements Consumer {
    /**
     * Fixed at construction: 0 is back press, 1 the first action pair, 2 text, and 3 the second
     * action pair. Any other value, including negatives, goes to network state changes.
     */
    public final int selector;

    public final CareTeamListInteractor interactor;

    public CareTeamListInteractorConsumer(CareTeamListInteractor careTeamListInteractor, int n) {
        this.selector = n;
        this.interactor = careTeamListInteractor;
    }

    // The selector decides which interactor handler receives the value.
    @Override
    public final void accept(Object object) {
        int n;
        n = this.selector;
        CareTeamListInteractor interactor = this.interactor;
        // A value of the wrong type for the chosen handler fails with ClassCastException at the
        // cast, before the handler runs.
        switch (n) {
            case 0: {
                CareTeamListInteractor.handleBackPress(interactor, (RootInteractor.BackPressManager) object);
                return;
            }
            case 1: {
                CareTeamListInteractor.handleFirstActionEvent(interactor, (Pair) object);
                return;
            }
            case 2: {
                CareTeamListInteractor.handleTextEvent(interactor, (String) object);
                return;
            }
            case 3: {
                CareTeamListInteractor.handleSecondActionEvent(interactor, (Pair) object);
                return;
            }
        }
        CareTeamListInteractor.handleNetworkStateChange(interactor, (NetworkUtil.NetworkStateChangedEnum) object);
    }
}
