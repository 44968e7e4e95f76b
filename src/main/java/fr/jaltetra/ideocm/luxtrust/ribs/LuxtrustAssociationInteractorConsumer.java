/*
 * RxJava Consumer that sends each received value to one of three static handlers on
 * LuxtrustAssociationInteractor, chosen by the kind fixed at construction, so one class serves
 * several subscriptions.
 */
package fr.jaltetra.ideocm.luxtrust.ribs;

import android.content.Intent;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

public final class LuxtrustAssociationInteractorConsumer implements Consumer {
    public final int kind;
    public final LuxtrustAssociationInteractor interactor;

    public LuxtrustAssociationInteractorConsumer(LuxtrustAssociationInteractor luxtrustAssociationInteractor, int i) {
        this.kind = i;
        this.interactor = luxtrustAssociationInteractor;
    }

    @Override
    public final void accept(Object p) {
        int i = this.kind;
        LuxtrustAssociationInteractor interactor = this.interactor;
        // Kind 0 treats the value as a BackPressManager and kind 1 as an Intent; every other kind,
        // for example 2 or -1, falls to the Pair handler, and a value of the wrong type throws
        // ClassCastException.
        switch (i) {
            case 0:
                LuxtrustAssociationInteractor.handleBackPress(interactor, (RootInteractor.BackPressManager) p);
                return;
            case 1:
                LuxtrustAssociationInteractor.handleAppLinkIntent(interactor, (Intent) p);
                return;
            default:
                LuxtrustAssociationInteractor.dispatchDelegateResult(interactor, (Pair) p);
                return;
        }
    }
}
