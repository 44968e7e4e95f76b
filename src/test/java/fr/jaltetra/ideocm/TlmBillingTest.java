package fr.jaltetra.ideocm;

import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.tiper.MaterialSpinner;
import fr.jaltetra.ideocm.tlmWorklist.ribs.TLMWorklistView;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J64: billing a telemedicine act from a record's form. */
@RunWith(RobolectricTestRunner.class)
public class TlmBillingTest {

    @After
    public void stopBackend() {
        ProSteps.stop();
    }

    /**
     * The form's billing button opens the act form of the external operator (no establishment of the professional has
     * hospital billing); the act "Téléexpertise de niveau 2" is billed. Billed again, the form shows the first bill,
     * warns that MARTIN Pierre (the account's one name) sent it, and the backend refuses it.
     */
    @Test
    public void anActIsBilledOnceThenRefused() throws Throwable {
        TlmSteps.launch();
        AppStart.tap("Télédermatologie");
        AppStart.waitFor(TLMWorklistView.class);
        AppStart.tap("Petit Alice");
        AppStart.tap("Compte rendu");
        WebView form = TlmSteps.loadForm();
        TlmSteps.tapFormLink(form, "Facturer");
        billTheAct();
        AppStart.waitForText(AppStart.screen().getResources().getString(R.string.billing_send_sephira_taskable_ok_label));

        TlmSteps.tapFormLink(form, "Facturer");
        billTheAct();
        AlertDialog warning = AppStart.waitForDialog();
        assertTrue(((TextView) warning.findViewById(android.R.id.message)).getText().toString().contains("déjà été envoyé par MARTIN Pierre"));
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.waitForText(AppStart.screen().getResources().getString(R.string.billing_send_hospital_taskable_ko_label));
    }

    /** The act form, whose practitioner is the signed-in professional (the directory's MARTIN Pierre): the act, no healthcare indicator, the sickness insurance; then send. */
    private static void billTheAct() throws InterruptedException {
        AppStart.waitFor(R.id.btn_validateBilling);
        AppStart.waitForText("MARTIN Pierre");
        List<MaterialSpinner> selects = new ArrayList<>();
        ProSteps.collect(AppStart.screen(), MaterialSpinner.class, selects);
        selects.get(0).getEditText().performClick();
        ChoiceSteps.pick("Téléexpertise de niveau 2");
        selects.get(1).getEditText().performClick();
        ChoiceSteps.pick("Aucun");
        selects.get(2).getEditText().performClick();
        ChoiceSteps.pick("Maladie");
        AppStart.waitFor(R.id.btn_validateBilling).performClick();
    }
}
