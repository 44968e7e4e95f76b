package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.Menu;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import fr.jaltetra.ideocm.tlmWorklist.ribs.TLMWorklistView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The telemedicine professional chooses a collaboration space. */
@RunWith(RobolectricTestRunner.class)
public class CollaborationSpaceTest {

    @After
    public void stopBackend() {
        ProSteps.stop();
    }

    /** Of the two spaces, the cardiology one: its profile's rubrics, translated, make the bar, and the records list opens on its own records only. */
    @Test
    public void aSpaceSwitchesTheProfileAndOpensTheWorklist() throws Throwable {
        TlmSteps.launch();
        AppStart.waitForText("Télédermatologie");
        AppStart.tap("Télécardiologie");
        AppStart.waitFor(TLMWorklistView.class);
        AppStart.waitForText("Leroy Marc");
        assertNull(AppStart.findText(AppStart.screen(), "Petit Alice"));
        Menu bar = ((BottomNavigationView) AppStart.waitFor(R.id.bottom_navigation)).getMenu();
        assertEquals(2, bar.size());
        assertEquals("Dossiers de cardiologie", bar.getItem(0).getTitle().toString());
        assertEquals("Profil", bar.getItem(1).getTitle().toString());
    }
}
