/*
 * Builds an EnrollmentThemeChoiceDetailInteractor for tests by assigning presenter,
 * rootInteraction, masterInteraction and input directly, with no component or injector involved.
 */
package fr.jaltetra.ideocm.workflow.ribs.theme_choice_list.theme_choice_detail;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager;

public class TestEnrollmentThemeChoiceDetailInteractor {

    /**
     * The constructor is private, so the class serves only as a holder for create.
     */
    private TestEnrollmentThemeChoiceDetailInteractor() {
    }

    /**
     * Each call returns a new interactor. Arguments are stored exactly as passed, nulls included,
     * and injectedPresenter is not assigned here.
     */
    public static EnrollmentThemeChoiceDetailInteractor create(
            EnrollmentThemeChoiceDetailInteractor.EnrollmentThemeChoiceDetailPresenter presenter,
            RootManager.RootInteraction rootInteractor,
            WorkflowProcessManager.WorkflowMasterInteraction masterInteractor,
            EnrollmentThemeDetailInput input
    ) {
        EnrollmentThemeChoiceDetailInteractor interactor = new EnrollmentThemeChoiceDetailInteractor();
        interactor.presenter = presenter;
        interactor.rootInteraction = rootInteractor;
        interactor.masterInteraction = masterInteractor;
        interactor.input = input;

        return interactor;
    }
}
