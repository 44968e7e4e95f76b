/*
 * Builds a CareTeamCaseProListInteractor for unit tests by assigning its presenter, root
 * interaction and input fields directly, with no component or injection involved; the private
 * constructor keeps the class a static holder.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_case_pro_list;

import fr.jaltetra.ideocm.care_team.objects.InputCareTeamCaseProList;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestCareTeamCaseProListInteractor {

    private TestCareTeamCaseProListInteractor() {
    }

    /**
     * Get an instance of CareTeamCaseProListInteractor for unit test purpose
     */
    public static CareTeamCaseProListInteractor create(final CareTeamCaseProListInteractor.CareTeamCaseProListPresenter presenter, final RootManager.RootInteraction rootInteraction, final InputCareTeamCaseProList input ){
        // Arguments are stored as given, nulls included.
        final CareTeamCaseProListInteractor retour = new CareTeamCaseProListInteractor();
        retour.presenter = presenter;
        retour.rootInteraction = rootInteraction;
        retour.input = input;
        return retour;
    }


}
