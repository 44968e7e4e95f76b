package fr.jaltetra.ideocm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.widget.EditText;
import android.widget.EditText;
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.EDemandeDetailView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J26: the patient's requests (Plus, then Demandes), from the backend's requests collection (stubs/backend/seed.json). */
@RunWith(RobolectricTestRunner.class)
public class RequestsTest {

    @Before
    public void freshProcess() throws Exception {
        FreshProcess.start();
    }

    @After
    public void stopBackend() {
        ProSteps.stop();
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

    /** J26, the professional's app: Paul's case, Plus, Demandes lists his request with its status under the fast filters, to which "Plus de filtres" adds "Assignées à moi"; "Terminées" keeps none of it. */
    @Test
    public void theProfessionalFiltersThePatientsRequests() throws Exception {
        ProSteps.launch();
        AppStart.tap("Inclus");
        ProSteps.openTab("Plus");
        AppStart.tap("Demandes");
        AppStart.waitForText("Demande de rendez-vous");
        AppStart.waitForText("En cours");
        AppStart.tap("Plus de filtres");
        AppStart.tap("Assignées à moi");
        AppStart.tap("Valider");
        AppStart.waitForText("Assignées à moi");
        assertNull(AppStart.find(AppStart.screen(), fr.jaltetra.ideocm.dashboard_customizer.ribs.DashboardCustomizerView.class));
        AppStart.tap("Terminées");
        AppStart.waitFor(R.id.tv_list_empty_edemande_filter);
        assertNull(AppStart.findText(AppStart.screen(), "Demande de rendez-vous"));
    }
}
