/*
 * Routes each value from an RxJava stream to one of three OTPInputInteractor handlers, chosen once
 * by the selector fixed at construction.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected.otpInput;

import io.reactivex.functions.Consumer;

// Transmet la valeur reçue à la méthode de OTPInputInteractor choisie par selector.
public final class OTPInputDispatchConsumer implements Consumer {

    public final OTPInputInteractor interactor;
    public final int selector;

    public OTPInputDispatchConsumer(OTPInputInteractor interactor, int selector) {
        this.selector = selector;
        this.interactor = interactor;
    }

    @Override
    public final  void accept(Object objectValue) {
        switch (selector) {
            case 0: OTPInputInteractor.onOtpCodeEntered(interactor, (String) objectValue); break;
            case 1: OTPInputInteractor.onRetryRequested(interactor, (objectValue)); break;
            default: OTPInputInteractor.showToastMessage(interactor, (String) objectValue); break;
        }
    }
}
