/*
 * Creates an EnrollmentCaseChoiceListInteractor outside any component, assigning the presenter,
 * root interaction, input and master interaction directly from the arguments, so callers control
 * each dependency.
 */
package fr.jaltetra.ideocm.workflow.ribs.case_choice_list;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager;

public class TestEnrollmentCaseChoiceListInteractor {
    /**
     * The private constructor leaves the static create method as the only entry point.
     */
    private TestEnrollmentCaseChoiceListInteractor() {
    }

    public static EnrollmentCaseChoiceListInteractor create(EnrollmentCaseChoiceListInteractor.EnrollmentCaseChoiceListPresenter enrollmentCaseChoiceListPresenter, RootManager.RootInteraction rootInteraction, CaseChoiceListInput caseChoiceListInput, WorkflowProcessManager.WorkflowMasterInteraction workflowMasterInteraction) {
        EnrollmentCaseChoiceListInteractor enrollmentCaseChoiceListInteractor = new EnrollmentCaseChoiceListInteractor();
        // injectedPresenter is left unset here, while the component's inject path fills it with
        // the same presenter. Code that reads it will see its default value.
        enrollmentCaseChoiceListInteractor.presenter = enrollmentCaseChoiceListPresenter;
        enrollmentCaseChoiceListInteractor.rootInteraction = rootInteraction;
        enrollmentCaseChoiceListInteractor.input = caseChoiceListInput;
        enrollmentCaseChoiceListInteractor.masterInteraction = workflowMasterInteraction;
        return enrollmentCaseChoiceListInteractor;
    }
}
