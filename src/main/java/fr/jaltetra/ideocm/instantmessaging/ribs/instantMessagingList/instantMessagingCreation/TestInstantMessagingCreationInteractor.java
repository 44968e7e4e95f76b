package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation;

import fr.jaltetra.ideocm.root.managers.RootManager;

/**
 * Holder for a test factory. The private constructor blocks instances.
 */
public class TestInstantMessagingCreationInteractor {

    private TestInstantMessagingCreationInteractor() {
    }

    /**
     * Creates an instance of {@link InstantMessagingCreationInteractor} for test only
     *
     * @param presenter        an instance of {@link InstantMessagingCreationInteractor.InstantMessagingCreationPresenter}
     * @param listener         an instance of {@link InstantMessagingCreationInteractor.InstantMessagingCreationListener}
     * @param rootInteraction  an instance of {@link RootManager.RootInteraction}
     * @return                 an instance of {@link InstantMessagingCreationInteractor}
     */
    public static InstantMessagingCreationInteractor create(InstantMessagingCreationInteractor.InstantMessagingCreationPresenter presenter, InstantMessagingCreationInteractor.InstantMessagingCreationListener listener, RootManager.RootInteraction rootInteraction) {
        // Only presenter, listener and rootInteraction are set. injectedPresenter stays null here,
        // unlike after injectMembers, so test code that reads it sees null.
        InstantMessagingCreationInteractor interactor = new InstantMessagingCreationInteractor();
        interactor.presenter = presenter;
        interactor.listener = listener;
        interactor.rootInteraction = rootInteraction;
        return interactor;
    }
}
