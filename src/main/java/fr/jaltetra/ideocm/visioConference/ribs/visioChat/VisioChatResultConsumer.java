package fr.jaltetra.ideocm.visioConference.ribs.visioChat;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

/**
 * Forwards each received value to the VisioChatInteractor handler chosen by the selector.
 */
public final class VisioChatResultConsumer implements Consumer {
    public final int selector;
    public final VisioChatInteractor interactor;

    public VisioChatResultConsumer(VisioChatInteractor interactor, int selector) {
        this.selector = selector;
        this.interactor = interactor;
    }

    @Override
    public final void accept(Object object) {
        // Selector 0 expects a BackPressManager. Selector 1 sends a Pair to handleActions, and any
        // other value sends a Pair to handleVisioEvent. A value of the wrong type throws
        // ClassCastException.
        switch (selector) {
            case 0:
                VisioChatInteractor.handleBackPress(this.interactor, (RootInteractor.BackPressManager) object);
                return;
            case 1:
                VisioChatInteractor.handleActions(this.interactor, (Pair) object);
                return;
            default: {
                VisioChatInteractor.handleVisioEvent(this.interactor, (Pair) object);
                return;
            }
        }
    }
}
