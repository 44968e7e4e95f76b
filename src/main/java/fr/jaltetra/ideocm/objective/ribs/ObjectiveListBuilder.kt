/*
 * Assembles the objective list screen from a RIBs ViewBuilder and a Dagger component. build
 * inflates the view and creates the interactor, then feeds both into the generated component
 * together with the parent dependency and an untyped input, and gets a scoped router back. The
 * module turns that one interactor into the listeners for the detail, selection and creation
 * children. It also builds the router with four child screens. Each child builder gets this
 * component as its parent, so every child reaches the same listeners, outside routing, root
 * interaction and screen stack.
 */
package fr.jaltetra.ideocm.objective.ribs

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.rib.core.Interactor
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.objective.ribs.objective_detail.ObjectiveDetailBuilder
import fr.jaltetra.ideocm.objective.ribs.objective_detail.ObjectiveDetailInteractor
import fr.jaltetra.ideocm.objective.ribs.objective_detail.ObjectiveDetailScreen
import fr.jaltetra.ideocm.objective.ribs.objective_selection.ObjectiveSelectionBuilder
import fr.jaltetra.ideocm.objective.ribs.objective_selection.ObjectiveSelectionInteractor
import fr.jaltetra.ideocm.objective.ribs.objective_selection.ObjectiveSelectionScreen
import fr.jaltetra.ideocm.objective.ribs.objective_selection.objective_creation.ObjectiveCreationBuilder
import fr.jaltetra.ideocm.objective.ribs.objective_selection.objective_creation.ObjectiveCreationInteractor
import fr.jaltetra.ideocm.objective.ribs.objective_selection.objective_creation.ObjectiveCreationScreen
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.survey.ribs.surveyDetail.SurveyDetailBuilder
import fr.jaltetra.ideocm.survey.ribs.surveyDetail.SurveyDetailScreen
import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope
import kotlin.jvm.JvmStatic

