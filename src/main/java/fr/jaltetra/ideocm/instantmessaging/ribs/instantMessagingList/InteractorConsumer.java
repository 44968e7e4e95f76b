/*
 * Adapts InstantMessagingListInteractor handlers to RxJava's Consumer interface. Each instance
 * holds the interactor and an integer kind. Each emitted value is passed to the matching static
 * handler, with the interactor as the first argument. The kind is fixed at construction, so a
 * given instance always calls the same handler.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList;

import com.couchbase.lite.Document;

import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkUtil;
import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

// Forwards an emitted value to the interactor handler selected by kind.
public final class InteractorConsumer implements Consumer {
    public final int kind;
    public final InstantMessagingListInteractor interactor;

    public InteractorConsumer(InstantMessagingListInteractor interactor, int kind) {
        this.kind = kind;
        this.interactor = interactor;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        InstantMessagingListInteractor instantMessagingListInteractor = this.interactor;
        // Kinds 0, 3, 5, 6 and 7 cast the value to the handler's parameter type, so a value of
        // another type throws ClassCastException. Kinds 1, 2 and 4 pass the raw Object. A null
        // value passes any of the casts.
        switch (kind) {
            case 0:
                InstantMessagingListInteractor.onDatabaseUpdate(instantMessagingListInteractor, (Document) value);
                break;
            case 1:
                InstantMessagingListInteractor.switchToPatientList(instantMessagingListInteractor, value);
                break;
            case 2:
                InstantMessagingListInteractor.switchToProList(instantMessagingListInteractor, value);
                break;
            case 3:
                InstantMessagingListInteractor.onBackPressed(instantMessagingListInteractor, (RootInteractor.BackPressManager) value);
                break;
            case 4:
                InstantMessagingListInteractor.resetDiscussionList(instantMessagingListInteractor, value);
                break;
            case 5:
                InstantMessagingListInteractor.onToolbarButtonClick(instantMessagingListInteractor, (String) value);
                break;
            case 6:
                InstantMessagingListInteractor.onDiscussionAction(instantMessagingListInteractor, (Unit) value);
                break;
            case 7:
                InstantMessagingListInteractor.onNavigationEvent(instantMessagingListInteractor, (Unit) value);
                break;
            // Kind 8, and any value outside 0 to 7 such as 9 or -1, reaches the network-state
            // handler, which also casts the value.
            default:
                InstantMessagingListInteractor.onNetworkStateChanged(instantMessagingListInteractor, (NetworkUtil.NetworkStateChangedEnum) value);
                break;
        }
    }
}
