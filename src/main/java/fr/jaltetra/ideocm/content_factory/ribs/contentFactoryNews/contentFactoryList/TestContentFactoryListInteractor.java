/*
 * Builds a ContentFactoryListInteractor whose dependencies are assigned directly instead of
 * through the component. This lets one be created with chosen collaborators.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList;

import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager;
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryList;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestContentFactoryListInteractor {

    /**
     * The constructor is private, so create() is the only way to use this class.
     */
    private TestContentFactoryListInteractor() {
    }

    public static ContentFactoryListInteractor create(ContentFactoryListInteractor.ContentFactoryListPresenter presenter,
                                                      RootManager.RootInteraction rootInteraction,
                                                      ContentFactoryListInteractor.ContentFactoryListListener listener,
                                                      ContentFactoryManager.ContentFactoryInteraction contentFactoryInteraction,
                                                      InputContentFactoryList input) {

        // Unlike the component's injection, nothing here is null-checked, so any argument is
        // stored as given. injectedPresenter is never assigned by this method; only presenter is
        // set.
        ContentFactoryListInteractor interactor =  new ContentFactoryListInteractor();

        interactor.presenter = presenter;
        interactor.rootInteraction = rootInteraction;
        interactor.listener = listener;
        interactor.contentFactoryInteraction = contentFactoryInteraction;
        interactor.input = input;

        return interactor;
    }
}
