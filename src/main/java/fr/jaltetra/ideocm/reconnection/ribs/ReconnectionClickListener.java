/*
 * Sends clicks from several ReconnectionView controls through one listener class, choosing the
 * handler by the action code fixed at construction.
 */
package fr.jaltetra.ideocm.reconnection.ribs;

import android.view.View;

/**
 * Events listener management.
 */
public final /* synthetic */ class ReconnectionClickListener implements View.OnClickListener {
    public final /* synthetic */ int action;
    public final /* synthetic */ ReconnectionView reconnectionView;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Code 0 goes to change-account and 1 to biometric. Any other value, negatives included,
        // falls through to the pin-code handler. The clicked View is passed along in each case.
        switch (this.action) {
            case 0:
                ReconnectionView.onChangeAccountClicked(this.reconnectionView, view);
                return;
            case 1:
                ReconnectionView.onBiometricClicked(this.reconnectionView, view);
                return;
            default:
                ReconnectionView.onChangeToPinCodeClicked(this.reconnectionView, view);
                return;
        }
    }

    /**
     * The view comes first and the code second, so new ReconnectionClickListener(v, 1) routes to
     * onBiometricClicked.
     */
    public /* synthetic */ ReconnectionClickListener(ReconnectionView reconnectionView, int i) {
        this.action = i;
        this.reconnectionView = reconnectionView;
    }
}
