/*
 * Assembles the customizer RIB. build inflates the view, creates the interactor, and passes view,
 * interactor, input and the parent component to a Dagger component, which then returns the router.
 * The module binds the view as the interactor's presenter and builds the router with the parent's
 * ScreenStack. Both are scoped, so each component holds one of each. The parent must supply
 * RootInteraction and ScreenStack.
 */
package fr.jaltetra.ideocm.dashboard_customizer.ribs

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.dashboard_customizer.DashboardCustomizerInput
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

@Suppress("unused")
class DashboardCustomizerBuilder(dependency: ParentComponent) : ViewBuilder<DashboardCustomizerView, DashboardCustomizerRouter, DashboardCustomizerBuilder.ParentComponent>(dependency) {

    /**
     * attachToRoot is false so the router, not the inflater, adds the view to its parent; the cast
     * fails unless the layout's root is a DashboardCustomizerView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): DashboardCustomizerView {
        return inflater.inflate(R.layout.rib_dashboard_customizer, parentViewGroup, false) as DashboardCustomizerView
    }

    fun build(parentViewGroup: ViewGroup, input: DashboardCustomizerInput): DashboardCustomizerRouter {
        val view = createView(parentViewGroup)
        val interactor = DashboardCustomizerInteractor()
        // The interactor is bound as an instance, so the component hands this same object to the
        // router.
        val component = DaggerDashboardCustomizerBuilder_Component.builder()
                .parentComponent(dependency)
                .view(view)
                .interactor(interactor)
                .input(input)
                .build()
        // The router provider is scoped, so this returns the one router built for this component.
        return component.Router()
    }

    interface ParentComponent {
        fun rootInteraction(): RootManager.RootInteraction
        fun screenStack(): ScreenStack
    }

    @dagger.Module
    abstract class Module {

        /**
         * Binds the view as the presenter, so the interactor reaches the view only through
         * DashboardCustomizationPresenter.
         */
        @DashboardCustomizationScope
        @Binds
        internal abstract fun presenter(view: DashboardCustomizerView): DashboardCustomizerInteractor.DashboardCustomizationPresenter

        @dagger.Module
        companion object {
            @DashboardCustomizationScope
            @Provides
            @JvmStatic
            internal fun router(screenStack: ScreenStack, component: Component, view: DashboardCustomizerView, interactor: DashboardCustomizerInteractor): DashboardCustomizerRouter {
                return DashboardCustomizerRouter(view, interactor, component, screenStack)
            }
        }
    }

    @DashboardCustomizationScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<DashboardCustomizerInteractor>, BuilderComponent {
        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun input(@Named("input") input: DashboardCustomizerInput): Builder

            @BindsInstance
            fun interactor(interactor: DashboardCustomizerInteractor): Builder

            @BindsInstance
            fun view(view: DashboardCustomizerView): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component

        }
    }

    interface BuilderComponent {
        fun Router(): DashboardCustomizerRouter
    }

    @Retention(AnnotationRetention.BINARY)
    @Scope
    annotation class DashboardCustomizationScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class DashboardCustomizationInternal
}
