/*
 * Forwards each value an RxJava stream emits to one of two static handlers on a
 * MandatoryStepsIntroductionInteractor, chosen by the kind number fixed at construction.
 */
package fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsIntroduction;

import io.reactivex.functions.Consumer;

public final class MandatoryStepsIntroductionDispatcher implements Consumer {
    public final int kind;
    public final MandatoryStepsIntroductionInteractor interactor;

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                MandatoryStepsIntroductionInteractor.onStartClicked(this.interactor, obj);
                return;
            default:
                // Every kind other than 0 lands here and casts the value to String, so a
                // non-String value throws ClassCastException before the handler runs.
                MandatoryStepsIntroductionInteractor.onToolbarButtonEvent(this.interactor, (String) obj);
                return;
        }
    }

    public MandatoryStepsIntroductionDispatcher(MandatoryStepsIntroductionInteractor mandatoryStepsIntroductionInteractor, int i) {
        this.kind = i;
        this.interactor = mandatoryStepsIntroductionInteractor;
    }
}
