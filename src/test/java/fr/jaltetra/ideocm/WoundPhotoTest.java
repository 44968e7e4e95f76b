package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A wound photo from the camera, with the patient code that the QR-code scanner reads, sent to the care team. */
@RunWith(RobolectricTestRunner.class)
public class WoundPhotoTest {

    @After
    public void stopBackend() {
        AppStart.stop();
    }

    /** A code typed wrong by hand is refused by the backend: the photo waits, failed, with the "unknown patient code"
     *  message; sent again with the scanned code, it is kept by the backend and listed as sent. */
    @Test
    public void aPhotoSentWithTheScannedPatientCodeIsListedAsSent() throws Exception {
        AppStart.launch();
        AppStart.toHome("patient", "patient-password");
        WoundSteps.open();
        WoundSteps.takePhoto();
        ((EditText) AppStart.waitFor(R.id.et_patientCode)).setText("PAT0002");
        ((EditText) AppStart.waitFor(R.id.editText_comment)).setText("Plaie au talon");
        AppStart.waitFor(R.id.btn_validate).performClick();
        View waiting = AppStart.waitFor(R.id.rv_woundPhotoWaiting);
        AppStart.waitForText(waiting.getResources().getString(R.string.wound_photo_patient_code_unknown));
        waiting.findViewById(R.id.iv_cell).performClick();
        HostSteps.tapSheetRow(waiting.getResources().getString(R.string.wound_photo_send_action));
        WoundSteps.scanCode("1001");
        assertEquals("1001", ((EditText) AppStart.waitFor(R.id.et_patientCode)).getText().toString());
        AppStart.waitFor(R.id.btn_validate).performClick();
        AppStart.waitForText(waiting.getResources().getString(R.string.wound_photos_send_success));
        View sent = AppStart.waitFor(R.id.rv_woundPhotoOngoing);
        assertTrue(sent.findViewById(R.id.iv_status_icon).isShown());
        assertEquals(View.GONE, sent.findViewById(R.id.tv_error).getVisibility());
        String kept = Conversations.get("photo/sendPhoto");
        assertTrue(kept, kept.contains("\"woundCode\":\"1001\"") && kept.contains("Plaie au talon"));
    }
}
