package fr.jaltetra.ideocm;

import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.TextView;
import java.time.DayOfWeek;
import java.time.LocalDate;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J34: an appointment with the coach, booked when subscribing to the programme's coaching service. */
@RunWith(RobolectricTestRunner.class)
public class CoachAppointmentTest {

    @After
    public void stopBackend() {
        AppStart.stop();
    }

    /** A day and a slot of the coach's free hours; the appointment shows, then lists among the upcoming ones. */
    @Test
    public void aSlotOfTheCoachIsBooked() throws Exception {
        AppStart.launch();
        AppStart.toHome("patient", "patient-password");
        HeSteps.openMore("Services");
        AppStart.tap("Suivi à domicile");
        AppStart.tap(HeSteps.text(R.string.dap_service_subscribe_button));
        AppStart.waitForDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.waitForText(HeSteps.text(R.string.enrollment_appointment_button_select));
        HeSteps.settled();
        AppStart.tap(HeSteps.text(R.string.enrollment_appointment_button_select));
        HeSteps.settled();
        // The coach works Monday to Friday: the second working day from tomorrow on.
        LocalDate day = LocalDate.now().plusDays(1);
        for (int workingDays = 0; ; day = day.plusDays(1)) {
            if (day.getDayOfWeek() != DayOfWeek.SATURDAY && day.getDayOfWeek() != DayOfWeek.SUNDAY && ++workingDays == 2) {
                break;
            }
        }
        HeSteps.tapDay(day);
        TextView slot = (TextView) ((ViewGroup) AppStart.waitFor(R.id.flexBox_slots)).getChildAt(1);
        String time = slot.getText().toString().replace('h', ':');
        slot.performClick();
        AppStart.waitFor(R.id.button_validate).performClick();
        String shown = ((TextView) AppStart.waitFor(R.id.textView_appointment_date)).getText().toString();
        assertTrue(shown, shown.contains(" " + day.getDayOfMonth() + " ") && shown.endsWith(time));
        AppStart.waitFor(R.id.button_validate).performClick();
        AppStart.waitForText(HeSteps.text(R.string.dap_service_cancel_button));

        AppStart.controller.get().onBackPressed();
        AppointmentsTest.openPlusItem("Rendez-vous");
        AppStart.waitForText("Séance de coaching");
    }
}
