/*
 * Creates a CareTeamGroupProListInteractor for tests without going through the component, setting
 * presenter, root interaction, input and listener directly on a new instance.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_group_pro_list;

import fr.jaltetra.ideocm.care_team.objects.InputCareTeamGroupProList;
import fr.jaltetra.ideocm.root.managers.RootManager;

/**
 * Used for testing a particular {@link CareTeamGroupProListInteractor} instance.
 */
public class TestCareTeamGroupProListInteractor {
    /**
     * Private, so the class serves only as a holder for the static create method.
     */
    private TestCareTeamGroupProListInteractor() {
    }

    public static CareTeamGroupProListInteractor create(final CareTeamGroupProListInteractor.CareTeamGroupProListPresenter presenter,
                                                RootManager.RootInteraction rootInteraction,
                                                InputCareTeamGroupProList input,
                                                CareTeamGroupProListInteractor.CareTeamGroupProListListener listener) {
        CareTeamGroupProListInteractor interactor = new CareTeamGroupProListInteractor();
        // Values are assigned as given, with no null checks, whereas the component's injection
        // rejects null values from the parent.
        interactor.presenter = presenter;
        interactor.rootInteraction = rootInteraction;
        interactor.input = input;
        interactor.listener = listener;

        return interactor;
    }
}
