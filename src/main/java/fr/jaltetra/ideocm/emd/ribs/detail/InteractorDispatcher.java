/*
 * Routes an RxJava event to one of three static EMDDetailInteractor handlers, chosen by the kind
 * fixed at construction, so one class can serve as several subscriber callbacks.
 */
package fr.jaltetra.ideocm.emd.ribs.detail;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

public final class InteractorDispatcher implements Consumer {
    public final EMDDetailInteractor interactor;
    public final int kind;

    public InteractorDispatcher(EMDDetailInteractor interactor, int kind) {
        this.kind = kind;
        this.interactor = interactor;
    }

    // Forwards the event to the interactor handler selected by kind.
    @Override
    public final void accept(Object payload) {
        // Kind 0 expects a BackPressManager and kind 1 a Unit; any other value, such as 2 or -1,
        // falls through to onSecondaryEvent. A payload of the wrong type throws
        // ClassCastException.
        switch (kind) {
            case 0:
                EMDDetailInteractor.onBackPress(this.interactor,
                        (RootInteractor.BackPressManager) payload);
                return;
            case 1:
                EMDDetailInteractor.onPrimaryEvent(this.interactor, (Unit) payload);
                return;
            default:
                EMDDetailInteractor.onSecondaryEvent(this.interactor, (Unit) payload);
        }
    }
}
