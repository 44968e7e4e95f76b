package fr.jaltetra.ideocm.root.ribs;

import fr.jaltetra.ideocm.core.backgroundDetection.AppLogicLifeCycleManager;
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkUtil;
import fr.jaltetra.ideocm.core.networking.offlineManager.GlobalOfflineManager;
import fr.jaltetra.ideocm.core.networking.security.SecurityUtils;
import fr.jaltetra.ideocm.root.managers.RootManager;

import kotlin.Pair;

import io.reactivex.functions.Consumer;

/**
 * One Consumer backs nine RootInteractor stream handlers. The kind, fixed at construction, decides
 * both the handler and the cast applied to each item.
 */
public final class RootInteractorConsumer implements Consumer {
    public final int kind;
    public final RootInteractor interactor;

    public RootInteractorConsumer(RootInteractor rootInteractor, int i) {
        this.kind = i;
        this.interactor = rootInteractor;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        // An item of the wrong type for this kind throws ClassCastException, while a null item
        // passes every cast.
        switch (this.kind) {
            case 0:
                this.interactor.onDidBecomeActive((AppLogicLifeCycleManager.AppLogicLifeCycleStates) obj);
                return;
            case 1:
                this.interactor.onPushNotificationRoute((Pair) obj);
                return;
            case 2:
                this.interactor.onNetworkStateChanged((NetworkUtil.NetworkStateChangedEnum) obj);
                return;
            case 3:
                this.interactor.onSendingStateChanged((GlobalOfflineManager.SendingStateEnum) obj);
                return;
            case 4:
                this.interactor.onOperationError((String) obj);
                return;
            case 5:
                this.interactor.onProxyTicketExpired((RootManager.EnumProxyTicketExpired) obj);
                return;
            case 6:
                this.interactor.onSignatureError((SecurityUtils.Companion.EnumErrorSignature) obj);
                return;
            case 7:
                this.interactor.onDeepLinkAction((Pair) obj);
                return;
            default:
                this.interactor.onLifecycleStatusChanged((Pair) obj);
                return;
        }
    }
}
