/*
 * Adapts PINCodeSetupInteractor's static handlers to the RxJava Consumer interface, so one class
 * serves four subscriptions, selected by caseId.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected.pinCodeSetup;

import io.reactivex.functions.Consumer;

public final class InteractorConsumer implements Consumer {
    public final int caseId;
    public final PINCodeSetupInteractor interactor;

    public InteractorConsumer(PINCodeSetupInteractor interactor, int caseId) {
        this.caseId = caseId;
        this.interactor = interactor;
    }

    @Override
    public final void accept(Object obj) {
        // Cases 0, 1 and 2 cast to CharSequence, Boolean and String, and a wrong type throws
        // ClassCastException; any other id, negatives included, passes the raw value on uncast.
        switch (this.caseId) {
            case 0:
                PINCodeSetupInteractor.onPinEntered(this.interactor, (CharSequence) obj);
                return;
            case 1:
                PINCodeSetupInteractor.handleBiometricSetupResult(this.interactor, (Boolean) obj);
                return;
            case 2:
                PINCodeSetupInteractor.showToastMessage(this.interactor, (String) obj);
                return;
            default:
                PINCodeSetupInteractor.onStayNotConnectedDialogResult(this.interactor, obj);
                return;
        }
    }
}
