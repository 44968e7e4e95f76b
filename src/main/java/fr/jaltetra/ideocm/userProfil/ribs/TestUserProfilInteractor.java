/*
 * Creates a UserProfilInteractor by assigning its presenter, listener, root interaction and input
 * fields directly, bypassing the component's inject() path, so none of the four values is
 * null-checked.
 */
package fr.jaltetra.ideocm.userProfil.ribs;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.userProfil.object.UserProfilInput;

// For tests: builds an interactor with its dependencies set directly.
public class TestUserProfilInteractor{

    /**
     * No instances are made; only the static create method is used.
     */
    private TestUserProfilInteractor(){}

    public static UserProfilInteractor create(
        UserProfilInteractor.UserProfilPresenter presenter,
        UserProfilInteractor.UserProfilListener listener,
        RootManager.RootInteraction rootInteraction,
        UserProfilInput input
    ) {
        // The fields are set only after construction, so the interactor's constructor runs with
        // all four still unset.
        UserProfilInteractor result = new UserProfilInteractor();
        result.presenter = presenter;
        result.listener = listener;
        result.rootInteraction = rootInteraction;
        result.input = input;
        return result;
    }
}
