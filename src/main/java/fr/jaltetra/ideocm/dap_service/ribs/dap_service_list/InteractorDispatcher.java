/*
 * An RxJava consumer that forwards each emitted Pair to one of two static handlers on the
 * interactor. The handler is chosen by the kind value fixed at construction.
 */
package fr.jaltetra.ideocm.dap_service.ribs.dap_service_list;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

// Forwards an emitted event to one of the interactor's handlers, chosen by kind.
public final class InteractorDispatcher implements Consumer {
    public final int kind;
    public final DapServiceListInteractor interactor;

    @Override
    public final void accept(Object obj) {
        int currentKind = this.kind;
        DapServiceListInteractor dapServiceListInteractor = this.interactor;
        // The cast throws a ClassCastException if the stream emits anything other than a Pair.
        Pair event = (Pair) obj;
        // Only kind 0 reaches onActionsEvent; every other value, such as 1 or -3, falls to
        // onBottomSheetEvent.
        switch (currentKind) {
            case 0:
                DapServiceListInteractor.onActionsEvent(dapServiceListInteractor, event);
                return;
            default:
                DapServiceListInteractor.onBottomSheetEvent(dapServiceListInteractor, event);
                return;
        }
    }

    public InteractorDispatcher(DapServiceListInteractor dapServiceListInteractor, int kind) {
        this.kind = kind;
        this.interactor = dapServiceListInteractor;
    }
}
