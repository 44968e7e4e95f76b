package fr.jaltetra.ideocm;

import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.ContentFactoryNewsView;
import fr.jaltetra.ideocm.secondaryMenu.ribs.SecondaryMenuView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J40: read health content. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp")
public class HealthContentTest {

    @After
    public void stopBackend() {
        AppStart.stop();
    }

    /** The content home opens on its news tab, and the backend's article shows in its groups. */
    @Test
    public void newsShowTheBackendsContent() throws Exception {
        AppStart.launch();
        AppStart.toHome("patient", "patient-password");
        AppStart.openRubric("Plus");
        AppStart.waitFor(SecondaryMenuView.class);
        AppStart.tap("Contenus");
        AppStart.waitFor(ContentFactoryNewsView.class);
        AppStart.waitForText("Bien dormir");
    }
}
