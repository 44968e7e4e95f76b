/*
 * Wires the objective-selection RIB together with Dagger. build inflates the view, creates a fresh
 * interactor, and passes both to a generated component along with the caller's input and the
 * parent's dependencies. The component then returns a scoped router. The component also serves as
 * the parent of the objective-creation child, so the router gets a child builder backed by this
 * same graph, and the child's listener is an inner object of this RIB's interactor.
 */
package fr.jaltetra.ideocm.objective.ribs.objective_selection

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.objective.ribs.objective_selection.objective_creation.ObjectiveCreationBuilder
import fr.jaltetra.ideocm.objective.ribs.objective_selection.objective_creation.ObjectiveCreationInteractor
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class ObjectiveSelectionBuilder(dependency: ObjectiveSelectionBuilder.ParentComponent) :
    ViewBuilder<ObjectiveSelectionView, ObjectiveSelectionRouter, ObjectiveSelectionBuilder.ParentComponent>(dependency) {

    /** Dependencies this RIB needs from its parent. */
    interface ParentComponent {
        fun screenStack(): ScreenStack
        fun objectiveSelectionListener(): ObjectiveSelectionInteractor.ObjectiveSelectionListener
        fun rootInteraction(): RootManager.RootInteraction
    }

    /**
     * Exposes the router so build can fetch the scoped instance from the generated component.
     */
    interface BuilderComponent {
        fun objectiveselectionRouter(): ObjectiveSelectionRouter
    }

    /**
     * Besides injecting the interactor, this component implements
     * ObjectiveCreationBuilder.ParentComponent, so the child builder draws on this graph,
     * including the creation listener provided below.
     */
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    @ObjectiveSelectionScope
    interface Component : InteractorBaseComponent<ObjectiveSelectionInteractor>, ObjectiveCreationBuilder.ParentComponent,
        BuilderComponent {
        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: ObjectiveSelectionInteractor): Builder

            @BindsInstance
            fun input(@Named("input") input: ObjectiveSelectionInput): Builder
            @BindsInstance
            fun view(view: ObjectiveSelectionView): Builder

            /**
             * This is not a bound instance but the component dependency whose methods supply the
             * screen stack, the selection listener and the root interaction.
             */
            fun parentComponent(component: ParentComponent): Builder
            fun build(): Component
        }
    }

    fun build(
        parentViewGroup: ViewGroup, input: ObjectiveSelectionInput
    ): ObjectiveSelectionRouter {
        val view = createView(parentViewGroup)
        // A new interactor is created on each build and bound as an instance, so the router and
        // the creation listener share this same object.
        val interactor = ObjectiveSelectionInteractor()
        val component = DaggerObjectiveSelectionBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .input(input)
            .build()
        return component.objectiveselectionRouter()
    }

    @dagger.Module
    abstract class Module {

        /**
         * ObjectiveSelectionView implements the presenter interface, so the inflated view is what
         * the graph supplies wherever a presenter is requested.
         */
        @ObjectiveSelectionScope
        @Binds
        internal abstract fun presenter(view: ObjectiveSelectionView): ObjectiveSelectionInteractor.ObjectiveSelectionPresenter

        @dagger.Module
        companion object {

            @JvmStatic
            @Provides
            @ObjectiveSelectionScope
            internal fun router(
                component: Component, view: ObjectiveSelectionView, interactor: ObjectiveSelectionInteractor,
                screenStack: ScreenStack): ObjectiveSelectionRouter {
                // Handing the component to ObjectiveCreationBuilder makes this graph the child's
                // parent component.
                return ObjectiveSelectionRouter(view, interactor, component, screenStack,
                    ObjectiveCreationBuilder(component)
                )
            }

            /**
             * Scoped, so within one component every request for the creation listener gets the
             * same inner instance tied to this interactor.
             */
            @Provides @JvmStatic @ObjectiveSelectionScope
            fun objectiveCreationListener(objectiveSelectionInteractor: ObjectiveSelectionInteractor): ObjectiveCreationInteractor.ObjectiveCreationListener {
                return objectiveSelectionInteractor.ObjectiveCreationListener()
            }

        }
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ObjectiveSelectionView
    {
        // attachToRoot is false because the view is added to its parent later; the cast throws if
        // the layout's root is not an ObjectiveSelectionView.
        return inflater.inflate(R.layout.rib_objective_selection, parentViewGroup, false) as  ObjectiveSelectionView
    }

    /** The qualifier used to mark internal objects of ObjectiveSelectionBuilder. */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class ObjectiveSelectionInternal

    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class ObjectiveSelectionScope
}
