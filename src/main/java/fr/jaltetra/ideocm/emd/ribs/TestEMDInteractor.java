/*
 * Creates an EMDInteractor for tests with its root interaction and input set directly, skipping
 * injection; injectedPresenter is not assigned.
 */
package fr.jaltetra.ideocm.emd.ribs;

import fr.jaltetra.ideocm.emd.objects.InputEMD;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestEMDInteractor {
    private TestEMDInteractor() {}

    public static EMDInteractor create(final RootManager.RootInteraction rootInteraction, final InputEMD input){
        final EMDInteractor interactor = new EMDInteractor();
        interactor.rootInteraction = rootInteraction;
        interactor.input = input;
        return interactor;
    }
}
