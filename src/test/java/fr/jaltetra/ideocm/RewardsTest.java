package fr.jaltetra.ideocm;

import androidx.recyclerview.widget.RecyclerView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rewards (gratifications) I earned. */
@RunWith(RobolectricTestRunner.class)
public class RewardsTest {

    @After
    public void stopBackend() {
        AppStart.stop();
    }

    /** The reward routine finds the badge that signing in won: the "new reward" bar shows it and opens the list grouped by kind, which the profile opens too. */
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
    }
}
