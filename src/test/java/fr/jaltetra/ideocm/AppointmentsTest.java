package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import fr.jaltetra.ideocm.agenda.managers.AgendaManager;
import fr.jaltetra.ideocm.agenda.ribs.history.AgendaHistoryView;
import fr.jaltetra.ideocm.agenda.views.AppointmentCardView;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My appointments, upcoming and past, from the agenda backend. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentsTest {

    @Before
    public void freshProcess() throws Exception {
        FreshProcess.start();
    }

    @After
    public void stopBackend() {
        AppStart.stop();
    }

    /**
     * Plus, then "Rendez-vous": the upcoming appointment and the past one of the backend show in their own sections; the
     * upcoming one, cancelled from its options, shows cancelled when the screen is opened again. The history shows the past
     * ones a page of ten at a time, newest first; scrolled to its end, it adds the next page, without repeats.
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

        AppStart.tap(AppStart.screen().getResources().getString(R.string.agenda_see_more_appointments));
        ViewGroup history = AppStart.waitFor(AgendaHistoryView.class).findViewById(R.id.linearLayout_container);
        for (int i = 0; i < 500 && cardTitles(history).isEmpty(); i++) {
            AppStart.idle(20);
        }
        assertEquals("Bilan initial", cardTitles(history).get(0));
        assertEquals(10, cardTitles(history).size());
        // Scrolled to its end: the frame that follows tells the scroll's listeners, as Android's drawing does.
        ScrollView scroll = (ScrollView) AppStart.waitFor(R.id.scrollview);
        assertTrue(scroll.canScrollVertically(1));
        scroll.scrollTo(0, history.getHeight());
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(scroll.getViewTreeObserver(), "dispatchOnScrollChanged");
        for (int i = 0; i < 500 && cardTitles(history).size() == 10; i++) {
            AppStart.idle(20);
        }
        assertEquals(12, new HashSet<>(cardTitles(history)).size());
        assertEquals(12, cardTitles(history).size());
    }

    /**
     * The reminder of the upcoming appointment, added to the phone's calendar, stays when the screen is opened again and
     * the appointments are fetched again: its card offers no reminder any more.
     */
    @Test
    public void aReminderStaysWhenTheAppointmentsAreFetchedAgain() throws Exception {
        AppStart.launch();
        AppStart.toHome("patient", "patient-password");
        openPlusItem("Rendez-vous");
        ViewGroup next = (ViewGroup) AppStart.waitFor(R.id.linearLayout_next_appointments);
        AppStart.idle(500);
        AppointmentCardView card = (AppointmentCardView) next.getChildAt(0);
        assertTrue(card.findViewById(R.id.button_reminder).isShown());
        // The calendar app saved the event: the app hears it as it does when the user comes back.
        AgendaManager.Companion.getAgendaRequestListener().onNext(new kotlin.Pair<>(AgendaManager.AgendaRequestAction.EventAddedToCalendar, card.getCardId()));
        AppStart.waitForText(AppStart.screen().getResources().getString(R.string.agenda_reminder_added));

        openPlusItem("Rendez-vous");
        next = (ViewGroup) AppStart.waitFor(R.id.linearLayout_next_appointments);
        AppStart.idle(1000);
        assertEquals("Consultation de suivi", ((TextView) next.getChildAt(0).findViewById(R.id.textView_title)).getText().toString());
        assertFalse(next.getChildAt(0).findViewById(R.id.button_reminder).isShown());
    }

    /** The titles of the appointment cards of the history, in order (the month banners left out). */
    private static List<String> cardTitles(ViewGroup history) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < history.getChildCount(); i++) {
            TextView title = history.getChildAt(i).findViewById(R.id.textView_title);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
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
