/*
 * Adapts an RxJava Consumer to one of two static callbacks on
 * InstantMessagingInformationInteractor. Which callback runs is chosen by an integer fixed at
 * construction.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingInformation;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

public final class InteractorCallback implements Consumer {
    /**
     * A value of 0 selects onAddRecipientRequested. Any other value, including a negative one,
     * selects onDiscussionEventReceived.
     */
    public final int callbackType;

    public final InstantMessagingInformationInteractor interactor;

    // Dispatches the received value to the interactor callback selected by callbackType
    @Override
    public final void accept(Object obj) {
        int i = this.callbackType;
        InstantMessagingInformationInteractor instantMessagingInformationInteractor = this.interactor;
        switch (i) {
            case 0:
                // The value is passed on without a cast, so any type is accepted for this
                // callback.
                InstantMessagingInformationInteractor.onAddRecipientRequested(instantMessagingInformationInteractor, obj);
                break;
            default:
                // obj must be a Pair here, or the cast throws ClassCastException.
                InstantMessagingInformationInteractor.onDiscussionEventReceived(instantMessagingInformationInteractor, (Pair) obj);
                break;
        }
    }

    /**
     * The interactor comes first and the callback type second. For example, passing 1 makes
     * accept() expect a Pair.
     */
    public InteractorCallback(InstantMessagingInformationInteractor instantMessagingInformationInteractor, int i) {
        this.callbackType = i;
        this.interactor = instantMessagingInformationInteractor;
    }
}
