/*
 * Builds an InstantMessagingListInteractor by creating it with its no-argument constructor and
 * assigning its dependency fields directly, without going through an injector.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList;

import fr.jaltetra.ideocm.core.common.searchEngine.manager.SearchEngineManager;
import fr.jaltetra.ideocm.instantmessaging.objects.MessagingListInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestInstantMessagingListInteractor {
    /**
     * Private, so the class only offers the static create method.
     */
    private TestInstantMessagingListInteractor() {

    }

    public static InstantMessagingListInteractor create(InstantMessagingListInteractor.InstantMessagingListPresenter presenter, InstantMessagingListInteractor.InstantMessagingListListener listener, RootManager.RootInteraction rootInteraction, SearchEngineManager.SearchEngineInteraction searchEngine, MessagingListInput input) {
        // The fields are written in the same relative order injectMembers uses. Each argument is
        // stored as given, null included, with no check.
        InstantMessagingListInteractor interactor = new InstantMessagingListInteractor();
        interactor.presenter = presenter;
        interactor.listener = listener;
        interactor.rootInteraction = rootInteraction;
        interactor.searchEngine = searchEngine;
        interactor.input = input;
        return interactor;
    }
}
