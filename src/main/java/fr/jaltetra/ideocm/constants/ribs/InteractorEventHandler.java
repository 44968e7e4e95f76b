/*
 * Passes each event to one static handler on ConstantsHealthDataInteractor, with branch fixed at
 * construction: 0 goes to onBackPressManager, 1 to onEvent, 2 to onSignal, and any other value to
 * onMessage.
 */
package fr.jaltetra.ideocm.constants.ribs;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

public final class InteractorEventHandler implements Consumer {
    public final int branch;

    public final ConstantsHealthDataInteractor interactor;

    public InteractorEventHandler(ConstantsHealthDataInteractor interactor, int branch) {
        this.branch = branch;
        this.interactor = interactor;
    }

    @Override
    public final void accept(Object event) {
        // Branch 0 casts the event to RootInteractor.BackPressManager and the default branch casts
        // it to String, so other event types throw ClassCastException.
        switch (branch) {
            case 0:
            ConstantsHealthDataInteractor.onBackPressManager(interactor, (RootInteractor.BackPressManager) event);
            break;
            case 1:
            ConstantsHealthDataInteractor.onEvent(interactor, event);
            break;
            case 2:
            ConstantsHealthDataInteractor.onSignal(interactor, event);
            break;
            default:
            ConstantsHealthDataInteractor.onMessage(interactor, (String) event);
        }
    }
}
