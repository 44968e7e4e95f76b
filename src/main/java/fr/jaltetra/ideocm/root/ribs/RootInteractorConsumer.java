/*
 * Turns RxJava emissions into calls on RootInteractor, one consumer per stream, with the handler
 * picked by the integer kind given at construction. accept() casts each item to the type its
 * handler expects, covering app lifecycle, push routes, network state, offline sending state,
 * operation errors, proxy-ticket expiry, signature errors, deep links and lifecycle status.
 */
package fr.jaltetra.ideocm.root.ribs;

import fr.jaltetra.ideocm.core.backgroundDetection.AppLogicLifeCycleManager;
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkUtil;
import fr.jaltetra.ideocm.core.networking.offlineManager.GlobalOfflineManager;
import fr.jaltetra.ideocm.core.networking.security.SecurityUtils;
import fr.jaltetra.ideocm.root.managers.RootManager;

import kotlin.Pair;

import io.reactivex.functions.Consumer;

public final class RootInteractorConsumer implements Consumer {
    /**
     * Kinds 0 to 7 map to dedicated cases; every other value, such as 8, goes to
     * onLifecycleStatusChanged.
     */
    public final int kind;
    public final RootInteractor interactor;

    public RootInteractorConsumer(RootInteractor rootInteractor, int kind) {
        this.kind = kind;
        this.interactor = rootInteractor;
    }

    @Override // Consumer
    public final void accept(Object item) {
        // The cast must match the stream this consumer is subscribed to; a mismatched kind throws
        // ClassCastException as soon as an item arrives.
        switch (this.kind) {
            case 0:
                this.interactor.onDidBecomeActive((AppLogicLifeCycleManager.AppLogicLifeCycleStates) item);
                return;
            case 1:
                // Pair items are passed on as raw Pairs, so their component types are not checked
                // here.
                this.interactor.onPushNotificationRoute((Pair) item);
                return;
            case 2:
                this.interactor.onNetworkStateChanged((NetworkUtil.NetworkStateChangedEnum) item);
                return;
            case 3:
                this.interactor.onSendingStateChanged((GlobalOfflineManager.SendingStateEnum) item);
                return;
            case 4:
                this.interactor.onOperationError((String) item);
                return;
            case 5:
                this.interactor.onProxyTicketExpired((RootManager.EnumProxyTicketExpired) item);
                return;
            case 6:
                this.interactor.onSignatureError((SecurityUtils.Companion.EnumErrorSignature) item);
                return;
            case 7:
                this.interactor.onDeepLinkAction((Pair) item);
                return;
            default:
                this.interactor.onLifecycleStatusChanged((Pair) item);
                return;
        }
    }
}
