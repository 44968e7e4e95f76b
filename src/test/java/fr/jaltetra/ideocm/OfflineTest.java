package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** With the network gone the app keeps working; what is made meanwhile is sent when the network returns. */
@RunWith(RobolectricTestRunner.class)
public class OfflineTest {

    @After
    public void stopBackend() {
        AppStart.stop();
    }

    /** Offline, the banner says so and a wound photo waits in the list, unsent; when the network returns the banner
     *  tells of the sending, the backend keeps the photo, the list shows it sent, and the banner goes. The same with the
     *  menu's offline mode: a photo waits until the banner's way back online is tapped. */
    @Test
    public void aPhotoTakenOfflineIsSentWhenTheNetworkReturns() throws Exception {
        AppStart.launch();
        AppStart.toHome("patient", "patient-password");
        WoundSteps.open();
        TlmSteps.network(false);
        View banner = AppStart.waitFor(R.id.cl_offline_indicator);
        TextView state = banner.findViewById(R.id.tv_description_offline);
        assertEquals(banner.getResources().getString(R.string.network_unavailable), state.getText().toString());
        WoundSteps.takePhoto();
        WoundSteps.scanCode("1001");
        AppStart.waitFor(R.id.btn_validate).performClick();
        View waiting = AppStart.waitFor(R.id.rv_woundPhotoWaiting);
        AppStart.idle(1000);
        assertTrue(waiting.findViewById(R.id.iv_cell).isShown());
        assertEquals("{}", Conversations.get("photo/sendPhoto"));
        TlmSteps.network(true);
        AppStart.waitForText(banner.getResources().getString(R.string.network_sending_success));
        assertTrue(Conversations.get("photo/sendPhoto").contains("\"woundCode\":\"1001\""));
        assertTrue(AppStart.waitFor(R.id.rv_woundPhotoOngoing).findViewById(R.id.iv_status_icon).isShown());
        AppStart.idle(6000);
        assertEquals(View.GONE, banner.getVisibility());

        String first = Conversations.get("photo/sendPhoto");
        ProSteps.tapToolbarButton("btnMenu");
        HostSteps.tapSheetRow("Activer le mode hors-ligne");
        AppStart.waitForText(banner.getResources().getString(R.string.network_offline));
        WoundSteps.takePhoto();
        WoundSteps.scanCode("1001");
        AppStart.waitFor(R.id.btn_validate).performClick();
        AppStart.idle(1000);
        assertEquals(first, Conversations.get("photo/sendPhoto"));
        AppStart.tap(banner.getResources().getString(R.string.network_offline_disable));
        AppStart.waitForText(banner.getResources().getString(R.string.network_sending_success));
        assertNotEquals(first, Conversations.get("photo/sendPhoto"));
    }
}
