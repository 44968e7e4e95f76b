/*
 * Forwards a tap on a service card button to a ServiceActionsListener, together with the service
 * record the card shows, so the handler knows which service was acted on. The kind picks the
 * request: 0 is the second button, 1 options, 2 cancel, 3 activation, and any other value
 * reactivation.
 */
package fr.jaltetra.ideocm.core.ui.views;

import android.view.View;

import fr.jaltetra.ideocm.dap_service.database.objects.DapServiceObject_Couchbase;

public final class ServiceCardClickListener implements View.OnClickListener {

    public final ServiceCardView.ServiceActionsListener listener;
    public final int kind;
    public final DapServiceObject_Couchbase couchbaseObject;

    /**
     * The record is captured in a final field when the listener is built. A card that shows a
     * different record therefore needs a new listener.
     */
    public ServiceCardClickListener(ServiceCardView.ServiceActionsListener listener, DapServiceObject_Couchbase couchbaseObject, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.couchbaseObject = couchbaseObject;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: ServiceCardView.forwardSecondButtonClick(listener, couchbaseObject, view); break;
            case 1: ServiceCardView.forwardOptionsRequest(listener, couchbaseObject, view); break;
            case 2: ServiceCardView.forwardCancelRequest(listener, couchbaseObject, view); break;
            case 3: ServiceCardView.forwardActivationRequest(listener, couchbaseObject, view); break;
            default: ServiceCardView.forwardReactivationRequest(listener, couchbaseObject, view); break;
        }
    }
}
