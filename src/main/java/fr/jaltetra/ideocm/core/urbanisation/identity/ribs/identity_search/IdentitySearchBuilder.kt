/*
 * Assembles the identity search RIB. build inflates the layout, creates a fresh interactor and
 * feeds the parent component, view, input and interactor into a generated Dagger component, which
 * then hands back the router. The module binds the view as the interactor's presenter and provides
 * the router from the screen stack, component, view and interactor. Both bindings are in
 * IdentitySearchScope, so each component holds one of each.
 */
package fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_search

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentitySearchInput
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.IdentityRouter
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

/**
 * Builder for the {@link  IdentitySearchScope}.
 */
class IdentitySearchBuilder(dependency: ParentComponent) : ViewBuilder<IdentitySearchView, IdentitySearchRouter, IdentitySearchBuilder.ParentComponent>(dependency) {

    /**
     * attachToRoot is false, so the caller attaches the view. The cast fails if the layout's root
     * is not an IdentitySearchView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): IdentitySearchView {
        return inflater.inflate(R.layout.rib_identity_search, parentViewGroup, false) as IdentitySearchView
    }

    /**
     * Each call yields a new view, interactor and component, so routers built by separate calls
     * share no state.
     */
    fun build(parentViewGroup: ViewGroup, input: IdentitySearchInput): IdentitySearchRouter {

        // createView goes through inflateView above, which is why the cast to IdentitySearchView
        // holds.
        val view = createView(parentViewGroup) as IdentitySearchView
        val interactor = IdentitySearchInteractor()
        val component = DaggerIdentitySearchBuilder_Component.builder()
                .parentComponent(dependency)
                .view(view)
                .input(input)
                .interactor(interactor)
                .build()
        // The router comes from the module's router provider, resolved within this component's
        // scope.
        return component.Router()
    }


    /**
     * Dependencies that the enclosing RIB's component must expose for this component to build.
     */
    interface ParentComponent {
        fun screenStack(): ScreenStack
        fun rootInteraction(): RootManager.RootInteraction

        fun identityRouting(): IdentityRouter.IdentityRoutingInterface
    }

    @dagger.Module
    abstract class Module {
        /**
         * Lets the interactor receive the view typed as its presenter interface.
         */
        @IdentitySearchScope
        @Binds
        internal abstract fun presenter(view: IdentitySearchView): IdentitySearchInteractor.IdentitySearchPresenter


        @dagger.Module
        companion object {
            @IdentitySearchScope
            @Provides
            @JvmStatic
            internal fun router(
                    screenStack: ScreenStack,
                    component: Component,
                    view: IdentitySearchView,
                    interactor: IdentitySearchInteractor): IdentitySearchRouter {
                return IdentitySearchRouter(view, interactor, component, screenStack)
            }
        }
    }

    @IdentitySearchScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<IdentitySearchInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: IdentitySearchView): Builder

            @BindsInstance
            fun input(@Named("input") input: IdentitySearchInput): Builder


            @BindsInstance
            fun interactor(interactor: IdentitySearchInteractor): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }


    interface BuilderComponent {
        fun Router(): IdentitySearchRouter
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class IdentitySearchScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class IdentitySearchInternal
}
