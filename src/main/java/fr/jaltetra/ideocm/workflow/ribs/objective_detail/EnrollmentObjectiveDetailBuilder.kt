/*
 * Builds the objective detail screen. build() inflates the layout through createView and creates a
 * fresh interactor. It then hands the parent component, view, input and interactor to a Dagger
 * component, whose module constructs the router. That router also gets a SurveyDetailBuilder
 * parented by the same component, so this component must also satisfy the survey screen's parent
 * interface. Scoped bindings give one presenter and one router per component.
 */
package fr.jaltetra.ideocm.workflow.ribs.objective_detail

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
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.survey.ribs.surveyDetail.SurveyDetailBuilder
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class EnrollmentObjectiveDetailBuilder(dependency: ParentComponent) :
    ViewBuilder<EnrollmentObjectiveDetailView, EnrollmentObjectiveDetailRouter, EnrollmentObjectiveDetailBuilder.ParentComponent>(
        dependency
    ) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): EnrollmentObjectiveDetailView {
        // attachToRoot is false so the caller adds the view itself; the cast throws
        // ClassCastException if the layout root is not an EnrollmentObjectiveDetailView.
        return inflater.inflate(R.layout.rib_enrollment_objective_detail, parentViewGroup, false) as EnrollmentObjectiveDetailView
    }

    /**
     * Every call creates a new view, interactor and component, so each returned router is a
     * separate instance with its own state.
     */
    fun build(parentViewGroup: ViewGroup, input: ObjectiveDetailInput): EnrollmentObjectiveDetailRouter { 
        val view = createView(parentViewGroup)

        // Bound as an instance below, so the router provider receives this exact interactor.
        val interactor = EnrollmentObjectiveDetailInteractor()

        // All four setters must be called before build(); a missing binding makes the
        // Dagger-generated builder throw IllegalStateException.
        return DaggerEnrollmentObjectiveDetailBuilder_Component
            .builder()
            .parentComponent(dependency)
            .view(view)
            .input(input)
            .interactor(interactor)
            .build()
            .Router()
    }

    /**
     * Bindings marked with this scope return the same instance for the lifetime of one component.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class EnrollmentObjectiveChoiceDetailScope

    @dagger.Module
    abstract class Module {

        @EnrollmentObjectiveChoiceDetailScope
        @Binds
        internal abstract fun presenter(view: EnrollmentObjectiveDetailView): EnrollmentObjectiveDetailInteractor.EnrollmentObjectiveChoiceDetailPresenter

        @dagger.Module
        companion object {
            @EnrollmentObjectiveChoiceDetailScope
            @Provides
            @JvmStatic
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                view: EnrollmentObjectiveDetailView,
                interactor: EnrollmentObjectiveDetailInteractor
            ): EnrollmentObjectiveDetailRouter {
                // The component is passed as the survey builder's parent, which is why Component
                // also extends SurveyDetailBuilder.ParentComponent.
                return EnrollmentObjectiveDetailRouter(view, interactor, component, screenStack, SurveyDetailBuilder(component))
            }
        }
    }

    @EnrollmentObjectiveChoiceDetailScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<Interactor<*, *>>,
        EnrollmentObjectiveDetailBuilder.BuilderComponent,
        SurveyDetailBuilder.ParentComponent {

        /**
         * Provides the scoped router that build() returns.
         */
        override fun Router(): EnrollmentObjectiveDetailRouter

        override fun inject(interactor: Interactor<*, *>)

        /**
         * Re-declared so one method serves both ParentComponent and
         * SurveyDetailBuilder.ParentComponent; it is provided by the parent dependency.
         */
        override fun rootInteraction(): RootManager.RootInteraction

        override fun screenStack(): ScreenStack

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: EnrollmentObjectiveDetailInteractor): Builder

            @BindsInstance
            fun view(view: EnrollmentObjectiveDetailView): Builder

            /**
             * Not a bound instance but a component dependency, whose provision methods supply
             * ScreenStack and the other parent objects.
             */
            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun input(@Named("input") objectiveDetailInput: ObjectiveDetailInput): Builder

            fun build(): Component
        }
    }

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class EnrollmentObjectiveChoiceDetailInternal

    /**
     * Objects the enclosing screen must supply to this screen.
     */
    interface ParentComponent {

        fun screenStack(): ScreenStack

        fun rootInteraction(): RootManager.RootInteraction

        fun masterInteraction(): WorkflowProcessManager.WorkflowMasterInteraction
    }

    interface BuilderComponent {

        fun Router(): EnrollmentObjectiveDetailRouter
    }
}
