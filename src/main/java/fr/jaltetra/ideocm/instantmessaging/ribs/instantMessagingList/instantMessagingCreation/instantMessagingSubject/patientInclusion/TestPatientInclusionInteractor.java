/*
 * Builds a PatientInclusionInteractor with its presenter, listener and input set by hand rather
 * than by injection. The private constructor leaves the static create method as the only way to
 * use the class.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingSubject.patientInclusion;

import fr.jaltetra.ideocm.instantmessaging.objects.PatientInclusionInput;

public class TestPatientInclusionInteractor {

    private TestPatientInclusionInteractor() {
    }

    public static PatientInclusionInteractor create(PatientInclusionInteractor.PatientInclusionPresenter presenter,
                                                    PatientInclusionInteractor.PatientInclusionListener patientInclusionListener,
                                                    PatientInclusionInput input) {
        PatientInclusionInteractor interactor = new PatientInclusionInteractor();

        // Only presenter is assigned, so injectedPresenter keeps whatever value the constructor
        // gives it.
        interactor.presenter = presenter;
        interactor.patientInclusionListener = patientInclusionListener;
        interactor.input = input;

        return interactor;
    }
}
