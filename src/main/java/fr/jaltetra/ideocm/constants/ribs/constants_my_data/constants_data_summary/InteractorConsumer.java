package fr.jaltetra.ideocm.constants.ribs.constants_my_data.constants_data_summary;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

/* Forwards each received event to the interactor handler selected by action. */
public final class InteractorConsumer implements Consumer {
    public final int action;
    public final ConstantsDataSummaryInteractor interactor;

    public InteractorConsumer(ConstantsDataSummaryInteractor interactor, int action) {
        this.action = action;
        this.interactor = interactor;
    }

    @Override
    public final void accept(Object o) {
        int action = this.action;
        ConstantsDataSummaryInteractor interactor = this.interactor;
        // Only action 0 goes to onEvent; every other value, negatives included, goes to
        // onOtherEvent.
        switch (action) {
            case 0:
                // The event must be a Pair; any other type throws ClassCastException here.
                ConstantsDataSummaryInteractor.onEvent(interactor, (Pair) o);
                return;
            default:
                ConstantsDataSummaryInteractor.onOtherEvent(interactor, (Pair) o);
                return;
        }
    }
}
