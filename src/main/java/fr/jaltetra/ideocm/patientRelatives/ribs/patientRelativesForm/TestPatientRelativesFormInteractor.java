/*
 * Builds a PatientRelativesFormInteractor and sets its presenter, listener, root interaction and
 * input by plain field assignment, without going through the injection graph.
 */
package fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesForm;

import fr.jaltetra.ideocm.patientRelatives.objects.PatientRelativesFormInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestPatientRelativesFormInteractor {
    private TestPatientRelativesFormInteractor() {
    }

    public static PatientRelativesFormInteractor create(PatientRelativesFormInteractor.PatientRelativesCreationRibPresenter presenter, PatientRelativesFormInteractor.PatientRelativesFormListener listener, RootManager.RootInteraction rootInteraction, PatientRelativesFormInput input) {
        // injectedPresenter is not assigned here, so it keeps whatever value the no-argument
        // constructor leaves.
        PatientRelativesFormInteractor interactor = new PatientRelativesFormInteractor();
        interactor.presenter = presenter;
        interactor.listener = listener;
        interactor.rootInteraction = rootInteraction;
        interactor.input = input;
        return interactor;
    }
}
