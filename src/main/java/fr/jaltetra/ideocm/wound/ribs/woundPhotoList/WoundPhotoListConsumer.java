/*
 * Routes events from reactive streams to one of five static handlers on WoundPhotoListInteractor,
 * chosen by the kind fixed at construction. Kinds 0 to 3 each map to one handler. Any other value,
 * including negative numbers, goes to the taskable-event handler. Each branch casts the incoming
 * object to the type its handler expects.
 */
package fr.jaltetra.ideocm.wound.ribs.woundPhotoList;

import fr.jaltetra.ideocm.core.networking.offlineManager.AbstractOfflineManager;
import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

public final class WoundPhotoListConsumer implements Consumer {
    /**
     * Chosen once at construction and never changed, so one consumer instance always feeds the
     * same handler.
     */
    public final int kind;
    public final WoundPhotoListInteractor interactor;

    public WoundPhotoListConsumer(WoundPhotoListInteractor interactor, int i) {
        this.kind = i;
        this.interactor = interactor;
    }

    // Forwards the event to the interactor handler selected by kind.
    @Override
    public final void accept(Object obj) {
        // The cast in each branch throws a ClassCastException if a stream sends a type that does
        // not match its kind. For example, a String sent with kind 1 fails because kind 1 expects
        // Unit.
        switch (this.kind) {
            case 0:
                WoundPhotoListInteractor.onBackPressManager(this.interactor, (RootInteractor.BackPressManager) obj);
                return;
            case 1:
                WoundPhotoListInteractor.onClick(this.interactor, (Unit) obj);
                return;
            case 2:
                WoundPhotoListInteractor.onTextEvent(this.interactor, (String) obj);
                return;
            case 3:
                WoundPhotoListInteractor.onSecondClick(this.interactor, (Unit) obj);
                return;
            default:
                WoundPhotoListInteractor.onTaskableEvent(this.interactor, (AbstractOfflineManager.TaskableEvent) obj);
                return;
        }
    }
}
