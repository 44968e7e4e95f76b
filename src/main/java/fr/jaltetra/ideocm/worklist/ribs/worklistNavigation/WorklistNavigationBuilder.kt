/*
 * Builds the worklist navigation RIB. `build` inflates the view and creates a new interactor. It
 * hands both, with the optional input and the parent's dependencies, to a Dagger component, and
 * that component returns the router. The component also serves as the secondary menu's parent
 * component. So the router factory can give it to a `SecondaryMenuBuilder`, and the menu receives
 * a listener that is an inner object of this same interactor. Each `build` call makes a new
 * component, so scoped bindings are shared only within one build.
 */
package fr.jaltetra.ideocm.worklist.ribs.worklistNavigation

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
import fr.jaltetra.ideocm.secondaryMenu.ribs.SecondaryMenuBuilder
import fr.jaltetra.ideocm.secondaryMenu.ribs.SecondaryMenuInteractor
import fr.jaltetra.ideocm.secondaryMenu.ribs.SecondaryMenuScreen
import fr.jaltetra.ideocm.worklist.`object`.WorklistNavigationInput

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class WorklistNavigationBuilder(dependency: ParentComponent) :
    ViewBuilder<WorklistNavigationView, WorklistNavigationRouter, WorklistNavigationBuilder.ParentComponent>(dependency) {

    /**
     * Each call makes a new view, interactor and component, so nothing scoped carries over between
     * calls. A null input is allowed and is bound as a nullable value.
     */
    fun build(parentViewGroup: ViewGroup, input: WorklistNavigationInput?): WorklistNavigationRouter {
        val view = createView(parentViewGroup)
        val interactor = WorklistNavigationInteractor()
        val component = DaggerWorklistNavigationBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .input(input)
            .build()
        return component.worklistnavigationRouter()
    }

    /**
     * Passing false for attachToRoot leaves the inflated view detached, so the caller attaches it.
     * If the layout's root is not a `WorklistNavigationView`, the cast throws a
     * `ClassCastException`.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup) =
        inflater.inflate(R.layout.rib_worklist_navigation, parentViewGroup, false) as WorklistNavigationView

    /**
     * Everything the hosting parent must supply: where this RIB reports to, root interactions, and
     * the shared screen stack.
     */
    interface ParentComponent {
        fun worklistNavigationListener(): WorklistNavigationInteractor.WorklistNavigationListener
        fun rootInteraction(): RootManager.RootInteraction
        fun screenStack(): ScreenStack
    }

    /**
     * Because the component extends `SecondaryMenuBuilder.ParentComponent`, its bindings must
     * cover what the secondary menu needs, such as the listener provided in the module below.
     */
    @WorklistNavigationScope
    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    interface Component : InteractorBaseComponent<WorklistNavigationInteractor>, BuilderComponent,
        SecondaryMenuBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: WorklistNavigationInteractor): Builder
            @BindsInstance
            fun view(view: WorklistNavigationView): Builder
            @BindsInstance
            fun input(@Named("input") input: WorklistNavigationInput?): Builder
            fun parentComponent(component: ParentComponent): Builder
            fun build(): Component
        }
    }

    @dagger.Module
    abstract class Module {

        /**
         * The view itself is bound as the interactor's presenter, so presenter calls go straight
         * to the inflated view.
         */
        @WorklistNavigationScope
        @Binds
        internal abstract fun presenter(view: WorklistNavigationView): WorklistNavigationInteractor.WorklistNavigationPresenter

        @dagger.Module
        companion object {

            /**
             * Being scoped, every request within one component gets the same router. Its secondary
             * menu screen is built from this component, so the menu's dependencies come from here.
             */
            @WorklistNavigationScope
            @Provides
            @JvmStatic
            internal fun router(
                component: Component,
                view: WorklistNavigationView,
                interactor: WorklistNavigationInteractor,
                screenStack: ScreenStack
            ): WorklistNavigationRouter =
                WorklistNavigationRouter(view, interactor, component, screenStack, SecondaryMenuScreen(SecondaryMenuBuilder(component)))

            /**
             * An inner-class instance of the interactor, so secondary menu callbacks reach the
             * interactor that was built alongside this component.
             */
            @Provides
            @JvmStatic
            @WorklistNavigationScope
            fun secondaryMenuListener(worklistNavigationInteractor: WorklistNavigationInteractor): SecondaryMenuInteractor.SecondaryMenuListener =
                worklistNavigationInteractor.SecondaryMenuListener()

        }
    }

    interface BuilderComponent  {
        fun worklistnavigationRouter(): WorklistNavigationRouter
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class WorklistNavigationScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class WorklistNavigationInternal
}
