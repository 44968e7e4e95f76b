/*
 * Creates a MissionsListInteractor with its presenter, root interaction and input assigned
 * directly, without a component or members injector; injectedPresenter keeps its default value.
 */
package fr.jaltetra.ideocm.missions.ribs;

import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestMissionsListInteractor {
    private TestMissionsListInteractor() {}

    public static MissionsListInteractor create(MissionsListInteractor.MissionsListPresenter presenter,
            RootManager.RootInteraction rootInteraction, Object input) {
        MissionsListInteractor interactor = new MissionsListInteractor();
        interactor.presenter = presenter;
        interactor.rootInteraction = rootInteraction;
        interactor.input = input;
        return interactor;
    }
}
