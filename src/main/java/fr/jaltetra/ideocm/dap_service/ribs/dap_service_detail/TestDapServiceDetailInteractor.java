/*
 * Builds a DapServiceDetailInteractor without Dagger by assigning its dependencies straight to its
 * fields.
 */
package fr.jaltetra.ideocm.dap_service.ribs.dap_service_detail;

import fr.jaltetra.ideocm.dap_service.objects.DapServiceDetailInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestDapServiceDetailInteractor {
    private TestDapServiceDetailInteractor() {
    }

    /**
     * Sets presenter, rootInteraction and input as given, including nulls, and does not assign
     * injectedPresenter.
     */
    public static DapServiceDetailInteractor create(DapServiceDetailInteractor.DapServiceDetailPresenter presenter, RootManager.RootInteraction rootInteraction, DapServiceDetailInput input) {
        DapServiceDetailInteractor object =  new DapServiceDetailInteractor();
        object.presenter = presenter;
        object.rootInteraction = rootInteraction;
        object.input = input;
        return object;
    }
}
