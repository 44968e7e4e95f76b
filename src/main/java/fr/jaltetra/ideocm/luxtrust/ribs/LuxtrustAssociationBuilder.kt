/*
 * Builds the LuxTrust association RIB. `build()` inflates the view and creates a new interactor,
 * then passes both, the parent dependency and the `isAssociation` flag into the generated Dagger
 * component, which returns the router. In the graph the view is bound twice: as itself and as the
 * interactor's presenter, so one instance serves both roles. The router and presenter bindings are
 * tied to `LuxtrustAssociationScope`, so each component hands out one router and one presenter.
 */
package fr.jaltetra.ideocm.luxtrust.ribs

import android.view.LayoutInflater
import android.view.ViewGroup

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

class LuxtrustAssociationBuilder(dependency: ParentComponent) : ViewBuilder<LuxtrustAssociationView, LuxtrustAssociationRouter, LuxtrustAssociationBuilder.ParentComponent>(dependency) {

    /**
     * The parent graph must supply this listener; the component reaches it through its
     * `dependencies` entry.
     */
    interface ParentComponent {

        fun luxtrustAssociationListener(): LuxtrustAssociationInteractor.LuxtrustAssociationListener
    }

    @dagger.Module
    abstract class Module {

        @dagger.Module
        companion object {
            
            /**
             * The provider takes the component itself, plus the view and interactor bound in the
             * builder; because of the scope, `luxtrustassociationRouter()` returns this same
             * instance on every call.
             */
            @Provides
            @JvmStatic
            @LuxtrustAssociationScope
            internal fun router(component: Component, view: LuxtrustAssociationView, interactor: LuxtrustAssociationInteractor): LuxtrustAssociationRouter {
                return LuxtrustAssociationRouter(view, interactor, component)
            }
        }

        /**
         * Hands the view to anything in the graph that asks for the presenter interface.
         */
        @Binds
        @LuxtrustAssociationScope
        internal abstract fun presenter(view: LuxtrustAssociationView): LuxtrustAssociationInteractor.LuxtrustAssociationPresenter
    }

    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    @LuxtrustAssociationScope
    interface Component : InteractorBaseComponent<LuxtrustAssociationInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun interactor(interactor: LuxtrustAssociationInteractor): Builder

            @BindsInstance
            fun isAssociation(@Named("is_association") isAssociation: Boolean?): Builder
            @BindsInstance
            fun view(view: LuxtrustAssociationView): Builder
            fun parentComponent(component: ParentComponent): Builder
            fun build(): Component
        }
    }

    interface BuilderComponent {

        fun luxtrustassociationRouter(): LuxtrustAssociationRouter
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class LuxtrustAssociationScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class LuxtrustAssociationInternal

    /**
     * Creating the view first lets it be bound into the component before `build()`; every call
     * yields a new view, interactor and component.
     */
    fun build(parentViewGroup: ViewGroup, isAssociation: Boolean?): LuxtrustAssociationRouter {
        val view = createView(parentViewGroup)
        val interactor = LuxtrustAssociationInteractor()
        // Dagger names the generated class after the outer builder and the nested `Component`
        // interface.
        val component = DaggerLuxtrustAssociationBuilder_Component.builder()
                .parentComponent(dependency)
                .view(view)
                .isAssociation(isAssociation)
                .interactor(interactor)
                .build()

        return component.luxtrustassociationRouter()
    }

    /**
     * `attachToRoot` is false, so the caller attaches the view; the cast throws if the layout root
     * is not a `LuxtrustAssociationView`.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): LuxtrustAssociationView {
        return inflater.inflate(R.layout.rib_lux_association, parentViewGroup, false) as LuxtrustAssociationView
    }
}
