package fr.jaltetra.ideocm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import com.google.android.material.textfield.TextInputLayout;
import com.tiper.MaterialSpinner;
import fr.jaltetra.ideocm.userProfil.ribs.UserProfilView;
import fr.jaltetra.ideocm.userProfil.ribs.event_declaration.EventDeclarationView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Declare a health event from the profile. */
@RunWith(RobolectricTestRunner.class)
public class EventDeclarationTest {

    @After
    public void stopBackend() {
        AppStart.stop();
    }

    /**
     * The second patient (numeric record ids): an event of its case type picked in the list; validate stays off until a
     * comment is typed; the declaration is sent for the patient's case and the profile shows the server's confirmation.
     * The event of the patient's second pathway is offered too, and declared for that pathway.
     */
    @Test
    public void aPickedEventWithACommentIsDeclared() throws Exception {
        AppStart.launch();
        AppStart.toHome("patient2", "patient2-password");
        ProfileScreens.openProfile();
        AppStart.waitFor(R.id.btn_declare_event).performClick();
        AppStart.waitFor(EventDeclarationView.class);
        MaterialSpinner events = (MaterialSpinner) AppStart.waitFor(R.id.material_spinner_element);
        for (int i = 0; i < 500 && events.getAdapter() == null; i++) {
            AppStart.idle(20);
        }
        // Before a pick, neither the comment nor validate shows.
        assertFalse(AppStart.screen().findViewById(R.id.btn_validate).isShown());
        assertFalse(AppStart.screen().findViewById(R.id.textArea_add_comment).isShown());
        events.getEditText().performClick();
        ChoiceSteps.pick("Hospitalisation");
        Button validate = (Button) AppStart.waitFor(R.id.btn_validate);
        assertFalse(validate.isEnabled());
        ((TextInputLayout) AppStart.waitFor(R.id.textArea_add_comment)).getEditText().setText("Hospitalisé deux jours");
        assertTrue(validate.isEnabled());
        validate.performClick();
        AppStart.waitFor(UserProfilView.class);
        AppStart.waitForText("Événement déclaré : Hospitalisation");
        String sent = StandInCalls.get("+declaredEvents");
        assertTrue(sent, sent.contains("\"commentaire\":\"Hospitalisé deux jours\"") && sent.contains("\"evenementSanteId\":11")
                && sent.contains("\"parcoursId\":1") && sent.contains("\"patientId\":1002"));

        AppStart.waitFor(R.id.btn_declare_event).performClick();
        AppStart.waitFor(EventDeclarationView.class);
        events = (MaterialSpinner) AppStart.waitFor(R.id.material_spinner_element);
        for (int i = 0; i < 500 && events.getAdapter() == null; i++) {
            AppStart.idle(20);
        }
        events.getEditText().performClick();
        ChoiceSteps.pick("Décompensation cardiaque");
        ((TextInputLayout) AppStart.waitFor(R.id.textArea_add_comment)).getEditText().setText("Essoufflé");
        AppStart.waitFor(R.id.btn_validate).performClick();
        AppStart.waitForText("Événement déclaré : Décompensation cardiaque");
        sent = StandInCalls.get("+declaredEvents");
        assertTrue(sent, sent.contains("\"evenementSanteId\":21") && sent.contains("\"parcoursId\":2"));
    }
}
