/*
 * Adapts an RxJava Consumer to one of two static handlers on the creation interactor, chosen by
 * the kind fixed at construction, so one class can serve both subscriptions.
 */
package fr.jaltetra.ideocm.dac_request.ribs.dac_request_creation;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

public final class DACRequestCreationEventConsumer implements Consumer {
    /**
     * Fixed per instance; only 0 has its own branch, so 1 or -1 both route to handleEvent.
     */
    public final int kind;
    public final DACRequestCreationInteractor interactor;

    public DACRequestCreationEventConsumer(DACRequestCreationInteractor interactor, int kind) {
        this.kind = kind;
        this.interactor = interactor;
    }

    // Kind 0 forwards a back-press manager, any other kind forwards an event.
    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                DACRequestCreationInteractor.handleBackPressManager(interactor, (RootInteractor.BackPressManager) value);
                return;
            default:
                DACRequestCreationInteractor.handleEvent(interactor, (Pair) value);
                return;
        }
    }
}
