package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import fr.jaltetra.ideocm.core.managers.ConfigManager;
import fr.jaltetra.ideocm.core.managers.UserServicesConsentManager;
import fr.jaltetra.ideocm.presentation.ribs.PresentationView;
import fr.jaltetra.ideocm.root.ribs.user_services_consent.UserServicesConsentView;
import java.util.Collections;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** At start the app asks consent for the third-party services its config uses, stores the choice and goes on. */
@RunWith(RobolectricTestRunner.class)
public class ServicesConsentTest {

    @Before
    public void freshProcess() throws Exception {
        FreshProcess.start();
    }

    @After
    public void stop() {
        AppStart.stop();
    }

    /** The user opens the consent screen from the dialog, switches the service on and validates. */
    @Test
    public void choiceOnTheConsentScreenIsStoredAndStartGoesOn() throws Exception {
        AppStart.launch();
        AlertDialog dialog = AppStart.waitForDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        View screen = AppStart.waitFor(UserServicesConsentView.class);
        ((SwitchCompat) screen.findViewById(R.id.switch_validate_consent)).setChecked(true);
        screen.findViewById(R.id.button_master).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonMap("googleMaps", true),
                UserServicesConsentManager.Companion.getServicesConsentSaved(RuntimeEnvironment.getApplication()));
        AppStart.waitFor(PresentationView.class);
    }

    /** A choice stored for the services that the config names is read back: no dialog, start goes on. */
    @Test
    public void storedChoiceIsNotAskedAgain() throws Exception {
        UserServicesConsentManager.Companion.saveAllServicesConsentWithState(
                RuntimeEnvironment.getApplication(), Collections.singletonMap("googleMaps", false));
        AppStart.launch();
        AppStart.waitFor(PresentationView.class);
        assertNull("no consent dialog", ShadowDialog.getLatestDialog());
    }

    /** A choice stored for other services asks again with the update dialog; accepting enables the config's services. */
    @Test
    public void choiceForOtherServicesAsksAgainWithTheUpdateDialog() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UserServicesConsentManager.Companion.saveAllServicesConsentWithState(context, Collections.singletonMap("matomo", true));
        AppStart.launch();
        AlertDialog dialog = AppStart.waitForDialog();
        assertEquals(ConfigManager.Companion.getConfig().getUserConsent().getPopupUpdateConsentTitle(),
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonMap("googleMaps", true), UserServicesConsentManager.Companion.getServicesConsentSaved(context));
        AppStart.waitFor(PresentationView.class);
    }
}
