/*
 * Builds the workflow process RIB by inflating its view, creating its interactor, and passing
 * both, along with the caller's input and the parent dependencies, into a Dagger component whose
 * Router() returns the finished router. The component is marked with EnrollmentScope, so the
 * router, the presenter binding and the master interaction are created once per built component.
 * The component also implements every child builder's ParentComponent, so the router provider
 * passes that same component to each child builder. Control runs from build() through createView,
 * which calls inflateView, then through the component builder, and ends in the scoped router
 * provider.
 */
package fr.jaltetra.ideocm.workflow.ribs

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
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager
import fr.jaltetra.ideocm.workflow.ribs.appointment.EnrollmentAppointmentBuilder
import fr.jaltetra.ideocm.workflow.ribs.case_choice_list.EnrollmentCaseChoiceListBuilder
import fr.jaltetra.ideocm.workflow.ribs.notifications_preferences.EnrollmentNotifPrefsBuilder
import fr.jaltetra.ideocm.workflow.ribs.objective_choice_list.EnrollmentObjectiveChoiceListBuilder
import fr.jaltetra.ideocm.workflow.ribs.objective_detail.EnrollmentObjectiveDetailBuilder
import fr.jaltetra.ideocm.workflow.ribs.risk_level_change.RiskLevelChangeBuilder
import fr.jaltetra.ideocm.workflow.ribs.risk_level_summary.EnrollmentRiskLevelSummaryBuilder
import fr.jaltetra.ideocm.workflow.ribs.services_choice.EnrollmentServicesChoiceBuilder
import fr.jaltetra.ideocm.workflow.ribs.summary.EnrollmentSummaryBuilder
import fr.jaltetra.ideocm.workflow.ribs.survey_profiling.EnrollmentSurveyBuilder
import fr.jaltetra.ideocm.workflow.ribs.theme_choice_list.EnrollmentThemeChoiceListBuilder
import fr.jaltetra.ideocm.workflow.ribs.welcome.EnrollmentWelcomeBuilder

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

/**
 * Builder for the [EnrollmentScope].
 */
