package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;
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

/** Billing a telemedicine act from a record's form. */
@RunWith(RobolectricTestRunner.class)
public class TlmBillingTest {

    @After
    public void stopBackend() {
        ProSteps.stop();
    }

    /**
     * The form's billing button offers the professional's two establishments (the directory's activities of MARTIN
     * Pierre, not another professional's clinic); at the Centre hospitalier Sud, in hospital mode, the act "Téléexpertise
     * de niveau 2" is billed to its unit. Billed again, at the Nord by the external operator, the form shows the first
     * bill, warns that MARTIN Pierre (the account's one name) sent it, and the backend refuses it.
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
        chooseTheEstablishment("Centre hospitalier Sud", R.string.billing_selection_hospit_title);
        AppStart.waitForText("Centre hospitalier Sud");
        List<MaterialSpinner> units = new ArrayList<>();
        ProSteps.collect(AppStart.screen(), MaterialSpinner.class, units);
        units.get(0).getEditText().performClick();
        ChoiceSteps.pick("Unité de télémédecine");
        billTheAct(1);
        AppStart.waitForText(AppStart.screen().getResources().getString(R.string.billing_send_sephira_taskable_ok_label));

        TlmSteps.tapFormLink(form, "Facturer");
        chooseTheEstablishment("Centre hospitalier Nord", R.string.billing_selection_sephira_title);
        billTheAct(0);
        AlertDialog warning = AppStart.waitForDialog();
        assertTrue(((TextView) warning.findViewById(android.R.id.message)).getText().toString().contains("déjà été envoyé par MARTIN Pierre"));
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.waitForText(AppStart.screen().getResources().getString(R.string.billing_send_hospital_taskable_ko_label));
    }

    /** The establishment chosen among the professional's two (under the screen's headings), then the billing mode of that button. */
    private static void chooseTheEstablishment(String establishment, int mode) throws InterruptedException {
        AppStart.waitForText(AppStart.screen().getResources().getString(R.string.billing_form_practitioner_section_title));
        MaterialSpinner establishments = (MaterialSpinner) AppStart.waitFor(R.id.sp_establishment);
        assertEquals(2, establishments.getAdapter().getCount());
        establishments.getEditText().performClick();
        ChoiceSteps.pick(establishment);
        AppStart.waitFor(R.id.btn_validate).performClick();
        AppStart.tap(AppStart.screen().getResources().getString(mode));
    }

    /** The act form (its selects from the first of the act), whose practitioner is the signed-in professional (the directory's MARTIN Pierre): the act, no healthcare indicator, the sickness insurance (external operator); then send. */
    private static void billTheAct(int first) throws InterruptedException {
        AppStart.waitFor(R.id.btn_validateBilling);
        AppStart.waitForText("MARTIN Pierre");
        List<MaterialSpinner> selects = new ArrayList<>();
        ProSteps.collect(AppStart.screen(), MaterialSpinner.class, selects);
        selects.get(first).getEditText().performClick();
        ChoiceSteps.pick("Téléexpertise de niveau 2");
        selects.get(first + 1).getEditText().performClick();
        ChoiceSteps.pick("Aucun");
        if (first == 0) {
            selects.get(2).getEditText().performClick();
            ChoiceSteps.pick("Maladie");
        }
        AppStart.waitFor(R.id.btn_validateBilling).performClick();
    }
}
