/*
 * Builds an EnrollmentServicesChoiceInteractor without a component or members injector, by
 * assigning its presenter, rootInteraction, masterInteraction and input fields directly.
 */
package fr.jaltetra.ideocm.workflow.ribs.services_choice;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager;

public class TestEnrollmentServicesChoiceInteractor {

    /**
     * Private constructor, so create() is the only way in.
     */
    private TestEnrollmentServicesChoiceInteractor() {}

    public static EnrollmentServicesChoiceInteractor create(EnrollmentServicesChoiceInteractor.EnrollmentServicesChoicePresenter presenter,
                                                            RootManager.RootInteraction rootManager,
                                                            WorkflowProcessManager.WorkflowMasterInteraction workflowMasterInteraction,
                                                            ServicesInput input) {
        // injectedPresenter is never assigned here, unlike on the component's inject path, so it
        // keeps whatever value construction gives it.
        EnrollmentServicesChoiceInteractor interactor = new EnrollmentServicesChoiceInteractor();
        interactor.presenter = presenter;
        interactor.rootInteraction = rootManager;
        interactor.masterInteraction = workflowMasterInteraction;
        interactor.input = input;
        return interactor;
    }
}
