/*
 * Builds a CareTeamFormInteractor by hand for tests, writing the presenter, the two interactions,
 * the listener and the input straight into its fields without a Dagger component.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_form;

import fr.jaltetra.ideocm.care_team.managers.CareTeamManager;
import fr.jaltetra.ideocm.care_team.objects.InputCareTeamForm;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestCareTeamFormInteractor {

    private TestCareTeamFormInteractor() {
    }

    public static CareTeamFormInteractor create(
            final CareTeamFormInteractor.CareTeamFormPresenter presenter,
            final CareTeamManager.CareTeamInteraction careTeamInteraction,
            final RootManager.RootInteraction rootInteraction,
            final CareTeamFormInteractor.CareTeamFormListener listener,
            final InputCareTeamForm input) {

        final CareTeamFormInteractor interactor = new CareTeamFormInteractor();

        // Arguments are stored as given, with no null checks, so a test can pass null for
        // collaborators it never touches.
        interactor.presenter = presenter;
        interactor.careTeamInteraction = careTeamInteraction;
        interactor.rootInteraction = rootInteraction;
        interactor.listener = listener;
        interactor.input = input;

        return interactor;
    }

}
