/*
 * Assembles the ODS search screen: the view is inflated from the rib_ods_search layout, a new
 * interactor is created, and both are handed to a Dagger component along with the search input and
 * the parent's dependencies. The only thing the component exposes is the router. The parent
 * component must supply the screen stack, the root interaction and the search listener. Inside the
 * component, the view also serves as the interactor's presenter. The router is built from the
 * screen stack, the component itself, the view and the interactor, and is scoped so that one
 * component yields one router.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsSearch

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSSearchInput
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

class ODSSearchBuilder(dependency: ParentComponent)
    : ViewBuilder<ODSSearchView, ODSSearchRouter, ODSSearchBuilder.ParentComponent>(dependency) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ODSSearchView {
        // Passing false keeps the view detached, leaving the parent group to supply only layout
        // parameters; adding the view to the hierarchy is left to whoever attaches the router.
        return inflater.inflate(R.layout.rib_ods_search, parentViewGroup, false) as ODSSearchView
    }

    /**
     * Every call creates a new view, interactor and component, so two calls give two independent
     * routers that share only the parent's dependencies.
     */
    fun build(parentViewGroup: ViewGroup, input: ODSSearchInput): ODSSearchRouter {
        val view = createView(parentViewGroup)
        val interactor = ODSSearchInteractor()
        return DaggerODSSearchBuilder_Component
                .builder()
                .parentComponent(dependency)
                .view(view)
                .input(input)
                .interactor(interactor)
                .build()
                .Router()
    }

    interface ParentComponent {
        fun screenStack(): ScreenStack
        fun rootInteraction(): RootManager.RootInteraction
        fun odsSearchListener(): ODSSearchInteractor.ODSSearchListener
    }

    @dagger.Module
    abstract class Module {

        /**
         * ODSSearchView must implement ODSSearchPresenter, and the same view instance acts as the
         * presenter within this scope.
         */
        @ODSSearchScope
        @Binds
        internal abstract fun presenter(view: ODSSearchView): ODSSearchInteractor.ODSSearchPresenter

        @dagger.Module
        companion object {
            @ODSSearchScope
            @Provides
            @JvmStatic
            internal fun router(
                    screenStack: ScreenStack,
                    component: Component,
                    view: ODSSearchView,
                    interactor: ODSSearchInteractor): ODSSearchRouter {
                return ODSSearchRouter(view, interactor, component, screenStack)
            }
        }
    }

    @ODSSearchScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<ODSSearchInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun view(view: ODSSearchView): Builder

            @BindsInstance
            fun interactor(interactor: ODSSearchInteractor): Builder

            @BindsInstance
            fun input(@Named("input") input: ODSSearchInput): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun Router(): ODSSearchRouter
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class ODSSearchScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class ODSSearchInternal
}
