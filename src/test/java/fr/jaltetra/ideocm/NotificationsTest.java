package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import fr.jaltetra.ideocm.core.Services;
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsDetail.NotificationsDetailView;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The notifications of the bell, from the backend (stubs/backend/seed.json), and the bell's count of the unread ones. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    @Before
    public void freshProcess() throws Exception {
        FreshProcess.start();
    }

    @After
    public void stopBackend() {
        AppStart.controller.pause().stop().destroy();
        AppStart.stop();
    }

    /** Opened, a notification shows its detail and is read; archived (long press), it leaves the list for the archived one. */
    @Test
    public void openedThenArchivedTheCountFollows() throws Exception {
        AppStart.launch();
        AppStart.toHome("patient", "patient-password");
        AppStart.openRubric("Mesures");
        assertEquals("2", badge("2"));
        toolbar().performIdentifierAction(R.id.toolbarIcon6, 0); // the bell
        AppStart.tap("Pesée de la semaine");
        AppStart.waitFor(NotificationsDetailView.class);
        AppStart.waitForText("Pensez à saisir votre poids avant vendredi.");
        assertEquals("1", badge("1"));
        Services.getMainActivity().onBackPressed();
        RecyclerView list = (RecyclerView) AppStart.waitFor(R.id.rv_notifications_list);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        View row = AppStart.waitForText("Nouveau document dans votre dossier");
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        assertEquals("", badge(""));
        toolbar().performIdentifierAction(R.id.toolbarIcon5, 0); // the archived notifications
        AppStart.waitForText(list.getResources().getString(R.string.notifications_archivees));
        AppStart.waitForText("Nouveau document dans votre dossier");
        assertNull(AppStart.findText(AppStart.screen(), "Pesée de la semaine"));
    }

    /** The filter tab offers the two sorts; by type, each notification shows under the section of its module. */
    @Test
    public void sortedByTypeTheNotificationsShowUnderTheirModule() throws Exception {
        AppStart.launch();
        AppStart.toHome("patient", "patient-password");
        AppStart.openRubric("Mesures");
        toolbar().performIdentifierAction(R.id.toolbarIcon6, 0); // the bell
        AppStart.waitForText("Pesée de la semaine");
        AppStart.tap(text(R.string.notification_reception_date));
        HostSteps.tapSheetRow("Categorie");
        AppStart.waitForText(text(R.string.notification_reception_type));
        // The sections in the order of their titles, each heading the notification of its module.
        Map<String, String> sections = new TreeMap<>(Map.of("Documents", "Nouveau document dans votre dossier",
                text(R.string.notification_no_module_name_placeholder), "Pesée de la semaine"));
        List<String> expected = new ArrayList<>();
        sections.forEach((module, notification) -> expected.addAll(List.of(module, notification)));
        RecyclerView list = (RecyclerView) AppStart.waitFor(R.id.rv_notifications_list);
        AppStart.idle(500);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppStart.idle(100);
            shown.add(firstText(list.findViewHolderForAdapterPosition(i).itemView));
        }
        assertEquals(expected, shown);
    }

    /** The first text that the view shows: a section's title, a notification's body; null when it shows none. */
    private static String firstText(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = firstText(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static Menu toolbar() throws InterruptedException {
        return ((Toolbar) AppStart.waitFor(R.id.toolbar)).getMenu();
    }

    /** The number drawn on the bell's badge, or "" when it has none. */
    private static String badge() {
        Drawable bell = ((Toolbar) AppStart.screen().findViewById(R.id.toolbar)).getMenu().findItem(R.id.toolbarIcon6).getIcon();
        StringBuilder drawn = new StringBuilder();
        if (bell instanceof LayerDrawable) {
            ((LayerDrawable) bell).getDrawable(1).draw(new Canvas() {
                @Override
                public void drawText(String text, float x, float y, Paint paint) {
                    drawn.append(text);
                }
            });
        }
        return drawn.toString();
    }

    /** The bell's badge once it shows the expected count (10 s at most), else as it is. */
    private static String badge(String expected) throws InterruptedException {
        for (int i = 0; i < 100 && !expected.equals(badge()); i++) {
            AppStart.idle(100);
        }
        return badge();
    }
}
