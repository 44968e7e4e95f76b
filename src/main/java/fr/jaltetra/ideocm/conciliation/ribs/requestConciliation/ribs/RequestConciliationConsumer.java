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
                RequestConciliationInteractor.onActionsEvent(this.interactor, (Pair) o);
                return;
            case 1:
                RequestConciliationInteractor.onTextReceived(this.interactor, (String) o);
                return;
            default:
                RequestConciliationInteractor.onOtherActionsEvent(this.interactor, (Pair) o);
                return;
        }
    }
}
