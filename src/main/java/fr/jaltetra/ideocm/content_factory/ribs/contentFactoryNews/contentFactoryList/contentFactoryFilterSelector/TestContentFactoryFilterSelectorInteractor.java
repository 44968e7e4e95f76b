/*
 * Creates a filter selector interactor without going through the component, writing the five given
 * dependencies straight into its fields. No argument is checked for null. Only presenter is set,
 * not injectedPresenter, so that field keeps whatever the constructor leaves there.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList.contentFactoryFilterSelector;

import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager;
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryFilterSelector;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestContentFactoryFilterSelectorInteractor {

    /**
     * Private, so no instance of this holder can be made, and create() is reached statically.
     */
    private TestContentFactoryFilterSelectorInteractor() {}

    public static ContentFactoryFilterSelectorInteractor create(ContentFactoryFilterSelectorInteractor.ContentFactoryFilterSelectorPresenter presenter,
                                                                       RootManager.RootInteraction rootInteraction,
                                                                       ContentFactoryFilterSelectorInteractor.ContentFactoryFilterSelectorListener listener,
                                                                       ContentFactoryManager.ContentFactoryInteraction contentFactoryInteraction,
                                                                       InputContentFactoryFilterSelector input) {

        // A plain constructor call, so the assignments below are the only setup the interactor
        // receives.
        final ContentFactoryFilterSelectorInteractor interactor = new ContentFactoryFilterSelectorInteractor();
        interactor.presenter = presenter;
        interactor.rootInteraction = rootInteraction;
        interactor.listener = listener;
        interactor.contentFactoryInteraction = contentFactoryInteraction;
        interactor.input = input;

        return interactor;
    }

}
