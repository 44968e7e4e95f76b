/*
 * A single item-click listener class serves three lists. It forwards each click, with its parent,
 * view, position and id, to a static handler chosen by kind. source and target are untyped, and
 * their meaning depends on kind: a ChoicePickerItem and a ChoicePickerView for 0, an ArrayList and
 * an AppSettingsView for 1, and a WorkListFilterView and a Map otherwise.
 */
package fr.jaltetra.ideocm.core.common.choice_picker.ribs;

import android.view.View;
import android.widget.AdapterView;

import fr.jaltetra.ideocm.core.common.choice_picker.ChoicePickerItem;
import fr.jaltetra.ideocm.userProfil.ribs.appSettings.AppSettingsView;
import fr.jaltetra.ideocm.worklist.ribs.worklistFilter.WorkListFilterView;

import java.util.ArrayList;
import java.util.Map;

// Shared item-click listener; kind picks which view handles the click
public final class ChoicePickerItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object source;
    public final Object target;

    public ChoicePickerItemClickListener(int kind, Object source, Object target) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The casts run at click time, so a kind that does not match its source and target throws
        // ClassCastException only when an item is clicked.
        switch (kind) {
            case 0:
                ChoicePickerView.onSingleChoiceItemClick(
                        (ChoicePickerItem) source,
                        (ChoicePickerView) target,
                        parent, view, position, id);
                break;
            case 1:
                AppSettingsView.onOptionItemClick(
                        (ArrayList) source,
                        (AppSettingsView) target,
                        parent, view, position, id);
                break;
            // Any kind other than 0 or 1, including a negative one, lands here. In this case the
            // view is passed as source and the map as target, which is the reverse of the other
            // cases.
            case 2:
            default:
                WorkListFilterView.onFilterItemClick(
                        (WorkListFilterView) source,
                        (Map) target,
                        parent, view, position, id);
                break;
        }
    }
}
