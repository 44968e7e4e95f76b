package fr.jaltetra.ideocm.worklist.ribs;

import com.jaltetra.product.mrd.admin.model.config.imf.Config;

import fr.jaltetra.ideocm.root.managers.RootManager;

/**
 * Builds a WorkListInteractor outside any component, for unit tests.
 */
public class TestWorkListInteractor {

    /**
     * Constructor
     */
    private TestWorkListInteractor() {

    }

    /**
     * Instantiate a detached WorkListInteractor for unit tests only
     *
     * @param presenter              Presenter to give to the interactor
     * @param workListListener       Listener of the work list
     * @param config                 Configuration
     * @param interaction            Root Interaction
     * @return WorkListInteractor
     */
    public static WorkListInteractor create(WorkListInteractor.WorkListPresenter presenter,
                                            WorkListInteractor.WorkListListener workListListener,
                                            Config config,
                                            RootManager.RootInteraction interaction) {

        // Sets directly the fields that WorkListInteractor_MembersInjector would inject.
        // injectedPresenter is not assigned and keeps its default.
        WorkListInteractor testWorkListInteractor = new WorkListInteractor();
        testWorkListInteractor.presenter = presenter;
        testWorkListInteractor.rootWorklistInteraction = workListListener;
        testWorkListInteractor.config = config;
        testWorkListInteractor.rootInteraction = interaction;

        return testWorkListInteractor;
    }
}
