/*
 * Builds the password definition screen: it inflates the view, creates a new interactor and passes
 * both, with the parent dependency, to a generated Dagger component that returns the router. The
 * module binds the view as the interactor's presenter. It also makes the router from the view, the
 * interactor and the component, all under one scope, so each component holds a single instance of
 * each. The parent component must supply the listener that receives a valid password.
 */
package fr.jaltetra.ideocm.accountActivation.ribs.passwordDefinition

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.rib.core.Interactor
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import fr.jaltetra.ideocm.R
import javax.inject.Qualifier
import javax.inject.Scope
import kotlin.jvm.JvmStatic

class PasswordDefinitionBuilder (dependency: ParentComponent) : ViewBuilder<PasswordDefinitionView, PasswordDefinitionRouter, PasswordDefinitionBuilder.ParentComponent>(dependency) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): PasswordDefinitionView {
        // The view is inflated without attaching it to the parent, so the caller decides when to
        // add it; the cast fails if the layout's root is not a PasswordDefinitionView.
        return inflater.inflate(R.layout.rib_connection_password_definition, parentViewGroup, false) as PasswordDefinitionView
    }

    fun build(parentViewGroup: ViewGroup): PasswordDefinitionRouter {

        val view = createView(parentViewGroup)
        // The interactor is created here and bound as an instance, so the component's inject
        // method can fill its parentLink and presenter fields.
        val interactor = PasswordDefinitionInteractor()
        val component = DaggerPasswordDefinitionBuilder_Component.builder()
                .parentComponent(dependency)
                .view(view)
                .interactor(interactor)
                .build()

        // The router comes from the scoped provider below, so repeated calls on one component
        // return the same router.
        return component.passworddefinitionRouter()
    }
    interface ParentComponent {
        /**
         * Lets Dagger satisfy the interactor's injected parentLink from the parent's graph.
         */
        fun passwordDefinitionListener(): PasswordDefinitionInteractor.PasswordDefinitionListener
    }
    @dagger.Module abstract class Module {
        /**
         * The view doubles as the presenter, so the view class must implement
         * PasswordDefinitionPresenter for this binding to compile.
         */
        @Binds
        @PasswordDefinitionScope
        internal abstract fun presenter(view: PasswordDefinitionView): PasswordDefinitionInteractor.PasswordDefinitionPresenter
        @dagger.Module companion object {
            @Provides
            @JvmStatic
            @PasswordDefinitionScope
            internal fun router(component: Component, view: PasswordDefinitionView, interactor: PasswordDefinitionInteractor): PasswordDefinitionRouter {
                return PasswordDefinitionRouter(view, interactor, component)
            }
        }
    }
    @PasswordDefinitionScope @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])

    interface Component: InteractorBaseComponent<PasswordDefinitionInteractor>, BuilderComponent {

        override fun inject(interactor: PasswordDefinitionInteractor)
        override fun passworddefinitionRouter(): PasswordDefinitionRouter

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance fun interactor(interactor: PasswordDefinitionInteractor): Builder
            fun parentComponent(component: ParentComponent): Builder
            @BindsInstance fun view(view: PasswordDefinitionView): Builder
            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun passworddefinitionRouter(): PasswordDefinitionRouter
    }

    @Scope @Retention(AnnotationRetention.BINARY) annotation class PasswordDefinitionScope
    @Qualifier @Retention(AnnotationRetention.BINARY) internal annotation class PasswordDefinitionInternal
}
