/*
 * Assembles the constants dashboard: build inflates the view, creates a new interactor and passes
 * both, with the parent dependency, to a Dagger component. The component's module binds the view
 * as the interactor's presenter and provides the router. The component also acts as parent of the
 * dashboard customizer builder, so the customizer screen created with the router takes its
 * dependencies from this same graph. Presenter and router are scoped, so each component yields one
 * of each.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_dashboard

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.dashboard_customizer.ribs.DashboardCustomizerBuilder
import fr.jaltetra.ideocm.dashboard_customizer.ribs.DashboardCustomizerScreen
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Qualifier
import javax.inject.Scope

class ConstantsDashboardBuilder(dependency: ParentComponent) :
    ViewBuilder<ConstantsDashboardView, ConstantsDashboardRouter, ConstantsDashboardBuilder.ParentComponent>(
        dependency
    )
{

    /**
     * Supplied by the host: the screen stack goes to the router, and the root interaction and
     * dashboard listener are injected into the interactor.
     */
    interface ParentComponent {
        fun screenStack(): ScreenStack
        fun rootInteraction() : RootManager.RootInteraction

        fun dashboardListener(): ConstantsDashboardInteractor.DashboardListener
    }

    /**
     * Each call inflates a new view and creates a new interactor and component, so the returned
     * router shares no state with an earlier build.
     */
    fun build(parentViewGroup: ViewGroup): ConstantsDashboardRouter {
        val view = createView(parentViewGroup)
        val interactor = ConstantsDashboardInteractor()
        val component =
            DaggerConstantsDashboardBuilder_Component.builder()
                .parentComponent(dependency)
                .view(view)
                .interactor(interactor)
                .build()

        return component.constantsoverviewRouter()
    }

    @dagger.Module
    abstract class Module {

        /**
         * The inflated view implements the presenter interface, so the interactor's injected
         * presenter is that same view instance.
         */
        @ConstantsOverviewScope
        @Binds
        internal abstract fun presenter(view: ConstantsDashboardView):
                ConstantsDashboardInteractor.ConstantsOverviewPresenter

        @dagger.Module
        companion object {

            @ConstantsOverviewScope
            @Provides
            @JvmStatic
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                view: ConstantsDashboardView,
                interactor: ConstantsDashboardInteractor
            ): ConstantsDashboardRouter {

                // The customizer builder receives this component as its parent, which works
                // because Component extends DashboardCustomizerBuilder.ParentComponent.
                return ConstantsDashboardRouter(
                    view,
                    interactor,
                    component,
                    screenStack,
                    DashboardCustomizerScreen(DashboardCustomizerBuilder(component))
                )
            }
        }
    }

    @dagger.Component(modules =  [Module::class],
        dependencies = [ParentComponent::class])
    @ConstantsOverviewScope
    interface Component : DashboardCustomizerBuilder.ParentComponent,
        InteractorBaseComponent<ConstantsDashboardInteractor>, BuilderComponent {
        override fun constantsoverviewRouter(): ConstantsDashboardRouter

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: ConstantsDashboardInteractor): Builder

            @BindsInstance
            fun view(view: ConstantsDashboardView): Builder

            fun parentComponent(component: ParentComponent): Builder
            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun constantsoverviewRouter() : ConstantsDashboardRouter
    }

    @Scope
    annotation class ConstantsOverviewScope

    @Qualifier
    internal annotation class ConstantsOverviewInternal

    /**
     * Inflates with attachToRoot false, so the view comes back unattached to parentViewGroup; the
     * cast throws if the layout root is not a ConstantsDashboardView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ConstantsDashboardView {
        return inflater.inflate(R.layout.rib_constants_dashboard, parentViewGroup, false) as ConstantsDashboardView
    }
}
