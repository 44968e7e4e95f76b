/*
 * Builds a PasswordDefinitionInteractor for tests without a component, setting presenter and
 * parentLink directly. injectedPresenter is not assigned, and the private constructor leaves the
 * static method as the class's only use.
 */
package fr.jaltetra.ideocm.accountActivation.ribs.passwordDefinition;

public class TestPasswordDefinitionInteractor {
    private TestPasswordDefinitionInteractor() {
    }

    public static PasswordDefinitionInteractor create(
            PasswordDefinitionInteractor.PasswordDefinitionPresenter passwordDefinitionPresenter,
            PasswordDefinitionInteractor.PasswordDefinitionListener passwordDefinitionListener
    ) {
        PasswordDefinitionInteractor interactor = new PasswordDefinitionInteractor();
        interactor.presenter = passwordDefinitionPresenter;
        interactor.parentLink = passwordDefinitionListener;
        return interactor;
    }
}
