package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.lifecycle.Lifecycle;
import fr.jaltetra.ideocm.core.ui.viewPager.CustomViewPager;
import fr.jaltetra.ideocm.core.ui.viewPager.FragmentStatePagerAdapter;
import fr.jaltetra.ideocm.core.ui.viewPager.ViewModel.PageViewModelCreationMission;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Take on missions (challenges) and follow them. */
@RunWith(RobolectricTestRunner.class)
public class MissionsTest {

    @Before
    public void fresh() throws Exception {
        FreshProcess.start();
    }

    @After
    public void stopBackend() {
        AppStart.stop();
    }

    /** From no mission, the proposals come: one declined slides to the next, which is accepted; the list then shows it with its time left, and the backend keeps it accepted. */
    @Test
    public void aDeclinedMissionPassesAnAcceptedOneIsFollowed() throws Exception {
        AppStart.launch();
        AppStart.toHome("patient", "patient-password");
        AppStart.openRubric("Plus");
        AppStart.tap("Missions");
        AppStart.waitFor(R.id.button_add_new_mission).performClick();
        PageViewModelCreationMission declined = currentProposal();
        PageViewModelCreationMission accepted = declined;
        while (accepted.idMission.equals(declined.idMission)) {
            page(accepted).findViewById(R.id.container_decline_mission_creation).performClick();
            AppStart.idle(300);
            accepted = currentProposal();
        }
        page(accepted).findViewById(R.id.container_accept_mission_creation).performClick();
        AppStart.waitForText(accepted.getTextTitle());
        // the end date is the acceptance plus the mission's duration: shown in whole days, a day less once a second has passed
        String daysLeft = AppStart.screen().getResources().getString(R.string.missions_time_left_days);
        String whole = daysLeft.replace("$nb", String.valueOf(accepted.getDuration() / 86400));
        String less = daysLeft.replace("$nb", String.valueOf(accepted.getDuration() / 86400 - 1));
        for (int i = 0; i < 500 && AppStart.findText(AppStart.screen(), whole) == null && AppStart.findText(AppStart.screen(), less) == null; i++) {
            AppStart.idle(20);
        }
        assertTrue(AppStart.findText(AppStart.screen(), whole) != null || AppStart.findText(AppStart.screen(), less) != null);
        assertNull(AppStart.findText(AppStart.screen(), declined.getTextTitle()));
        assertTrue(Conversations.post("missions/byParcours", "{\"parcoursIdList\":[{\"parcoursId\":1}]}")
                .contains("\"idMission\":" + accepted.idMission + ",\"idParcours\":1"));
        assertTrue(Conversations.post("missions/byParcours", "{\"parcoursIdList\":[{\"parcoursId\":1}]}").contains("\"etat\":\"ACCEPTE\""));
    }

    /** The proposals' pager on screen when the system recreates the activity (a configuration change): the app comes back, no crash. */
    @Test
    public void theProposalsOnScreenSurviveARecreatedActivity() throws Exception {
        AppStart.launch();
        AppStart.toHome("patient", "patient-password");
        AppStart.openRubric("Plus");
        AppStart.tap("Missions");
        AppStart.waitFor(R.id.button_add_new_mission).performClick();
        currentProposal();
        AppStart.controller.recreate();
        AppStart.idle(300);
        assertEquals(Lifecycle.State.RESUMED, AppStart.controller.get().getLifecycle().getCurrentState());
    }

    /** The proposal that the pager shows. */
    private static PageViewModelCreationMission currentProposal() throws InterruptedException {
        CustomViewPager pager = (CustomViewPager) AppStart.waitFor(R.id.view_pager);
        for (int i = 0; i < 500 && pager.getAdapter().getCount() <= pager.getCurrentItem() + 1; i++) {
            AppStart.idle(20);
        }
        return (PageViewModelCreationMission) ((FragmentStatePagerAdapter) pager.getAdapter()).getPageByPosition(pager.getCurrentItem());
    }

    /** The page that shows that proposal. */
    private static View page(PageViewModelCreationMission proposal) throws InterruptedException {
        return (View) AppStart.waitForText(proposal.getTextTitle()).getParent();
    }
}
