/*
 * Holds an interactor and two strings so that an android.webkit.ValueCallback result, delivered
 * later, reaches a static TLMFormInteractor handler together with them.
 */
package fr.jaltetra.ideocm.tlmForm.ribs;

import android.webkit.ValueCallback;

/* Forwards a boolean result to the interactor handler picked by the selector */
public final class InteractorValueCallback implements ValueCallback {
    public final int selector;
    public final TLMFormInteractor interactor;
    public final String firstValue;
    public final String secondValue;

    public InteractorValueCallback(TLMFormInteractor interactor, String firstValue, String secondValue, int selector) {
        this.selector = selector;
        this.interactor = interactor;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final void onReceiveValue(Object o) {
        // Selector 0 goes to onConsultLockResult and 1 to onTakeLockResult. Any other value, such
        // as 2 or -1, falls to onPopupFormAccepted. The cast throws a ClassCastException for a
        // non-Boolean value, while null passes on as a null Boolean.
        switch (selector) {
            case 0:
                TLMFormInteractor.onConsultLockResult(this.interactor, this.firstValue, this.secondValue, (Boolean) o);
                break;
            case 1:
                TLMFormInteractor.onTakeLockResult(this.interactor, this.firstValue, this.secondValue, (Boolean) o);
                break;
            default:
                TLMFormInteractor.onPopupFormAccepted(this.interactor, this.firstValue, this.secondValue, (Boolean) o);
        }
    }

}
