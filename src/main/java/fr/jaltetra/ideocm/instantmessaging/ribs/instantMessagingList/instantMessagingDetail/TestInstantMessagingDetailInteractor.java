package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail;

import fr.jaltetra.ideocm.core.common.searchEngine.manager.SearchEngineManager;
import fr.jaltetra.ideocm.instantmessaging.objects.InstantMessagingDetailInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestInstantMessagingDetailInteractor {

    /**
     * Private so the class is only reached through its static factory.
     */
    private TestInstantMessagingDetailInteractor() {
    }

    /**
     * Sets the five fields in the same order the members injector uses, but injectedPresenter is
     * not assigned by this method; no argument is checked, so a null is simply stored.
     */
    public static InstantMessagingDetailInteractor create(SearchEngineManager.SearchEngineInteraction searchEngine,
                                                          RootManager.RootInteraction rootInteraction,
                                                          InstantMessagingDetailInteractor.InstantMessagingDetailPresenter presenter,
                                                          InstantMessagingDetailInteractor.InstantMessagingDetailListener listener,
                                                          InstantMessagingDetailInput input) {
        InstantMessagingDetailInteractor instantMessagingDetailInteractor = new InstantMessagingDetailInteractor();
        instantMessagingDetailInteractor.searchEngine = searchEngine;
        instantMessagingDetailInteractor.rootInteraction = rootInteraction;
        instantMessagingDetailInteractor.presenter = presenter;
        instantMessagingDetailInteractor.listener = listener;
        instantMessagingDetailInteractor.input = input;
        return instantMessagingDetailInteractor;
    }

}
