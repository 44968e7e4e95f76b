package fr.jaltetra.ideocm;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.time.Duration;

/** What a user does on the documents and requests screens: taps a rubric of the bottom bar, or a row by its text. */
final class DocsSteps {

    private DocsSteps() {
    }

    /** Waits (10 s at most) for a shown text and taps the list item that holds it. */
    static void tapListItem(String text) throws InterruptedException {
        View row = AppStart.waitForText(text);
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        AppStart.idle(200);
    }

}
