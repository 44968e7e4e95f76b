/*
 * Adapts PINCodeSetupView's two static event mappers to the RxJava Function interface, chosen by
 * caseId.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected.pinCodeSetup;

import io.reactivex.functions.Function;

public final class ViewFunction implements Function {
    public final int caseId;
    public final PINCodeSetupView view;

    public ViewFunction(PINCodeSetupView view, int caseId) {
        this.caseId = caseId;
        this.view = view;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.caseId;
        PINCodeSetupView pinCodeSetupView = this.view;
        // caseId 0 maps click events; every other value, negatives included, uses
        // mapPINCodeSetupViewEvent, and the mapper's result is returned as is.
        switch (i) {
            case 0:
                return PINCodeSetupView.mapClickEvent(pinCodeSetupView, obj);
            default:
                return PINCodeSetupView.mapPINCodeSetupViewEvent(pinCodeSetupView, obj);
        }
    }
}
