/*
 * Routes a value from an Android ValueCallback to one of three handlers in different screens;
 * selector decides both the type of target and the cast applied to the value.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected.otpInput;

import android.webkit.ValueCallback;

import com.jaltetra.product.mrd.proxymobile.api.android.enrollment.model.GeneratePatientAccountResponse;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;
import fr.jaltetra.ideocm.root.ribs.RootInteractor$transparentLongTerm$webserviceCallbackListener$1;
import fr.jaltetra.ideocm.tlmForm.ribs.tlmFormDetail.TLMFormDetailInteractor;

// Transmet la valeur reçue au traitement choisi par selector, appliqué à target.
public final class OTPInputValueCallbackDispatcher implements ValueCallback {

    /**
     * Typed as Object because its real type depends on selector.
     */
    public final Object target;
    public final int selector;

    public OTPInputValueCallbackDispatcher(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final  void onReceiveValue(Object objectValue) {
        switch (selector) {
            case 0: OTPInputInteractor.setGeneratedPatientAccount((OTPInputInteractor) target, (GeneratePatientAccountResponse) objectValue); break;
            case 1: RootInteractor$transparentLongTerm$webserviceCallbackListener$1.onResponseResult((RootInteractor) target, (Boolean) objectValue); break;
            default: TLMFormDetailInteractor.checkIsModifyResult((ValueCallback) target, (String) objectValue); break;
        }
    }
}
