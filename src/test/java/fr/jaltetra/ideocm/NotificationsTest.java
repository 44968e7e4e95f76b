package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Menu;
import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import fr.jaltetra.ideocm.core.Services;
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsDetail.NotificationsDetailView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J47: the notifications of the bell, from the backend (stubs/backend/seed.json), and the bell's count of the unread ones. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    @After
    public void stopBackend() {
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
