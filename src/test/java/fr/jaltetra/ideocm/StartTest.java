package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.widget.TextView;
import fr.jaltetra.ideocm.presentation.ribs.PresentationView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app starts from MainActivity, reads its config from the backend and lands on its first screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void stopBackend() {
        AppStart.stop();
    }

    /** A fresh install, online, downloads its config, asks for the services consent and shows the config's onboarding. */
    @Test
    public void freshInstallShowsTheDownloadedOnboarding() throws Exception {
        AppStart.launch();
        AppStart.waitForDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.waitFor(PresentationView.class);
        assertEquals("Bienvenue", ((TextView) AppStart.waitFor(R.id.textView_presentation_title)).getText().toString());
    }
}
