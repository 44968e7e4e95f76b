package fr.jaltetra.ideocm.missions.ribs.missions_creation;

import fr.jaltetra.ideocm.missions.objects.MissionCreationInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

/**
 * Factory used to instantiate a {@link MissionsCreationInteractor} in tests
 */
public class TestMissionsCreationInteractor {

    private TestMissionsCreationInteractor() {
    }

    /**
     *
     * @param presenter The presenter
     * @param rootInteraction The root interaction
     * @param input An input pojo
     * @return an instance of {@link MissionsCreationInteractor}
     */
    public static MissionsCreationInteractor create(MissionsCreationInteractor.MissionsCreationPresenter presenter, RootManager.RootInteraction rootInteraction, MissionCreationInput input) {
        // Fields are assigned directly, with no injector. injectedPresenter is not set here, so
        // tests only see presenter.
        MissionsCreationInteractor interactor = new MissionsCreationInteractor();
        interactor.presenter = presenter;
        interactor.rootInteraction = rootInteraction;
        interactor.input = input;
        return interactor;
    }
}
