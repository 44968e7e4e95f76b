/*
 * Wires the filter rib together with Dagger. build inflates the view, creates a bare interactor
 * and hands both, with the parent's dependencies, to the generated component. The component then
 * injects the interactor's fields and provides a scoped router that also carries the screen stack.
 * The parent component must supply the root interaction, the screen stack and the listener that
 * receives validated filter settings.
 */
package fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionsFilter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Qualifier
import javax.inject.Scope

/** Builder for the [PPCSActionsFilter] rib. */
class PPCSActionsFilterBuilder(dependency: ParentComponent) :
        ViewBuilder<PPCSActionsFilterView, PPCSActionsFilterRouter, PPCSActionsFilterBuilder.ParentComponent>(dependency) {

    /** Dependencies of the [PPCSActionsFilter] rib. */
    interface ParentComponent {
        fun rootInteraction(): RootManager.RootInteraction
        fun screenStack(): ScreenStack
        fun ppcsActionsFilterListener(): PPCSActionsFilterInteractor.PPCSActionsFilterListener
    }

    /**
     * Each call creates a new view, interactor and component, so two calls give two independent
     * ribs.
     */
    fun build(parentViewGroup: ViewGroup): PPCSActionsFilterRouter {
        val view = createView(parentViewGroup)
        val interactor = PPCSActionsFilterInteractor()
        // The view and interactor are bound as instances. Within the component's scope they are
        // the same objects that the router and presenter binding receive.
        val component =
                DaggerPPCSActionsFilterBuilder_Component.builder()
                        .parentComponent(dependency)
                        .view(view)
                        .interactor(interactor)
                        .build()
        // Goes through the scoped router provider, so repeated Router() calls on one component
        // return the same router.
        return component.Router()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): PPCSActionsFilterView {
        // Passing false for attachToRoot inflates with the parent's layout params but leaves
        // attaching the view to the screen machinery.
        return inflater.inflate(R.layout.rib_ppcs_actions_filter, parentViewGroup, false) as PPCSActionsFilterView
    }

    @dagger.Module
    abstract class Module {

        /**
         * Exposes the inflated view as the interactor's presenter, so the layout's root view must
         * implement PPCSActionsFilterPresenter.
         */
        @PPCSActionsFilterScope
        @Binds
        internal abstract fun presenter(view: PPCSActionsFilterView): PPCSActionsFilterInteractor.PPCSActionsFilterPresenter

        @dagger.Module
        companion object {

            /**
             * Static provider, reached through the companion module, that builds the single router
             * for this component's scope from the injected screen stack, component, view and
             * interactor.
             */
            @PPCSActionsFilterScope
            @Provides
            @JvmStatic
            internal fun router(screenStack: ScreenStack, component: Component, view: PPCSActionsFilterView, interactor: PPCSActionsFilterInteractor): PPCSActionsFilterRouter {
                return PPCSActionsFilterRouter(view, interactor, component, screenStack)
            }
        }
    }

    @PPCSActionsFilterScope
    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    interface Component : InteractorBaseComponent<PPCSActionsFilterInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: PPCSActionsFilterInteractor): Builder

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun view(view: PPCSActionsFilterView): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun Router(): PPCSActionsFilterRouter

    }

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class PPCSActionsFilterInternal

    /**
     * Marks bindings that live once per Component instance, namely the presenter binding and the
     * router.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class PPCSActionsFilterScope

}
