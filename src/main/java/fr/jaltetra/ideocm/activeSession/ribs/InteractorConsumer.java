/*
 * RxJava Consumer that sends an emitted value, together with the stored interactor, to one of four
 * static ActiveSessionInteractor handlers chosen by kind.
 */
package fr.jaltetra.ideocm.activeSession.ribs;

import io.reactivex.functions.Consumer;

public final class InteractorConsumer implements Consumer {
    public final int kind;
    public final ActiveSessionInteractor interactor;

    public InteractorConsumer(ActiveSessionInteractor activeSessionInteractor, int i) {
        this.kind = i;
        this.interactor = activeSessionInteractor;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        ActiveSessionInteractor activeSessionInteractor = this.interactor;
        switch (i) {
            case 0:
                ActiveSessionInteractor.disconnectUser2(activeSessionInteractor, obj);
                return;
            case 1:
                ActiveSessionInteractor.attachInputPinCode(activeSessionInteractor, obj);
                return;
            case 2:
                ActiveSessionInteractor.startBiometricTreatment(activeSessionInteractor, obj);
                return;
            default:
                // Any kind other than 0, 1 or 2 lands here. The value is cast to String, so a
                // non-String value throws ClassCastException; for example, kind 7 with a String
                // passes that string to showToastMessage.
                ActiveSessionInteractor.showToastMessage(activeSessionInteractor, (String) obj);
                return;
        }
    }
}
