/*
 * Builds the collaboration-space list RIB and returns its router. build inflates the view through
 * inflateView, creates a new interactor, and passes both, with the parent component, into the
 * Dagger component. The component's module binds the view as the interactor's presenter and
 * provides the router. Each build call yields a fresh view, interactor, component and router, and
 * the parent must expose the listener this graph needs.
 */
package fr.jaltetra.ideocm.tlmCollaborationspace.ribs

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

class TLMCollaborationspaceListBuilder internal constructor(dependency: ParentComponent) :
    ViewBuilder<TLMCollaborationspaceListView, TLMCollaborationspaceListRouter, TLMCollaborationspaceListBuilder.ParentComponent>(dependency) {
    /**
     * Dagger graph for one list instance. The presenter and router bindings are cached once per
     * component under TLMCollaborationspaceListScope.
     */
    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    @TLMCollaborationspaceListScope
    interface Component : InteractorBaseComponent<Interactor<*, *>>, BuilderComponent {
        /**
         * The view and interactor enter as bound instances and the parent as a component
         * dependency, so all three must be set before build().
         */
        @dagger.Component.Builder
        interface Builder {
            fun build(): Component
            @BindsInstance
            fun interactor(interactor: TLMCollaborationspaceListInteractor): Builder
            fun parentComponent(component: ParentComponent): Builder
            @BindsInstance
            fun view(view: TLMCollaborationspaceListView): Builder
        }

        /**
         * Fills the interactor's injected members from this graph.
         */
        override fun inject(interactor: Interactor<*, *>)
    }

    @dagger.Module
    internal abstract class Module {
        /**
         * The inflated view itself serves as the presenter, so the interactor drives the same
         * object that is shown.
         */
        @TLMCollaborationspaceListScope
        @Binds
        internal abstract fun presenter(view: TLMCollaborationspaceListView): TLMCollaborationspaceListInteractor.TLMCollaborationspaceListPresenter

        @dagger.Module
        companion object {
            @TLMCollaborationspaceListScope
            @Provides
            @JvmStatic
            internal fun router(
                component: Component,
                view: TLMCollaborationspaceListView,
                interactor: TLMCollaborationspaceListInteractor
            ): TLMCollaborationspaceListRouter {
                // The router receives the component itself, so it can reach the scoped graph.
                return TLMCollaborationspaceListRouter(view, interactor, component)
            }
        }
    }

    /**
     * Contract the parent's component must meet; its listener becomes injectable inside this
     * graph.
     */
    interface ParentComponent {
        fun tlmCollaborationspaceListListener(): TLMCollaborationspaceListInteractor.TLMCollaborationspaceListListener
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): TLMCollaborationspaceListView {
        // attachToRoot is false, so the caller decides when to attach the view. The cast fails if
        // the layout root is not a TLMCollaborationspaceListView.
        return inflater.inflate(R.layout.rib_tlm_ec_list, parentViewGroup, false) as TLMCollaborationspaceListView
    }

    fun build(parentViewGroup: ViewGroup): TLMCollaborationspaceListRouter {
        val view = createView(parentViewGroup)
        val interactor = TLMCollaborationspaceListInteractor()
        val component = DaggerTLMCollaborationspaceListBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .build()
        // Returns the scoped router, which Dagger creates from the router provider using this view
        // and interactor.
        return component.TLMCollaborationspaceListScopeRouter()
    }

    interface BuilderComponent {
        fun TLMCollaborationspaceListScopeRouter(): TLMCollaborationspaceListRouter
    }

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class TlmEcListInternal

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class TLMCollaborationspaceListScope
}
