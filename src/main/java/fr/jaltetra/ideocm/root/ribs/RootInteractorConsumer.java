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
                RootInteractor.m(this.interactor, (AppLogicLifeCycleManager.AppLogicLifeCycleStates) obj);
                return;
            case 1:
                RootInteractor.d(this.interactor, (Pair) obj);
                return;
            case 2:
                // For kinds 2 and 3 the item comes first and the interactor second.
                RootInteractor.c((NetworkUtil.NetworkStateChangedEnum) obj, this.interactor);
                return;
            case 3:
                RootInteractor.B((GlobalOfflineManager.SendingStateEnum) obj, this.interactor);
                return;
            case 4:
                RootInteractor.s(this.interactor, (String) obj);
                return;
            case 5:
                RootInteractor.C(this.interactor, (RootManager.EnumProxyTicketExpired) obj);
                return;
            case 6:
                RootInteractor.e(this.interactor, (SecurityUtils.Companion.EnumErrorSignature) obj);
                return;
            case 7:
                RootInteractor.o(this.interactor, (Pair) obj);
                return;
            default:
                RootInteractor.h(this.interactor, (Pair) obj);
                return;
        }
    }
}
