/*
 * Builds the screen shown to a user who is not signed in, using the RIBs pattern and a Dagger
 * component scoped to that screen. build inflates the view, creates the interactor and hands both,
 * along with the parent's dependencies, a configuration and an optional request triple, to the
 * component. The component returns the router. The module creates that router along with the
 * builders and screens of each child. The component itself serves as the parent dependency of
 * every child, so each child gets its listener from this screen's interactor.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected

import android.view.LayoutInflater
import android.view.ViewGroup

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.connection.ribs.notConnected.appIcon.AppIconBuilder
import fr.jaltetra.ideocm.connection.ribs.notConnected.forgotPassword.ForgotPasswordBuilder
import fr.jaltetra.ideocm.connection.ribs.notConnected.forgotPassword.ForgotPasswordInteractor
import fr.jaltetra.ideocm.connection.ribs.notConnected.forgotPassword.loginInput.LoginInputBuilder
import fr.jaltetra.ideocm.connection.ribs.notConnected.forgotPassword.loginInput.LoginInputInteractor
import fr.jaltetra.ideocm.connection.ribs.notConnected.forgotPassword.loginInput.LoginInputScreen
import fr.jaltetra.ideocm.connection.ribs.notConnected.otpInput.OTPInputBuilder
import fr.jaltetra.ideocm.connection.ribs.notConnected.otpInput.OTPInputInteractor
import fr.jaltetra.ideocm.connection.ribs.notConnected.otpInput.OTPInputScreen
import fr.jaltetra.ideocm.connection.ribs.notConnected.pinCodeSetup.PINCodeSetupBuilder
import fr.jaltetra.ideocm.connection.ribs.notConnected.pinCodeSetup.PINCodeSetupInteractor
import fr.jaltetra.ideocm.connection.ribs.notConnected.pinCodeSetup.PINCodeSetupScreen
import fr.jaltetra.ideocm.connection.ribs.notConnected.secondaryBlock.SecondaryBlockBuilder
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic
import kotlin.Triple

/**
 * The generic parameters tie this builder to its view, its router and the dependencies that the
 * enclosing scope must supply.
 */
class NotConnectedBuilder(dependency: ParentComponent) : ViewBuilder<NotConnectedView, NotConnectedRouter, NotConnectedBuilder.ParentComponent>(dependency) {
    /**
     * Dependencies that whatever builds this screen must supply; the component reads them through
     * parentComponent.
     */
    interface ParentComponent {
        fun provideNotConnectedListener(): NotConnectedInteractor.ListenerNotConnected

        fun rootInteraction(): RootManager.RootInteraction

        fun screenStack(): ScreenStack
    }

    /**
     * Exposes the router, which is how build gets its result out of the component.
     */
    interface BuilderComponent {
        fun notconnectedRouter(): NotConnectedRouter
    }

    /**
     * Because the component implements the ParentComponent of each child, the same instance is
     * passed to every child builder in router. Each child's dependency method must then be
     * satisfied here, by the module, by a bound instance or by this component's own
     * ParentComponent.
     */
    @NotConnectedScope
    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    interface Component : InteractorBaseComponent<NotConnectedInteractor>, BuilderComponent, SecondaryBlockBuilder.ParentComponent, ForgotPasswordBuilder.ParentComponent, OTPInputBuilder.ParentComponent, PINCodeSetupBuilder.ParentComponent, AppIconBuilder.ParentComponent, LoginInputBuilder.ParentComponent {
        override fun inject(interactor: NotConnectedInteractor)

        /**
         * This qualifier must match the one on Builder.config, otherwise Dagger would look for an
         * unqualified Config binding.
         */
        @Named("config_proxy")
        override fun config(): Config

        override fun forgotPasswordListener(): ForgotPasswordInteractor.ListenerForgotPassword

        override fun otpInputListener(): OTPInputInteractor.Listener

        override fun screenStack(): ScreenStack

        override fun loginInputListener(): LoginInputInteractor.LoginInputListener

        override fun pinCodeSetupListener(): PINCodeSetupInteractor.ListenerPINCodeSetup

        @dagger.Component.Builder
        interface Builder {
            fun build(): Component

            @BindsInstance
            fun interactor(interactor: NotConnectedInteractor): Builder

            @BindsInstance
            fun view(view: NotConnectedView): Builder

            /**
             * Not a BindsInstance call: it registers the component dependency whose methods feed
             * the graph, such as screenStack.
             */
            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun config(@Named("config_proxy") config: Config): Builder

            /**
             * Bound under its own name so that injection sites can ask for this nullable triple
             * apart from any other Triple.
             */
            @BindsInstance
            fun requestAuthLuxInput(@Named("request_auth_lux") requestAuthLuxInput: Triple<*, *, *>?): Builder
        }
    }

