package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fr.jaltetra.ideocm.core.crypto.KeychainHelper;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** After signing in with a contact identity, refuse to link my existing health record (conciliation). */
@RunWith(RobolectricTestRunner.class)
public class ConciliationRefusalTest {

    @After
    public void stopBackend() {
        AppStart.stop();
    }

    /** Refused: the refusal date is kept (the proposal waits before it comes back) and the app goes on to the home. */
    @Test
    public void refusedKeepsTheRefusalDate() throws Exception {
        long before = System.currentTimeMillis();
        ConciliationTest.signInWithAContactIdentity();
        AppStart.waitFor(R.id.btn_decline).performClick();
        AppStart.waitFor(R.id.bottom_navigation);
        assertTrue(KeychainHelper.Companion.getLongValue(RuntimeEnvironment.getApplication(), "last_conciliation_demand_date") >= before);
        assertEquals("{}", StandInCalls.get("coordination/createRecordByPatient"));
    }
}
