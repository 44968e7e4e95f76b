/*
 * Builds the case detail screen. It inflates the view from a layout, creates the interactor, and
 * passes both, along with the input and the parent's dependencies, to a Dagger component. The
 * component injects the interactor. Through the module, it binds the view as the presenter and
 * creates the router with the screen stack. Callers use build, which returns the router; the
 * parent must supply the root and master interactions and a screen stack.
 */
package fr.jaltetra.ideocm.workflow.ribs.case_choice_list.case_choice_detail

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
import fr.jaltetra.ideocm.workflow.ribs.case_choice_list.case_choice_detail.EnrollmentCaseChoiceDetailInteractor.EnrollmentCaseChoiceDetailPresenter

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class EnrollmentCaseChoiceDetailBuilder(dependency: ParentComponent) :
        ViewBuilder<EnrollmentCaseChoiceDetailView, EnrollmentCaseChoiceDetailRouter, EnrollmentCaseChoiceDetailBuilder.ParentComponent>(dependency) {
    /**
     * Dependencies the parent must expose; the interactor receives the two interactions by
     * injection and the router receives the screen stack.
     */
    interface ParentComponent {
        fun rootInteraction(): RootManager.RootInteraction
        fun masterInteraction(): WorkflowProcessManager.WorkflowMasterInteraction
        fun screenStack(): ScreenStack
    }

    /**
     * Inflates without attaching to the parent (false), so attaching is left to whoever adds the
     * router's view; the cast throws if the layout root is not this view type.
     */
    public override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): EnrollmentCaseChoiceDetailView {
        return inflater.inflate(R.layout.rib_enrollment_case_choise_detail, parentViewGroup, false) as EnrollmentCaseChoiceDetailView
    }

    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    internal annotation class EnrollmentCaseChoiceDetailInternal

    @Retention(AnnotationRetention.BINARY)
    @Scope
    annotation class EnrollmentCaseChoiceDetailScope

    /**
     * Each call creates a fresh view and interactor; the scope annotation makes the presenter and
     * router single within the component built here.
     */
    fun build(parentViewGroup: ViewGroup, input: CaseChoiceDetailInput): EnrollmentCaseChoiceDetailRouter {
        val view = createView(parentViewGroup)
        val interactor = EnrollmentCaseChoiceDetailInteractor()

        // Every bound instance is set on the generated builder before build; the Router accessor
        // then obtains the router from the module's provider, sharing this same view and
        // interactor.
        return DaggerEnrollmentCaseChoiceDetailBuilder_Component
                .builder()
                .parentComponent(dependency)
                .view(view)
                .input(input)
                .interactor(interactor)
        .build()
                .Router()
    }
    /**
     * Dagger component for this RIB. It can access dependencies from its parent via
     * [ParentComponent]. In addition, some dependencies are provided from the building process.
     */
    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    @EnrollmentCaseChoiceDetailScope
    interface Component: InteractorBaseComponent<EnrollmentCaseChoiceDetailInteractor>, BuilderComponent {
        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: EnrollmentCaseChoiceDetailInteractor): Builder
            /**
             * Qualified with the same name as the interactor's injected field, so both names must
             * stay identical for injection to resolve.
             */
            @BindsInstance
            fun input(@Named(value = "input") input: CaseChoiceDetailInput): Builder
            @BindsInstance
            fun view(view: EnrollmentCaseChoiceDetailView): Builder
            fun parentComponent(component: ParentComponent): Builder
            fun build(): Component
        }
    }

    /**
     * [EnrollmentCaseChoiceDetailBuilder]'s Dagger module.
     */
    @dagger.Module
    abstract class Module {
        /**
         * The view implements the presenter interface, so binding it here makes this view the
         * interactor's presenter.
         */
        @Binds
        @EnrollmentCaseChoiceDetailScope
        internal abstract fun presenter(view: EnrollmentCaseChoiceDetailView): EnrollmentCaseChoiceDetailPresenter

        @dagger.Module
        companion object {
            /**
             * Takes the component itself so the router can hold it, and the screen stack from the
             * parent component.
             */
            @Provides
            @JvmStatic
            @EnrollmentCaseChoiceDetailScope
            internal fun router(screenStack: ScreenStack, component: Component, view: EnrollmentCaseChoiceDetailView,
                                interactor: EnrollmentCaseChoiceDetailInteractor): EnrollmentCaseChoiceDetailRouter {
                return EnrollmentCaseChoiceDetailRouter(view, interactor, component, screenStack)
            }
        }
    }

    /**
     * Exposes the router from the component; build calls this accessor as its last step.
     */
    interface BuilderComponent {
        fun Router(): EnrollmentCaseChoiceDetailRouter
    }
}
