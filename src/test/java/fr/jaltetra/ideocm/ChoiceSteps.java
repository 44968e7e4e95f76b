package fr.jaltetra.ideocm;

import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;

/** Picks a row of a list that shows in any window (a drop-down list above the activity's window included). */
final class ChoiceSteps {

    private ChoiceSteps() {
    }

    /** Waits (10 s at most) for a shown row of that text in a window's list and taps it. */
    static void pick(String text) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
                View row = AppStart.findText(window, text);
                while (row != null && !(row.getParent() instanceof AdapterView)) {
                    row = row.getParent() instanceof View ? (View) row.getParent() : null;
                }
                if (row != null) {
                    AdapterView<?> list = (AdapterView<?>) row.getParent();
                    int position = list.getPositionForView(row);
                    list.performItemClick(row, position, list.getItemIdAtPosition(position));
                    AppStart.idle(200);
                    return;
                }
            }
            AppStart.idle(20);
        }
        throw new AssertionError("no row \"" + text + "\" shows");
    }
}
