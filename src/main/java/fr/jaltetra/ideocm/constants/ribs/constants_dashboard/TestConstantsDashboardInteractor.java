/*
 * Creates a ConstantsDashboardInteractor with presenter, navBar and listener assigned directly, so
 * tests can supply their own objects without building a component.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_dashboard;

import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestConstantsDashboardInteractor {
    /**
     * The private constructor leaves create() as the only entry point.
     */
    private TestConstantsDashboardInteractor() {

    }
    public static ConstantsDashboardInteractor create(ConstantsDashboardInteractor.ConstantsOverviewPresenter presenter,
                                                      RootManager.RootInteraction navBar,
                                                      ConstantsDashboardInteractor.DashboardListener listener) {
        ConstantsDashboardInteractor interactor = new ConstantsDashboardInteractor();
        interactor.presenter = presenter;
        interactor.navBar = navBar;
        interactor.listener = listener;
        return interactor;
    }
}
