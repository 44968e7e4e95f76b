/*
 * Wires one reconnection screen into its parent: build inflates the view, creates a fresh
 * interactor and assembles a Dagger component around them, the parent dependency and the caller's
 * input. The component then supplies the router, which Module creates with the parent's
 * ScreenStack. Module binds the view as the interactor's presenter. Because Component extends
 * InteractorBaseComponent, it can also fill the interactor's injected fields.
 */
package fr.jaltetra.ideocm.reconnection.ribs

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.reconnection.objects.ReconnectionInput
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class ReconnectionBuilder(dependency: ParentComponent) :
    ViewBuilder<ReconnectionView, ReconnectionRouter, ReconnectionBuilder.ParentComponent>(dependency) {

    /**
     * Each call creates a new view, interactor and component, so nothing is shared between two
     * built screens.
     */
    fun build(
        parentViewGroup: ViewGroup,
        input : ReconnectionInput
    ): ReconnectionRouter {
        val view = createView(parentViewGroup)
        val interactor = ReconnectionInteractor()
        val component =
            DaggerReconnectionBuilder_Component.builder()
                .parentComponent(dependency)
                .view(view)
                .interactor(interactor)
                .input(input)
                .build()
        // The router comes from the scoped provider in Module, so it holds this same component,
        // view and interactor.
        return component.Router()
    }

    /**
     * attachToRoot is false, so the parent's router adds the view itself. The cast fails unless
     * the root of rib_reconnection is a ReconnectionView.
     */
    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): ReconnectionView =
        inflater.inflate(R.layout.rib_reconnection, parentViewGroup, false) as ReconnectionView

    /**
     * The parent must supply both objects. The router provider in Module takes screenStack, and
     * rootInteraction can be injected into the interactor.
     */
    interface ParentComponent {
        fun screenStack() : ScreenStack
        fun rootInteraction() : RootManager.RootInteraction
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class ReconnectionScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class ReconnectionInternal

    /**
     * Scoped with ReconnectionScope, so the router and presenter bindings are created once per
     * component.
     */
    @ReconnectionScope
    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    interface Component : InteractorBaseComponent<ReconnectionInteractor>,
        BuilderComponent {

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun view(view: ReconnectionView): Builder

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun interactor(interactor: ReconnectionInteractor): Builder

            @BindsInstance
            fun input(@Named(value = "input") input: ReconnectionInput) : Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun Router(): ReconnectionRouter
    }

    @dagger.Module
    abstract class Module {

        /**
         * The view is handed out as the presenter, so ReconnectionView must implement
         * ReconnectionPresenter.
         */
        @ReconnectionScope
        @Binds
        internal abstract fun presenter(view: ReconnectionView): ReconnectionInteractor.ReconnectionPresenter

        @dagger.Module
        companion object {

            /**
             * Receives the component that is being built, so the router holds the same graph the
             * interactor was injected from.
             */
            @ReconnectionScope
            @Provides
            @JvmStatic
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                view: ReconnectionView,
                interactor: ReconnectionInteractor
            ): ReconnectionRouter {
                return ReconnectionRouter(view, interactor, component, screenStack)
            }
        }
    }

}
