package fr.jaltetra.ideocm;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import fr.jaltetra.ideocm.core.common.webcontentviewer.ribs.WebContentViewerView;
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.EDocsCategoriesView;
import fr.jaltetra.ideocm.objective.ribs.ObjectiveListView;
import fr.jaltetra.ideocm.secondaryMenu.ribs.SecondaryMenuView;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Move between the app's sections and open the configured web pages and tools. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp")
public class NavigationTest {

    @After
    public void stopBackend() {
        AppStart.stop();
    }

    /**
     * A bottom-bar rubric opens its module; Plus opens the secondary menu, whose rows open theirs, its configured web
     * page in the app's viewer (the test plays the browser and reads what it shows) and its tooltip.
     */
    @Test
    public void bottomBarAndPlusMenuOpenTheirModules() throws Exception {
        AppStart.launch();
        AppStart.toHome("patient", "patient-password");
        AppStart.openRubric("Documents");
        AppStart.waitFor(EDocsCategoriesView.class);
        AppStart.openRubric("Plus");
        AppStart.waitFor(SecondaryMenuView.class);
        AppStart.tap("Objectifs");
        AppStart.waitFor(ObjectiveListView.class);

        AppStart.openRubric("Plus");
        AppStart.tap("Bien dormir");
        WebView page = AppStart.waitFor(WebContentViewerView.class).findViewById(R.id.web_content_viewer);
        AppStart.idle(300);
        try (InputStream in = new URL(shadowOf(page).getLastLoadedUrl()).openStream()) {
            String shown = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(shown, shown.contains("Se coucher et se lever à heures fixes aide le corps à trouver son rythme."));
        }

        AppStart.openRubric("Plus");
        AppStart.tap("Aide");
        assertNotNull(AppStart.findText(AppStart.waitForDialog().getWindow().getDecorView(),
                "Pour toute question, écrivez à votre équipe de soins depuis Messages."));
        // Back from a rubric, the patient's app (no collaboration spaces) closes as Android's last screen does.
        AppStart.openRubric("Plus");
        AppStart.tap("Missions");
        AppStart.waitFor(R.id.button_add_new_mission);
        ProSteps.back();
        assertTrue(AppStart.controller.get().isFinishing());
    }

}
