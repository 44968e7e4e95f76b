/*
 * Shares one AdapterView item-click listener among three view groups, with kind picking the
 * target. Kind 0 is an OptionButtonView, kind 1 an EventFilterView, and any other value a
 * ParticipantFormView. The adapter view, clicked view, position and id are forwarded untouched.
 */
package fr.jaltetra.ideocm.core.ui.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import fr.jaltetra.ideocm.event.ribs.EventFilterView;
import fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.participant_form.ParticipantFormView;

public final class ItemClickDispatchListener implements AdapterView.OnItemClickListener {

    public final int kind;
    public final ViewGroup group;

    public ItemClickDispatchListener(ViewGroup group, int kind) {
        this.kind = kind;
        this.group = group;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Each case casts group to its expected type. A group that does not fit its kind throws
        // ClassCastException on the first item click, not at construction.
        switch (kind) {
            case 0: OptionButtonView.handleOptionItemClick((OptionButtonView) group, adapterView, view, i, l); break;
            case 1: EventFilterView.onFilterItemClicked((EventFilterView) group, adapterView, view, i, l); break;
            default: ParticipantFormView.onMandateItemClick((ParticipantFormView) group, adapterView, view, i, l); break;
        }
    }
}
