/*
 * Adapts an Android ValueCallback to four static TLMFormDetailInteractor handlers. One class
 * serves several callbacks because it carries the interactor and an int selector fixed at
 * construction.
 */
package fr.jaltetra.ideocm.tlmForm.ribs.tlmFormDetail;

import android.webkit.ValueCallback;

// Passes a ValueCallback result and the bound interactor to one of the interactor's
// static handlers, chosen by kind.
public final class InteractorValueCallback2 implements ValueCallback {
    public final int kind;
    public final TLMFormDetailInteractor interactor;

    public InteractorValueCallback2(TLMFormDetailInteractor interactor, int kind) {
        this.kind = kind;
        this.interactor = interactor;
    }

    @Override
    public final void onReceiveValue(Object value) {
        // Kind 0 casts the result to Boolean and every other kind casts it to String, so a value
        // of the wrong type throws ClassCastException here while null passes the cast. Any kind
        // above 2 goes to setNextButtonState.
        switch (kind) {
            case 0: TLMFormDetailInteractor.lambda$checkModifyAndCloseConfirm$3(interactor, (Boolean) value); break;
            case 1: TLMFormDetailInteractor.lambda$manageSimulatedActions$5(interactor, (String) value); break;
            case 2: TLMFormDetailInteractor.lambda$setPreviousButtonState$7(interactor, (String) value); break;
            default: TLMFormDetailInteractor.lambda$setNextButtonState$9(interactor, (String) value); break;
        }
    }
}
