/*
 * Sends a click from a ViewHolderNoDoctorItem to one of three static handlers, chosen by a fixed
 * mode. It passes the list's click listener, the holder and the clicked view.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list;

import android.view.View;

import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.GenericListClickListener;

public final class NoDoctorItemClickListener implements View.OnClickListener {
    public final ViewHolderNoDoctorItem item;
    /**
     * 0 selects onAddRegularDoctorClick, 1 onUnknownDoctorClick, and any other value
     * onNoRegularDoctorClick.
     */
    public final int mode;
    public final GenericListClickListener listener;

    public NoDoctorItemClickListener(GenericListClickListener genericListClickListener, ViewHolderNoDoctorItem viewHolderNoDoctorItem, int mode) {
        this.mode = mode;
        this.listener = genericListClickListener;
        this.item = viewHolderNoDoctorItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        ViewHolderNoDoctorItem viewHolderNoDoctorItem = this.item;
        // The handlers take listener, holder and view, an order that differs from the field order.
        GenericListClickListener genericListClickListener = this.listener;
        switch (mode) {
            case 0:
                ViewHolderNoDoctorItem.onAddRegularDoctorClick(genericListClickListener, viewHolderNoDoctorItem, view);
                return;
            case 1:
                ViewHolderNoDoctorItem.onUnknownDoctorClick(genericListClickListener, viewHolderNoDoctorItem, view);
                return;
            // Default rather than case 2, so any mode beyond 1, or a negative one, reaches
            // onNoRegularDoctorClick.
            default:
                ViewHolderNoDoctorItem.onNoRegularDoctorClick(genericListClickListener, viewHolderNoDoctorItem, view);
                return;
        }
    }
}
