/*
 * Builds a PPCSActionDetailInteractor for tests by assigning presenter, listener, rootInteraction
 * and input straight onto a new instance, bypassing dependency injection.
 */
package fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionDetail;

import fr.jaltetra.ideocm.ppcsActions.objects.PPCSActionDetailInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestPPCSActionDetailInteractor {

            /**
             * Create the interactor with the dependencies that will not be injected.
             */
            public static PPCSActionDetailInteractor create(PPCSActionDetailInteractor.PPCSActionDetailPresenter presenter,
                                                            PPCSActionDetailInteractor.PPCSActionsDetailListener listener,
                                                            RootManager.RootInteraction rootInteraction,
                                                            PPCSActionDetailInput input) {

                        // Unlike the members injector, this does not assign injectedPresenter, so
                        // it keeps whatever value the no-argument constructor leaves.
                        PPCSActionDetailInteractor interactor = new PPCSActionDetailInteractor();
                        interactor.presenter = presenter;
                        interactor.listener = listener;
                        interactor.rootInteraction = rootInteraction;
                        interactor.input = input;
                        // Arguments are stored as given; nulls are not rejected.
                        return interactor;
            }

            /**
             * Private so the class is used only through the static create method.
             */
            private TestPPCSActionDetailInteractor() {

            }
}
