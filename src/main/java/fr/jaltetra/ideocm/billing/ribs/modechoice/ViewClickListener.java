/*
 * Routes click events for the billing mode choice view to one of two static view handlers, chosen
 * by an id fixed at construction.
 */
package fr.jaltetra.ideocm.billing.ribs.modechoice;

import android.view.View;

/**
 * Forwards button clicks to the view's handlers, selected by id.
 */
public final class ViewClickListener implements View.OnClickListener {

    public final TLMBillingModeChoiceView view;
    public final int id;

    public ViewClickListener(TLMBillingModeChoiceView view, int id) {
        this.view = view;
        this.id = id;
    }

    @Override
    public void onClick(final View param) {
        // Only id 0 reaches the Sephira handler; every other id, not just 1, falls through to the
        // hospital handler.
        switch (id) {
            case 0:
                TLMBillingModeChoiceView.onSephiraButtonClick(view, param);
                break;
            default:
                TLMBillingModeChoiceView.onHospitalButtonClick(view, param);
                break;
        }
    }
}
