/*
 * Sends a reactive event value to one of two static handlers on PatientConsentRibView, chosen by
 * the mode given at construction.
 */
package fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.patientConsent;

import io.reactivex.functions.Consumer;

public final class PatientConsentViewConsumer implements Consumer {
    public final int mode;
    public final PatientConsentRibView view;

    public PatientConsentViewConsumer(PatientConsentRibView patientConsentRibView, int i) {
        this.mode = i;
        this.view = patientConsentRibView;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.mode;
        PatientConsentRibView patientConsentRibView = this.view;
        // Mode 0 goes to onRibValidationClicked; any other value, for example 1 or -1, goes to
        // onValidationButtonClicked. The event object is passed on unchanged.
        switch (i) {
            case 0:
                PatientConsentRibView.onRibValidationClicked(patientConsentRibView, obj);
                return;
            default:
                PatientConsentRibView.onValidationButtonClicked(patientConsentRibView, obj);
                return;
        }
    }
}
