/*
 * Builds a CaseClosingFormInteractor without injection by assigning presenter, listener and
 * rootInteraction directly; unlike the component's inject path, it leaves injectedPresenter
 * unassigned.
 */
package fr.jaltetra.ideocm.userProfil.ribs.caseClosingForm;

import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestCaseClosingFormInteractor {

    /**
     * Private, so the class is used only through the static create.
     */
    private TestCaseClosingFormInteractor() {}

    public static CaseClosingFormInteractor create(CaseClosingFormInteractor.CaseClosingFormPresenter presenter, CaseClosingFormInteractor.CaseClosingFormListener listener, RootManager.RootInteraction rootInteraction) {
        CaseClosingFormInteractor interactor = new CaseClosingFormInteractor();
        interactor.presenter = presenter;
        interactor.listener = listener;
        interactor.rootInteraction = rootInteraction;
        return interactor;
    }
}
