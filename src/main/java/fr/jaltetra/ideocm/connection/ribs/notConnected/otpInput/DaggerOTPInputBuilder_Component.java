/*
 * Builds the object graph for the OTP input screen. A caller gets a Builder from builder(),
 * supplies the interactor, view, parent component and display message plus four optional request
 * or account values, and build() returns a ComponentImpl. ComponentImpl wires its providers in a
 * fixed order: the view is wrapped once as the presenter, and the component, view and interactor
 * feed a memoized router factory. Calling inject on an interactor fills its presenter fields with
 * the view, asks the parent component for the listener and copies the stored request, message,
 * login, interface and account values into it. The router and the presenter are each created at
 * most once per component.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected.otpInput;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.ResquestAuthenticationLoginPasswordOTT;
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.ResquestProvideOTTCode;
import com.jaltetra.product.mrd.proxymobile.api.android.enrollment.model.GeneratePatientAccountResponse;

import dagger.internal.DaggerGenerated;

import java.util.Objects;


/**
 * Holds only the builder entry point; the private constructor below keeps this class from being
 * instantiated, so builder() is the way in.
 */
@DaggerGenerated
public final class DaggerOTPInputBuilder_Component {

    /**
     * Collects the inputs for one component; each setter returns this for chaining, and calling
     * the same setter again replaces the earlier value.
     */
    public static final class Builder implements OTPInputBuilder.Component.Builder {
        private String displayMessage;
        private GeneratePatientAccountResponse generatePatientAccount;
        private OTPInputInteractor interactor;
        private ResquestAuthenticationLoginPasswordOTT loginData;
        private OTPInputInteractor.OTPInputInterface otpInputInterface;
        private OTPInputBuilder.ParentComponent parentComponent;
        private ResquestProvideOTTCode requestAuthentOTTInput;
        private OTPInputView view;

        private Builder() {
        }

        /**
         * Together with parentComponent, displayMessage and view, this setter rejects null at once
         * via requireNonNull, so build() only has to catch a required setter that was never
         * called.
         */
        @Override
        public Builder interactor(OTPInputInteractor interactor) {
            this.interactor = Objects.requireNonNull(interactor);
            return this;
        }

        @Override
        public Builder parentComponent(OTPInputBuilder.ParentComponent component) {
            this.parentComponent = Objects.requireNonNull(component);
            return this;
        }

        @Override
        public Builder displayMessage(String displayMessage) {
            this.displayMessage = Objects.requireNonNull(displayMessage);
            return this;
        }

        @Override
        public Builder view(OTPInputView view) {
            this.view = Objects.requireNonNull(view);
            return this;
        }

        /**
         * From here on, the four optional inputs are stored without a null check; a null value, or
         * a setter that is never called, reaches the interactor as null.
         */
        @Override
        public Builder requestAuthentOTTInput(ResquestProvideOTTCode resquestProvideOTTCode) {
            this.requestAuthentOTTInput = resquestProvideOTTCode;
            return this;
        }

        @Override
        public Builder generatePatientAccount(GeneratePatientAccountResponse generatePatientAccountResponse) {
            this.generatePatientAccount = generatePatientAccountResponse;
            return this;
        }

        @Override
        public Builder loginData(ResquestAuthenticationLoginPasswordOTT resquestAuthenticationLoginPasswordOTT) {
            this.loginData = resquestAuthenticationLoginPasswordOTT;
            return this;
        }

        @Override
        public Builder otpInputInterface(OTPInputInteractor.OTPInputInterface oTPInputInterface) {
            this.otpInputInterface = oTPInputInterface;
            return this;
        }

        /**
         * Throws an IllegalStateException naming the missing type if a required input was never
         * set; for example, omitting displayMessage fails on String.class. The optional values are
         * passed along unchanged.
         */
        @Override
        public OTPInputBuilder.Component build() {
            Preconditions.checkBuilderRequirement(this.interactor, OTPInputInteractor.class);
            Preconditions.checkBuilderRequirement(this.view, OTPInputView.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, OTPInputBuilder.ParentComponent.class);
            Preconditions.checkBuilderRequirement(this.displayMessage, String.class);
            return new ComponentImpl(this.parentComponent, this.interactor, this.view, this.requestAuthentOTTInput, this.displayMessage, this.loginData, this.otpInputInterface, this.generatePatientAccount);
        }
    }

    private DaggerOTPInputBuilder_Component() {
    }

    /**
     * Each call returns a fresh Builder, so values set on one builder never carry into another
     * component.
     */
    public static OTPInputBuilder.Component.Builder builder() {
        return new Builder();
    }

    /**
     * Holds the inputs for one OTP input screen and the providers built from them; the private
     * constructor means instances come only from Builder.build().
     */
    public static final class ComponentImpl implements OTPInputBuilder.Component {
        private final OTPInputBuilder.ParentComponent parentComponent;
        private final ResquestProvideOTTCode requestAuthentOTTInput;
        private final String displayMessage;
        private final ResquestAuthenticationLoginPasswordOTT loginData;
        private final OTPInputInteractor.OTPInputInterface otpInputInterface;
        private final GeneratePatientAccountResponse generatePatientAccount;
        /**
         * Assigned before the constructor body runs, so initialize() can already wrap this
         * instance in componentProvider.
         */
        private final ComponentImpl componentImpl = this;
        /**
         * These providers are raw, which is why each get() result below is cast to its expected
         * type.
         */
        private Provider componentProvider;
        private Provider interactorProvider;
        private Provider presenter$app_monaco_prodReleaseProvider;
        private Provider router$app_monaco_prodReleaseProvider;
        private Provider viewProvider;

