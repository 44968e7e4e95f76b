/*
 * Adapts one CompoundButton.OnCheckedChangeListener to five different ViewGroup classes. The
 * constructor stores a group and an integer selector. Each checked-state change is then forwarded,
 * with the button and its new state, to the static onCheckedChanged of the class that the selector
 * picks.
 */
package fr.jaltetra.ideocm.conciliation.ribs.requestConciliation.ribs;

import android.view.ViewGroup;
import android.widget.CompoundButton;

import fr.jaltetra.ideocm.consent.ribs.consent_global_consent_removal.GlobalConsentRemovalView;
import fr.jaltetra.ideocm.core.form_creator.views.FormSwitchFieldView;
import fr.jaltetra.ideocm.core.form_creator.views.FormSwitchView;
import fr.jaltetra.ideocm.root.views.UserServivesConsentChoiceView;

public final class RequestConciliationCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    /**
     * The group must be an instance of the class that index selects. Otherwise the cast throws
     * ClassCastException on the first change, not at construction.
     */
    public final ViewGroup group;

    public RequestConciliationCheckedListener(ViewGroup group, int i) {
        this.index = i;
        this.group = group;
    }

    // Dispatches the change to the view type selected by index.
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        switch (this.index) {
            case 0:
                RequestConciliationView.onCheckedChanged((RequestConciliationView) this.group, compoundButton, b);
                return;
            case 1:
                GlobalConsentRemovalView.onCheckedChanged((GlobalConsentRemovalView) this.group, compoundButton, b);
                return;
            case 2:
                FormSwitchFieldView.onCheckedChanged((FormSwitchFieldView) this.group, compoundButton, b);
                return;
            case 3:
                FormSwitchView.onCheckedChanged((FormSwitchView) this.group, compoundButton, b);
                return;
            // Any index outside 0 to 3, negative ones included, lands here and casts the group to
            // UserServivesConsentChoiceView.
            default:
                UserServivesConsentChoiceView.onCheckedChanged((UserServivesConsentChoiceView) this.group, compoundButton, b);
                return;
        }
    }
}
