/*
 * Builds the case choice list RIB by inflating its view, creating its interactor and assembling a
 * Dagger component from the parent component, the view, the input and the interactor. The router
 * is then taken from that component. The module hands the view to the interactor as its presenter.
 * It also wires the router with the screen stack and with builders for the case detail and consent
 * child RIBs. This component is the parent dependency for both child builders, so whatever the
 * parent supplies reaches them through it.
 */
package fr.jaltetra.ideocm.workflow.ribs.case_choice_list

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
import fr.jaltetra.ideocm.workflow.ribs.case_choice_list.case_choice_detail.EnrollmentCaseChoiceDetailBuilder
import fr.jaltetra.ideocm.workflow.ribs.consent.EnrollmentConsentBuilder

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class EnrollmentCaseChoiceListBuilder(dependency: ParentComponent) : ViewBuilder<EnrollmentCaseChoiceListView, EnrollmentCaseChoiceListRouter, EnrollmentCaseChoiceListBuilder.ParentComponent>(dependency) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): EnrollmentCaseChoiceListView {
        // attachToRoot is false, so the view comes back unattached; the cast throws if the
        // layout's root is not an EnrollmentCaseChoiceListView.
        return inflater.inflate(R.layout.rib_enrollment_case_choice_list, parentViewGroup, false) as EnrollmentCaseChoiceListView
    }

    fun build(parentViewGroup: ViewGroup, input: CaseChoiceListInput): EnrollmentCaseChoiceListRouter {
        // createView calls inflateView with the view group's inflater.
        val view = createView(parentViewGroup)
        // The interactor is built here and bound as an instance, so the router and the component's
        // injection share this one object.
        val interactor = EnrollmentCaseChoiceListInteractor()
        // Every builder call is needed: Dagger's generated build() throws IllegalStateException if
        // the parent component or any bound instance is missing.
        val component = DaggerEnrollmentCaseChoiceListBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .input(input)
            .interactor(interactor)
            .build()
        // The router provider is scoped, so asking this component again returns the same router
        // rather than a new one.
        return component.Router()
    }

    /**
     * Bindings marked with this scope exist once per component instance, which here covers the
     * presenter and the router.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class EnrollmentCaseChoiceListScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class EnrollmentCaseChoiceListInternal

    /**
     * The component implements both child ParentComponent interfaces, which lets the router
     * provider pass it straight to the child builders.
     */
    @EnrollmentCaseChoiceListScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<EnrollmentCaseChoiceListInteractor>, BuilderComponent,
        EnrollmentCaseChoiceDetailBuilder.ParentComponent,EnrollmentConsentBuilder.ParentComponent {

        override fun Router(): EnrollmentCaseChoiceListRouter

        /**
         * Builder for [Component].
         */
        @dagger.Component.Builder
        interface Builder {
            /**
             * @param view the view associated to this Component's related Interactor.
             * @return [Builder]
             */
            @BindsInstance
            fun view(view: EnrollmentCaseChoiceListView): Builder

            @BindsInstance
            fun interactor(interactor: EnrollmentCaseChoiceListInteractor): Builder

            /**
             * @param component the parent [ParentComponent].
             * @return [Builder]
             */
            fun parentComponent(component: ParentComponent): Builder


            @BindsInstance
            fun input(@Named("input") input: CaseChoiceListInput): Builder

            /**
             * @return [Component]
             */
            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun Router(): EnrollmentCaseChoiceListRouter
    }

    @dagger.Module
    internal abstract class Module {

        /**
         * Makes the view serve as the presenter, which requires the view class to implement the
         * presenter interface.
         */
        @Binds
        @EnrollmentCaseChoiceListScope
        internal abstract fun presenter(view: EnrollmentCaseChoiceListView): EnrollmentCaseChoiceListInteractor.EnrollmentCaseChoiceListPresenter

        @dagger.Module
        companion object {

            /**
             * Provides the relevant [EnrollmentCaseChoiceListRouter].
             *
             * @param screenStack this scopes screen stack.
             * @param component this scopes component.
             * @param view      this scopes view.
             * @param interactor  this scopes interactor.
             * @return a [EnrollmentCaseChoiceListRouter].
             */
            @Provides
            @JvmStatic
            @EnrollmentCaseChoiceListScope
            internal fun router(screenStack: ScreenStack,
                                component: Component,
                                view: EnrollmentCaseChoiceListView,
                                interactor: EnrollmentCaseChoiceListInteractor): EnrollmentCaseChoiceListRouter {
                // The component stands in as parent for both child builders, so the children get
                // their dependencies through it.
                return EnrollmentCaseChoiceListRouter(
                    view,
                    interactor,
                    component,
                    screenStack,
                    EnrollmentCaseChoiceDetailBuilder(component),
                    EnrollmentConsentBuilder(component)
                )
            }
        }
    }


    /**
     * The parent must expose these three; screenStack() feeds the router provider.
     */
    interface ParentComponent {

        fun masterInteraction(): WorkflowProcessManager.WorkflowMasterInteraction

        fun rootInteraction(): RootManager.RootInteraction

        fun screenStack(): ScreenStack

    }
}
