/*
 * Builds a ContentFactorySearchInteractor for tests without Dagger, by calling its no-argument
 * constructor and assigning the dependency fields directly.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactorySearch;

import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager;
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactorySearch;
import fr.jaltetra.ideocm.core.common.searchEngine.manager.SearchEngineManager;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestContentFactorySearchInteractor {
    /**
     * With the constructor private, create is the only way in.
     */
    private TestContentFactorySearchInteractor() {
    }

    public static ContentFactorySearchInteractor create(
            final ContentFactorySearchInteractor.ContentFactorySearchPresenter presenter,
            final RootManager.RootInteraction rootInteraction,
            final ContentFactorySearchInteractor.ContentFactorySearchListener contentFactorySearchListener,
            final ContentFactoryManager.ContentFactoryInteraction contentFactoryInteraction,
            final InputContentFactorySearch inputContentFactorySearch,
            final SearchEngineManager.SearchEngineInteraction searchEngineInteraction) {
        // Values are assigned exactly as passed, with no null checks, so tests may leave unused
        // dependencies null.
        ContentFactorySearchInteractor testContentFactorySearchInteractor = new ContentFactorySearchInteractor();
        // Only presenter is set here. injectedPresenter, which the generated component fills with
        // the same object, is left as the constructor leaves it.
        testContentFactorySearchInteractor.presenter = presenter;
        testContentFactorySearchInteractor.rootInteraction = rootInteraction;
        testContentFactorySearchInteractor.listener = contentFactorySearchListener;
        testContentFactorySearchInteractor.contentFactoryInteraction = contentFactoryInteraction;
        testContentFactorySearchInteractor.input = inputContentFactorySearch;
        testContentFactorySearchInteractor.searchEngine = searchEngineInteraction;
        return testContentFactorySearchInteractor;
    }

}
