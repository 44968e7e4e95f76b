/*
 * Creates the login-input step of the forgot-password flow: build inflates the view, makes a fresh
 * interactor, and hands both, with the parent's dependencies, to a Dagger component that returns
 * the router. The module binds the view as the interactor's presenter and provides one router per
 * scope. The parent component supplies the named config and the listener that the interactor
 * reports back to.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected.forgotPassword.loginInput

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import fr.jaltetra.ideocm.R
import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

/**
 * Builds and injects the {@link LoginInputScope}.
 */
class LoginInputBuilder(dependency: ParentComponent) : ViewBuilder<LoginInputView, LoginInputRouter, LoginInputBuilder.ParentComponent>(dependency) {

    /**
     * Builds a new [LoginInputView].
     *
     * @param parentViewGroup parent view group that this router's view will be added to.
     * @return a new [LoginInputView].
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): LoginInputView {
        // attachToRoot is false, so the RIB framework decides when the view joins the parent; the
        // cast fails if the layout root is not a LoginInputView.
        return inflater.inflate(R.layout.rib_login_input, parentViewGroup, false) as LoginInputView
    }

    /**
     * Each call yields a new view, interactor and component, so routers from separate calls share
     * no state.
     */
    fun build(parentViewGroup: ViewGroup): LoginInputRouter {
        val view = createView(parentViewGroup) as LoginInputView
        val interactor = LoginInputInteractor()

        val component = DaggerLoginInputBuilder_Component
                .builder()
                .parentComponent(dependency)
                .view(view)
                .interactor(interactor)
                .build()

        return component.logininputRouter()
    }

    /**
     * Dependencies needed to build {@link LoginInputView}.
     */
    interface ParentComponent {
        @Named("config_proxy")
        fun config(): Config
        fun loginInputListener(): LoginInputInteractor.LoginInputListener
    }

    /**
     * Construct the Logins Input's RIB structure.
     */
    @dagger.Module
    abstract class Module {

        @dagger.Module
        companion object {
            @Provides
            @JvmStatic
            @LoginInputScope
            internal fun router(component: Component, view: LoginInputView, interactor: LoginInputInteractor): LoginInputRouter {
                return LoginInputRouter(view, interactor, component)
            }
        }

        /**
         * Makes the interactor's injected presenter this same view instance, which the component
         * holds as a bound instance.
         */
        @Binds
        @LoginInputScope
        internal abstract fun presenter(view: LoginInputView): LoginInputInteractor.LoginInputPresenter
    }

    /**
     * This class defines what dependencies [LoginInputRouter]'s needs to function properly.
     */
    @LoginInputScope
    @dagger.Component(modules = [LoginInputBuilder.Module::class], dependencies = [LoginInputBuilder.ParentComponent::class])
    interface Component : InteractorBaseComponent<LoginInputInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: LoginInputView): LoginInputBuilder.Component.Builder

            @BindsInstance
            fun interactor(interactor: LoginInputInteractor): LoginInputBuilder.Component.Builder

            /**
             * Must be set before build, because Dagger requires every component dependency; the
             * parent's config and listener reach the interactor through it.
             */
            fun parentComponent(component: LoginInputBuilder.ParentComponent): LoginInputBuilder.Component.Builder

            fun build(): LoginInputBuilder.Component
        }
    }

    /**
     * Scope for Login Input
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class LoginInputScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class LoginInputInternal

    interface BuilderComponent {
        fun logininputRouter(): LoginInputRouter
    }
}
