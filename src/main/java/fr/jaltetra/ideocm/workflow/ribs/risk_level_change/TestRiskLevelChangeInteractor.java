/*
 * Builds a RiskLevelChangeInteractor for tests without Dagger, writing presenter, root
 * interaction, input and master interaction straight into its fields. injectedPresenter, which the
 * component also fills, keeps whatever value the constructor gives it.
 */
package fr.jaltetra.ideocm.workflow.ribs.risk_level_change;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager;

public class TestRiskLevelChangeInteractor {
    /**
     * Private so that the class is used only through create().
     */
    private TestRiskLevelChangeInteractor() {}

    /**
     * Arguments are stored as given, nulls included.
     */
    public static RiskLevelChangeInteractor create(RiskLevelChangeInteractor.RiskLevelChangePresenter presenter, RootManager.RootInteraction rootInteraction, RiskLevelChangeInput input, WorkflowProcessManager.WorkflowMasterInteraction masterInteraction) {
        RiskLevelChangeInteractor interactor = new RiskLevelChangeInteractor();
        interactor.presenter = presenter;
        interactor.rootInteraction = rootInteraction;
        interactor.input = input;
        interactor.masterInteraction = masterInteraction;
        return interactor;
    }
}
