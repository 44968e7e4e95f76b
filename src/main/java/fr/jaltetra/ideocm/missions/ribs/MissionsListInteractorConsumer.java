/*
 * Lets one RxJava Consumer type feed values into a MissionsListInteractor, with the kind field
 * choosing the handler.
 */
package fr.jaltetra.ideocm.missions.ribs;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

public final class MissionsListInteractorConsumer implements Consumer {
    // Selects which interactor handler receives the accepted value.
    public final int kind;
    public final MissionsListInteractor interactor;

    public MissionsListInteractorConsumer(MissionsListInteractor missionsListInteractor, int kind) {
        this.kind = kind;
        this.interactor = missionsListInteractor;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 0 casts the value to a Pair for list actions, and any other kind (such as 1) casts
        // it to a String for toolbar actions. A value of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                MissionsListInteractor.forwardListActions(this.interactor, (Pair) obj);
                return;
            default:
                MissionsListInteractor.forwardToolbarAction(this.interactor, (String) obj);
                return;
        }
    }
}
