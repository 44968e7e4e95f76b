/*
 * Assembles the force-update screen by inflating its layout, creating its interactor and wiring
 * both, with the caller's input, into a scoped Dagger component. The component pulls the screen
 * stack and root interaction from the parent component. It binds the view as the interactor's
 * presenter and provides the router from the view, interactor, component and screen stack. build()
 * hands back that router, so the caller receives the root of the assembled view, interactor and
 * router trio. Because Component extends InteractorBaseComponent, it can inject the interactor's
 * fields.
 */
package fr.jaltetra.ideocm.force_update.ribs

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.force_update.objects.ForceUpdateInput
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootBuilder

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class ForceUpdateBuilder(dependency: RootBuilder.Component) :
    ViewBuilder<ForceUpdateView, ForceUpdateRouter, RootBuilder.Component>(dependency) {

    /**
     * Each call creates a fresh view and interactor. The same interactor instance is bound into
     * the component, so the router it provides wraps exactly this object.
     */
    fun build(
        parentViewGroup: ViewGroup,
        input: ForceUpdateInput
    ): ForceUpdateRouter {
        val view = createView(parentViewGroup)
        val interactor = ForceUpdateInteractor()

        // The generated builder needs all four setters before build(). Dagger's build() throws if
        // a required instance or the parent component is missing.
        val component =
            DaggerForceUpdateBuilder_Component
                .builder()
                .parentComponent(dependency)
                .view(view)
                .input(input)
                .interactor(interactor)
                .build()
        return component.Router()
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class ForceUpdateScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class ForceUpdateInternal

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): ForceUpdateView {
        // attachToRoot is false because the view is returned to the caller for attaching. The
        // layout's root element must be a ForceUpdateView, or the cast throws.
        return inflater.inflate(R.layout.rib_force_update, parentViewGroup, false)
                as ForceUpdateView
    }

    /**
     * The parent component must expose these two objects: the router provider uses the screen
     * stack, and the interactor injects the root interaction.
     */
    interface ParentComponent {
        fun screenStack(): ScreenStack
        fun rootInteraction(): RootManager.RootInteraction
    }

    @dagger.Module
    abstract class Module {

        /**
         * Binding the view itself as the presenter lets the interactor reach ForceUpdateView only
         * through the ForceUpdatePresenter interface.
         */
        @ForceUpdateScope
        @Binds
        internal abstract fun presenter(view: ForceUpdateView): ForceUpdateInteractor.ForceUpdatePresenter

        @dagger.Module
        companion object {

            /**
             * Being scoped, the router is created once per component, so every Router() call on
             * that component returns the same instance.
             */
            @ForceUpdateScope
            @Provides
            @JvmStatic
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                view: ForceUpdateView,
                interactor: ForceUpdateInteractor
            ): ForceUpdateRouter {
                return ForceUpdateRouter(view, interactor, component, screenStack)
            }
        }
    }

    // BuilderComponent Interface to add the Router in the builder
    interface BuilderComponent {
        fun Router(): ForceUpdateRouter
    }

    // Scoped component that determines the lifecycle of the Rib
    @ForceUpdateScope
    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class]
    )
    interface Component : InteractorBaseComponent<ForceUpdateInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun input(@Named("input") input: ForceUpdateInput): Builder

            @BindsInstance
            fun interactor(interactor: ForceUpdateInteractor): Builder

            @BindsInstance
            fun view(view: ForceUpdateView): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }
}
