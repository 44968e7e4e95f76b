/*
 * RxJava consumer that passes each emitted value to one of three static handlers on the
 * interactor. The handler is chosen by the action code given at construction.
 */
package fr.jaltetra.ideocm.dap_service.ribs.dap_service_detail;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

public final class DapServiceDetailCallback implements Consumer {
    /**
     * The action code is fixed for the consumer's lifetime, so each subscription needs its own
     * instance.
     */
    public DapServiceDetailCallback(DapServiceDetailInteractor dapServiceDetailInteractor, int i) {
        super();
        this.action = i;
        this.interactor = dapServiceDetailInteractor;
    }

    // Forwards the emitted value to the interactor handler selected by action.
    @Override
    public final void accept(Object object) {
        int action = this.action;
        DapServiceDetailInteractor interactor = this.interactor;
        // Code 0 casts the value to Pair for the view handler, and code 1 casts it to String for
        // the toolbar handler. Any other code, for example 2 or -1, casts to Pair for the bottom
        // sheet handler. A value of the wrong type throws ClassCastException.
        switch (action) {
            case 0:
                DapServiceDetailInteractor.dispatchViewAction(interactor, (Pair) object);
                return;
            case 1:
                DapServiceDetailInteractor.dispatchToolbarAction(interactor, (String) object);
                return;
            default:
                DapServiceDetailInteractor.dispatchBottomSheetClick(interactor, (Pair) object);
                return;
        }
    }

    public final int action;
    public final DapServiceDetailInteractor interactor;
}
