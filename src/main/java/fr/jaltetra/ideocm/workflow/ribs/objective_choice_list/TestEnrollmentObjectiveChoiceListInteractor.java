/*
 * Test helper that builds an EnrollmentObjectiveChoiceListInteractor without
 * EnrollmentObjectiveChoiceListInteractor_MembersInjector: create calls the no-argument
 * constructor and sets presenter, rootInteraction, masterInteraction and input directly.
 */
package fr.jaltetra.ideocm.workflow.ribs.objective_choice_list;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager;

@SuppressWarnings("checkstyle:AbbreviationAsWordInName")
// Not instantiable, allows test interactor creation without Dagger, setting the injected fields directly
public class TestEnrollmentObjectiveChoiceListInteractor {

    private TestEnrollmentObjectiveChoiceListInteractor() {}

    public static EnrollmentObjectiveChoiceListInteractor create(
            EnrollmentObjectiveChoiceListInteractor.EnrollmentObjectiveChoiceListPresenter presenter,
            RootManager.RootInteraction rootInteraction,
            WorkflowProcessManager.WorkflowMasterInteraction masterInteraction,
            ObjectiveListInput input
    ) {
        // injectedPresenter is never set here, so it keeps whatever the constructor leaves in it,
        // whereas injectMembers would also fill that field.
        final EnrollmentObjectiveChoiceListInteractor interactor = new EnrollmentObjectiveChoiceListInteractor();
        interactor.presenter = presenter;
        interactor.rootInteraction = rootInteraction;
        interactor.masterInteraction = masterInteraction;
        interactor.input = input;
        return interactor;
    }
}
