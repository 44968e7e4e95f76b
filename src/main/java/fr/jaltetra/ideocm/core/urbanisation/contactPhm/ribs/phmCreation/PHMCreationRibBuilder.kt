package fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.phmCreation

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.objects.ContactPHMCreationInput
import fr.jaltetra.ideocm.root.managers.RootManager

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.jvm.JvmStatic

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

/**
 * PHMCreationRibBuilder will construct the PHM Creation RIB.
 */
class PHMCreationRibBuilder(dependency: ParentComponent) : ViewBuilder<PHMCreationRibView, PHMCreationRibRouter, PHMCreationRibBuilder.ParentComponent>(dependency) {


    // Inflate the PHM Creation View (R.layout.rib_contact_phm_create)
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): PHMCreationRibView {
        // The layout's root element must be a PHMCreationRibView, or this cast throws.
        // attachToRoot is false because the view is attached to its parent later, not during
        // inflation.
        return inflater.inflate(R.layout.rib_contact_phm_create, parentViewGroup, false) as PHMCreationRibView
    }

    /**
     * Builds a new [PHMCreationRibRouter].
     *
     * @param parentViewGroup parent view group that this RIB's view will be added to.
     * @return a new [PHMCreationRibRouter].
     */
    fun build(parentViewGroup: ViewGroup, input: ContactPHMCreationInput): PHMCreationRibRouter {

        // Get the view
        val view = createView(parentViewGroup)

        // Initialise the interactor
        val interactor = PHMCreationRibInteractor()

        // Dependency injection
        var component = DaggerPHMCreationRibBuilder_Component.builder().parentComponent(dependency).view(view).input(input).interactor(interactor).build()

        // Return the router
        return component.Router()
    }

    /*
     * Dependencies
     *
     * Provide interfaces and classes that you depend on in your module class or in your parent component.
     *
     */
    // RootManager.RootInteraction & ScreenStack are expose to Child
    interface ParentComponent {
        /**
         * The router provider gets the ScreenStack from this method.
         */
        fun screenStack(): ScreenStack
        fun rootInteraction(): RootManager.RootInteraction
    }

    /*
     * Module
     *
     * Provide all objects that you need in your sub-graph here, and the dependencies you required from your parentComponent.
     *
     * A module is a collection of providers as binding method which allows you to satisfy
     * a specific type of dependencies.
     *
     * 1. Provide an empty abstract modules. Must be "abstract"
     * 2. Add binding methods
     * 3. Add a @Provides function that finds the dependencies from the parent component
     * 4. Avoid using static for non @Providers module
     * 5. Expose any dependencies via your component's builder
     *
     */
    @dagger.Module
    abstract class Module {

        // Mandatory binding method to the Presenter
        @PHMCreationRibScope
        @Binds
        internal abstract fun presenter(view: PHMCreationRibView): PHMCreationRibInteractor.PHMCreationRibPresenter

        @dagger.Module
        companion object {

            /**
             * Router injection.
             *
             * Provides the PHMCreationRibRouter
             */
            @PHMCreationRibScope
            @Provides
            @JvmStatic
            internal fun router(screenStack: ScreenStack, component: Component, view: PHMCreationRibView, interactor: PHMCreationRibInteractor): PHMCreationRibRouter {

                // Return the router
                return PHMCreationRibRouter(view, interactor, component, screenStack)
            }
        }
    }

    /*
     * Component
     *
     * Defines a dependency injection (DI) component.
     *
     * Required interfaces, default:
     * - InteractorBaseComponent
     * - BuilderComponent
     */
    @PHMCreationRibScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<PHMCreationRibInteractor>, BuilderComponent {
        @dagger.Component.Builder
        interface Builder {
            /**
             * The interactor built in build() is bound here, so the router provider receives that
             * same instance.
             */
            @BindsInstance
            fun interactor(interactor: PHMCreationRibInteractor): Builder

            @BindsInstance
            fun input(@Named("input") input: ContactPHMCreationInput): Builder

            @BindsInstance
            fun view(view: PHMCreationRibView): Builder
            fun parentComponent(component: ParentComponent): Builder
            fun build(): Component
        }
    }

    // Exposes the router built by the component.
    interface BuilderComponent {
        /**
         * build() calls this to get the scoped router. It is created once per component.
         */
        fun Router(): PHMCreationRibRouter
    }

    // Defines a RIB-specific scope. This scope will be tied to the lifecycle of the PHMCreationRibRouter.
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class PHMCreationRibScope

    // Qualifier annotation for all RIB-specific dependencies.
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class PHMCreationRibInternal
}
