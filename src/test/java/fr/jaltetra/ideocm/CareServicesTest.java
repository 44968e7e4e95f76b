/*
 * Drives the patient's Services rubric: it subscribes to a service, first trying to validate with
 * no consent answered, which must show the no-consent message, then accepting the consent. It
 * checks the activation line and, through the row's menu, that the consent card shows as accepted.
 * It then cancels the service and checks the cancellation line. servicesShown scrolls the list to
 * its end before each search, because the service rows follow the programmes and the finders only
 * match shown views. since reads the date line.
 */
package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import fr.jaltetra.ideocm.consent.views.ConsentCardView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Care services, subscribed with their consents and cancelled, from the "Services" rubric. */
@RunWith(RobolectricTestRunner.class)
public class CareServicesTest {

    @After
    public void stopBackend() {
        AppStart.stop();
    }

    /**
     * The programme and the service show; subscribing asks for the service's consent (validating with none answered is
     * refused), then the service shows as subscribed; its menu manages its consents, the one given shown accepted;
     * cancelling it shows it as cancelled.
     */
    @Test
    public void aServiceIsSubscribedWithItsConsentThenCancelled() throws Exception {
        AppStart.launch();
        AppStart.toHome("patient", "patient-password");
        HeSteps.openMore("Services");
        AppStart.waitForText("Programme Cœur");
        // Scrolled first, or the subscribe button below the programmes may not be laid out yet.
        servicesShown();
        AppStart.tap(HeSteps.text(R.string.dap_service_subscribe_button));
        AppStart.waitForDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Validating with no consent answered must be refused, which the next line checks by its
        // message.
        AppStart.tap(HeSteps.text(R.string.validate));
        AppStart.waitForText(HeSteps.text(R.string.dap_appointement_no_consent));
        AppStart.tap(HeSteps.text(R.string.consent_button_accept));
        AppStart.tap(HeSteps.text(R.string.validate));
        AppStart.waitForText(HeSteps.text(R.string.dap_service_on_subscribed_service_toast));
        servicesShown();
        AppStart.waitForText(HeSteps.text(R.string.dap_service_cancel_button));
        // Formatting the string with "" yields its fixed prefix, so the check ignores the date
        // that follows.
        assertTrue(since().startsWith(HeSteps.text(R.string.dap_service_activated_since, "")));
        ((View) AppStart.waitFor(R.id.textView_activation_date).getParent()).findViewById(R.id.imageView_threeDots).performClick();
        // The sheet is opened by the three-dots icon that sits next to the activation date line.
        HostSteps.tapSheetRow("Gérer mes consentements");
        View consent = AppStart.waitForText("Partage de mes données avec le coach");
        // Climbs from the consent title up to its card to read the card's state.
        while (!(consent instanceof ConsentCardView)) {
            consent = (View) consent.getParent();
        }
        assertEquals(ConsentCardView.State.Accepted, ((ConsentCardView) consent).getCurrentState());
        ProSteps.back();
        // Scrolled again, because the list is shown afresh after going back.
        servicesShown();

        AppStart.tap(HeSteps.text(R.string.dap_service_cancel_button));
        AppStart.waitForDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.waitForText(HeSteps.text(R.string.dap_service_on_canceled_service_toast));
        servicesShown();
        AppStart.waitForText(HeSteps.text(R.string.dap_service_subscribe_button));
        // The line now starts with the cancelled prefix instead of the activated one.
        assertTrue(since().startsWith(HeSteps.text(R.string.dap_service_canceled_since, "")));
    }

    /** The list scrolled to its end, where the services follow the programmes. */
    private static void servicesShown() throws InterruptedException {
        AppStart.idle(500);
        RecyclerView list = (RecyclerView) AppStart.waitFor(R.id.recyclerView_dapService_list);
        // Scrolls to the last position, so the list must hold at least one item.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppStart.idle(200);
    }

    private static String since() throws InterruptedException {
        return ((TextView) AppStart.waitFor(R.id.textView_activation_date)).getText().toString();
    }
}
