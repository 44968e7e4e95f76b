/*
 * Creates a PPCSActionsFilterInteractor for tests by setting presenter, listener and
 * rootInteraction on a new instance directly, skipping the Dagger component.
 */
package fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionsFilter;

import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestPPCSActionsFilterInteractor {

            /**
             * Create the interactor with the dependencies that will not be injected.
             */
            public static PPCSActionsFilterInteractor create(PPCSActionsFilterInteractor.PPCSActionsFilterPresenter presenter,
                                                             PPCSActionsFilterInteractor.PPCSActionsFilterListener listener,
                                                             RootManager.RootInteraction rootInteraction) {

                        // injectedPresenter is left as the constructor leaves it, unlike the
                        // members injector, which also fills it.
                        PPCSActionsFilterInteractor interactor = new PPCSActionsFilterInteractor();
                        interactor.presenter = presenter;
                        interactor.listener = listener;
                        interactor.rootInteraction = rootInteraction;
                        return interactor;
            }

            /**
             * Private so only the static create method is used.
             */
            private TestPPCSActionsFilterInteractor() {

            }
}
