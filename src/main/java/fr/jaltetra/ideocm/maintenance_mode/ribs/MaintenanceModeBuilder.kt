/*
 * Builds the maintenance-mode RIB. build inflates the view, creates a fresh interactor and passes
 * both, with the caller's input, into a Dagger component whose parent supplies the screen stack
 * and root interaction. The graph binds the view as the interactor's presenter and exposes the
 * input under the name "input". It also produces one scoped router that ties the view, interactor,
 * component and screen stack together.
 */
package fr.jaltetra.ideocm.maintenance_mode.ribs

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.maintenance_mode.objects.MaintenanceModeInput
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class MaintenanceModeBuilder(dependency: ParentComponent) :
    ViewBuilder<MaintenanceModeView, MaintenanceModeRouter, MaintenanceModeBuilder.ParentComponent>(
        dependency
    ) {

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): MaintenanceModeView {
        // attachToRoot is false, so the inflated layout root itself is returned; that root must be
        // a MaintenanceModeView or the cast throws.
        return inflater.inflate(R.layout.rib_maintenance_mode, parentViewGroup, false) as MaintenanceModeView
    }

    /**
     * Each call makes a new view, interactor and component, so nothing is shared between two
     * builds.
     */
    fun build(parentViewGroup: ViewGroup, input: MaintenanceModeInput):MaintenanceModeRouter{
        val view = createView(parentViewGroup) as MaintenanceModeView
        val interactor = MaintenanceModeInteractor()
        val builderComponent = DaggerMaintenanceModeBuilder_Component
            .builder()
            .parentComponent(dependency)
            .view(view)
            .input(input)
            .interactor(interactor)
            .build()
        // The router is scoped to MaintenanceModeScope, so repeated calls on the same component
        // return the same router instance.
        return builderComponent.Router()
    }

    @Retention(AnnotationRetention.BINARY)
    @Scope
    internal annotation class MaintenanceModeScope

    /**
     * These are the dependencies the parent graph must provide; Dagger feeds them to this
     * component's bindings, such as the router's screenStack parameter.
     */
    interface ParentComponent {
        fun screenStack(): ScreenStack
        fun rootInteraction(): RootManager.RootInteraction
    }

    interface BuilderComponent {
        fun Router(): MaintenanceModeRouter
    }

    @dagger.Module
    abstract class Module{
        /**
         * The view doubles as the presenter, so the interactor's presenter field receives the same
         * instance that build inflated.
         */
        @MaintenanceModeScope
        @Binds
        internal abstract fun presenter(view: MaintenanceModeView): MaintenanceModeInteractor.MaintenanceModePresenter

        @dagger.Module
        companion object{
            @JvmStatic
            @Provides
            @MaintenanceModeScope
            internal fun router(
                screenStack: ScreenStack,
            component: Component,
                view: MaintenanceModeView,
                interactor: MaintenanceModeInteractor
            ): MaintenanceModeRouter {
                return MaintenanceModeRouter(
                    view,
                    interactor,
                    component,
                    screenStack
                )
            }
        }

    }

    @MaintenanceModeScope
    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class]
    )
    interface Component:InteractorBaseComponent<MaintenanceModeInteractor>, BuilderComponent{

        @dagger.Component.Builder
        interface Builder{
            @BindsInstance
            fun interactor(interactor: MaintenanceModeInteractor):Builder
            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun view(view: MaintenanceModeView): Builder
            @BindsInstance
            fun input(@Named("input") input: MaintenanceModeInput): Builder
            fun build(): Component
        }
    }

    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    internal annotation class MaintenanceModeInternal

}
