/*
 * Builds a ContentFactoryDetailInteractor for tests by assigning its collaborators directly,
 * without going through the dependency component.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryDetail;

import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager;
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryDetail;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestContentFactoryDetailInteractor {
    private TestContentFactoryDetailInteractor() {}

    public static ContentFactoryDetailInteractor create(
            ContentFactoryDetailInteractor.ContentFactoryDetailPresenter presenter,
            RootManager.RootInteraction rootInteraction,
            ContentFactoryManager.ContentFactoryInteraction contentFactoryInteraction,
            ContentFactoryDetailInteractor.ContentFactoryDetailListener listener,
            InputContentFactoryDetail input) {
        // No component injection runs here, so only the five fields assigned below are set. None
        // of the arguments is null-checked, so a test may pass null for collaborators it never
        // exercises.
        ContentFactoryDetailInteractor interactor = new ContentFactoryDetailInteractor();
        interactor.presenter = presenter;
        interactor.rootInteraction = rootInteraction;
        interactor.contentFactoryInteraction = contentFactoryInteraction;
        interactor.listener = listener;
        interactor.input = input;
        return interactor;
    }
}
