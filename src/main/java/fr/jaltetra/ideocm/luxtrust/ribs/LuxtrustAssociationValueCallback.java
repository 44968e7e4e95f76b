/*
 * Android ValueCallback that passes the received value to one of two static handlers on
 * LuxtrustAssociationView, picked by the kind fixed at construction.
 */
package fr.jaltetra.ideocm.luxtrust.ribs;

import android.webkit.ValueCallback;

public final class LuxtrustAssociationValueCallback implements ValueCallback {
    public final int kind;
    public final LuxtrustAssociationView view;

    public LuxtrustAssociationValueCallback(LuxtrustAssociationView luxtrustAssociationView, int i) {
        this.kind = i;
        this.view = luxtrustAssociationView;
    }

    @Override
    public final void onReceiveValue(Object p) {
        int i = this.kind;
        LuxtrustAssociationView view = this.view;
        // Kind 0 goes to runSamlDecryption and every other kind goes to runFormHtmlHandler; the
        // value is cast to String, which lets null through and throws ClassCastException for other
        // types.
        switch (i) {
            case 0:
                LuxtrustAssociationView.runSamlDecryption(view, (String) p);
                return;
            default:
                LuxtrustAssociationView.runFormHtmlHandler(view, (String) p);
                return;
        }
    }
}
