/*
 * Builds an interactor without Dagger by assigning presenter, rootInteraction and listener
 * directly. injectedPresenter is not set, so it keeps whatever value the interactor's constructor
 * gives it.
 */
package fr.jaltetra.ideocm.edoc.ribs;

import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestEdocWorklistInteractor {

    private TestEdocWorklistInteractor() {
    }

    public static EdocWorklistInteractor create(EdocWorklistInteractor.EdocWorklistPresenter presenter,
                                         RootManager.RootInteraction rootInteraction,
                                         EdocWorklistInteractor.EdocWorklistListener listener) {
        EdocWorklistInteractor interactor = new EdocWorklistInteractor();
        interactor.presenter = presenter;
        interactor.rootInteraction = rootInteraction;
        interactor.listener = listener;
        return interactor;
    }
}
