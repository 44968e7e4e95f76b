/*
 * Builds an EDemandeListInteractor for tests without Dagger by assigning presenter, listener,
 * rootInteraction and input directly. injectedPresenter is not assigned here, unlike in the
 * component's injection.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList;

import fr.jaltetra.ideocm.edemande.object.EdemandeListInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestEDemandeListInteractor {

    /**
     * Private, so the class is used only through its static create method.
     */
    private TestEDemandeListInteractor() {

    }

    public static EDemandeListInteractor create(EDemandeListInteractor.EDemandeListPresenter presenter,
                                                EDemandeListInteractor.EDemandeListListener listener,
                                                RootManager.RootInteraction rootInteraction,
                                               EdemandeListInput input) {
        EDemandeListInteractor interactor = new EDemandeListInteractor();
        interactor.presenter = presenter;
        interactor.listener = listener;
        interactor.rootInteraction = rootInteraction;

        interactor.input = input;
        return interactor;
    }
}
