package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import fr.jaltetra.ideocm.agenda.ribs.AgendaMyAppointmentsView;
import fr.jaltetra.ideocm.agenda.ribs.calendar.AgendaCalendarView;
import fr.jaltetra.ideocm.agenda.views.AppointmentCardView;
import java.time.DayOfWeek;
import java.time.LocalDate;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** An appointment with the coach, booked when subscribing to the programme's coaching service, then moved. */
@RunWith(RobolectricTestRunner.class)
public class CoachAppointmentTest {

    @After
    public void stopBackend() {
        AppStart.stop();
    }

    /**
     * A day and a slot of the coach's free hours; the appointment shows, then lists among the upcoming ones; moved to
     * another free slot from its options, it shows at its new date and the backend keeps it.
     */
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
        View card = AppStart.waitForText("Séance de coaching");
        while (!(card instanceof AppointmentCardView)) {
            card = (View) card.getParent();
        }

        // Its options offer to modify or cancel it: moved to the first slot of the next working day, it shows there.
        card.findViewById(R.id.imageView_option).performClick();
        AppStart.idle(500);
        assertNotNull(AppStart.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Annuler le rendez-vous"));
        HostSteps.tapSheetRow("Modifier le rendez-vous");
        AppStart.waitFor(AgendaCalendarView.class);
        do {
            day = day.plusDays(1);
        } while (day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY);
        HeSteps.tapDay(day);
        slot = (TextView) ((ViewGroup) AppStart.waitFor(R.id.flexBox_slots)).getChildAt(0);
        String hour = slot.getText().toString();
        slot.performClick();
        AppStart.waitFor(R.id.button_validate).performClick();
        AppStart.waitFor(AgendaMyAppointmentsView.class);
        card = AppStart.waitForText("Séance de coaching");
        while (!(card instanceof AppointmentCardView)) {
            card = (View) card.getParent();
        }
        assertEquals(String.valueOf(day.getDayOfMonth()), ((TextView) card.findViewById(R.id.textView_day_number)).getText().toString());
        assertEquals(hour, ((TextView) card.findViewById(R.id.textView_hour)).getText().toString());
        String dates = StandInCalls.get("ideoPlan/getDates");
        assertTrue(dates, dates.contains(day + "T" + hour.replace('h', ':')));
    }
}
