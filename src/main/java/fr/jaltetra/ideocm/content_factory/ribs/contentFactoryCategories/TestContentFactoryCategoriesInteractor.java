/*
 * Builds a ContentFactoryCategoriesInteractor without Dagger by writing each supplied collaborator
 * straight into its fields, so a test can choose its own presenter, root and content-factory
 * interactions, listener and input.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryCategories;

import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager;
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryCategories;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestContentFactoryCategoriesInteractor {

    /**
     * The private constructor leaves the static create method as the only way to use this class.
     */
    private TestContentFactoryCategoriesInteractor() {
    }

    public static ContentFactoryCategoriesInteractor create(
            ContentFactoryCategoriesInteractor.ContentFactoryCategoriesPresenter presenter,
            RootManager.RootInteraction rootInteraction,
            ContentFactoryCategoriesInteractor.ContentFactoryCategoriesListener listener,
            ContentFactoryManager.ContentFactoryInteraction contentFactoryInteraction,
            InputContentFactoryCategories input) {

        ContentFactoryCategoriesInteractor contentFactoryCategoriesInteractor = new ContentFactoryCategoriesInteractor();

        // Arguments are stored as given with no null checks, so a test may pass null for any
        // collaborator it does not exercise.
        contentFactoryCategoriesInteractor.presenter = presenter;
        contentFactoryCategoriesInteractor.rootInteraction = rootInteraction;
        contentFactoryCategoriesInteractor.listener = listener;
        contentFactoryCategoriesInteractor.contentFactoryInteraction = contentFactoryInteraction;
        contentFactoryCategoriesInteractor.input = input;

        return contentFactoryCategoriesInteractor;
    }
}
