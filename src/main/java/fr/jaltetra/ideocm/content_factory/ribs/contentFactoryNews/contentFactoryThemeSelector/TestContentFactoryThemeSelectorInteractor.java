/*
 * Builds a ContentFactoryThemeSelectorInteractor for tests without Dagger by assigning each
 * dependency field directly, so no component or builder is needed. The constructor is private,
 * which leaves create as the only entry point.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryThemeSelector;

import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager;
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryThemeSelector;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestContentFactoryThemeSelectorInteractor {
    private TestContentFactoryThemeSelectorInteractor() {

    }

    /**
     * @return A new ContentFactoryThemeSelectorInteractor instance
     */
    public static ContentFactoryThemeSelectorInteractor create(ContentFactoryThemeSelectorInteractor.ContentFactoryThemeSelectorPresenter presenter,
                                                               RootManager.RootInteraction rootInteraction,
                                                               ContentFactoryThemeSelectorInteractor.ContentFactoryThemeSelectorListener listener,
                                                               ContentFactoryManager.ContentFactoryInteraction contentFactoryInteraction,
                                                               InputContentFactoryThemeSelector input) {
        // Fields are set straight from the arguments with no null checks, so a test may pass null
        // for any dependency it does not exercise. Only presenter is assigned here, not
        // injectedPresenter, which the Dagger component also fills.
        ContentFactoryThemeSelectorInteractor interactor = new ContentFactoryThemeSelectorInteractor();
        interactor.presenter = presenter;
        interactor.rootInteraction = rootInteraction;
        interactor.listener = listener;
        interactor.contentFactoryInteraction = contentFactoryInteraction;
        interactor.input = input;
        return interactor;
    }
}
