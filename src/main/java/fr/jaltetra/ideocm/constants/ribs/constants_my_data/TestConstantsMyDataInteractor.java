/*
 * Builds a ConstantsMyDataInteractor by hand for tests, without any component.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_my_data;

import fr.jaltetra.ideocm.constants.object.InputConstantsDetailData;
import fr.jaltetra.ideocm.root.managers.RootManager;

/**
     * The constructor is private. The object is create with this function
     */

    public class TestConstantsMyDataInteractor {
        private TestConstantsMyDataInteractor() {
        };

        public static ConstantsMyDataInteractor create(ConstantsMyDataInteractor.ConstantsMyDataPresenter constantsMyDataPresenter,
                                                       RootManager.RootInteraction navBar,
                                                       InputConstantsDetailData input) {
            // The plain constructor is used, and the presenter, navBar and input fields are
            // assigned directly in place of the component's inject step. The arguments are stored
            // unchecked, so null is accepted.
            ConstantsMyDataInteractor interactor = new ConstantsMyDataInteractor();
            interactor.presenter = constantsMyDataPresenter;
            interactor.navBar = navBar;
            interactor.input = input;
            return interactor;
        }
    }
