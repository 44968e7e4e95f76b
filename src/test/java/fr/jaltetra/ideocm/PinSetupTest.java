package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;

import fr.jaltetra.ideocm.core.crypto.KeychainHelper;
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.InstantMessagingListView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The first sign-in sets up a PIN, then the app opens its first module. */
@RunWith(RobolectricTestRunner.class)
public class PinSetupTest {

    @After
    public void stopBackend() {
        AppStart.stop();
    }

    /** The PIN is stored, and the home shows the first rubric of the config's bottom bar (the conversations). */
    @Test
    public void pinIsStoredAndTheFirstModuleOpens() throws Exception {
        AppStart.launch();
        AppStart.toHome("patient", "patient-password");
        AppStart.waitFor(InstantMessagingListView.class);
        assertEquals(AppStart.PIN, KeychainHelper.Companion.getStringValue(RuntimeEnvironment.getApplication(), "pinCode"));
    }
}
