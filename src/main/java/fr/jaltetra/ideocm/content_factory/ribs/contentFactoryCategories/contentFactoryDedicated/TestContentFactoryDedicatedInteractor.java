/*
 * Builds a ContentFactoryDedicatedInteractor without dependency injection by writing the
 * presenter, listener, input, root interaction and content-factory interaction straight into its
 * fields, so a caller controls each collaborator.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryCategories.contentFactoryDedicated;

import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager;
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryDedicated;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestContentFactoryDedicatedInteractor {

    /**
     * The private constructor keeps the class a holder for its static factory method.
     */
    private TestContentFactoryDedicatedInteractor() {

    }

    public static ContentFactoryDedicatedInteractor create(ContentFactoryDedicatedInteractor.ContentFactoryDedicatedPresenter presenter, ContentFactoryDedicatedInteractor.ContentFactoryDedicatedListener listener, InputContentFactoryDedicated input, RootManager.RootInteraction rootInteraction, ContentFactoryManager.ContentFactoryInteraction contentFactoryInteraction) {
        ContentFactoryDedicatedInteractor contentFactoryDedicatedInteractor = new ContentFactoryDedicatedInteractor();
        // Arguments are stored as given, with no null checks; fields not assigned here keep
        // whatever the interactor's constructor leaves.
        contentFactoryDedicatedInteractor.presenter = presenter;
        contentFactoryDedicatedInteractor.listener = listener;
        contentFactoryDedicatedInteractor.input = input;
        contentFactoryDedicatedInteractor.rootInteraction = rootInteraction;
        contentFactoryDedicatedInteractor.contentFactoryInteraction = contentFactoryInteraction;
        return contentFactoryDedicatedInteractor;
    }
}
