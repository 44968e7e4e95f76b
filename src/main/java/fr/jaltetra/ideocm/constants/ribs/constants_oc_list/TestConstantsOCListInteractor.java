/*
 * Builds a ConstantsOCListInteractor with navBar, presenter and listener set straight from the
 * three arguments instead of through the component; injectedPresenter is not assigned here.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_oc_list;

import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestConstantsOCListInteractor {

    /**
     * Private constructor keeps this a static-only helper.
     */
    private TestConstantsOCListInteractor() {
    }

    public static ConstantsOCListInteractor create(
            RootManager.RootInteraction testRootInteraction,
            ConstantsOCListInteractor.ConstantsOCListPresenter testPresenter,
            ConstantsOCListInteractor.ConstantsOCListListener testListener) {
        ConstantsOCListInteractor testInteractor = new ConstantsOCListInteractor();
        testInteractor.navBar = testRootInteraction;
        testInteractor.presenter = testPresenter;
        testInteractor.listener = testListener;
        return testInteractor;
    }
}
