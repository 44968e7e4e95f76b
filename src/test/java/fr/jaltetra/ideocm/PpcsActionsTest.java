package fr.jaltetra.ideocm;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionDetail.PPCSActionDetailView;
import fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionsList.PPCSActionsListView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The professional follows the actions of the coordination plans, filters them and updates one. */
@RunWith(RobolectricTestRunner.class)
public class PpcsActionsTest {

    @Before
    public void fresh() throws Exception {
        FreshProcess.start();
    }

    @After
    public void stopBackend() {
        ProSteps.stop();
    }

    /**
     * The pro's actions of the open plans show (not a colleague's); the blocking-point filter keeps Paul's daily nurse
     * visit, which, marked realized with a comment, shows realized in the list and is kept so by the backend.
     */
    @Test
    public void filterOpenAndUpdateAnAction() throws Exception {
        ProSteps.launch();
        AppStart.openRubric("Plus");
        AppStart.tap("Plan d'actions");
        AppStart.waitForText("Aménagement du domicile");
        AppStart.waitForText("Passage infirmier quotidien");
        assertNull(AppStart.findText(AppStart.screen(), "Séances de kinésithérapie"));
        AppStart.waitFor(R.id.ppcsActions_section_filter).performClick();
        AppStart.waitFor(R.id.switch_ppcs_filter_by_blocking_point_filter).performClick();
        AppStart.tap(AppStart.screen().getResources().getString(R.string.validate));
        AppStart.waitFor(PPCSActionsListView.class);
        AppStart.idle(500);
        assertNull(AppStart.findText(AppStart.screen(), "Aménagement du domicile"));

        AppStart.tap("Passage infirmier quotidien");
        AppStart.tap(AppStart.screen().getResources().getString(R.string.ppcs_actions_action_state_realized));
        ((EditText) AppStart.waitFor(R.id.editText_comment)).setText("Passage fait ce matin");
        AppStart.tap(AppStart.screen().getResources().getString(R.string.ppcs_actions_detail_save));
        View list = AppStart.waitFor(PPCSActionsListView.class);
        AppStart.waitForText(list.getContext().getString(R.string.ppcs_actions_action_state_realized));
        String kept = StandInCalls.get("+ppcs");
        assertTrue(kept, kept.contains("\"label\":\"Passage infirmier quotidien\",\"delay\":\"2024-01-15T09:00:00Z\"")
                && kept.contains("\"state\":\"REALIZED\",\"comment\":\"Passage fait ce matin\""));
    }

    /** Paul's daily nurse visit, its waiting state unchecked, is saved with no state (the backend keeps none) and opens again. */
    @Test
    public void anActionSavedWithNoStateOpensAgain() throws Exception {
        ProSteps.launch();
        AppStart.openRubric("Plus");
        AppStart.tap("Plan d'actions");
        AppStart.tap("Passage infirmier quotidien");
        AppStart.tap(AppStart.screen().getResources().getString(R.string.ppcs_actions_action_state_waiting));
        AppStart.tap(AppStart.screen().getResources().getString(R.string.ppcs_actions_detail_save));
        AppStart.waitFor(PPCSActionsListView.class);
        AppStart.idle(500);
        String kept = StandInCalls.get("+ppcs");
        assertTrue(kept, kept.contains("\"label\":\"Passage infirmier quotidien\"") && !kept.contains("\"state\":\"WAITING\""));
        AppStart.tap("Passage infirmier quotidien");
        AppStart.waitFor(PPCSActionDetailView.class);
    }
}
