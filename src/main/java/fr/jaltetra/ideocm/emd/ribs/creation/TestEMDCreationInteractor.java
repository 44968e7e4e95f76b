/*
 * Builds an EMDCreationInteractor for tests by setting presenter, root interaction and input
 * directly, bypassing injection; injectedPresenter is not assigned here.
 */
package fr.jaltetra.ideocm.emd.ribs.creation;

import fr.jaltetra.ideocm.emd.objects.InputEMDCreation;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestEMDCreationInteractor {
    public static EMDCreationInteractor create(EMDCreationInteractor.EMDCreationPresenter eMDCreationPresenter, RootManager.RootInteraction rootInteraction, InputEMDCreation inputEMDCreation) {
        EMDCreationInteractor emdCreationInteractor = new EMDCreationInteractor();
        emdCreationInteractor.presenter = eMDCreationPresenter;
        emdCreationInteractor.rootInteraction = rootInteraction;
        emdCreationInteractor.input = inputEMDCreation;
        return emdCreationInteractor;
    }

    /**
     * Not instantiable; create is the only entry point.
     */
    private TestEMDCreationInteractor() {
    }
}
