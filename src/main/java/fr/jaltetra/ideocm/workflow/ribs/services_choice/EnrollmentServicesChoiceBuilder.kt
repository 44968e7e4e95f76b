/*
 * Builds the services-choice RIB. build inflates the view, creates a fresh interactor and passes
 * both to a new Dagger component, together with the caller's ServicesInput and the parent's
 * dependencies. Router() then returns the router. The module binds the view as the interactor's
 * presenter. It also constructs the router with the parent's ScreenStack and a consent builder
 * whose parent is this same component, which is why Component also extends
 * EnrollmentConsentBuilder.ParentComponent.
 */
package fr.jaltetra.ideocm.workflow.ribs.services_choice

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.BindsInstance

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager
import fr.jaltetra.ideocm.workflow.ribs.consent.EnrollmentConsentBuilder

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

/**
 * The builder for the [EnrollmentServicesChoiceRouter].
 */
class EnrollmentServicesChoiceBuilder(dependency: ParentComponent) :
    ViewBuilder<EnrollmentServicesChoiceView, EnrollmentServicesChoiceRouter, EnrollmentServicesChoiceBuilder.ParentComponent>(
        dependency
    ) {

    /**
     * The view is inflated without attaching it to the parent, and the cast assumes the layout's
     * root element is an EnrollmentServicesChoiceView, otherwise a ClassCastException is thrown.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup) =
        inflater.inflate(R.layout.rib_enrollment_services, parentViewGroup, false) as EnrollmentServicesChoiceView

    /**
     * Builds a new [EnrollmentServicesChoiceRouter].
     * @param parentViewGroup parent view group that this router's view will be added to.
     * @return a new [EnrollmentServicesChoiceRouter].
     */
    fun build(parentViewGroup: ViewGroup, input: ServicesInput): EnrollmentServicesChoiceRouter {
        val view = createView(parentViewGroup) as EnrollmentServicesChoiceView
        // The interactor is created outside Dagger and bound as an instance, so the router
        // provider receives this exact object.
        val interactor = EnrollmentServicesChoiceInteractor()
        // Every call to build creates a new component, so scoped objects such as the router and
        // presenter are never shared between two built RIBs.
        val component = DaggerEnrollmentServicesChoiceBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .input(input)
            .interactor(interactor)
            .build()
        // Within one component the scoped provider hands out a single router, so repeated Router()
        // calls on it return the same instance.
        return component.Router()
    }

    /**
     * Dependencies from the parent scope.
     */
    interface ParentComponent {
        /**
         * Provision methods of a component dependency become bindings in this graph; the
         * ScreenStack here is what Module.router receives.
         */
        fun screenStack(): ScreenStack
        fun rootInteraction(): RootManager.RootInteraction
        fun masterInteraction(): WorkflowProcessManager.WorkflowMasterInteraction
    }

    /**
     * The presenter is bound to the view instance supplied through the component builder, so
     * interactor and view talk through that interface.
     */
    @dagger.Module
    abstract class Module {
        /**
         * Provide the presenter for this RIB.
         */
        @EnrollmentServicesChoiceScope
        @dagger.Binds
        internal abstract fun presenter(view: EnrollmentServicesChoiceView): EnrollmentServicesChoiceInteractor.EnrollmentServicesChoicePresenter

        @dagger.Module
        companion object {

            /**
             * Provides the router for this RIB.
             */
            @EnrollmentServicesChoiceScope
            @dagger.Provides
            @JvmStatic
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                view: EnrollmentServicesChoiceView,
                interactor: EnrollmentServicesChoiceInteractor
            ): EnrollmentServicesChoiceRouter {
                // The component is passed as the consent builder's parent, so the child RIB draws
                // its dependencies from this graph.
                return EnrollmentServicesChoiceRouter(
                    view,
                    interactor,
                    component,
                    screenStack,
                    EnrollmentConsentBuilder(component)
                )
            }
        }
    }

    /**
     * The component which provides [EnrollmentServicesChoiceRouter] and their internal dependencies.
     */
    @EnrollmentServicesChoiceScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<EnrollmentServicesChoiceInteractor>,
        BuilderComponent,
        EnrollmentConsentBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: EnrollmentServicesChoiceInteractor): Builder

            @BindsInstance
            fun view(view: EnrollmentServicesChoiceView): Builder

            @BindsInstance
            fun input(@Named("input") input: ServicesInput): Builder

            /**
             * Unlike the other setters this supplies a component dependency rather than an
             * instance binding, and Dagger's build() throws if it was not set.
             */
            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun Router(): EnrollmentServicesChoiceRouter
    }

    /**
     * Bindings marked with this scope exist once per component instance.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class EnrollmentServicesChoiceScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class EnrollmentServicesChoiceInternal

}
