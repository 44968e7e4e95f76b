/*
 * Builds an EdocAccessConditionsInteractor without any Dagger component by assigning presenter,
 * rootInteraction and input directly on a new instance, so tests can supply their own
 * collaborators.
 */
package fr.jaltetra.ideocm.edoc.ribs.edocAccessConditions;

import fr.jaltetra.ideocm.edoc.objects.EdocAccessConditionsInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestEdocAccessConditionsInteractor {
    private TestEdocAccessConditionsInteractor() {}

    public static EdocAccessConditionsInteractor create(EdocAccessConditionsInteractor.EdocAccessConditionsPresenter presenter,
                                                        RootManager.RootInteraction rootInteraction, EdocAccessConditionsInput input) {
        // injectedPresenter is not assigned here, so it keeps whatever the interactor's
        // constructor leaves in it.
        EdocAccessConditionsInteractor edocAccessConditionsInteractor = new EdocAccessConditionsInteractor();
        edocAccessConditionsInteractor.presenter = presenter;
        edocAccessConditionsInteractor.rootInteraction = rootInteraction;
        edocAccessConditionsInteractor.input = input;
        return edocAccessConditionsInteractor;
    }
}
