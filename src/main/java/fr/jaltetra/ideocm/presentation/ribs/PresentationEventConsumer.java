/*
 * Adapts RxJava's Consumer to two PresentationInteractor callbacks, choosing one by the kind fixed
 * at construction and casting the event to the type that callback expects.
 */
package fr.jaltetra.ideocm.presentation.ribs;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

public final class PresentationEventConsumer implements Consumer {
    // Selects which interactor callback receives the event
    public final int kind;
    public final PresentationInteractor interactor;

    public PresentationEventConsumer(PresentationInteractor presentationInteractor, int i) {
        this.kind = i;
        this.interactor = presentationInteractor;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        PresentationInteractor presentationInteractor = this.interactor;
        switch (i) {
            case 0:
                PresentationInteractor.onBackPressCallback(presentationInteractor, (RootInteractor.BackPressManager) obj);
                return;
            // Every kind except 0 lands here; the event must be a PresentationView.LISTENER or the
            // cast throws ClassCastException.
            default:
                PresentationInteractor.onActionListenerEvent(presentationInteractor, (PresentationView.LISTENER) obj);
                return;
        }
    }
}
