/*
 * Drives a telemedicine record through the app against the backend, with Robolectric shadows
 * playing the web form's engine, the phone's location and the network. The single test first
 * downloads one record and opens it offline. It then works in another record's report form,
 * answering each script the app evaluates (TlmSteps.script) and tapping the form's links
 * (TlmSteps.tapFormLink). After sending, it checks the record content the backend kept. Order
 * matters: the network is cut only after the download, and each answer must match the script the
 * app ran last.
 */
package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import fr.jaltetra.ideocm.tlmForm.ribs.tlmFormDetail.TLMFormDetailInteractor;
import fr.jaltetra.ideocm.tlmWorklist.ribs.TLMWorklistView;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A telemedicine record's content: its form, files, folders and DICOM images. */
@RunWith(RobolectricTestRunner.class)
public class TlmRecordContentTest {

    /**
     * JUnit runs this after each test, even a failed one, so the backend does not outlive the
     * test.
     */
    @After
    public void stopBackend() {
        ProSteps.stop();
    }

    /**
     * Emma Dubois's record, downloaded, opens offline on its content. In Alice Petit's record, the report form goes to its last page; its buttons
     * write the phone's place (in Grenoble) into the page, add a PDF that the files app gives,
     * add the "Imagerie" folder, sign the form and send it as PDF by secure mail; the PDF is then deleted from the
     * document viewer; the MRI study opens on its series' first image of two.
     */
    @Test
    public void formFilesFolderAndDicomSeries() throws Throwable {
        TlmSteps.launch();
        HostSteps.installFilesApp();
        AppStart.tap("Télédermatologie");
        AppStart.waitFor(TLMWorklistView.class);
        TlmSteps.tapInRow("Dubois Emma", R.id.iv_top_right_image);
        HostSteps.tapSheetRow("Télécharger le dossier");
        AppStart.waitForDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Three seconds of idling let the download finish before the network is cut; otherwise the
        // offline open would have nothing stored to show.
        AppStart.idle(3000);
        TlmSteps.network(false);
        AppStart.tap("Dubois Emma");
        AppStart.waitForText("Photo du grain de beauté");
        ProSteps.back();
        TlmSteps.network(true);
        AppStart.tap("Petit Alice");
        AppStart.tap("Compte rendu");
        WebView form = TlmSteps.loadForm();
        AppStart.waitFor(R.id.button_next_page).performClick();
        TlmSteps.script(form, "setNextPage();", null);
        ((TLMFormDetailInteractor) shadowOf(form).getJavascriptInterface("Android")).updatePagination();
        // Answering "false" means this is the last page, so the next-page button must be hidden.
        TlmSteps.script(form, "isNextPage();", "false");
        assertEquals(View.INVISIBLE, AppStart.screen().findViewById(R.id.button_next_page).getVisibility());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager phone = (LocationManager) AppStart.screen().getContext().getSystemService(Context.LOCATION_SERVICE);
        Location grenoble = new Location(LocationManager.GPS_PROVIDER);
        grenoble.setLatitude(45.1921);
        grenoble.setLongitude(5.7281);
        shadowOf(phone).setLocationEnabled(true);
        shadowOf(phone).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(phone).setLastKnownLocation(LocationManager.GPS_PROVIDER, grenoble);
        TlmSteps.tapFormLink(form, "Me localiser");
        // The app writes the place rounded to two decimals with decimal commas: 45.1921 becomes
        // 45,19 and 5.7281 becomes 5,73.
        TlmSteps.script(form, "insererCoordonneesGPS('geoloc','','lieu','Grenoble 45,19 5,73',", null);

        TlmSteps.tapFormLink(form, "Ajouter un fichier");
        // The picked bytes are only a PDF header and end marker, which is enough for a file named
        // and typed as a PDF.
        HostSteps.pick("analyse.pdf", "application/pdf", "%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.US_ASCII));
        AppStart.waitForText(AppStart.screen().getResources().getString(R.string.tlm_form_action_record_updated));
        TlmSteps.tapFormLink(form, "Ajouter un dossier");
        TlmSteps.tapFormLink(form, "Signer et envoyer");
        // Answering "false" reports the form as unsigned, so the app asks for confirmation in a
        // dialog before it signs.
        TlmSteps.script(form, "checkIfSigned('signature')", "false");
        AppStart.waitForDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TlmSteps.script(form, "insererInfoUser(", "null");
        TlmSteps.script(form, "signer('signature')", "true");
        AppStart.waitForText(AppStart.screen().getResources().getString(R.string.tlm_form_action_email_mss_success));
        ProSteps.back();
        // Once the form is sent, the page must no longer report unsaved changes.
        TlmSteps.script(form, "isModifie();", "false");
        String content = StandInCalls.get("record/D102/content");
        assertTrue(content, content.contains("\"analyse.pdf\"") && content.contains("\"Imagerie\""));

        TlmSteps.scrollAndTap("analyse.pdf");
        AppStart.waitFor(R.id.pdfView_documentViewer);
        ProSteps.tapToolbarButton("btnMenu");
        HostSteps.tapSheetRow("Supprimer le fichier");
        AppStart.waitForDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.waitForText(AppStart.screen().getResources().getString(R.string.tlm_record_content_file_deleted));
        assertFalse(StandInCalls.get("record/D102/content").contains("analyse.pdf"));
        // Polls up to 500 times at 20 ms each, about ten seconds, until the refreshed list no
        // longer shows the file.
        for (int i = 0; i < 500 && AppStart.findText(AppStart.screen(), "analyse.pdf") != null; i++) {
            AppStart.idle(20); // the content list shown again without the file
        }

        TlmSteps.scrollAndTap("IRM du dos");
        AppStart.tap("Coupe axiale");
        // "1/2" is the counter for the series' first image out of two.
        AppStart.waitForText("1/2");
        assertNotNull(((ImageView) AppStart.waitFor(R.id.iv_dicomImage)).getDrawable());
    }
}
