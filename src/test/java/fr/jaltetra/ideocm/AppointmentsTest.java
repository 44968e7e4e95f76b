package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J32: my appointments, upcoming and past, from the agenda backend. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentsTest {

    @After
    public void stopBackend() {
        AppStart.stop();
    }

    /**
     * Plus, then "Rendez-vous": the upcoming appointment and the past one of the backend show in their own sections; the
     * upcoming one, cancelled from its options, shows cancelled when the screen is opened again.
     */
    @Test
    public void upcomingAndPastAppointmentsShow() throws Exception {
        AppStart.launch();
        AppStart.toHome("patient", "patient-password");
        openPlusItem("Rendez-vous");
        ViewGroup next = (ViewGroup) AppStart.waitFor(R.id.linearLayout_next_appointments);
        ViewGroup done = (ViewGroup) AppStart.waitFor(R.id.linearLayout_done_appointments);
        assertEquals("Consultation de suivi", ((TextView) next.getChildAt(0).findViewById(R.id.textView_title)).getText().toString());
        assertEquals("Bilan initial", ((TextView) done.getChildAt(0).findViewById(R.id.textView_title)).getText().toString());
        next.getChildAt(0).findViewById(R.id.imageView_option).performClick();
        HostSteps.tapSheetRow("Annuler le rendez-vous");
        AppStart.waitForDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.waitForText(AppStart.screen().getResources().getString(R.string.agenda_dialog_cancel_done));
        openPlusItem("Rendez-vous");
        next = (ViewGroup) AppStart.waitFor(R.id.linearLayout_next_appointments);
        assertEquals(View.VISIBLE, next.getChildAt(0).findViewById(R.id.textView_cancel).getVisibility());
    }

    /** Opens the bottom bar's "Plus" and taps the secondary menu's row of that rubric. */
    static void openPlusItem(String rubric) throws InterruptedException {
        AppStart.openRubric("Plus");
        RecyclerView menu = (RecyclerView) AppStart.waitFor(R.id.rv_rubric_list);
        for (int i = 0; i < menu.getChildCount(); i++) {
            View row = menu.getChildAt(i);
            TextView label = row.findViewById(R.id.textView_mainLabel);
            if (label != null && rubric.contentEquals(label.getText())) {
                row.performClick();
            }
        }
        AppStart.idle(500);
    }
}
