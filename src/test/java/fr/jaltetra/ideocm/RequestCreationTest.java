package fr.jaltetra.ideocm;

import android.widget.EditText;
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.EDemandeDetailView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J27: a new request, from the requests list (Plus, then Demandes). */
@RunWith(RobolectricTestRunner.class)
public class RequestCreationTest {

    @After
    public void stopBackend() {
        AppStart.stop();
    }

    /** a motive and a comment make a new request, which the backend keeps and the app opens. */
    @Test
    public void aMotiveAndACommentCreateARequest() throws Exception {
        AppStart.launch();
        AppStart.toHome("patient", "patient-password");
        AppStart.openRubric("Plus");
        AppStart.tap("Demandes");
        AppStart.waitFor(R.id.fab_add_subject_root).performClick();
        AppStart.waitFor(R.id.textRightIcon_motive).performClick();
        DocsSteps.tapListItem("Renouvellement d'ordonnance");
        AppStart.tap(AppStart.screen().getResources().getString(R.string.edemande_creation_choice_picker_button));
        ((EditText) AppStart.waitFor(R.id.editText_comment)).setText("Mon traitement se termine");
        AppStart.waitFor(R.id.button_validate).performClick();
        AppStart.waitFor(EDemandeDetailView.class);
        AppStart.waitForText("Mon traitement se termine");
    }
}
