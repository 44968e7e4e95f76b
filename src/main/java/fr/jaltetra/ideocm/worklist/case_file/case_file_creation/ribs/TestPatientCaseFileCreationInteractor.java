/*
 * Builds an interactor for tests with its no-argument constructor and sets rootInteraction
 * directly, so no component or injector is needed; injectedPresenter is not assigned here.
 */
package fr.jaltetra.ideocm.worklist.case_file.case_file_creation.ribs;

import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestPatientCaseFileCreationInteractor {
    private TestPatientCaseFileCreationInteractor() {
    }

    public static PatientCaseFileCreationInteractor create(RootManager.RootInteraction rootInteraction) {
        PatientCaseFileCreationInteractor returned = new PatientCaseFileCreationInteractor();
        returned.rootInteraction = rootInteraction;
        return returned;
    }
}
