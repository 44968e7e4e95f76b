/*
 * Builds a NewContentDetectionInteractor outside the injection graph by assigning its dependencies
 * straight to its fields. Tests can then pass any objects they choose.
 */
package fr.jaltetra.ideocm.newContentDetection.ribs;

import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestNewContentDetectionInteractor {

    private TestNewContentDetectionInteractor() {

    }

    public static NewContentDetectionInteractor create(NewContentDetectionInteractor.NewContentDetectionPresenter presenter,
                                                       NewContentDetectionInteractor.NewContentDetectionListener listener,
                                                       RootManager.RootInteraction rootInteraction) {
        NewContentDetectionInteractor interactor = new NewContentDetectionInteractor();
        // Only presenter, listener and rootInteraction are set. injectedPresenter keeps its
        // default value, and null arguments are accepted without any check.
        interactor.presenter = presenter;
        interactor.listener = listener;
        interactor.rootInteraction = rootInteraction;
        return interactor;
    }
}
