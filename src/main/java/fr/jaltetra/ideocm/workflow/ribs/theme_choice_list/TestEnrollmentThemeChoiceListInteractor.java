/*
 * Builds an interactor without going through a component, by assigning its presenter, root
 * interaction, master interaction and input directly.
 */
package fr.jaltetra.ideocm.workflow.ribs.theme_choice_list;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager;

public class TestEnrollmentThemeChoiceListInteractor {

        /**
         * The class cannot be instantiated; only the static create method is reachable.
         */
        private TestEnrollmentThemeChoiceListInteractor() {}

        public static EnrollmentThemeChoiceListInteractor create(
                EnrollmentThemeChoiceListInteractor.EnrollmentThemeChoiceListPresenter presenter,
                RootManager.RootInteraction rootInteraction,
                WorkflowProcessManager.WorkflowMasterInteraction masterInteraction,
                ThemeListInput input) {

            final EnrollmentThemeChoiceListInteractor interactor = new EnrollmentThemeChoiceListInteractor();
            // Arguments are stored as given, with no null checks.
            interactor.presenter =  presenter;
            interactor.rootInteraction = rootInteraction;
            interactor.masterInteraction = masterInteraction;
            interactor.input = input;

            return interactor;

        }
}
