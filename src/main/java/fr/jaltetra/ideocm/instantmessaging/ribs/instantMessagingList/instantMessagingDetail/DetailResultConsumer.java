/*
 * Rx Consumer that forwards each emitted item to a static InstantMessagingDetailInteractor handler
 * selected by an index set at construction, so one class serves every subscription of the detail
 * screen. The index decides both the handler and the type the item is cast to, so each consumer
 * must be subscribed to a stream whose items match its index.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail;

import fr.jaltetra.ideocm.core.Enum_identifier_key;
import fr.jaltetra.ideocm.core.backgroundDetection.AppLogicLifeCycleManager;
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkUtil;
import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import io.reactivex.functions.Consumer;

public final class DetailResultConsumer implements Consumer {
    public final int index;
    public final InstantMessagingDetailInteractor interactor;

    @Override
    public final void accept(Object obj) {
        // A cast that does not match the emitted item throws ClassCastException inside accept,
        // which Rx then treats as a failure of that subscription; cases 2 and default pass the
        // item on uncast.
        switch (this.index) {
            case 0:
                InstantMessagingDetailInteractor.onRefreshRequested(this.interactor, (Unit) obj);
                break;
            case 1:
                InstantMessagingDetailInteractor.onAppLifeCycleStateChanged(this.interactor, (AppLogicLifeCycleManager.AppLogicLifeCycleStates) obj);
                break;
            case 2:
                InstantMessagingDetailInteractor.onNewMessageEvent(this.interactor, obj);
                break;
            case 3:
                InstantMessagingDetailInteractor.onNetworkStateChanged(this.interactor, (NetworkUtil.NetworkStateChangedEnum) obj);
                break;
            case 4:
                InstantMessagingDetailInteractor.onMessageSelected(this.interactor, (Pair) obj);
                break;
            case 5:
                InstantMessagingDetailInteractor.onAttachmentResult(this.interactor, (Triple) obj);
                break;
            case 6:
                InstantMessagingDetailInteractor.onBackPress(this.interactor, (RootInteractor.BackPressManager) obj);
                break;
            case 7:
                InstantMessagingDetailInteractor.onSearchTextChanged(this.interactor, (String) obj);
                break;
            case 8:
                InstantMessagingDetailInteractor.onIdentifierKeyChanged(this.interactor, (Enum_identifier_key) obj);
                break;
            case 9:
                InstantMessagingDetailInteractor.onMessageDeleted(this.interactor, (Pair) obj);
                break;
            case 10:
                InstantMessagingDetailInteractor.onMessageCopied(this.interactor, (Pair) obj);
                break;
            case 11:
                InstantMessagingDetailInteractor.onMessageResent(this.interactor, (Pair) obj);
                break;
            // Any index outside 0 to 11, for example 12, lands here, so the same class can serve
            // as an error callback, and an index outside that range sends ordinary items to
            // onSubscriptionError.
            default:
                InstantMessagingDetailInteractor.onSubscriptionError(this.interactor, obj);
                break;
        }
    }

    public DetailResultConsumer(InstantMessagingDetailInteractor instantMessagingDetailInteractor, int n) {
        this.index = n;
        this.interactor = instantMessagingDetailInteractor;
    }
}
