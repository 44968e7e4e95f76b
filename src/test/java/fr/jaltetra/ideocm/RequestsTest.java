package fr.jaltetra.ideocm;

import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import android.widget.EditText;
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.EDemandeDetailView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J26: the patient's requests (Plus, then Demandes), from the backend's requests collection (stubs/backend/seed.json). */
@RunWith(RobolectricTestRunner.class)
public class RequestsTest {

    @After
    public void stopBackend() {
        AppStart.stop();
    }

    /** J26: the request that the backend holds for the patient is listed by its motive and opens on its details; a question asked there is sent and shows in its discussion. */
    @Test
    public void theBackendsRequestIsListedAndOpens() throws Exception {
        AppStart.launch();
        AppStart.toHome("patient", "patient-password");
        AppStart.openRubric("Plus");
        AppStart.tap("Demandes");
        AppStart.tap("Renouvellement d'ordonnance");
        AppStart.waitFor(EDemandeDetailView.class);
        AppStart.waitForText("Mon ordonnance se termine le 15");
        ((EditText) AppStart.waitFor(R.id.editText_send_text)).setText("Faut-il une prise de sang ?");
        AppStart.waitFor(R.id.imageView_send_icon).performClick();
        assertFalse(AppStart.waitForText("Faut-il une prise de sang ?") instanceof EditText);
    }
}
