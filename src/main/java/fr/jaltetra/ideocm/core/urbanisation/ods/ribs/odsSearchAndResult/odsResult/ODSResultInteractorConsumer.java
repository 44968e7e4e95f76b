/*
 * Routes values from an RxJava stream to one of two interactor callbacks: accept() passes the
 * value to forwardBackPress when which is 0 and to forwardActionPair otherwise, casting it to the
 * type each expects.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsResult;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

public final class ODSResultInteractorConsumer implements Consumer {
    // Selects which interactor callback accept() forwards to.
    public final int which;
    public final ODSResultInteractor interactor;

    public ODSResultInteractorConsumer(ODSResultInteractor odsResultInteractor, int which) {
        this.which = which;
        this.interactor = odsResultInteractor;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.which;
        ODSResultInteractor odsResultInteractor = this.interactor;
        switch (i) {
            case 0:
                // A value of the wrong type throws ClassCastException; for example, which 0 must
                // receive a BackPressManager.
                ODSResultInteractor.forwardBackPress(odsResultInteractor, (RootInteractor.BackPressManager) obj);
                return;
            default:
                ODSResultInteractor.forwardActionPair(odsResultInteractor, (Pair) obj);
                return;
        }
    }
}