class WorkflowProcessBuilder(dependency: ParentComponent)
    : ViewBuilder<WorkflowProcessView, WorkflowProcessRouter, WorkflowProcessBuilder.ParentComponent>(dependency) {

    /**
     * Creates a new instance of [WorkflowProcessRouter].
     * @param parentViewGroup parent view group that this Rib's view will be added to.
     * @return a new instance of [WorkflowProcessRouter].
     */
    fun build(parentViewGroup: ViewGroup, input: WorkflowProcessInput): WorkflowProcessRouter {
        // The RIBs ViewBuilder gets a LayoutInflater from the parent's context and calls
        // inflateView below to produce the view.
        val view = createView(parentViewGroup)
        // The interactor is created by hand and then bound as an instance. The router provider and
        // masterInteractions therefore both receive this exact object.
        val interactor = WorkflowProcessInteractor()
        // Dagger needs all four builder values to be set before build(). Router() then resolves
        // through the scoped router provider in Module.
        return DaggerWorkflowProcessBuilder_Component.builder()
                .parentComponent(dependency)
                .interactor(interactor)
                .view(view)
                .input(input)
                .build()
                .Router()
    }

    // ---------------------------------------------------------------------------------------------
    //	Dependencies
    // ---------------------------------------------------------------------------------------------

    interface ParentComponent {
        /**
         * This and rootInteraction() are what the parent RIB must supply. The Component exposes
         * them again so that child builders can reach them.
         */
        fun screenStack(): ScreenStack
        fun rootInteraction(): RootManager.RootInteraction
    }

    // ---------------------------------------------------------------------------------------------
    //	Component
    // ---------------------------------------------------------------------------------------------

    @EnrollmentScope
    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    interface Component : InteractorBaseComponent<WorkflowProcessInteractor>, BuilderComponent,
            EnrollmentWelcomeBuilder.ParentComponent,
            EnrollmentThemeChoiceListBuilder.ParentComponent,
            EnrollmentSummaryBuilder.ParentComponent,
            EnrollmentServicesChoiceBuilder.ParentComponent,
            EnrollmentRiskLevelSummaryBuilder.ParentComponent,
            EnrollmentSurveyBuilder.ParentComponent,
            EnrollmentObjectiveChoiceListBuilder.ParentComponent,
            EnrollmentCaseChoiceListBuilder.ParentComponent,
            EnrollmentAppointmentBuilder.ParentComponent,
            EnrollmentObjectiveDetailBuilder.ParentComponent,
            EnrollmentNotifPrefsBuilder.ParentComponent,
            RiskLevelChangeBuilder.ParentComponent {

        /**
         * These overrides are declared by at least one supertype. Here masterInteraction is
         * satisfied by masterInteractions in Module, and the other two are forwarded from
         * ParentComponent.
         */
        override fun masterInteraction(): WorkflowProcessManager.WorkflowMasterInteraction
        override fun screenStack(): ScreenStack
        override fun rootInteraction(): RootManager.RootInteraction

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: WorkflowProcessInteractor): Builder
            @BindsInstance
            fun view(view: WorkflowProcessView): Builder
            @BindsInstance
            fun input(@Named("input") input: WorkflowProcessInput): Builder
            /**
             * Unlike the instance bindings, this registers a component dependency. Its provision
             * methods supply ScreenStack and RootInteraction to the graph.
             */
            fun parentComponent(component: ParentComponent): Builder
            fun build(): Component
        }
    }

    // ---------------------------------------------------------------------------------------------
    //	Module
    // ---------------------------------------------------------------------------------------------

    @dagger.Module
    abstract class Module {

        @Binds
        @EnrollmentScope
        internal abstract fun presenter(view: WorkflowProcessView): WorkflowProcessInteractor.EnrollmentPresenter

        @dagger.Module
        companion object {

            /**
             * Because of the scope, every consumer of WorkflowMasterInteraction shares one inner
             * MasterInteraction of this component's interactor.
             */
            @Provides
            @EnrollmentScope
            @JvmStatic
            fun masterInteractions(interactor: WorkflowProcessInteractor): WorkflowProcessManager.WorkflowMasterInteraction {
                return interactor.MasterInteraction()
            }

            /**
             * The component can be injected into its own graph. The router receives it both to
             * pass along and to build each child builder.
             */
            @Provides
            @EnrollmentScope
            @JvmStatic
            internal fun router(
                    screenStack: ScreenStack,
                    component: Component,
                    view: WorkflowProcessView,
                    interactor: WorkflowProcessInteractor): WorkflowProcessRouter {

                // The builder arguments are positional, so their order must match
                // WorkflowProcessRouter's constructor, not the order of the supertypes on
                // Component. Each child builder is given this same component as its parent
                // dependency.
                return WorkflowProcessRouter(
                        view,
                        interactor,
                        component,
                        screenStack,
                        EnrollmentWelcomeBuilder(component),
                        EnrollmentThemeChoiceListBuilder(component),
                        EnrollmentSummaryBuilder(component),
                        EnrollmentServicesChoiceBuilder(component),
                        EnrollmentRiskLevelSummaryBuilder(component),
                        EnrollmentSurveyBuilder(component),
                        EnrollmentObjectiveChoiceListBuilder(component),
                        EnrollmentObjectiveDetailBuilder(component),
                        EnrollmentCaseChoiceListBuilder(component),
                        EnrollmentAppointmentBuilder(component),
                        EnrollmentNotifPrefsBuilder(component),
                        RiskLevelChangeBuilder(component))
            }
        }
    }

    // ---------------------------------------------------------------------------------------------
    //	BuilderComponent
    // ---------------------------------------------------------------------------------------------

    interface BuilderComponent {
        /**
         * The router is scoped, so repeated calls on one component return the same router
         * instance.
         */
        fun Router(): WorkflowProcessRouter
    }

    // ---------------------------------------------------------------------------------------------
    //	Others
    // ---------------------------------------------------------------------------------------------

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class EnrollmentScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class EnrollmentInternal

    /**
     * With attachToRoot set to false, inflate returns the layout's own root and takes only its
     * layout params from the parent.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): WorkflowProcessView {
        // The cast succeeds only if rib_enrollment's root element is a WorkflowProcessView;
        // otherwise it throws ClassCastException.
        return inflater.inflate(R.layout.rib_enrollment, parentViewGroup, false) as WorkflowProcessView
    }
}
