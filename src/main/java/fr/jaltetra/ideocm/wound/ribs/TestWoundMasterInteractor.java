/*
 * Builds a WoundMasterInteractor by assigning its rootInteraction and input fields directly,
 * without the component's injector, and does not set injectedPresenter.
 */
package fr.jaltetra.ideocm.wound.ribs;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.wound.objects.WoundMasterInput;

public class TestWoundMasterInteractor {

    private TestWoundMasterInteractor() {
    }

    public static WoundMasterInteractor create(RootManager.RootInteraction rootInteraction, WoundMasterInput input) {
        WoundMasterInteractor interactor = new WoundMasterInteractor();
        interactor.rootInteraction =  rootInteraction;
        interactor.input = input;
        return interactor;
    }
}
