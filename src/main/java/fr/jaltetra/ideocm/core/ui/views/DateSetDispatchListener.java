/*
 * Routes a date picked in a DatePickerDialog to one of two view groups according to kind. Kind 0
 * hands it to a CalendarView, and any other value hands it to an EventFilterView.
 */
package fr.jaltetra.ideocm.core.ui.views;

import android.app.DatePickerDialog;
import android.view.ViewGroup;
import android.widget.DatePicker;

import fr.jaltetra.ideocm.event.ribs.EventFilterView;

public final class DateSetDispatchListener implements DatePickerDialog.OnDateSetListener {

    public final int kind;
    public final ViewGroup group;

    public DateSetDispatchListener(ViewGroup group, int kind) {
        this.kind = kind;
        this.group = group;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
        switch (kind) {
            // The group must match the kind, or the cast throws ClassCastException. Year, month
            // and day pass through unchanged.
            case 0: CalendarView.onMonthPicked((CalendarView) group, datePicker, i, i1, i2); break;
            default: EventFilterView.onDateSet((EventFilterView) group, datePicker, i, i1, i2); break;
        }
    }
}
