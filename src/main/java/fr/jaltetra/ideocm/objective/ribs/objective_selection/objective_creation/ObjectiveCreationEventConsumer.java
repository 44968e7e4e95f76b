/*
 * Feeds an Rx event to one of two static handlers on ObjectiveCreationInteractor, chosen by an
 * integer fixed at construction. The handler is either back-press handling or a Unit-signalled
 * event.
 */
package fr.jaltetra.ideocm.objective.ribs.objective_selection.objective_creation;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

public final class ObjectiveCreationEventConsumer implements Consumer {
    public final int id;
    public final ObjectiveCreationInteractor interactor;

    public ObjectiveCreationEventConsumer(ObjectiveCreationInteractor interactor, int i) {
        this.id = i;
        this.interactor = interactor;
    }

    @Override
    public final void accept(Object obj) {
        // Id 0 casts the item to BackPressManager, and any other id casts it to Unit. An item of
        // the other type throws ClassCastException.
        switch (this.id) {
            case 0:
                ObjectiveCreationInteractor.handleBackPress(this.interactor, (RootInteractor.BackPressManager) obj);
                return;
            default:
                ObjectiveCreationInteractor.handleEvent(this.interactor, (Unit) obj);
                return;
        }
    }
}
