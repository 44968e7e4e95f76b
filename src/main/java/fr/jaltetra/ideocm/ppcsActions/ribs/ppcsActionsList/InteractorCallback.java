/*
 * Adapts an RxJava Consumer to the interactor, sending each emitted value to one of two static
 * handlers chosen by kind.
 */
package fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionsList;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

public final class InteractorCallback implements Consumer {
    public final int kind;
    public final PPCSActionsListInteractor interactor;

    public InteractorCallback(PPCSActionsListInteractor interactor, int kind) {
        this.kind = kind;
        this.interactor = interactor;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 0 expects a kotlin Pair, and every other kind expects a String; a value of the
        // wrong type fails the cast with ClassCastException.
        switch (this.kind) {
            case 0:
                PPCSActionsListInteractor.forwardActions(this.interactor, (Pair) obj);
                return;
            default:
                PPCSActionsListInteractor.forwardToolbarAction(this.interactor, (String) obj);
                return;
        }
    }
}
