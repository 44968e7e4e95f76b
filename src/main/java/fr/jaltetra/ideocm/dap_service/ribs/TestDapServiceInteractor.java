/*
 * Builds a DapServiceInteractor with only rootInteraction set and no component involved, so tests
 * can supply their own root interaction.
 */
package fr.jaltetra.ideocm.dap_service.ribs;

import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestDapServiceInteractor {
    private TestDapServiceInteractor() {}

    public static DapServiceInteractor create(RootManager.RootInteraction rootInteraction){
        DapServiceInteractor dapServiceInteractor = new DapServiceInteractor();
        dapServiceInteractor.rootInteraction = rootInteraction;
        return dapServiceInteractor;
    }
    
}
