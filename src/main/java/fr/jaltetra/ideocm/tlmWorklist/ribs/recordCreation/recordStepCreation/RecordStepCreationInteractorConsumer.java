/*
 * Adapts a RecordStepCreationInteractor to an RxJava Consumer: the int chosen at construction
 * decides which interactor handler each accepted item is sent to.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

public final class RecordStepCreationInteractorConsumer implements Consumer {
    // Selects which interactor callback accept() forwards to
    public final int actionId;
    public final RecordStepCreationInteractor interactor;

    public RecordStepCreationInteractorConsumer(RecordStepCreationInteractor recordStepCreationInteractor, int actionId) {
        this.actionId = actionId;
        this.interactor = recordStepCreationInteractor;
    }

    @Override
    public final void accept(Object obj) {
        int actionId = this.actionId;
        RecordStepCreationInteractor recordStepCreationInteractor = this.interactor;
        switch (actionId) {
            case 0:
                // The item is cast to RootInteractor.BackPressManager, so an item of any other
                // type fails here with a ClassCastException.
                RecordStepCreationInteractor.handleBackPressed(recordStepCreationInteractor, (RootInteractor.BackPressManager) obj);
                return;
            // Any value other than 0 lands here; for example, actionIds 1 and 7 both route to
            // handleValidationPressed with the item uncast.
            default:
                RecordStepCreationInteractor.handleValidationPressed(recordStepCreationInteractor, obj);
                return;
        }
    }

}
