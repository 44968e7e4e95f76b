package fr.jaltetra.ideocm;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import fr.jaltetra.ideocm.core.form_creator.views.FormBooleanFieldView;
import fr.jaltetra.ideocm.core.form_creator.views.FormPersonSelectionFieldView;
import fr.jaltetra.ideocm.core.ui.views.CommentSectionView;
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_search.IdentitySearchView;
import fr.jaltetra.ideocm.core.common.choice_picker.ribs.ChoicePickerView;
import fr.jaltetra.ideocm.dac_request.ribs.dac_request_home.DACRequestHomeView;
import fr.jaltetra.ideocm.survey.ribs.surveyDetail.SurveyDetailInteractor;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The professional sends a request to the coordination support service (DAC). */
@RunWith(RobolectricTestRunner.class)
public class DacRequestTest {

    @After
    public void stopBackend() {
        ProSteps.stop();
    }

    /**
     * The DAC of the north (its parent chosen among the pro's main organisations), a support request made by the pro for Marie MARTIN (found in the identity search), informed,
     * of age (her legal guardian's section shows), Louise her child to contact, the pro her doctor, a description and a
     * PDF picked in the files app; the DAC's questionnaire answered: the file is
     * uploaded, then the request sent with it and the answers, and the home tells it is done.
     */
    @Test
    public void sendARequestWithAnAttachmentAndTheQuestionnaire() throws Exception {
        ProSteps.launch();
        HostSteps.installFilesApp();
        AppStart.openRubric("Plus");
        AppStart.tap("Demande DAC");
        AppStart.waitFor(R.id.button_creation).performClick();
        ChoiceSteps.pick("Centre de coordination"); // the pro's main organisations: the DACs' parent and the health centre
        AppStart.waitFor(ChoicePickerView.class).findViewById(R.id.button_validate).performClick();
        Context context = AppStart.screen().getContext();
        CoordinationSteps.choose(0, "DAC Rhône Nord");
        CoordinationSteps.choose(1, context.getString(R.string.dac_request_dac_type_appui));
        CoordinationSteps.nth(FormBooleanFieldView.class, 0).findViewById(R.id.radioButton_true).performClick();
        CoordinationSteps.nth(FormPersonSelectionFieldView.class, 0).findViewById(R.id.selectionView).performClick();
        AppStart.waitFor(IdentitySearchView.class);
        ProSteps.later();
        ProSteps.fill("Mart");
        AppStart.waitFor(R.id.btn_next_page).performClick();
        AppStart.tap("Martin Marie 03/11/1948");
        AppStart.waitFor(R.id.button).performClick();
        AppStart.waitForText(context.getString(R.string.dac_request_section_legal_guardian_title)); // Marie, born in 1948, is of age
        CoordinationSteps.nth(FormBooleanFieldView.class, 1).findViewById(R.id.radioButton_true).performClick();
        CoordinationSteps.nth(FormBooleanFieldView.class, 2).findViewById(R.id.radioButton_false).performClick();
        CoordinationSteps.nth(FormBooleanFieldView.class, 3).findViewById(R.id.radioButton_true).performClick();
        CoordinationSteps.nth(FormPersonSelectionFieldView.class, 1).findViewById(R.id.selectionView).performClick();
        AppStart.waitFor(IdentitySearchView.class);
        ProSteps.later();
        ProSteps.fill("Bern");
        AppStart.waitFor(R.id.btn_next_page).performClick();
        AppStart.tap("Bernard Louise 21/06/1952");
        AppStart.waitFor(R.id.button).performClick();
        CoordinationSteps.choose(2, "Enfant"); // the contact's link with the patient
        ((EditText) CoordinationSteps.nth(CommentSectionView.class, 0).findViewById(R.id.editText_comment)).setText("Retour à domicile à organiser");
        AppStart.waitFor(R.id.button_add_attachment).performClick();
        HostSteps.tapSheetRow("Ajouter un document");
        HostSteps.pick("ordonnance.pdf", "application/pdf", "%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.US_ASCII));
        AppStart.waitForText("ordonnance.pdf");
        AppStart.waitFor(R.id.button_validate).performClick();

        // The questionnaire's page (played here): its script hands the answers to the app's "Android" interface.
        WebView page = (WebView) AppStart.waitFor(R.id.web_survey_viewer);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        SurveyDetailInteractor android = (SurveyDetailInteractor) shadowOf(page).getJavascriptInterface("Android");
        Thread bridge = new Thread(() -> android.sendQuest("{\"values\":[{\"idchamp\":\"201\",\"unit\":\"\",\"value\":\"DOMICILE\"},"
                + "{\"idchamp\":\"202\",\"unit\":\"\",\"value\":\"Aide à la toilette\"}]}"), "JavaBridge");
        bridge.start();
        bridge.join();

        AppStart.waitFor(DACRequestHomeView.class);
        AppStart.waitForText(context.getString(R.string.dac_request_creation_done));
        String file = StandInCalls.get("+dacFiles");
        assertTrue(file, file.contains("\"fileName\":\"ordonnance.pdf\",\"contentType\":\"application/pdf\",\"content\":\"JVBERi0xLjQKJSVFT0YK\\n\",\"id\":\"1001\""));
        String sent = StandInCalls.get("dac/addOrUpdateDemand");
        assertTrue(sent, sent.contains("\"organisationId\":\"ORG-11\",\"piecesjointes\":[{\"identifiantFichier\":1001,\"nomFichier\":\"ordonnance.pdf\"}]")
                && sent.contains("\"description\":\"Retour à domicile à organiser\"") && sent.contains("\"patient\":{\"contactType\":\"IDENTITY\",\"contactId\":\"PAT0002\"}")
                && sent.contains("\"type\":\"APPUI\"") && sent.contains("\"idLienPatient\":\"ENFANT\"") && sent.contains("{\"idChamp\":202,\"valeurReponse\":\"Aide à la toilette\""));
    }
}
