/*
 * Builds a ChoiceAuthentificationInteractor for tests by assigning presenter and listener directly
 * after the no-argument constructor. injectedPresenter is not assigned here, whereas injection
 * through the component sets it.
 */
package fr.jaltetra.ideocm.userProfil.ribs.appSettings.choiceAuthentification;

public class TestChoiceAuthentificationInteractor {

    private TestChoiceAuthentificationInteractor() {

    }

    public static ChoiceAuthentificationInteractor create(ChoiceAuthentificationInteractor.ChoiceAuthentificationPresenter presenter, ChoiceAuthentificationInteractor.ChoiceAuthentificationListener listener) {
        ChoiceAuthentificationInteractor interactor = new ChoiceAuthentificationInteractor();
        interactor.presenter = presenter;
        interactor.listener = listener;
        return interactor;
    }
}
