/*
 * Builds an EDemandeCreationInteractor without a component by assigning the presenter, root
 * interaction, list routing and input directly to its fields, as the members injector's setters
 * do. The arguments are stored as given, null included. injectedPresenter is not assigned here and
 * keeps whatever the no-argument constructor leaves in it.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.eDemandeAdd.eDemandeCreation;

import fr.jaltetra.ideocm.edemande.object.EdemandeCreationInput;
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.EDemandeListRouter;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestEDemandeCreationInteractor {


    private TestEDemandeCreationInteractor() {
    }

    public static EDemandeCreationInteractor create(EDemandeCreationInteractor.EDemandeCreationPresenter presenter, RootManager.RootInteraction rootInteraction,
                                                    EDemandeListRouter.EdemandeListRootingInterface edemandeListRouting, EdemandeCreationInput input) {
        EDemandeCreationInteractor interactor = new EDemandeCreationInteractor();
        interactor.presenter = presenter;
        interactor.rootInteraction = rootInteraction;
        interactor.edemandeListRouting = edemandeListRouting;
        interactor.input = input;
        return interactor;
    }

}
