/*
 * Routes events from reactive streams to the interactor: each instance is bound to one interactor
 * and an event code, and accept unpacks the emitted object into the handler that code selects.
 */
package fr.jaltetra.ideocm.edoc.ribs.edocAccessConditions;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

public final class EdocAccessConditionsCallback implements Consumer {
    public final int eventType;
    public final EdocAccessConditionsInteractor interactor;

    public EdocAccessConditionsCallback(EdocAccessConditionsInteractor edocAccessConditionsInteractor, int i) {
        this.eventType = i;
        this.interactor = edocAccessConditionsInteractor;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.eventType;
        EdocAccessConditionsInteractor edocAccessConditionsInteractor = this.interactor;
        // eventType selects which interactor handler receives the event.
        switch (i) {
            case 0:
                // Code 0 expects a Pair whose first item is a view action; the second item is
                // passed through untyped.
                edocAccessConditionsInteractor.manageActions((EdocAccessConditionsView.ACTIONS) ((Pair) obj).getFirst(), ((Pair) obj).getSecond());
                break;
            case 1:
                edocAccessConditionsInteractor.manageToolbarActions((String) obj);
                break;
            default:
                // Any other code expects a Pair with a String first; an object of a different
                // shape fails with ClassCastException.
                edocAccessConditionsInteractor.manageBottomSheetClick((String) ((Pair) obj).getFirst(), ((Pair) obj).getSecond());
                break;
        }
    }
}
