/*
 * Adapts an RxJava Consumer to one of two static handlers on the home interactor, chosen by the
 * kind given at construction.
 */
package fr.jaltetra.ideocm.dac_request.ribs.dac_request_home;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

public final class DACRequestHomeEventConsumer implements Consumer {
    public final int kind;
    public final DACRequestHomeInteractor interactor;

    public DACRequestHomeEventConsumer(DACRequestHomeInteractor interactor, int kind) {
        this.kind = kind;
        this.interactor = interactor;
    }

    // Kind 0 forwards an event, any other kind forwards a text value.
    @Override
    public final void accept(Object value) {
        // Any kind other than 0, such as 1, casts the value to String. A value of the wrong type
        // throws ClassCastException.
        switch (kind) {
            case 0:
                DACRequestHomeInteractor.handleEvent(interactor, (Pair) value);
                return;
            default:
                DACRequestHomeInteractor.handleText(interactor, (String) value);
                return;
        }
    }
}
