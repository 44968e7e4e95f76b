/*
 * Builds a ContentFactoryHomeInteractor by hand, setting four of its fields directly instead of
 * going through dependency injection.
 */
package fr.jaltetra.ideocm.content_factory.ribs;

import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryHome;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestContentFactoryHomeInteractor {

    private TestContentFactoryHomeInteractor(){}

    public static ContentFactoryHomeInteractor create(ContentFactoryHomeInteractor.ContentFactoryHomePresenter presenter, ContentFactoryHomeInteractor.ContentFactoryHomeListener listener, RootManager.RootInteraction rootInteraction, InputContentFactoryHome input){
        // Only presenter, listener, rootInteraction and input are set; injectedPresenter keeps
        // whatever the constructor leaves, and no argument is checked for null.
        ContentFactoryHomeInteractor contentFactoryHomeInteractor = new ContentFactoryHomeInteractor();
        contentFactoryHomeInteractor.presenter = presenter;
        contentFactoryHomeInteractor.listener = listener;
        contentFactoryHomeInteractor.rootInteraction = rootInteraction;
        contentFactoryHomeInteractor.input = input;
        return contentFactoryHomeInteractor;
    }
}
