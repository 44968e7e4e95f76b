/*
 * Builds an EnrollmentWelcomeInteractor by assigning its presenter, rootInteraction,
 * masterInteraction and input fields directly, with no component or providers involved.
 */
package fr.jaltetra.ideocm.workflow.ribs.welcome;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager;

public class TestEnrollmentWelcomeInteractor {
    private TestEnrollmentWelcomeInteractor() {
    }

    public static EnrollmentWelcomeInteractor create(EnrollmentWelcomeInteractor.EnrollmentWelcomePresenter enrollmentWelcomePresenter, RootManager.RootInteraction rootInteraction, WorkflowProcessManager.WorkflowMasterInteraction workflowMasterInteraction, WelcomeInput welcomeInput) {
        // injectedPresenter is not assigned here, so it stays at its default; null arguments are
        // stored as given.
        EnrollmentWelcomeInteractor enrollmentWelcomeInteractor = new EnrollmentWelcomeInteractor();
        enrollmentWelcomeInteractor.presenter = enrollmentWelcomePresenter;
        enrollmentWelcomeInteractor.rootInteraction = rootInteraction;
        enrollmentWelcomeInteractor.masterInteraction = workflowMasterInteraction;
        enrollmentWelcomeInteractor.input = welcomeInput;
        return enrollmentWelcomeInteractor;
    }
}
