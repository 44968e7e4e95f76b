/*
 * Builds a PatientConsentRibInteractor without a component by assigning presenter, rootInteraction
 * and input straight to its fields.
 */
package fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.patientConsent;

import fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.objects.PatientConsentInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestPatientConsentRibInteractor {

    private TestPatientConsentRibInteractor(){}

    public static PatientConsentRibInteractor create(PatientConsentRibInteractor.PatientConsentRibPresenter presenter,
                                             RootManager.RootInteraction rootInteraction, PatientConsentInput input)
    {
        // No checks are made, so null arguments are stored as given; injectedPresenter is not
        // assigned and keeps whatever the constructor leaves.
        PatientConsentRibInteractor standard=new PatientConsentRibInteractor();
        standard.presenter=presenter;
        standard.rootInteraction=rootInteraction;
        standard.input=input;
        return standard;
    }
}
