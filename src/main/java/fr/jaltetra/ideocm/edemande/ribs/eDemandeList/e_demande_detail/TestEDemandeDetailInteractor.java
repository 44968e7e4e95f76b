/*
 * Builds an EDemandeDetailInteractor without an injector by assigning presenter, rootInteraction,
 * edemandeListRouting and inputRequestId directly.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail;

import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.EDemandeListRouter;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestEDemandeDetailInteractor {
    /**
     * Private constructor, so create is the only way to use the class.
     */
    private TestEDemandeDetailInteractor() {
    }

    public static EDemandeDetailInteractor create(EDemandeDetailInteractor.EDemandeDetailPresenter presenter,
                                                  RootManager.RootInteraction rootInteraction,
                                                  EDemandeListRouter.EdemandeListRootingInterface edemandeListRouting,
                                                  String inputRequestId) {
        EDemandeDetailInteractor mInteractor = new EDemandeDetailInteractor();

        mInteractor.presenter = presenter;
        mInteractor.rootInteraction = rootInteraction;
        mInteractor.edemandeListRouting = edemandeListRouting;
        // injectedPresenter is not assigned here, unlike in
        // EDemandeDetailInteractor_MembersInjector, so it keeps whatever value the no-argument
        // constructor leaves.
        mInteractor.inputRequestId = inputRequestId;

        return mInteractor;
    }
}
