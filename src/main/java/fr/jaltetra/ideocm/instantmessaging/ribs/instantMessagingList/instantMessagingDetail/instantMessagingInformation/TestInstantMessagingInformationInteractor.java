/*
 * Builds an interactor for tests by creating one with its no-argument constructor and assigning
 * the presenter, discussion, search engine and listener directly. It bypasses the dependency
 * component and the members injector.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingInformation;

import fr.jaltetra.ideocm.core.common.searchEngine.manager.SearchEngineManager;
import fr.jaltetra.ideocm.instantmessaging.database.objects.DiscussionObject_Couchbase;

public class TestInstantMessagingInformationInteractor {
    private TestInstantMessagingInformationInteractor() {}

    public static InstantMessagingInformationInteractor create(
            final InstantMessagingInformationInteractor.InstantMessagingInformationPresenter presenter,
            final DiscussionObject_Couchbase discussion,
            final SearchEngineManager.SearchEngineInteraction searchEngine,
            final InstantMessagingInformationInteractor.InstantMessagingInformationListener instantMessagingInformationListener
    ) {
        // Each value is assigned exactly as given, with no null checks, so tests can pass null or
        // mocks. injectedPresenter is not assigned here, unlike in the injector.
        final InstantMessagingInformationInteractor interactor = new InstantMessagingInformationInteractor();
        interactor.presenter = presenter;
        interactor.discussion = discussion;
        interactor.searchEngine = searchEngine;
        interactor.listener = instantMessagingInformationListener;

        return interactor;
    }
}