    @dagger.Module
    abstract class Module {
        /**
         * The view serves as the presenter, so the interactor talks to the same view instance that
         * the router holds.
         */
        @NotConnectedScope
        @Binds
        internal abstract fun presenter(view: NotConnectedView): NotConnectedInteractor.NotConnectedPresenter

        @dagger.Module
        companion object {

            @NotConnectedScope
            @Provides
            @JvmStatic
            internal fun router(stack: ScreenStack, component: Component, view: NotConnectedView, interactor: NotConnectedInteractor): NotConnectedRouter {
                // Each child builder gets this component as its dependency. OTP, PIN setup and
                // login input are wrapped as screens for the ScreenStack, while the secondary
                // block and the app icon are handed over as plain builders.
                return NotConnectedRouter(view, interactor, component, SecondaryBlockBuilder(component), AppIconBuilder(component), OTPInputScreen(OTPInputBuilder(component)), PINCodeSetupScreen(PINCodeSetupBuilder(component)), LoginInputScreen(LoginInputBuilder(component)), stack)
            }

            /**
             * Like the other listener providers, this one returns an inner object of the
             * interactor, so child events reach this screen's interactor. The scope gives one
             * listener per component.
             */
            @NotConnectedScope
            @Provides
            @JvmStatic
            fun otpInputListener(notConnectedInteractor: NotConnectedInteractor): OTPInputInteractor.Listener {
                return notConnectedInteractor.OTPInputListener()
            }

            @NotConnectedScope
            @Provides
            @JvmStatic
            internal fun ForgotPasswordListener(notConnectedInteractor: NotConnectedInteractor): ForgotPasswordInteractor.ListenerForgotPassword {
                return notConnectedInteractor.ForgotPasswordListener()
            }

            /**
             * Reads the view through the interactor's router, so any ViewGroup injection must take
             * place only after the interactor holds its router.
             */
            @NotConnectedScope
            @Provides
            @JvmStatic
            internal fun parentView(notConnectedInteractor: NotConnectedInteractor): ViewGroup {
                return notConnectedInteractor.router.view
            }

            @NotConnectedScope
            @Provides
            @JvmStatic
            internal fun loginInputListener(notConnectedInteractor: NotConnectedInteractor): LoginInputInteractor.LoginInputListener {
                return notConnectedInteractor.LoginListenerInput()
            }

            @NotConnectedScope
            @Provides
            @JvmStatic
            internal fun pinCodeSetupListener(notConnectedInteractor: NotConnectedInteractor): PINCodeSetupInteractor.ListenerPINCodeSetup {
                return notConnectedInteractor.PINCodeSetupListener()
            }
        }
    }

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class NotConnectedInternal

    /**
     * Every provider and binding marked with this scope yields a single instance for each built
     * component.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class NotConnectedScope

    /**
     * Inflated without attaching, with the parent used only for layout params. The layout's root
     * must be a NotConnectedView or the cast throws.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): NotConnectedView {
        return inflater.inflate(R.layout.rib_not_connected, parentViewGroup, false) as NotConnectedView
    }

    /**
     * Each call inflates a new view and builds a new component, so each returned router has its
     * own interactor and its own scoped instances.
     */
    fun build(parentViewGroup: ViewGroup, config: Config?, requestAuthLuxInput: Triple<*, *, *>?): NotConnectedRouter {
        val view = createView(parentViewGroup)
        // The interactor is created by hand and bound into the graph, and the component then fills
        // its fields through inject.
        val interactor = NotConnectedInteractor()

        // Without an explicit config, the one held by ConfigManager is used
        return DaggerNotConnectedBuilder_Component.builder()
                .parentComponent(dependency)
                .view(view)
                .interactor(interactor)
                .config(config ?: ConfigManager.getConfig())
                .requestAuthLuxInput(requestAuthLuxInput)
                .build()
                .notconnectedRouter()
    }
}
