/*
 * Builds an EDemandeAddInteractor without Dagger: it calls the no-argument constructor and sets
 * presenter, listener and rootInteraction directly, storing each argument as given, null included.
 * injectedPresenter is not assigned.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.eDemandeAdd;

import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestEDemandeAddInteractor {

    private TestEDemandeAddInteractor() {
        // prevent instantiation and subclassing
    }

    public static EDemandeAddInteractor create(EDemandeAddInteractor.EDemandeAddPresenter presenter, EDemandeAddInteractor.EDemandeAddListener listener, RootManager.RootInteraction rootInteraction) {
        EDemandeAddInteractor interactor = new EDemandeAddInteractor();
        interactor.presenter = presenter;
        interactor.listener = listener;
        interactor.rootInteraction = rootInteraction;
        return interactor;
    }
}
