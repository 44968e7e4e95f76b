package fr.jaltetra.ideocm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Switch;
import androidx.appcompat.widget.SwitchCompat;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My notification preferences, from the profile. */
@RunWith(RobolectricTestRunner.class)
public class NotificationPreferencesTest {

    @After
    public void stopBackend() {
        AppStart.stop();
    }

    /**
     * A channel switched on in a category (its type read by its label) is sent on leaving it and shows on again; a
     * telemedicine switch (each beside its label) is sent and read back on reopening.
     */
    @Test
    public void aSwitchChangedIsSavedAndReadBack() throws Exception {
        AppStart.launch();
        AppStart.toHome("patient", "patient-password");
        ProfileScreens.openProfile();
        ProfileScreens.tapOption("openNotificationsPreferences");
        AppStart.tap("Messagerie");
        AppStart.waitForText("NOUVEAU MESSAGE"); // the type's label, as the list heads it (in capitals)
        Switch push = channel("Push mobile");
        assertFalse(push.isChecked());
        push.performClick();
        ProSteps.back();
        AppStart.tap("Messagerie");
        assertTrue(channel("Push mobile").isChecked());
        assertTrue(Conversations.post("notifications/preferences/search", "{}").contains("{\"activate\":true,\"appCode\":\"IDEOCM\",\"medium\":\"PUSH_APPLICATION\""));
        ProSteps.back();
        ProSteps.back();
        ProfileScreens.tapOption("openTlmNotificationsPreferences");
        SwitchCompat workflow = (SwitchCompat) AppStart.waitFor(R.id.switch_workflow_notifications);
        AppStart.waitForText("Notifications des dossiers");
        AppStart.waitForText("Notifications des workflows");
        assertFalse(workflow.isChecked());
        workflow.performClick();
        ProSteps.back();
        ProfileScreens.tapOption("openTlmNotificationsPreferences");
        assertTrue(((SwitchCompat) AppStart.waitFor(R.id.switch_workflow_notifications)).isChecked());
        assertTrue(((SwitchCompat) AppStart.waitFor(R.id.switch_case_notifications)).isChecked());
    }

    /** The switch of the channel row whose label shows that text. */
    private static Switch channel(String label) throws InterruptedException {
        View row = (View) AppStart.waitForText(label).getParent();
        return row.findViewById(R.id.sw_setting_activation);
    }
}
