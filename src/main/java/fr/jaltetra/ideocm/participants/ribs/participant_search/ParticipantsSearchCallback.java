/*
 * Routes values from an RxJava Consumer to one of three static handlers on the search interactor,
 * chosen by the callbackId fixed at construction. One class serves several subscriptions, because
 * the same interactor can be paired with different ids.
 */
package fr.jaltetra.ideocm.participants.ribs.participant_search;

import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkUtil;
import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

public final class ParticipantsSearchCallback implements Consumer {

    // Selects which interactor handler receives the emitted value
    public final int callbackId;
    public final ParticipantsSearchInteractor interactor;

    public ParticipantsSearchCallback(ParticipantsSearchInteractor participantsSearchInteractor, int i) {
        this.callbackId = i;
        this.interactor = participantsSearchInteractor;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.callbackId;
        ParticipantsSearchInteractor participantsSearchInteractor = this.interactor;
        // Id 0 passes a BackPressManager to handleBackPress, and id 1 passes a Unit to
        // dispatchListenerAction. Any other id, for example 2 or -1, treats the value as a
        // NetworkStateChangedEnum. A value of another type fails the cast with a
        // ClassCastException.
        switch (i) {
            case 0:
                ParticipantsSearchInteractor.handleBackPress(participantsSearchInteractor, (RootInteractor.BackPressManager) obj);
                return;
            case 1:
                ParticipantsSearchInteractor.dispatchListenerAction(participantsSearchInteractor, (Unit) obj);
                return;
            default:
                ParticipantsSearchInteractor.handleNetworkStateChange(participantsSearchInteractor, (NetworkUtil.NetworkStateChangedEnum) obj);
                return;
        }
    }
}
