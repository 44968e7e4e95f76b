/*
 * Builds a CaseFileCreationStateInteractor for tests by setting presenter, rootInteraction and
 * input directly, without going through a component.
 */
package fr.jaltetra.ideocm.worklist.case_file.case_file_creation.ribs.case_file_creation_state;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.worklist.case_file.case_file_creation.objects.CaseFileCreationStateInput;

public class TestCaseFileCreationStateInteractor {
    private TestCaseFileCreationStateInteractor() {
    }

    public static CaseFileCreationStateInteractor create(
            CaseFileCreationStateInteractor.CaseFileCreationStatePresenter presenter, RootManager.RootInteraction rootInteraction, CaseFileCreationStateInput input) {
        // injectedPresenter is not assigned here, so it holds whatever the constructor leaves in
        // it, unlike interactors injected through ComponentImpl, where it is the view.
        CaseFileCreationStateInteractor interactor = new CaseFileCreationStateInteractor();
        interactor.presenter = presenter;
        interactor.rootInteraction = rootInteraction;
        interactor.input = input;
        return interactor;
    }
}
