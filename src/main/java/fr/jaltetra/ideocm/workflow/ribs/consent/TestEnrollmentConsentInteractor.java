/*
 * Builds an EnrollmentConsentInteractor for tests by writing the presenter, root interaction,
 * input and master interaction fields directly, with no component or injector involved.
 * injectedPresenter is not set, and no argument is null-checked.
 */
package fr.jaltetra.ideocm.workflow.ribs.consent;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager;

public class TestEnrollmentConsentInteractor {
    /**
     * Private constructor: the class is only used through its static create method.
     */
    private TestEnrollmentConsentInteractor () {}
    public static EnrollmentConsentInteractor create(EnrollmentConsentInteractor.EnrollmentConsentPresenter presenter,
                                                     RootManager.RootInteraction rootInteraction,
                                                     EnrollmentConsentInput input,
                                                     WorkflowProcessManager.WorkflowMasterInteraction masterInteraction) {
        // The no-argument constructor is used, so the fields assigned below hold their defaults
        // until set.
        EnrollmentConsentInteractor interactor = new EnrollmentConsentInteractor();
        interactor.presenter = presenter;
        interactor.rootInteraction = rootInteraction;
        interactor.input = input;
        interactor.masterInteraction = masterInteraction;
        return interactor;
    }
}
