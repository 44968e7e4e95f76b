/*
 * Assembles one request-conciliation screen unit by inflating its view, creating a fresh
 * interactor and handing both, plus the caller's input and the parent's dependencies, to a
 * generated Dagger component whose module produces the router. The view doubles as the
 * interactor's presenter through a binding, and the router, view, interactor and component are
 * tied together in a single scope, so each call to build yields one independent set of these
 * objects.
 */
package fr.jaltetra.ideocm.conciliation.ribs.requestConciliation.ribs

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.Interactor
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.conciliation.objects.RequestConciliationInput
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class RequestConciliationBuilder(dependency: ParentComponent) :
    ViewBuilder<RequestConciliationView, RequestConciliationRouter, RequestConciliationBuilder.ParentComponent>(dependency) {

    /**
     * Everything marked with this scope is created once per component instance, so repeated
     * Router() calls on the same component return the same router.
     */
    @RequestConciliationScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<RequestConciliationInteractor>, BuilderComponent {

        fun inject(interactor: Interactor<*, *>)

        @dagger.Component.Builder
        interface Builder {
            fun build(): Component

            @BindsInstance
            fun interactor(interactor: RequestConciliationInteractor): Builder

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun view(view: RequestConciliationView): Builder

            // The "input" name must match the qualifier on the interactor's injected input field,
            // otherwise Dagger cannot satisfy that field.
            @BindsInstance
            fun input(@Named("input") input: RequestConciliationInput): Builder
        }
    }

    interface BuilderComponent {
        /**
         * Provision method through which build obtains the router after the component is
         * assembled.
         */
        fun Router(): RequestConciliationRouter
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): RequestConciliationView {
        // Passing false keeps the inflated view detached, so the parent is only used for layout
        // parameters; the layout root must be a RequestConciliationView or the cast throws.
        return inflater.inflate(R.layout.rib_request_conciliation, parentViewGroup, false) as RequestConciliationView
    }

    fun build(parentViewGroup: ViewGroup, input: RequestConciliationInput): RequestConciliationRouter {
        val view = (this.createView(parentViewGroup) as RequestConciliationView)
        // Created here rather than by Dagger so the same instance is bound into the component and
        // later handed to the router provider.
        val interactor = RequestConciliationInteractor()

        // All four builder inputs must be supplied before build(), or the generated builder
        // rejects the call.
        return DaggerRequestConciliationBuilder_Component.builder().parentComponent(dependency).view(view).input(
            input).interactor(interactor).build().Router()
    }

    /**
     * Dependencies the enclosing screen must expose: the screen stack feeds the router provider
     * and the root interaction is injected into the interactor.
     */
    interface ParentComponent {
        fun screenStack(): ScreenStack
        fun rootInteraction(): RootManager.RootInteraction
    }

    @dagger.Module
    abstract class Module {

        /**
         * Requires RequestConciliationView to implement the presenter interface, so the interactor
         * talks to the view only through that contract.
         */
        @RequestConciliationScope
        @Binds
        internal abstract fun presenter(view: RequestConciliationView): RequestConciliationInteractor.RequestConciliationPresenter

        @dagger.Module
        companion object {
            @RequestConciliationScope @Provides @JvmStatic internal fun router(screenStack: ScreenStack,
                                                         component: Component,
                                                         view: RequestConciliationView,
                                                         interactor: RequestConciliationInteractor): RequestConciliationRouter {
                return RequestConciliationRouter(view, interactor, component, screenStack)
            }
        }
    }

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class RequestConciliationInternal

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class RequestConciliationScope
}
