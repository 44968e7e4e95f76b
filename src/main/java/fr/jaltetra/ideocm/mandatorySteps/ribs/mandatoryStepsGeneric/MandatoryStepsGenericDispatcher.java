/*
 * Routes each value an RxJava stream emits to one of three static click handlers on a
 * MandatoryStepsGenericInteractor, picked by the kind number fixed at construction.
 */
package fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsGeneric;

import io.reactivex.functions.Consumer;

public final class MandatoryStepsGenericDispatcher implements Consumer {
    public final int kind;
    public final MandatoryStepsGenericInteractor interactor;

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                MandatoryStepsGenericInteractor.onButton1Clicked(this.interactor, obj);
                return;
            case 1:
                MandatoryStepsGenericInteractor.onButton2Clicked(this.interactor, obj);
                return;
            // Any kind other than 0 or 1, negative values included, falls through to the third
            // handler.
            default:
                MandatoryStepsGenericInteractor.onButton3Clicked(this.interactor, obj);
                return;
        }
    }

    public MandatoryStepsGenericDispatcher(MandatoryStepsGenericInteractor mandatoryStepsGenericInteractor, int i) {
        this.kind = i;
        this.interactor = mandatoryStepsGenericInteractor;
    }
}
