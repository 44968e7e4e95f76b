/*
 * Assembles the OTP input RIB with Dagger. build inflates the view, creates an interactor and
 * binds both into a component, together with the per-screen inputs and the parent graph. The
 * component then yields the router. Inside OTPInputScope the view is bound as the interactor's
 * presenter, and the router is built from the same view, interactor and component instances. The
 * remaining inputs are bound under Named qualifiers so the interactor can receive them by
 * injection.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected.otpInput

import android.view.LayoutInflater
import android.view.ViewGroup

import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.ResquestAuthenticationLoginPasswordOTT
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.ResquestProvideOTTCode
import com.jaltetra.product.mrd.proxymobile.api.android.enrollment.model.GeneratePatientAccountResponse
import com.uber.rib.core.Interactor
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

/**
 * Builder for OTPInput
 */
class OTPInputBuilder(dependency: ParentComponent) : ViewBuilder<OTPInputView, OTPInputRouter, OTPInputBuilder.ParentComponent>(dependency) {

    /**
     * BuilderComponent for OTPInputBuilder
     */
    interface BuilderComponent {
        fun otpInputRouter(): OTPInputRouter
    }

    /**
     * DependencyProvider for OTPInputInteractor
     */
    interface ParentComponent {
        /**
         * This is the only binding this RIB takes from its parent graph. Any parent component
         * passed to the builder must expose it.
         */
        fun otpInputListener(): OTPInputInteractor.Listener
    }

    @dagger.Module
    abstract class Module {
        @OTPInputScope
        @Binds
        internal abstract fun presenter(view: OTPInputView): OTPInputInteractor.OTPInputPresenter

        @dagger.Module
        companion object {
            /**
             * The router is created once per component, from the exact view and interactor
             * instances passed to the Builder, so router, interactor and view share one graph.
             */
            @OTPInputScope
            @Provides
            @JvmStatic
            internal fun router(component: Component, view: OTPInputView, interactor: OTPInputInteractor): OTPInputRouter {
                return OTPInputRouter(view, interactor, component)
            }
        }
    }

    @OTPInputScope
    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    interface Component : InteractorBaseComponent<OTPInputInteractor>, BuilderComponent {
        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: OTPInputView): Builder

            @BindsInstance
            fun interactor(interactor: OTPInputInteractor): Builder

            /**
             * This binding accepts null. The Named value must match the one at the injection site,
             * or Dagger fails to resolve the binding at compile time.
             */
            @BindsInstance
            fun requestAuthentOTTInput(@Named("request_authent_OTT_input") requestAuthentOTTInput: ResquestProvideOTTCode?): Builder

            /**
             * Unlike the other inputs this one is non-nullable, which is why OTPInputScreen
             * asserts its stored message before calling build.
             */
            @BindsInstance
            fun displayMessage(@Named("message_to_display") displayMessage: String): Builder

            @BindsInstance
            fun loginData(@Named("loginData") loginData: ResquestAuthenticationLoginPasswordOTT?): Builder

            @BindsInstance
            fun otpInputInterface(@Named("otpInputInterface") otpInputInterface: OTPInputInteractor.OTPInputInterface?): Builder

            @BindsInstance
            fun generatePatientAccount(@Named("generatePatientAccount") generatePatientAccount: GeneratePatientAccountResponse?): Builder

            fun parentComponent(component: ParentComponent): Builder
            fun build(): Component
        }

        /**
         * This fills the interactor's injected fields from this graph, including the named inputs
         * and the presenter.
         */
        override fun inject(interactor: OTPInputInteractor)
        override fun otpInputRouter(): OTPInputRouter
    }

    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    internal annotation class OTPInputInternal

    @Retention(AnnotationRetention.BINARY)
    @Scope
    annotation class OTPInputScope

    /**
     * attachToRoot is false so the caller decides where the view is added. The cast throws if the
     * layout's root is not an OTPInputView.
     */
    public override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): OTPInputView {
        return inflater.inflate(R.layout.rib_otp_input, parentViewGroup, false)
                as OTPInputView
    }

    /**
     * Each call creates a fresh view, interactor and component, so two builds share nothing except
     * the parent component.
     */
    fun build(parentViewGroup: ViewGroup, requestAuthentOTTInput: ResquestProvideOTTCode?, displayMessage: String,
              loginData: ResquestAuthenticationLoginPasswordOTT?, otpInputInterface: OTPInputInteractor.OTPInputInterface?,
              generatePatientAccount: GeneratePatientAccountResponse?): OTPInputRouter {
        val view = createView(parentViewGroup)
        val interactor = OTPInputInteractor()
        // dependency is the ParentComponent given to the constructor. build() throws
        // IllegalStateException if parentComponent or a setter for a non-nullable binding is
        // skipped.
        val component = DaggerOTPInputBuilder_Component
                .builder()
                .parentComponent(dependency)
                .requestAuthentOTTInput(requestAuthentOTTInput)
                .displayMessage(displayMessage)
                .loginData(loginData)
                .otpInputInterface(otpInputInterface)
                .generatePatientAccount(generatePatientAccount)
                .view(view)
                .interactor(interactor)
                .build()
        return component.otpInputRouter()
    }
}
