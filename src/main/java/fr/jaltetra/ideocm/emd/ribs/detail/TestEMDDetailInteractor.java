/*
 * Builds an EMDDetailInteractor for tests by setting presenter, rootInteraction and input
 * directly, bypassing the component, so no argument is null-checked and injectedPresenter keeps
 * its default.
 */
package fr.jaltetra.ideocm.emd.ribs.detail;

import fr.jaltetra.ideocm.emd.objects.InputEMDDetail;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestEMDDetailInteractor {

    public static EMDDetailInteractor create(
            EMDDetailInteractor.EMDDetailPresenter presenter,
            RootManager.RootInteraction rootInteraction,
            InputEMDDetail input) {
        final EMDDetailInteractor interactor = new EMDDetailInteractor();
        interactor.presenter = presenter;
        interactor.rootInteraction = rootInteraction;
        interactor.input = input;
        return interactor;
    }

    /**
     * Private, so the class is used only through its static create method.
     */
    private TestEMDDetailInteractor() {}

}
