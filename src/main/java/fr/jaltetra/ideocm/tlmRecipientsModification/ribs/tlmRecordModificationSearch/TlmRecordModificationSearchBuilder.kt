/*
 * Builds the record-modification search RIB by inflating its view, creating its interactor and
 * wiring both into a Dagger component. The component also receives the parent dependencies and the
 * caller's input, and it produces the router. Because the component itself serves as the parent
 * component of TLMRecipientsBuilder, the recipients child resolves its dependencies from this
 * scope. Scoped bindings give one presenter, one parent view and one router per component.
 */
package fr.jaltetra.ideocm.tlmRecipientsModification.ribs.tlmRecordModificationSearch

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.ViewBuilder
import com.uber.rib.core.InteractorBaseComponent

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.tlmRecipients.ribs.TLMRecipientsBuilder
import fr.jaltetra.ideocm.tlmRecipientsModification.objects.TlmRecordModificationSearchInput

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

/**
 * Entry point is build(parentViewGroup, input). The ViewBuilder base supplies createView and keeps
 * the parent dependency in the dependency field.
 */
class TlmRecordModificationSearchBuilder(dependency: ParentComponent) : ViewBuilder<TlmRecordModificationSearchView, TlmRecordModificationSearchRouter, TlmRecordModificationSearchBuilder.ParentComponent>(dependency) {

    /**
     * Provisions that the enclosing component must expose. screenStack feeds the router provider,
     * and rootInteraction is what the interactor's injected rootInteraction field resolves to.
     */
    interface ParentComponent {
        fun screenStack(): ScreenStack

        fun rootInteraction(): RootManager.RootInteraction
    }

    override fun inflateView(
            inflater: LayoutInflater,
            parentViewGroup: ViewGroup
    ): TlmRecordModificationSearchView {
        // attachToRoot is false, so the view is not added to parentViewGroup here. The cast throws
        // if the layout's root is not a TlmRecordModificationSearchView.
        return inflater.inflate(R.layout.rib_tlm_record_modification_search, parentViewGroup, false) as TlmRecordModificationSearchView
    }

    /**
     * Each call creates a new view, interactor and component, so no state is shared between two
     * built instances.
     */
    fun build(parentViewGroup: ViewGroup, input: TlmRecordModificationSearchInput): TlmRecordModificationSearchRouter {
        val view = createView(parentViewGroup) as TlmRecordModificationSearchView
        val interactor = TlmRecordModificationSearchInteractor()
        val component =
                DaggerTlmRecordModificationSearchBuilder_Component.builder()
                        .parentComponent(dependency)
                        .view(view)
                        .input(input)
                        .interactor(interactor)
                        .build()
        // Router() returns the scoped instance, so it is the same router that any other scoped
        // binding in this component receives.
        return component.Router()
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class TlmRecordModificationSearchScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class TlmRecordModificationSearchInternal

    @dagger.Module
    abstract class Module {

        /**
         * Binding the view as the presenter means the interactor's presenter field and the view
         * are the same object.
         */
        @TlmRecordModificationSearchScope
        @Binds
        internal abstract fun presenter(view: TlmRecordModificationSearchView): TlmRecordModificationSearchInteractor.TlmRecordModificationSearchPresenter

        @dagger.Module
        companion object {

            @TlmRecordModificationSearchScope
            @Provides
            @JvmStatic
            internal fun parentView(interactor: TlmRecordModificationSearchInteractor): ViewGroup {
                return interactor.router.view as ViewGroup
            }

            @TlmRecordModificationSearchScope
            @Provides
            @JvmStatic
            internal fun router(
                    screenStack: ScreenStack,
                    component: Component,
                    view: TlmRecordModificationSearchView,
                    interactor: TlmRecordModificationSearchInteractor
            ): TlmRecordModificationSearchRouter {
                // The child builder gets this component as its dependency graph, not the parent
                // one.
                return TlmRecordModificationSearchRouter(
                        view, interactor, component,
                        screenStack,
                        TLMRecipientsBuilder(component)
                )
            }
        }
    }

    interface BuilderComponent {
        fun Router(): TlmRecordModificationSearchRouter
    }

    @TlmRecordModificationSearchScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<TlmRecordModificationSearchInteractor>, BuilderComponent, TLMRecipientsBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun interactor(interactor: TlmRecordModificationSearchInteractor): Builder

            @BindsInstance
            fun input(@Named("input") input: TlmRecordModificationSearchInput): Builder

            fun parentComponent(parentComponent: ParentComponent): Builder

            @BindsInstance
            fun view(view: TlmRecordModificationSearchView): Builder

            fun build(): Component
        }
    }
}
