/*
 * Assembles the risk-level summary screen with Dagger and the RIB `ViewBuilder`. `build` inflates
 * the view, creates a bare interactor, then builds the component from the parent dependency, the
 * view, the input and that interactor. The component's `Router()` comes from `Module.router`, and
 * the view is bound as the presenter that the interactor receives. The parent must expose the
 * workflow master interaction, the root interaction and the screen stack, which feed the
 * interactor's injected fields and the router.
 */
package fr.jaltetra.ideocm.workflow.ribs.risk_level_summary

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

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

class EnrollmentRiskLevelSummaryBuilder(dependency: ParentComponent) : ViewBuilder<
    EnrollmentRiskLevelSummaryView,
    EnrollmentRiskLevelSummaryRouter,
    EnrollmentRiskLevelSummaryBuilder.ParentComponent>(
    dependency
) {

    interface BuilderComponent {
        fun Router(): EnrollmentRiskLevelSummaryRouter
    }

    /**
     * Contract the parent RIB's component must satisfy; Dagger reads these three objects from it
     * as component dependencies.
     */
    interface ParentComponent {
        fun masterInteraction(): WorkflowProcessManager.WorkflowMasterInteraction
        fun rootInteraction(): RootManager.RootInteraction
        fun screenStack(): ScreenStack
    }

    @dagger.Module
    abstract class Module {

        @dagger.Module
        companion object {
            /**
             * Scoped, so one component hands out a single router instance.
             */
            @EnrollmentRiskLevelSummaryScope
            @JvmStatic
            @Provides
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                view: EnrollmentRiskLevelSummaryView,
                interactor: EnrollmentRiskLevelSummaryInteractor
            ): EnrollmentRiskLevelSummaryRouter {
                return EnrollmentRiskLevelSummaryRouter(
                    view, interactor, component, screenStack
                )
            }
        }

        @EnrollmentRiskLevelSummaryScope
        @Binds
        internal abstract fun presenter(view: EnrollmentRiskLevelSummaryView): EnrollmentRiskLevelSummaryInteractor.EnrollmentRiskLevelSummaryPresenter
    }

    @EnrollmentRiskLevelSummaryScope
    @dagger.Component(
        dependencies = [ParentComponent::class],
        modules = [Module::class]
    )
    interface Component : InteractorBaseComponent<EnrollmentRiskLevelSummaryInteractor>,
        fr.jaltetra.ideocm.workflow.ribs.risk_level_summary.EnrollmentRiskLevelSummaryBuilder.BuilderComponent {

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun input(@Named("input") input: RiskLevelSummaryInput): Builder

            @BindsInstance
            fun interactor(interactor: EnrollmentRiskLevelSummaryInteractor): Builder

            @BindsInstance
            fun view(view: EnrollmentRiskLevelSummaryView): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }

        override fun inject(interactor: EnrollmentRiskLevelSummaryInteractor)
    }

    fun build(
        parentViewGroup: ViewGroup, input: RiskLevelSummaryInput
    ): EnrollmentRiskLevelSummaryRouter {
        val view = createView(parentViewGroup)

        val interactor = EnrollmentRiskLevelSummaryInteractor()

        // Dagger's generated builder fails at `build()` if the parent component or any
        // `@BindsInstance` value was not supplied, so all four setters are required.
        val component =
            DaggerEnrollmentRiskLevelSummaryBuilder_Component.builder().parentComponent(dependency)
                .view(view).input(input).interactor(interactor).build()

        return component.Router()
    }

    public override fun inflateView(
        inflater: LayoutInflater, parentViewGroup: ViewGroup
    ): EnrollmentRiskLevelSummaryView {
        // Passing `false` leaves attaching to the caller. The cast requires the layout's root
        // element to be this view class, otherwise it throws `ClassCastException`.
        return inflater.inflate(
            R.layout.rib_enrollment_risk_level_summary, parentViewGroup, false
        ) as EnrollmentRiskLevelSummaryView
    }

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class EnrollmentRiskLevelSummaryInternal

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class EnrollmentRiskLevelSummaryScope
}