        /**
         * Returns the same router on every call because its provider is wrapped in DoubleCheck;
         * the first call creates it.
         */
        @Override
        public OTPInputRouter otpInputRouter() {
            return (OTPInputRouter) this.router$app_monaco_prodReleaseProvider.get();
        }

        /**
         * Each call fetches the listener from the parent component again and overwrites all
         * injected fields of the given interactor.
         */
        @Override
        public void inject(OTPInputInteractor interactor) {
            injectOTPInputInteractor(interactor);
        }

        /**
         * The optional values are kept as fields because injection reads them later; the view and
         * interactor live only inside the providers that initialize() builds.
         */
        private ComponentImpl(OTPInputBuilder.ParentComponent parentComponent, OTPInputInteractor interactorArg, OTPInputView viewArg, ResquestProvideOTTCode requestAuthentOTTInputArg, String displayMessageArg, ResquestAuthenticationLoginPasswordOTT loginDataArg, OTPInputInteractor.OTPInputInterface otepInputInterfaceArg, GeneratePatientAccountResponse generatePatientAccountArg) {
            this.parentComponent = parentComponent;
            this.requestAuthentOTTInput = requestAuthentOTTInputArg;
            this.displayMessage = displayMessageArg;
            this.loginData = loginDataArg;
            this.otpInputInterface = otepInputInterfaceArg;
            this.generatePatientAccount = generatePatientAccountArg;
            initialize(parentComponent, interactorArg, viewArg, requestAuthentOTTInputArg, displayMessageArg, loginDataArg, otepInputInterfaceArg, generatePatientAccountArg);
        }

        /**
         * Order matters: viewProvider must exist before the presenter and router providers read
         * it, and componentProvider and interactorProvider must exist before the router factory is
         * built. No router is created here, because DoubleCheck waits for the first get().
         */
        private void initialize(OTPInputBuilder.ParentComponent parentComponent, OTPInputInteractor interactorArg, OTPInputView viewArg, ResquestProvideOTTCode requestAuthentOTTInputArg, String displayMessageArg, ResquestAuthenticationLoginPasswordOTT loginDataArg, OTPInputInteractor.OTPInputInterface otepInputInterfaceArg, GeneratePatientAccountResponse generatePatientAccountArg) {
            this.viewProvider = InstanceFactory.create(viewArg);
            // The presenter is the view object itself, so the view must implement
            // OTPInputPresenter or the casts in injectOTPInputInteractor throw ClassCastException.
            this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(this.viewProvider);
            this.componentProvider = InstanceFactory.create(this.componentImpl);
            this.interactorProvider = InstanceFactory.create(interactorArg);
            // The router is built from this component, the view and the interactor passed to the
            // builder, not from any interactor later given to inject.
            this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(OTPInputBuilder_Module_Router$app_monaco_prodReleaseFactory.create(this.componentProvider, this.viewProvider, this.interactorProvider));
        }

        /**
         * Sets injectedPresenter directly and the other fields through the static helpers of
         * OTPInputInteractor_MembersInjector, in the same order as that class's injectMembers.
         */
        @CanIgnoreReturnValue
        private OTPInputInteractor injectOTPInputInteractor(OTPInputInteractor instance) {
            instance.injectedPresenter = (OTPInputInteractor.OTPInputPresenter) this.presenter$app_monaco_prodReleaseProvider.get();
            // Both presenter fields receive the same view instance, because the DoubleCheck
            // provider returns its cached value on the second get().
            OTPInputInteractor_MembersInjector.injectPresenter(instance, (OTPInputInteractor.OTPInputPresenter) this.presenter$app_monaco_prodReleaseProvider.get());
            // If the parent returns a null listener, checkNotNullFromComponent throws
            // NullPointerException, leaving the presenter fields set and the remaining fields
            // untouched.
            OTPInputInteractor.Listener listener = this.parentComponent.otpInputListener();
            Preconditions.checkNotNullFromComponent(listener);
            OTPInputInteractor_MembersInjector.injectListener(instance, listener);
            // These four values may be null, since the builder accepted them without checks.
            OTPInputInteractor_MembersInjector.injectRequestAuthentOTTInput(instance, this.requestAuthentOTTInput);
            OTPInputInteractor_MembersInjector.injectDisplayMessage(instance, this.displayMessage);
            OTPInputInteractor_MembersInjector.injectLoginData(instance, this.loginData);
            OTPInputInteractor_MembersInjector.injectOtpInputInterface(instance, this.otpInputInterface);
            OTPInputInteractor_MembersInjector.injectGeneratePatientAccount(instance, this.generatePatientAccount);
            return instance;
        }
    }
}
