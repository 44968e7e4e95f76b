/*
 * Builds a DataConsentInformationInteractor for tests by writing four fields directly, with no
 * injector involved. Arguments are stored as given, including null. injectedPresenter is not
 * assigned here, unlike in injectMembers, which also sets it.
 */
package fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.userProfil.managers.UserProfilManager;

public class TestDataConsentInformationInteractor {
    /**
     * Private so the class is used only through its static create method.
     */
    private TestDataConsentInformationInteractor() {
    }

    public static DataConsentInformationInteractor create(DataConsentInformationInteractor.DataConsentInformationPresenter presenter,
                                                          DataConsentInformationInteractor.DataConsentInformationListener listener,
                                                          RootManager.RootInteraction rootInteraction,
                                                          UserProfilManager.AccountContext contextAccount) {
        DataConsentInformationInteractor interactor = new DataConsentInformationInteractor();
        interactor.presenter = presenter;
        interactor.listener = listener;
        interactor.rootInteraction = rootInteraction;
        interactor.contextAccount = contextAccount;
        return interactor;
    }
}
