/*
 * Assembles the DAC request home screen as a RIB. It inflates the view, creates a new interactor,
 * and gives both, along with the parent's dependencies, to a generated Dagger component that
 * yields the router. ParentComponent lists what the enclosing scope must supply. Module binds the
 * view as the interactor's presenter and builds the router. Component ties these under one scope,
 * so each build call produces its own view, interactor and router.
 */
package fr.jaltetra.ideocm.dac_request.ribs.dac_request_home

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

import kotlin.jvm.JvmStatic

class DACRequestHomeBuilder(dependency: ParentComponent) :
    ViewBuilder<DACRequestHomeView, DACRequestHomeRouter, DACRequestHomeBuilder.ParentComponent>(
        dependency
    ) {

    /**
     * Must be called with the container the view will live in. It is used for inflation parameters
     * only and is not attached here.
     */
    fun build(parentViewGroup: ViewGroup): DACRequestHomeRouter {
        val view = createView(parentViewGroup)
        val interactor = DACRequestHomeInteractor()
        // The view and interactor are bound as instances, so the router and the injected
        // interactor fields receive these exact objects.
        val component = DaggerDACRequestHomeBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .build()
        // Returns the router scoped to this component, which already holds the same view and
        // interactor.
        return component.Router()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): DACRequestHomeView {
        // Passing false leaves adding the view to the caller. The cast fails if the layout root is
        // not a DACRequestHomeView.
        return inflater.inflate(R.layout.rib_dac_request_home, parentViewGroup, false) as DACRequestHomeView
    }

    @Qualifier
    @Retention(AnnotationRetention.BINARY) annotation class DACRequestHomeInternal

    /**
     * Anything the parent's component exposes here becomes injectable inside this scope, such as
     * the interactor's rootInteraction.
     */
    interface ParentComponent {
        fun rootInteraction(): RootManager.RootInteraction
        fun screenStack(): ScreenStack
    }

    @dagger.Module
    abstract class Module {

        /**
         * The view implements the presenter interface, so the interactor's injected presenter is
         * this same view instance.
         */
        @DACRequestHomeScope
        @Binds
        internal abstract fun presenter(view: DACRequestHomeView): DACRequestHomeInteractor.DACRequestHomePresenter


        @dagger.Module
        companion object {

            /**
             * The router receives the component itself, and the screen stack comes from
             * ParentComponent.
             */
            @DACRequestHomeScope
            @Provides
            @JvmStatic
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                view: DACRequestHomeView,
                interactor: DACRequestHomeInteractor
            ): DACRequestHomeRouter {
                return DACRequestHomeRouter(view, interactor, component, screenStack)
            }
        }
    }

    /**
     * Extending InteractorBaseComponent lets this component inject the interactor's lateinit
     * fields.
     */
    @DACRequestHomeScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<DACRequestHomeInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: DACRequestHomeView): Builder

            @BindsInstance
            fun interactor(interactor: DACRequestHomeInteractor): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun Router(): DACRequestHomeRouter
    }

    /**
     * Within one component, scoped bindings resolve to a single instance.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class DACRequestHomeScope
}
