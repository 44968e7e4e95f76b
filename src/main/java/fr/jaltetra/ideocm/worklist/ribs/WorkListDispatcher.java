package fr.jaltetra.ideocm.worklist.ribs;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

// Forwards a received value to the interactor handler selected by kind.
public final class WorkListDispatcher implements Consumer {
    public final int kind;
    public final WorkListInteractor interactor;

    public WorkListDispatcher(WorkListInteractor workListInteractor, int i) {
        this.kind = i;
        this.interactor = workListInteractor;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 0 casts the value to String and any other kind casts it to Pair. A value of the
        // other type throws ClassCastException.
        switch (this.kind) {
            case 0:
                WorkListInteractor.onTextReceived(this.interactor, (String) obj);
                return;
            default:
                WorkListInteractor.onEventReceived(this.interactor, (Pair) obj);
                return;
        }
    }
}
