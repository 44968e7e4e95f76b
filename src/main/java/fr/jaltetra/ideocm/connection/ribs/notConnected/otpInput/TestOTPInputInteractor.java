/*
 * Builds an OTPInputInteractor with chosen collaborators by setting its fields directly, without a
 * component or members injector, so tests can supply their own objects.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected.otpInput;

import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.ResquestAuthenticationLoginPasswordOTT;
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.ResquestProvideOTTCode;
import com.jaltetra.product.mrd.proxymobile.api.android.enrollment.model.GeneratePatientAccountResponse;

/**
 * A static helper only; the private constructor prevents instances.
 */
public class TestOTPInputInteractor {
    private TestOTPInputInteractor() {
    }

    /**
     * Any argument may be null and is stored unchanged. Only the seven listed fields are set;
     * injectedPresenter is not assigned here, unlike in the component and the members injector.
     */
    public static OTPInputInteractor create(
            OTPInputInteractor.OTPInputPresenter presenter,
            OTPInputInteractor.Listener listener,
            ResquestProvideOTTCode requestAuthentOTTInput,
            String displayMessage,
            ResquestAuthenticationLoginPasswordOTT loginData,
            OTPInputInteractor.OTPInputInterface otpInputInterface,
            GeneratePatientAccountResponse generatePatientAccount
    ) {
        // Needs OTPInputInteractor to have a no-argument constructor and fields reachable from
        // this package, which the assignments below rely on.
        OTPInputInteractor interactor = new OTPInputInteractor();
        interactor.presenter = presenter;
        interactor.listener = listener;
        interactor.requestAuthentOTTInput = requestAuthentOTTInput;
        interactor.displayMessage = displayMessage;
        interactor.loginData = loginData;
        interactor.otpInputInterface = otpInputInterface;
        interactor.generatePatientAccount = generatePatientAccount;
        return interactor;
    }
}