class ObjectiveListBuilder(dependency: ParentComponent) :
    ViewBuilder<ObjectiveListView, ObjectiveListRouter, ObjectiveListBuilder.ParentComponent>(dependency) {
    /**
     * The enclosing scope must provide these dependencies. Component re-declares rootInteraction,
     * objectiveOutsideRouting and screenStack so that the child builders, which take Component as
     * their parent, can obtain them through it.
     */
    interface ParentComponent {
        fun rootInteraction(): RootManager.RootInteraction
        fun objectiveListListener(): ObjectiveListInteractor.ObjectiveListListener
        fun objectiveOutsideRouting(): ObjectiveListRouter.ObjectiveRoutingInterface

        fun screenStack(): ScreenStack
    }

    /**
     * Dagger creates a binding marked with this scope once per Component instance, so each build
     * call gets a fresh router and fresh listeners, shared within that call's graph.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class ObjectiveListScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class ObjectiveListInternal


    /**
     * attachToRoot is false, so the view comes back detached for the caller to add. The cast
     * throws ClassCastException if the layout's root is not an ObjectiveListView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ObjectiveListView {
        return inflater.inflate(
            R.layout.rib_objective_list,
            parentViewGroup,
            false
        ) as ObjectiveListView
    }

    /**
     * input is passed through untyped and bound under the name "input", so any consumer in this
     * graph must inject it with that qualifier and cast it itself.
     */
    fun build(parentViewGroup: ViewGroup, input: Any): ObjectiveListRouter {
        val objectiveListView  = createView(parentViewGroup) as ObjectiveListView
        // The interactor is created here and bound as an instance rather than built by Dagger, so
        // the listener providers in Module wrap this exact object.
        val interactor = ObjectiveListInteractor()

        val component = DaggerObjectiveListBuilder_Component.builder()
            .parentComponent(this.dependency)
            .view(objectiveListView)
            .interactor(interactor)
            .input(input)
            .build()
            // The router is scoped, so asking this component again returns the same router, while
            // another build call creates a new component and a new router.
            return component.objectivelistRouter()
        }

    @dagger.Module
    abstract class Module {
        /**
         * The inflated view is bound as the interactor's presenter, so ObjectiveListView must
         * implement ObjectiveListPresenter.
         */
        @ObjectiveListScope
        @Binds
        internal abstract fun presenter(view: ObjectiveListView): ObjectiveListInteractor.ObjectiveListPresenter

        @dagger.Module
        companion object {
            @JvmStatic
            @Provides
            @ObjectiveListScope
            fun objectiveDetailListener(objectiveListInteractor: ObjectiveListInteractor): ObjectiveDetailInteractor.ObjectiveDetailListener {
                // Creates an inner-class instance of the list interactor, so callbacks from the
                // detail child run against that interactor's state; the scope makes every
                // injection share it.
                return objectiveListInteractor.ObjectiveDetailListener()
            }

            @JvmStatic
            @Provides
            @ObjectiveListScope
            fun objectiveSelectionListener(objectiveListInteractor: ObjectiveListInteractor): ObjectiveSelectionInteractor.ObjectiveSelectionListener {
                // Selection child callbacks likewise land on the list interactor through an
                // inner-class listener.
                return objectiveListInteractor.ObjectiveSelectionListener()
            }
            @JvmStatic
            @Provides
            @ObjectiveListScope
            fun objectiveCreationListener(objectiveListInteractor: ObjectiveListInteractor): ObjectiveCreationInteractor.ObjectiveCreationListener {
                // Creation child callbacks likewise land on the list interactor through an
                // inner-class listener.
                return objectiveListInteractor.ObjectiveCreationListener()
            }

            @JvmStatic
            @Provides
            @ObjectiveListScope
            internal fun router(
                component: Component,
                view: ObjectiveListView,
                interactor: ObjectiveListInteractor,
                screenStack: ScreenStack
            ): ObjectiveListRouter {

                // Each child builder receives this Component as its ParentComponent, which is why
                // Component extends all four children's ParentComponent interfaces.
                return ObjectiveListRouter(
                    view,
                    interactor,
                    component,
                    screenStack,
                    ObjectiveSelectionScreen(ObjectiveSelectionBuilder(component)),
                    ObjectiveDetailScreen(ObjectiveDetailBuilder(component)),
                    ObjectiveCreationScreen(ObjectiveCreationBuilder(component)),
                    SurveyDetailScreen(SurveyDetailBuilder(component))
                )
            }
        }
    }

    interface BuilderComponent {
        fun objectivelistRouter(): ObjectiveListRouter

    }

    @dagger.Component(
        modules = [Module::class]
        , dependencies = [ParentComponent::class]
    )
    @ObjectiveListScope
    interface Component :
        InteractorBaseComponent<ObjectiveListInteractor>,
        BuilderComponent,
        ObjectiveSelectionBuilder.ParentComponent,
        ObjectiveDetailBuilder.ParentComponent,
        ObjectiveCreationBuilder.ParentComponent,
        SurveyDetailBuilder.ParentComponent {

        /**
         * Fills the interactor's injected members from this graph.
         */
        override fun inject(interactor: ObjectiveListInteractor)

        /**
         * These provision methods satisfy the child ParentComponent interfaces: the three
         * listeners come from Module, and the outside routing, root interaction and screen stack
         * come from ParentComponent.
         */
        override fun objectiveCreationListener(): ObjectiveCreationInteractor.ObjectiveCreationListener

        override fun objectiveDetailListener(): ObjectiveDetailInteractor.ObjectiveDetailListener

        override fun objectiveOutsideRouting(): ObjectiveListRouter.ObjectiveRoutingInterface

        override fun objectiveSelectionListener(): ObjectiveSelectionInteractor.ObjectiveSelectionListener

        override fun objectivelistRouter(): ObjectiveListRouter

        override fun rootInteraction(): RootManager.RootInteraction

        override fun screenStack(): ScreenStack

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: ObjectiveListView): Builder
            @BindsInstance
            fun interactor(interactor: ObjectiveListInteractor): Builder


            @BindsInstance
            fun input(@Named("input")input: Any): Builder
            fun parentComponent(parentComponent: ParentComponent): Builder

            fun build(): Component
        }
    }
}
