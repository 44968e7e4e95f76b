/*
 * Drives a professional through the care team of Paul's case. From the worklist it opens the
 * case's "Équipe" tab and finds "Martin" in the directory search. It adds Pierre Martin with an
 * establishment and a role, changes his roles, then deletes him; last, it adds the group "Equipe
 * soins Nord". After each change it checks the screen and the text that StandInCalls returns for
 * "+careTeam". chooseRoles opens the role picker, taps each given role and validates the picker.
 */
package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListView;
import fr.jaltetra.ideocm.core.ui.views.SimpleTextRightIconView;
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsSearch.ODSSearchView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The care team of a patient's case. */
@RunWith(RobolectricTestRunner.class)
public class CareTeamTest {

    @After
    public void stopBackend() {
        ProSteps.stop();
    }

    /**
     * Paul's case: Pierre Martin, found in the directory, joins as coordinating nurse of his establishment; his role becomes
     * physiotherapist; then he is deleted. The group "Equipe soins Nord", found by its name, joins with its members.
     */
    @Test
    public void addAMemberChangeHisRoleThenDeleteHim() throws Exception {
        ProSteps.launch();
        // Waits for the worklist to show Paul before acting on it.
        AppStart.waitForText(WorklistTest.PAUL);
        AppStart.tap("Inclus");
        ProSteps.openTab("Équipe");
        AppStart.waitFor(CareTeamListView.class);
        CaseSteps.click(R.id.fab_add_subject_root);
        View search = AppStart.waitFor(ODSSearchView.class);
        ((EditText) search.findViewById(R.id.editText_form_text_field)).setText("Martin");
        search.findViewById(R.id.btn_validateSearch).performClick();
        CoordinationSteps.tapSettled("Martin Pierre");
        CaseSteps.click(R.id.button_validation);
        // With no establishment chosen yet, the selector shows the choice button's text as its
        // hint.
        assertEquals(AppStart.screen().getResources().getString(R.string.care_team_partForm_title_choice_establishment_text_button),
                ((SimpleTextRightIconView) AppStart.waitFor(R.id.simpleSelectionView_establishment)).getLabelTextView().getHint().toString());
        CaseSteps.click(R.id.simpleSelectionView_establishment);
        DocsSteps.tapListItem("Centre hospitalier Nord");
        // Closes the establishment picker with its button, found by the same text as the hint.
        AppStart.tap(AppStart.screen().getResources().getString(R.string.care_team_partForm_title_choice_establishment_text_button));
        AppStart.waitForText("Centre hospitalier Nord");
        chooseRoles("Infirmier coordinateur");
        AppStart.tap("Valider");
        AppStart.waitForText("Infirmier coordinateur");
        AppStart.waitForText("Martin Pierre");
        // The professional's id and the chosen establishment's structure both reach the care-team
        // text.
        assertTrue(StandInCalls.get("+careTeam").contains("\"identifiantPS\":\"PRO0002\""));
        assertTrue(StandInCalls.get("+careTeam").contains("\"structure\":\"EJ0001\""));

        AppStart.tap("Martin Pierre");
        ProSteps.tapToolbarButton("btnMenu");
        HostSteps.tapSheetRow("Modifier");
        // The coordinating nurse role is already ticked, so tapping it again unticks it and leaves
        // only the physiotherapist role.
        chooseRoles("Infirmier coordinateur", "Kinésithérapeute référent");
        AppStart.tap("Modifier");
        AppStart.waitForText("Kinésithérapeute référent");
        // After the change, the roles array starts with roleId 12.
        assertTrue(StandInCalls.get("+careTeam").contains("\"roles\":[{\"roleId\":12,"));

        AppStart.tap("Martin Pierre");
        ProSteps.tapToolbarButton("btnMenu");
        HostSteps.tapSheetRow("Supprimer");
        AppStart.waitForDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        View list = AppStart.waitFor(CareTeamListView.class);
        ProSteps.later();
        // Searched only inside the list view; null means no shown text there.
        assertNull(AppStart.findText(list, "Martin Pierre"));
        // No mention of PRO0002 remains in the team once he is deleted.
        assertFalse(StandInCalls.get("+careTeam").contains("PRO0002"));

        CaseSteps.click(R.id.fab_add_subject_root);
        search = AppStart.waitFor(ODSSearchView.class);
        ((EditText) search.findViewById(R.id.editText_form_text_field)).setText("Equipe");
        search.findViewById(R.id.btn_validateSearch).performClick();
        View group = AppStart.waitForText("Equipe soins Nord");
        // Climbs from the group's label to the row that holds the left image container, whose
        // click selects the group.
        while (group.findViewById(R.id.cl_container_left_image) == null) {
            group = (View) group.getParent();
        }
        group.findViewById(R.id.cl_container_left_image).performClick();
        CaseSteps.click(R.id.button_validation);
        AppStart.waitFor(CareTeamListView.class);
        AppStart.waitForText("Equipe soins Nord");
        String team = StandInCalls.get("+careTeam");
        // The group joins as one entry of type GROUPE_LOCAL, with its members PRO0002 then PRO0003
        // in that order; the text is the failure message.
        assertTrue(team, team.contains("\"identifiantPS\":\"EQUIPE_PEC;1\"") && team.contains("\"type\":\"GROUPE_LOCAL\",\"groupLabel\":\"Equipe soins Nord\","
                + "\"elements\":[{\"identifiantPS\":\"PRO0002\"},{\"identifiantPS\":\"PRO0003\"}]"));
    }

    /** Opens the role picker of the member form, ticks (or unticks) those roles and validates the picker. */
    private static void chooseRoles(String... roles) throws InterruptedException {
        CaseSteps.click(R.id.simpleSelectionView_role);
        for (String role : roles) {
            DocsSteps.tapListItem(role);
        }
        // The picker is validated by its button, found by the role choice title.
        AppStart.tap(AppStart.screen().getResources().getString(R.string.care_team_partForm_title_choice_role_text_button));
    }
}
