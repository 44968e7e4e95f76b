package fr.jaltetra.ideocm.conciliation.ribs.requestConciliation.ribs;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

public final class RequestConciliationConsumer implements Consumer {
    public final int index;
    public final RequestConciliationInteractor interactor;

    public RequestConciliationConsumer(RequestConciliationInteractor interactor, int i)  {
        this.index = i;
        this.interactor = interactor;
    }

    // Dispatches the received value to the interactor handler selected by index.
    @Override
    public final void accept(Object o) {
        // Index 1 expects a String; index 0 and every other index expect a Pair. A value of the
        // wrong type fails its cast with ClassCastException.
        switch (this.index) {
            case 0:
                this.interactor.manageActions((RequestConciliationView.ACTIONS) ((Pair) o).getFirst(), ((Pair) o).getSecond());
                return;
            case 1:
                this.interactor.manageToolbarActions((String) o);
                return;
            default:
                this.interactor.manageBottomSheetClick((String) ((Pair) o).getFirst(), ((Pair) o).getSecond());
                return;
        }
    }
}
