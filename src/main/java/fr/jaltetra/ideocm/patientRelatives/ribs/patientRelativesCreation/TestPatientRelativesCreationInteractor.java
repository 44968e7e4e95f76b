/*
 * Builds a PatientRelativesCreationInteractor for tests by setting its root interaction and input
 * directly, with no dependency injection. injectedPresenter is never written, so it keeps the
 * constructor's value.
 */
package fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesCreation;

import fr.jaltetra.ideocm.patientRelatives.objects.PatientRelativesCreationInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestPatientRelativesCreationInteractor {

    private TestPatientRelativesCreationInteractor() {
        // Class containing only static methods
    }

    public static PatientRelativesCreationInteractor create(RootManager.RootInteraction rootInteraction,
                                                            PatientRelativesCreationInput input) {
        // Both arguments are stored as given, with no null check.
        PatientRelativesCreationInteractor interactor = new PatientRelativesCreationInteractor();
        interactor.rootInteraction = rootInteraction;
        interactor.input = input;
        return interactor;
    }
}
