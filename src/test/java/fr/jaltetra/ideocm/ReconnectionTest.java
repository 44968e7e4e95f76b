package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import fr.jaltetra.ideocm.core.crypto.KeychainHelper;
import fr.jaltetra.ideocm.reconnection.ribs.ReconnectionView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Back in the app after a pause longer than the config's PIN delay, the user types the PIN again. */
@RunWith(RobolectricTestRunner.class)
public class ReconnectionTest {

    @After
    public void stopBackend() {
        AppStart.stop();
    }

    /**
     * Two minutes in the background (the delay is 60 s): the PIN screen shows; a wrong PIN is refused with the unlock
     * screen's error text, the right one closes it.
     */
    @Test
    public void afterTheDelayThePinIsAskedAgain() throws Exception {
        AppStart.launch();
        AppStart.toHome("patient", "patient-password");
        // The home asks for the notifications permission: the user grants it in the system's dialog, and that return
        // to the app is not checked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        AppStart.controller.pause().resume();
        AppStart.idle(200);
        AppStart.controller.pause().stop();
        AppStart.idle(200);
        Context context = RuntimeEnvironment.getApplication();
        long left = KeychainHelper.Companion.getLongValue(context, "timestamp_before_background");
        KeychainHelper.Companion.setLongValue(context, left - 120_000, "timestamp_before_background");
        AppStart.controller.restart().resume();
        View reconnection = AppStart.waitFor(ReconnectionView.class);
        assertFalse(reconnection.findViewById(R.id.tv_errorPinCodeConnexion).isShown());
        ((EditText) AppStart.waitFor(R.id.pinview_choiceAuthentification)).setText("9999");
        assertEquals(context.getString(R.string.input_pin_code_error),
                ((TextView) AppStart.waitFor(R.id.tv_errorPinCodeConnexion)).getText().toString());
        ((EditText) AppStart.waitFor(R.id.pinview_choiceAuthentification)).setText(AppStart.PIN);
        AppStart.idle(3000);
        assertNull(AppStart.find(AppStart.screen(), ReconnectionView.class));
        AppStart.waitFor(R.id.bottom_navigation);
    }
}
