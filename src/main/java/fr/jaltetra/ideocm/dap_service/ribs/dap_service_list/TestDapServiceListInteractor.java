/*
 * Builds an interactor with its presenter, listener and root interaction set by hand, skipping the
 * component, the builder checks and their null checks.
 */
package fr.jaltetra.ideocm.dap_service.ribs.dap_service_list;

import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestDapServiceListInteractor {
    private TestDapServiceListInteractor() {
    }

    public static DapServiceListInteractor create(DapServiceListInteractor.DapServiceListPresenter presenter,
                                                  DapServiceListInteractor.DapServiceListListener listener,
                                                  RootManager.RootInteraction rootInteraction) {
        // injectedPresenter is not assigned here, unlike in the component's injection path.
        DapServiceListInteractor tmp = new DapServiceListInteractor();
        // Arguments are stored as given; a null is accepted here, where the component would throw.
        tmp.presenter = presenter;
        tmp.listener = listener;
        tmp.rootInteraction = rootInteraction;

        return tmp;
    }
}
