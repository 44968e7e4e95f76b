package fr.jaltetra.ideocm.tlmForm.ribs.tlmFormDetail;

import android.webkit.ValueCallback;

// Passes a ValueCallback result and the bound form action callback to one of the
// interactor's static handlers, chosen by kind.
public final class FormActionValueCallback2 implements ValueCallback {
    public final int kind;
    public final TLMFormDetailInteractor.FormActionCallback callback;

    public FormActionValueCallback2(TLMFormDetailInteractor.FormActionCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onReceiveValue(Object value) {
        // Any kind other than 0 or 1 goes to the geolocation handler, and every branch casts the
        // value to String, so a non-String result throws ClassCastException.
        switch (kind) {
            case 0: TLMFormDetailInteractor.signSuccess(callback, (String) value); break;
            case 1: TLMFormDetailInteractor.launchScriptResult(callback, (String) value); break;
            default: TLMFormDetailInteractor$geolocation$1.geolocation$notifySuccess(callback, (String) value); break;
        }
    }
}
