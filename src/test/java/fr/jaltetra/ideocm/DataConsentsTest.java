package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Spinner;
import com.github.barteksc.pdfviewer.PDFView;
import fr.jaltetra.ideocm.consent.ribs.consent_global_consent_removal.GlobalConsentRemovalView;
import fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation.DataConsentInformationView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J18: my data consents, from the profile: the consent's PDF, then the request to close my account. */
@RunWith(RobolectricTestRunner.class)
public class DataConsentsTest {

    @After
    public void stopBackend() {
        AppStart.stop();
    }

    /**
     * The programme consent of the patient's organisation opens in the viewer; closing the account: a motive, the
     * confirmation switch, validate without a comment (refused), then with one: the closure request is sent, the account's
     * validity is updated and the consent withdrawn, and the consents screen shows again.
     */
    @Test
    public void pdfOpensThenTheClosureRequestIsSent() throws Exception {
        StandInCalls.configure(config -> config.getAsJsonObject("features").getAsJsonObject("userProfile")
                .getAsJsonObject("dataConsent").addProperty("requestTypeId", "CLOTURE_COMPTE"));
        AppStart.launch();
        AppStart.toHome("patient2", "patient2-password");
        ProfileScreens.openProfile();
        ProfileScreens.tapOption("openConsents");
        AppStart.waitFor(DataConsentInformationView.class);
        AppStart.waitFor(R.id.button_see_consent).performClick();
        assertEquals(1, ((PDFView) AppStart.waitFor(R.id.pdfView_documentViewer)).getPageCount());
        AppStart.controller.get().onBackPressed();
        AppStart.waitFor(R.id.button_remove_consent).performClick();
        AppStart.waitForDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.waitFor(GlobalConsentRemovalView.class);
        AppStart.waitForText("Consent gcr text description");
        ((Spinner) AppStart.waitFor(R.id.spinner_motives)).setSelection(2);
        AppStart.waitForText("Je déménage");
        AppStart.waitFor(R.id.switch_remove_consent).performClick();
        AppStart.waitFor(R.id.button_remove_consent).performClick();
        AppStart.waitForText(AppStart.screen().getResources().getString(R.string.consent_gcr_description_is_mandatory));
        ((EditText) AppStart.waitFor(R.id.editText_comment)).setText("Je quitte la région");
        AppStart.waitFor(R.id.button_remove_consent).performClick();
        AppStart.waitFor(DataConsentInformationView.class);
        String requests = StandInCalls.get("+demandes");
        assertTrue(requests, requests.contains("\"type\":\"CLOTURE_COMPTE\"") && requests.contains("\"codeMotif\":[\"CLOT-2\"]")
                && requests.contains("\"description\":\"Je quitte la région\""));
        assertTrue(StandInCalls.get("userinfo/modifyUserInfo").contains("accountValidityDate"));
    }
}
