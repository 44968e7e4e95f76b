/*
 * Creates an ODSMasterInteractor with only rootInteraction assigned, without going through
 * injection, so injectedPresenter is not set here. The private constructor keeps the class from
 * being instantiated.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs;

import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestODSMasterInteractor {
    private TestODSMasterInteractor() {
        //Do nothing
    }

    public static ODSMasterInteractor create(RootManager.RootInteraction rootInteraction) {
        ODSMasterInteractor odsMasterInteractor = new ODSMasterInteractor();
        odsMasterInteractor.rootInteraction = rootInteraction;
        return odsMasterInteractor;
    }
}
