/*
 * Adapts the interactor's two static event handlers to an RxJava Consumer, so one class can be
 * subscribed to both back-press and toolbar-button streams, with kind choosing the handler.
 */
package fr.jaltetra.ideocm.mandatorySteps.ribs;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

public final class MandatoryStepsNavigationEventConsumer implements Consumer {
    // 0 handles back presses, any other value handles string events
    public final int kind;

    public final MandatoryStepsNavigationInteractor interactor;

    public MandatoryStepsNavigationEventConsumer(MandatoryStepsNavigationInteractor interactor, int kind) {
        this.kind = kind;
        this.interactor = interactor;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // Because of this cast, a kind-0 consumer must only receive
                // RootInteractor.BackPressManager objects; any other object throws
                // ClassCastException here.
                MandatoryStepsNavigationInteractor.onBackPressRequested(this.interactor, (RootInteractor.BackPressManager) obj);
                return;
            default:
                // For example, a consumer built with kind 1 that receives "x" calls
                // onToolbarButtonClicked(interactor, "x").
                MandatoryStepsNavigationInteractor.onToolbarButtonClicked(this.interactor, (String) obj);
                return;
        }
    }
}
