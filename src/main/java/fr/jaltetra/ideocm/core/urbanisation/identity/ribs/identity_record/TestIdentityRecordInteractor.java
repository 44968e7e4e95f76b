/*
 * Builds an IdentityRecordInteractor for tests by assigning its presenter, routing, root
 * interaction and input fields directly. No component, builder or parent graph is involved, so a
 * test supplies each collaborator itself.
 */
package fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_record;

import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentityRecordInput;
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.IdentityRouter;
import fr.jaltetra.ideocm.root.managers.RootManager;

/**
 * Extension creator for testing the {@link IdentityRecordInteractor}.
 */
public class TestIdentityRecordInteractor {

    private TestIdentityRecordInteractor() {
    }

    /**
     * Creates a new {@link IdentityRecordInteractor}.
     *
     * @param presenter presenter of the interactor.
     * @return the interactor.
     */
    public static IdentityRecordInteractor create(IdentityRecordInteractor.IdentityRecordPresenter presenter,
                                                  IdentityRouter.IdentityRoutingInterface identityRouting,
                                                  RootManager.RootInteraction rootInteraction,
                                                  IdentityRecordInput input) {
        // Each call returns a new interactor. Arguments are stored as given with no null checks,
        // so a test can pass null for collaborators it does not exercise.
        IdentityRecordInteractor interactor = new IdentityRecordInteractor();
        interactor.presenter = presenter;
        interactor.identityRouting = identityRouting;
        interactor.rootInteraction = rootInteraction;
        interactor.input = input;
        return interactor;
    }
}
