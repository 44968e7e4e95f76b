/*
 * Builds the enrollment-summary screen. build inflates the view through createView, creates a new
 * interactor and passes both to a Dagger component, together with the parent component and the
 * SummaryInput. The module binds the view as the interactor's presenter and creates the router
 * from the parent's ScreenStack. Both bindings are scoped, so there is one of each per component.
 */
package fr.jaltetra.ideocm.workflow.ribs.summary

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
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager
import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

class EnrollmentSummaryBuilder(dependency: ParentComponent) :
    ViewBuilder<EnrollmentSummaryView, EnrollmentSummaryRouter, EnrollmentSummaryBuilder.ParentComponent>(dependency) {


    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): EnrollmentSummaryView {
        // The view is inflated without being attached to the parent; the caller decides when to
        // add it.
        return inflater.inflate(R.layout.rib_enrollment_summary, parentViewGroup, false) as EnrollmentSummaryView
    }

    fun build(parentViewGroup: ViewGroup, input: SummaryInput): EnrollmentSummaryRouter {
        val view: EnrollmentSummaryView = createView(parentViewGroup) as EnrollmentSummaryView
        val interactor = EnrollmentSummaryInteractor()


        // All four builder calls are needed. Dagger's generated builder rejects build() if any of
        // them is left out.
        val component = DaggerEnrollmentSummaryBuilder_Component.builder()
                .parentComponent(dependency)
            .view(view)
                .input(input)
                .interactor(interactor)
                .build()
        // The router comes from the component, so it is the scoped instance that holds the same
        // view and interactor passed in above.
        return component.Router()
    }


    /**
     * Dependencies the parent must expose. The child component can only obtain these three objects
     * from it.
     */
    interface ParentComponent {
        fun rootInteraction(): RootManager.RootInteraction

        fun masterInteraction(): WorkflowProcessManager.WorkflowMasterInteraction

        fun screenStack(): ScreenStack
    }

    interface BuilderComponent {
        fun Router(): EnrollmentSummaryRouter
    }


    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class EnrollmentSummaryScope
    
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class EnrollmentSummaryInternal




    @dagger.Module
    internal abstract class Module {

        @EnrollmentSummaryScope
        @Binds
        internal abstract fun presenter(view: EnrollmentSummaryView): EnrollmentSummaryInteractor.EnrollmentSummaryPresenter


        @dagger.Module
        companion object {
            @EnrollmentSummaryScope
            @Provides
            @JvmStatic
            internal fun router(screenStack: ScreenStack, component: Component, view: EnrollmentSummaryView, interactor: EnrollmentSummaryInteractor): EnrollmentSummaryRouter {
                return EnrollmentSummaryRouter(view, interactor, component, screenStack)
            }
        }
    }

    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    @EnrollmentSummaryScope
    interface Component : InteractorBaseComponent<EnrollmentSummaryInteractor>,
            BuilderComponent {

        @dagger.Component.Builder
        interface Builder {

            fun build(): Component
            @BindsInstance
            fun interactor(interactor: EnrollmentSummaryInteractor): Builder
            fun parentComponent(component: ParentComponent): Builder
            @BindsInstance
            fun input(@Named("input") input: SummaryInput): Builder
            @BindsInstance
            fun view(view: EnrollmentSummaryView): Builder
        }
    }

}
