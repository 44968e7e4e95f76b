/*
 * Assembles the objective detail feature: build inflates the rib_objective_detail layout as the
 * view, creates a fresh interactor, and hands both, plus the objective and patient identifier, to
 * a Dagger component that depends on the parent's ParentComponent. The component's module binds
 * the view as the presenter and constructs the router together with three child screens. Each
 * child is built from this same component, because Component also satisfies the children's parent
 * interfaces. The interactor supplies the listener objects for the modify-value and history
 * children, so events from those children lead back into it. build is the entry point and returns
 * the router that the component exposes.
 */
package fr.jaltetra.ideocm.objective.ribs.objective_detail

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.constants.ribs.constants_my_data.constants_data_history.ConstantsDataHistoryBuilder
import fr.jaltetra.ideocm.constants.ribs.constants_my_data.constants_data_history.ConstantsDataHistoryInteractor
import fr.jaltetra.ideocm.constants.ribs.constants_my_data.constants_data_history.ConstantsDataHistoryScreen
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.objective.database.objects.ObjectiveObject_CouchBase
import fr.jaltetra.ideocm.objective.ribs.ObjectiveListRouter
import fr.jaltetra.ideocm.objective.ribs.objective_detail.objective_modify_value.ObjectiveModifyValueBuilder
import fr.jaltetra.ideocm.objective.ribs.objective_detail.objective_modify_value.ObjectiveModifyValueInteractor
import fr.jaltetra.ideocm.objective.ribs.objective_detail.objective_modify_value.ObjectiveModifyValueScreen
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.survey.ribs.surveyDetail.SurveyDetailBuilder
import fr.jaltetra.ideocm.survey.ribs.surveyDetail.SurveyDetailScreen

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

/**
 * Builder for the [ObjectiveDetailScope].
 */
class ObjectiveDetailBuilder(dependency: ParentComponent) :
    ViewBuilder<ObjectiveDetailView, ObjectiveDetailRouter, ObjectiveDetailBuilder.ParentComponent>(
        dependency
    ) {

    fun build(parentViewGroup: ViewGroup, input: ObjectiveObject_CouchBase, patientIdp: String): ObjectiveDetailRouter {
        // createView comes from ViewBuilder and ends up calling inflateView below.
        val view = createView(parentViewGroup)
        val interactor = ObjectiveDetailInteractor()

        // Dagger's generated builder throws from build() if any of the five setters below was
        // skipped, so every one must be called.
        val component =
            DaggerObjectiveDetailBuilder_Component
                .builder()
                .parentComponent(dependency)
                .view(view)
                .input(input)
                .patientIdp(patientIdp)
                .interactor(interactor)
                .build()

        // The router binding is scoped, so this returns the single router that the provider below
        // creates for this component.
        return component.Router()
    }

    /**
     * attachToRoot is false, so the caller decides where the view goes. The cast fails if the
     * layout's root is not an ObjectiveDetailView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ObjectiveDetailView {
        return inflater.inflate(R.layout.rib_objective_detail, parentViewGroup, false) as ObjectiveDetailView
    }


    /**
     * A binding annotated with this scope exists once per component instance, which means once per
     * build call.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class ObjectiveDetailScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class ObjectiveDetailInternal

    /**
     * These are the methods the parent's component must implement. Dagger reads them as the
     * bindings available from the parent.
     */
    interface ParentComponent {
        fun rootInteraction(): RootManager.RootInteraction
        fun objectiveDetailListener(): ObjectiveDetailInteractor.ObjectiveDetailListener
        fun objectiveOutsideRouting(): ObjectiveListRouter.ObjectiveRoutingInterface
        fun screenStack(): ScreenStack
    }

    @dagger.Module
    abstract class Module {

        /**
         * The view itself must implement ObjectiveDetailPresenter. This binding points to the view
         * and creates no new object.
         */
        @ObjectiveDetailScope
        @Binds
        internal abstract fun presenter(view: ObjectiveDetailView): ObjectiveDetailInteractor.ObjectiveDetailPresenter

        @dagger.Module
        companion object {

            /**
             * Passing the component into each child builder works because Component extends their
             * ParentComponent interfaces. Two ConstantsDataHistoryBuilder instances are made: one
             * is wrapped in a screen for the stack, and the other is used directly by
             * attachHistory to embed history inline.
             */
            @ObjectiveDetailScope
            @Provides
            internal  @JvmStatic fun router(
                screenStack: ScreenStack,
                component: Component,
                view: ObjectiveDetailView,
                interactor: ObjectiveDetailInteractor
            ): ObjectiveDetailRouter {
                return ObjectiveDetailRouter(
                    view,
                    interactor,
                    component,
                    screenStack,
                    ObjectiveModifyValueScreen(ObjectiveModifyValueBuilder(component)),
                    SurveyDetailScreen(SurveyDetailBuilder(component)),
                    ConstantsDataHistoryScreen(ConstantsDataHistoryBuilder(component)),
                    ConstantsDataHistoryBuilder(component),
                )
            }

            /**
             * This binding is scoped, so every child in this graph shares one modify-value
             * listener. It is created from this rib's interactor instance through that
             * interactor's inner class.
             */
            @ObjectiveDetailScope
            @Provides
            @JvmStatic
            fun objectiveModifyValueListener(objectiveDetailInteractor: ObjectiveDetailInteractor): ObjectiveModifyValueInteractor.ObjectiveModifyValueListener{
                return objectiveDetailInteractor.ObjectiveModifyValueListener()
            }

            /**
             * Unlike the listener above, this one is not scoped, so each injection gets a new
             * HistoryListener. All of them are created from the same interactor.
             */
            @Provides
            @JvmStatic
            fun fromHistoryConstant(interactor:ObjectiveDetailInteractor): ConstantsDataHistoryInteractor.ConstantsDataHistoryListener {
                return interactor.HistoryListener()
            }

        }
    }


    @ObjectiveDetailScope
    @dagger.Component(
        dependencies = [ParentComponent::class],
        modules = [Module::class]
    )
    /**
     * Extending the three child ParentComponent interfaces lets this component act as the
     * dependency for every child builder created in router().
     */
    interface Component : InteractorBaseComponent<ObjectiveDetailInteractor>, BuilderComponent, ObjectiveModifyValueBuilder.ParentComponent , SurveyDetailBuilder.ParentComponent, ConstantsDataHistoryBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun view(view: ObjectiveDetailView): Builder


            @BindsInstance
            fun patientIdp(@Named("patientIdp") patientIdp: String): Builder

            @BindsInstance
            fun interactor(interactor: ObjectiveDetailInteractor): Builder

            @BindsInstance
            fun input(@Named("input") input: ObjectiveObject_CouchBase): Builder

            fun parentComponent(component: ParentComponent): Builder



            fun build(): Component
        }
    }

    /**
     * build calls Router() to obtain the scoped router.
     */
    interface BuilderComponent {
        fun Router(): ObjectiveDetailRouter
    }
}
