/*
 * Builds a PatientRelativesInteractor for tests by setting its root interaction and input
 * directly, with no dependency injection. injectedPresenter is not written here, so it keeps
 * whatever value the interactor's constructor gives it.
 */
package fr.jaltetra.ideocm.patientRelatives.ribs;

import fr.jaltetra.ideocm.patientRelatives.objects.PatientRelativesInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestPatientRelativesInteractor {

    private TestPatientRelativesInteractor() {
        // Class containing only static methods
    }

    public static PatientRelativesInteractor create(RootManager.RootInteraction rootInteraction,
                                                    PatientRelativesInput input) {
        // Both arguments are stored as given, including null.
        PatientRelativesInteractor interactor = new PatientRelativesInteractor();
        interactor.rootInteraction = rootInteraction;
        interactor.input = input;
        return interactor;
    }
}
