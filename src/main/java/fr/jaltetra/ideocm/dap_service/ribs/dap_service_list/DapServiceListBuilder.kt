/*
 * Assembles the service-list RIB. build inflates the list view and creates a new interactor, then
 * passes both, with the parent dependency, to a Dagger component whose Router() returns the
 * router. The component is also the parent component of the consent builder, so the consent screen
 * made in the router provider takes its dependencies from this same graph. The parent must supply
 * the screen stack, the root interaction and the list listener.
 */
package fr.jaltetra.ideocm.dap_service.ribs.dap_service_list

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.dap_service.ribs.dap_service_consent.DapServiceConsentBuilder
import fr.jaltetra.ideocm.dap_service.ribs.dap_service_consent.DapServiceConsentScreen
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class DapServiceListBuilder(dependency: ParentComponent) :
        ViewBuilder<DapServiceListView, DapServiceListRouter, DapServiceListBuilder.ParentComponent>(dependency) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): DapServiceListView {
        // The parent is passed only for layout params and attachToRoot is false, so the view is
        // not added here. The cast requires the layout's root element to be a DapServiceListView,
        // otherwise it throws ClassCastException.
        return inflater.inflate(R.layout.rib_dap_service_list, parentViewGroup, false) as DapServiceListView
    }

    fun build(parentViewGroup: ViewGroup): DapServiceListRouter {
        val view = createView(parentViewGroup)
        // The interactor is bound into the component as an instance, so each build call gets a new
        // interactor and a new component graph.
        val interactor = DapServiceListInteractor()

        // The router is scoped to this component, so every Router() call on the same component
        // returns the same instance.
        return DaggerDapServiceListBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .build()
            .Router()
    }

    interface ParentComponent {
        fun screenStack(): ScreenStack
        fun rootInteraction(): RootManager.RootInteraction
        fun dapServiceListListener(): DapServiceListInteractor.DapServiceListListener
    }


    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class DapServiceListScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class DapServiceListInternal

    @dagger.Module
    abstract class Module {

        /**
         * The view itself is bound as the presenter, so DapServiceListView must implement
         * DapServiceListPresenter.
         */
        @DapServiceListScope
        @Binds
        internal abstract fun presenter(view: DapServiceListView): DapServiceListInteractor.DapServiceListPresenter

        @dagger.Module
        companion object {

            @DapServiceListScope
            @Provides
            @JvmStatic
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                view: DapServiceListView,
                interactor: DapServiceListInteractor
            ): DapServiceListRouter {
                // DapServiceConsentBuilder receives this component as its parent, which works
                // because Component extends DapServiceConsentBuilder.ParentComponent.
                return DapServiceListRouter(
                    view,
                    interactor,
                    component,
                    screenStack,
                    DapServiceConsentScreen(DapServiceConsentBuilder(component))
                )
            }
        }
    }

    @DapServiceListScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<DapServiceListInteractor>, BuilderComponent,
        DapServiceConsentBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun interactor(interactor: DapServiceListInteractor): Builder

            @BindsInstance
            fun view(view: DapServiceListView): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun Router(): DapServiceListRouter
    }
}
