/*
 * Creates a DataConsentValidationInteractor for tests by assigning four fields directly, bypassing
 * the injector and the component. No argument is checked, so null is stored as is.
 * injectedPresenter is left unset, while both injection paths fill it.
 */
package fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation.dataConsentValidation;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.userProfil.object.DataConsentValidationInput;

public class TestDataConsentValidationInteractor {
    /**
     * Private so the class is only reached through create.
     */
    private TestDataConsentValidationInteractor() {
    }

    public static DataConsentValidationInteractor create(DataConsentValidationInteractor.DataConsentValidationPresenter presenter,
                                                         RootManager.RootInteraction rootInteraction,
                                                         DataConsentValidationInput input,
                                                         DataConsentValidationInteractor.DataConsentValidationListener listener) {
        DataConsentValidationInteractor interactor = new DataConsentValidationInteractor();
        interactor.presenter = presenter;
        interactor.rootInteraction = rootInteraction;
        interactor.input = input;
        interactor.listener = listener;
        return interactor;
    }
}
