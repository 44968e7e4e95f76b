/*
 * Adapts one interactor callback to an RxJava Consumer, picking the target by the integer given at
 * construction. A value of 0 forwards a back-press manager, 1 forwards a Unit click signal, and
 * any other value forwards a toolbar action string.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsRecord;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

public final class InteractorConsumer implements Consumer {
    // Selects which interactor callback receives the value
    public final int action;
    public final ODSRecordInteractor interactor;

    public InteractorConsumer(ODSRecordInteractor interactor, int i) {
        this.action = i;
        this.interactor = interactor;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.action;
        ODSRecordInteractor interactor = this.interactor;
        // The value is cast to the type the chosen callback expects, so pairing an action number
        // with another stream's values throws a ClassCastException.
        switch (i) {
            case 0:
                ODSRecordInteractor.forwardBackPress(interactor, (RootInteractor.BackPressManager) obj);
                return;
            case 1:
                ODSRecordInteractor.forwardActionClick(interactor, (Unit) obj);
                return;
            default:
                ODSRecordInteractor.forwardToolbarAction(interactor, (String) obj);
                return;
        }
    }
}
