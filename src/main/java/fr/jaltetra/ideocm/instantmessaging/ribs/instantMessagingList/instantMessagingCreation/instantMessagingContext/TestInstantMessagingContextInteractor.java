package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingContext;

import fr.jaltetra.ideocm.instantmessaging.objects.InstantMessagingContextInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

/**
 * Holder for a test factory. The private constructor blocks instances.
 */
public class TestInstantMessagingContextInteractor {

    private TestInstantMessagingContextInteractor() {
    }

    /**
     * Creates an instance of {@link InstantMessagingContextInteractor} for test only
     *
     * @param presenter          an instance of {@link InstantMessagingContextInteractor.InstantMessagingContextPresenter}
     * @param listener           an instance of {@link InstantMessagingContextInteractor.InstantMessagingContextListener}
     * @param rootInteraction    an instance of {@link RootManager.RootInteraction}
     * @param input              an instance of {@link InstantMessagingContextInput}
     *
     * @return                   an instance of {@link InstantMessagingContextInteractor}
     */
    public static InstantMessagingContextInteractor create(InstantMessagingContextInteractor.InstantMessagingContextPresenter presenter, InstantMessagingContextInteractor.InstantMessagingContextListener listener, RootManager.RootInteraction rootInteraction, InstantMessagingContextInput input) {
        // Sets presenter, listener, rootInteraction and input. injectedPresenter stays null, while
        // the component path fills it with the same object as presenter, so code that reads it
        // behaves differently in tests.
        InstantMessagingContextInteractor interactor = new InstantMessagingContextInteractor();
        interactor.presenter = presenter;
        interactor.listener = listener;
        interactor.rootInteraction = rootInteraction;
        interactor.input = input;
        return interactor;
    }
}
