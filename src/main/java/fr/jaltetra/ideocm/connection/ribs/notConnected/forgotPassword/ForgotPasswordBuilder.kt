/*
 * Builds the forgot-password RIB by inflating its view, creating its interactor and passing both
 * with the parent dependency into a Dagger component that returns the router. The component also
 * acts as the parent of the LoginInput child RIB. It re-exposes the named config and supplies a
 * listener that routes the child's callbacks into this interactor. The router is given a
 * LoginInputScreen and the parent's ScreenStack, and it pushes that child onto the stack.
 * Everything provided here is ForgotPasswordScope, so each component keeps one router, one
 * listener and one screen.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected.forgotPassword

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.BindsInstance
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.connection.ribs.notConnected.forgotPassword.loginInput.LoginInputBuilder
import fr.jaltetra.ideocm.connection.ribs.notConnected.forgotPassword.loginInput.LoginInputInteractor
import fr.jaltetra.ideocm.connection.ribs.notConnected.forgotPassword.loginInput.LoginInputScreen
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

class ForgotPasswordBuilder(dependency: ParentComponent) :
    ViewBuilder<ForgotPasswordView, ForgotPasswordRouter, ForgotPasswordBuilder.ParentComponent>(dependency) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ForgotPasswordView {
        // Passing false keeps inflate from adding the view to the parent; the cast fails if the
        // layout's root is not a ForgotPasswordView.
        return inflater.inflate(R.layout.rib_forgot_password,
        parentViewGroup, false) as ForgotPasswordView
    }

    fun build(parentViewGroup: ViewGroup): ForgotPasswordRouter {
        val view = createView(parentViewGroup)
        val interactor =
            ForgotPasswordInteractor()
        // build() on the Dagger builder fails unless parentComponent, view and interactor have all
        // been set, so these three calls must stay before it.
        return DaggerForgotPasswordBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .build()
            .forgotpasswordRouter()
    }

    @dagger.Module
    abstract class Module {

        @ForgotPasswordBuilder.ForgotPasswordScope
        @dagger.Binds
        internal abstract fun presenter(view: ForgotPasswordView): ForgotPasswordInteractor.ForgotPasswordPresenter

        @dagger.Module
        companion object {
            @JvmStatic
            @dagger.Provides
            @ForgotPasswordBuilder.ForgotPasswordScope
            internal fun LoginInputListener(forgotPasswordInteractor: ForgotPasswordInteractor)
            : LoginInputInteractor.LoginInputListener {

                // LoginListenerInput is an inner class, so the listener is tied to this interactor
                // instance and its calls reach that interactor's router and parent listener.
                return forgotPasswordInteractor.LoginListenerInput()
            }

            @JvmStatic
            @dagger.Provides
            @ForgotPasswordBuilder.ForgotPasswordScope
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                view: ForgotPasswordView,
                interactor: ForgotPasswordInteractor
            ): ForgotPasswordRouter {

                // LoginInputBuilder takes this component as its ParentComponent, which is why
                // Component extends LoginInputBuilder.ParentComponent. Because of the scope, the
                // same LoginInputScreen is pushed each time the child is attached.
                return ForgotPasswordRouter(
                    view,
                    interactor,
                    component,
                    LoginInputScreen(LoginInputBuilder(component)),
                    screenStack)
            }
        }
    }

    @dagger.Component(dependencies = [ForgotPasswordBuilder.ParentComponent::class], modules = [ForgotPasswordBuilder.Module::class])
    @ForgotPasswordScope
    interface Component : InteractorBaseComponent<ForgotPasswordInteractor>
        , ForgotPasswordBuilder.BuilderComponent
        , LoginInputBuilder.ParentComponent {

        // Passes the parent's named config through to the LoginInput child. The Named value must
        // match the parent's provision or Dagger cannot resolve it.
        @Named("config_proxy")
        override fun config(): Config

        override fun forgotpasswordRouter() : ForgotPasswordRouter

        // Satisfied by the module's LoginInputListener provider, so the child's listener is this
        // interactor's LoginListenerInput.
        override fun loginInputListener(): LoginInputInteractor.LoginInputListener

        @dagger.Component.Builder
        interface Builder {
            fun parentComponent(component: ForgotPasswordBuilder.ParentComponent): Builder

            @BindsInstance
            fun interactor(interactor: ForgotPasswordInteractor): Builder

            @BindsInstance
            fun view(view: ForgotPasswordView): Builder

            fun build(): ForgotPasswordBuilder.Component
        }
    }

    interface ParentComponent {

        @Named("config_proxy")
        fun config(): Config

        /**
         * The interactor calls this to update the toolbar, to move on to connection and to clean
         * the not-connected view.
         */
        fun forgotPasswordListener(): ForgotPasswordInteractor.ListenerForgotPassword
        
        /**
         * The router pushes and pops the login-input screen on this shared stack.
         */
        fun screenStack(): ScreenStack
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class ForgotPasswordScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class ForgotPasswordInternal

    interface BuilderComponent {

        fun forgotpasswordRouter(): ForgotPasswordRouter
    }
}
