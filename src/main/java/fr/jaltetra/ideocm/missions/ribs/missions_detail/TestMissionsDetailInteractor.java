/*
 * Creates a MissionsDetailInteractor with its presenter, root interaction and mission input set by
 * hand, so tests need no component or injector.
 */
package fr.jaltetra.ideocm.missions.ribs.missions_detail;

import fr.jaltetra.ideocm.missions.database.objects.MissionObject_CouchBase;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestMissionsDetailInteractor {
    /**
     * A private constructor allows only the static create method to be used.
     */
    private TestMissionsDetailInteractor() {
    }

    public static MissionsDetailInteractor create(MissionsDetailInteractor.MissionsDetailPresenter presenter, RootManager.RootInteraction rootInteraction, MissionObject_CouchBase input) {
        // The arguments are assigned as given, including null values, and injectedPresenter is
        // left unset.
        MissionsDetailInteractor interactor = new MissionsDetailInteractor();

        interactor.presenter = presenter;
        interactor.rootInteraction = rootInteraction;
        interactor.input = input;

        return interactor;
    }
}
