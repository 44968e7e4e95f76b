package fr.jaltetra.ideocm;

import static org.junit.Assert.assertFalse;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import fr.jaltetra.ideocm.gamification.ribs.gratificationList.GratificationListView;
import java.net.HttpURLConnection;
import java.net.URL;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The rewards (gratifications) I earned. */
@RunWith(RobolectricTestRunner.class)
public class RewardsTest {

    @After
    public void stopBackend() {
        AppStart.stop();
    }

    /** The reward routine finds the badge that signing in won: the "new reward" bar shows it and opens the list grouped by kind, which the profile opens too, even once the server has none left. */
    @Test
    public void aNewRewardShowsThenTheListByKind() throws Exception {
        AppStart.launch();
        AppStart.toHome("patient", "patient-password");
        AppStart.waitForText(AppStart.screen().getResources().getString(R.string.gratification_new_badge));
        AppStart.waitForText("Première connexion");
        AppStart.tap(AppStart.screen().getResources().getString(R.string.gratification_see_list));
        AppStart.waitForText("Assiduité");
        RecyclerView list = (RecyclerView) AppStart.waitFor(R.id.rv_gratification_list);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppStart.waitForText("Mesures");
        AppStart.waitForText("Première mesure");
        ProSteps.back();
        ProfileScreens.openProfile();
        AppStart.waitFor(R.id.layout_last_gratification).performClick();
        AppStart.waitForText("Assiduité");

        // With no reward left on the server, the list opens again and its wait dialog goes.
        ProSteps.back();
        View last = AppStart.waitFor(R.id.layout_last_gratification);
        AppStart.idle(1500);
        HttpURLConnection reset = (HttpURLConnection) new URL("http://127.0.0.1:" + backend.BackendServer.DEFAULT_PORT + "/+gratifications").openConnection();
        reset.setRequestMethod("DELETE");
        reset.getInputStream().close();
        last.performClick();
        AppStart.waitFor(GratificationListView.class);
        AppStart.idle(1500);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
