package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import fr.jaltetra.ideocm.consent.ribs.consent_global_consent_removal.GlobalConsentRemovalView;
import fr.jaltetra.ideocm.consent.views.ConsentCardView;
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.EDemandeDetailView;
import fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation.DataConsentInformationView;
import fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation.dataConsentValidation.DataConsentValidationView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My data consents, from the profile: a consent changed and validated; the consent's PDF, then the request to close my account. */
@RunWith(RobolectricTestRunner.class)
public class DataConsentsTest {

    @Before
    public void freshProcess() throws Exception {
        FreshProcess.start();
    }

    @After
    public void stopBackend() {
        AppStart.stop();
    }

    /**
     * The programme consent of the patient's organisation opens in the viewer; once the user's information is in (his
     * account has no validity date), withdrawing the consent asks through a dialog with its words; closing the account: a motive, the
     * confirmation switch, validate without a comment (refused), then with one: the closure request is sent, the account's
     * validity is updated and the consent withdrawn, and the consents screen shows again; "Mes demandes" lists the
     * closure request, of its type, by its motive, and it opens.
     */
    @Test
    public void pdfOpensThenTheClosureRequestIsSent() throws Exception {
        AppStart.launch();
        AppStart.toHome("patient2", "patient2-password");
        ProfileScreens.openProfile();
        ProfileScreens.tapOption("openConsents");
        AppStart.waitFor(DataConsentInformationView.class);
        AppStart.waitFor(R.id.button_see_consent).performClick();
        assertEquals(1, ((PDFView) AppStart.waitFor(R.id.pdfView_documentViewer)).getPageCount());
        AppStart.controller.get().onBackPressed();
        AppStart.idle(1000);
        AppStart.waitFor(R.id.button_remove_consent).performClick();
        AlertDialog withdrawal = AppStart.waitForDialog();
        assertEquals("Retirer mon consentement", ((TextView) withdrawal.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertTrue(((TextView) withdrawal.findViewById(android.R.id.message)).getText().toString().contains("retrait de votre consentement global"));
        withdrawal.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.waitFor(GlobalConsentRemovalView.class);
        AppStart.waitForText("Le retrait de vos consentements met fin à l'utilisation des services. Vos données ne seront plus partagées avec vos professionnels de santé.");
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
                && requests.contains("\"description\":\"Je quitte la région\"") && requests.contains("\"libelle\":\"Clôture du compte\""));
        assertTrue(StandInCalls.get("userinfo/modifyUserInfo").contains("accountValidityDate"));
        AppStart.controller.get().onBackPressed();
        AppStart.openRubric("Plus");
        AppStart.tap("Demandes");
        AppStart.tap("Je déménage");
        AppStart.waitFor(EDemandeDetailView.class);
        AppStart.waitForText("Je quitte la région");
    }

    /**
     * With several consents (the config's multiple consent): the research consent, refused, is accepted and the consents
     * validated: the backend keeps the new answer, and the consents' screen, opened again, shows it accepted.
     */
    @Test
    public void consentChangedThenValidated() throws Exception {
        StandInCalls.configure(config -> config.getAsJsonObject("features").getAsJsonObject("userProfile")
                .addProperty("isMultipleConsent", true));
        AppStart.launch();
        AppStart.toHome("patient2", "patient2-password");
        ProfileScreens.openProfile();
        ProfileScreens.tapOption("openConsents");
        AppStart.waitFor(R.id.button_see_multiple_consent).performClick();
        AppStart.waitFor(DataConsentValidationView.class);
        assertEquals(ConsentCardView.State.Refused, card("Recherche médicale").getCurrentState());
        card("Recherche médicale").findViewById(R.id.button_accept).performClick();
        AppStart.waitFor(R.id.button_data_consent_validation).performClick();
        AppStart.waitFor(DataConsentInformationView.class);
        JsonObject research = JsonParser.parseString(StandInCalls.get("+consentsPatient")).getAsJsonArray().get(1).getAsJsonObject();
        assertEquals("CONS-RECH", research.getAsJsonObject("consentement").get("consentementId").getAsString());
        assertTrue(research.toString(), research.get("value").getAsBoolean());
        AppStart.waitFor(R.id.button_see_multiple_consent).performClick();
        AppStart.waitFor(DataConsentValidationView.class);
        assertEquals(ConsentCardView.State.Accepted, card("Recherche médicale").getCurrentState());
    }

    /** The consent card of that title. */
    private static ConsentCardView card(String title) throws InterruptedException {
        View view = AppStart.waitForText(title);
        while (!(view instanceof ConsentCardView)) {
            view = (View) view.getParent();
        }
        return (ConsentCardView) view;
    }
}
