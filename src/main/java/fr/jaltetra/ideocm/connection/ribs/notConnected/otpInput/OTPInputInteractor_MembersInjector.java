/*
 * Fills the injectable fields of an OTPInputInteractor from eight providers. injectMembers draws
 * one value from each provider per call and assigns them in a fixed order: both presenter fields,
 * the listener, then the OTT request, display message, login data, OTP interface and patient
 * account response. Each static inject method writes a single field, so a component can assign
 * fields without creating this class, as DaggerOTPInputBuilder_Component does. The @Named
 * annotations on those methods carry the qualifier that separates bindings of the same type, such
 * as the String display message.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected.otpInput;

import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.ResquestAuthenticationLoginPasswordOTT;
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.ResquestProvideOTTCode;
import com.jaltetra.product.mrd.proxymobile.api.android.enrollment.model.GeneratePatientAccountResponse;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class OTPInputInteractor_MembersInjector implements MembersInjector<OTPInputInteractor> {
    private final Provider<OTPInputInteractor.Listener> listenerProvider;
    /**
     * This provider and injectedPresenterProvider supply the same presenter type but feed two
     * different fields, so each field can be bound separately.
     */
    private final Provider<OTPInputInteractor.OTPInputPresenter> presenterProvider;
    private final Provider<OTPInputInteractor.OTPInputPresenter> injectedPresenterProvider;
    private final Provider<OTPInputInteractor.OTPInputInterface> otpInputInterfaceProvider;
    private final Provider<String> displayMessageProvider;
    private final Provider<ResquestProvideOTTCode> requestAuthentOTTInputProvider;
    private final Provider<ResquestAuthenticationLoginPasswordOTT> loginDataProvider;
    private final Provider<GeneratePatientAccountResponse> generatePatientAccountProvider;

    /**
     * The argument order matches the constructor but not the field declarations; swapping the two
     * presenter providers still compiles but crosses the bindings.
     */
    public static MembersInjector<OTPInputInteractor> create(Provider<OTPInputInteractor.OTPInputPresenter> injectedPresenterProvider, Provider<OTPInputInteractor.OTPInputPresenter> presenterProvider, Provider<OTPInputInteractor.Listener> listenerProvider, Provider<ResquestProvideOTTCode> requestAuthentOTTInputProvider, Provider<String> displayMessageProvider, Provider<ResquestAuthenticationLoginPasswordOTT> loginDataProvider, Provider<OTPInputInteractor.OTPInputInterface> otepInputInterfaceProvider, Provider<GeneratePatientAccountResponse> generatePatientAccountProvider) {
        return new OTPInputInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, listenerProvider, requestAuthentOTTInputProvider, displayMessageProvider, loginDataProvider, otepInputInterfaceProvider, generatePatientAccountProvider);
    }

    @Override
    public void injectMembers(OTPInputInteractor instance) {
        // injectedPresenter is assigned directly instead of through a static helper like the other
        // fields.
        instance.injectedPresenter = this.injectedPresenterProvider.get();
        injectPresenter(instance, this.presenterProvider.get());
        injectListener(instance, this.listenerProvider.get());
        injectRequestAuthentOTTInput(instance, this.requestAuthentOTTInputProvider.get());
        injectDisplayMessage(instance, this.displayMessageProvider.get());
        injectLoginData(instance, this.loginDataProvider.get());
        injectOtpInputInterface(instance, this.otpInputInterfaceProvider.get());
        injectGeneratePatientAccount(instance, this.generatePatientAccountProvider.get());
    }

    public OTPInputInteractor_MembersInjector(Provider<OTPInputInteractor.OTPInputPresenter> injectedPresenterProvider, Provider<OTPInputInteractor.OTPInputPresenter> presenterProvider, Provider<OTPInputInteractor.Listener> listenerProvider, Provider<ResquestProvideOTTCode> requestAuthentOTTInputProvider, Provider<String> displayMessageProvider, Provider<ResquestAuthenticationLoginPasswordOTT> loginDataProvider, Provider<OTPInputInteractor.OTPInputInterface> otepInputInterfaceProvider, Provider<GeneratePatientAccountResponse> generatePatientAccountProvider) {
        this.injectedPresenterProvider = injectedPresenterProvider;
        this.presenterProvider = presenterProvider;
        this.listenerProvider = listenerProvider;
        this.requestAuthentOTTInputProvider = requestAuthentOTTInputProvider;
        this.displayMessageProvider = displayMessageProvider;
        this.loginDataProvider = loginDataProvider;
        this.otpInputInterfaceProvider = otepInputInterfaceProvider;
        this.generatePatientAccountProvider = generatePatientAccountProvider;
    }

    /**
     * The signature annotation names the interactor field this helper writes; the helper only
     * assigns and does no null check.
     */
    @InjectedFieldSignature("fr.jaltetra.ideocm.connection.ribs.notConnected.otpInput.OTPInputInteractor.presenter")
    public static void injectPresenter(OTPInputInteractor instance, OTPInputInteractor.OTPInputPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Writes the listener field; the component checks this value for null before calling, and
     * injectMembers does not.
     */
    @InjectedFieldSignature("fr.jaltetra.ideocm.connection.ribs.notConnected.otpInput.OTPInputInteractor.listener")
    public static void injectListener(OTPInputInteractor instance, OTPInputInteractor.Listener listener) {
        instance.listener = listener;
    }

    /**
     * The Named qualifier picks which ResquestProvideOTTCode binding feeds this field.
     */
    @Named("request_authent_OTT_input")
    @InjectedFieldSignature("fr.jaltetra.ideocm.connection.ribs.notConnected.otpInput.OTPInputInteractor.requestAuthentOTTInput")
    public static void injectRequestAuthentOTTInput(OTPInputInteractor instance, ResquestProvideOTTCode requestAuthentOTTInput) {
        instance.requestAuthentOTTInput = requestAuthentOTTInput;
    }

    /**
     * The qualifier sets this String apart from any other String binding in the graph.
     */
    @Named("message_to_display")
    @InjectedFieldSignature("fr.jaltetra.ideocm.connection.ribs.notConnected.otpInput.OTPInputInteractor.displayMessage")
    public static void injectDisplayMessage(OTPInputInteractor instance, String displayMessage) {
        instance.displayMessage = displayMessage;
    }

    /**
     * The qualifier matches the loginData binding; a null value is stored unchanged.
     */
    @Named("loginData")
    @InjectedFieldSignature("fr.jaltetra.ideocm.connection.ribs.notConnected.otpInput.OTPInputInteractor.loginData")
    public static void injectLoginData(OTPInputInteractor instance, ResquestAuthenticationLoginPasswordOTT loginData) {
        instance.loginData = loginData;
    }

    /**
     * The qualifier matches the otpInputInterface binding that the component builder accepts
     * without a null check.
     */
    @Named("otpInputInterface")
    @InjectedFieldSignature("fr.jaltetra.ideocm.connection.ribs.notConnected.otpInput.OTPInputInteractor.otpInputInterface")
    public static void injectOtpInputInterface(OTPInputInteractor instance, OTPInputInteractor.OTPInputInterface otpInputInterface) {
        instance.otpInputInterface = otpInputInterface;
    }

    /**
     * The qualifier matches the generatePatientAccount binding; a null value is stored as it is.
     */
    @Named("generatePatientAccount")
    @InjectedFieldSignature("fr.jaltetra.ideocm.connection.ribs.notConnected.otpInput.OTPInputInteractor.generatePatientAccount")
    public static void injectGeneratePatientAccount(OTPInputInteractor instance, GeneratePatientAccountResponse generatePatientAccount) {
        instance.generatePatientAccount = generatePatientAccount;
    }
}
