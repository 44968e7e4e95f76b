/*
 * Builds the enrollment consent screen as a RIB: it inflates the layout, creates the interactor,
 * and passes view, input, interactor and parent dependencies to a generated Dagger component that
 * returns the router. The component also acts as the parent component of the consent list builder,
 * so the router's child builder is wired to this same component. Each build call produces a fresh
 * view, interactor and component graph, and the view is returned unattached to the parent group.
 */
package fr.jaltetra.ideocm.workflow.ribs.consent

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.consent.ribs.consent_list_view.ConsentListBuilder
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class EnrollmentConsentBuilder(dependency: ParentComponent) :
    ViewBuilder<EnrollmentConsentView, EnrollmentConsentRouter, EnrollmentConsentBuilder.ParentComponent>(
        dependency
    ) {

    /**
     * Scope for this component, so the bound presenter and the provided router are created once
     * per component instance.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class EnrollmentConsentScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class EnrollmentConsentInternal

    /**
     * Dependencies the parent RIB must expose: the screen stack is handed to the router, and both
     * interactions are injected into the interactor.
     */
    interface ParentComponent {
        fun screenStack(): ScreenStack
        fun rootInteraction(): RootManager.RootInteraction
        fun masterInteraction(): WorkflowProcessManager.WorkflowMasterInteraction
    }

    /**
     * Extending ConsentListBuilder.ParentComponent lets the module pass this component straight to
     * the child list builder as its dependency.
     */
    @EnrollmentConsentScope
    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    interface Component : InteractorBaseComponent<EnrollmentConsentInteractor>, BuilderComponent,
        ConsentListBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: EnrollmentConsentInteractor): Builder

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun view(view: EnrollmentConsentView): Builder

            @BindsInstance
            fun input(@Named("input") input: EnrollmentConsentInput): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun Router(): EnrollmentConsentRouter
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): EnrollmentConsentView {
        // attachToRoot is false, so the parent only supplies layout params; the cast throws if the
        // layout root is not an EnrollmentConsentView.
        return inflater.inflate(R.layout.rib_enrollment_consent, parentViewGroup, false) as EnrollmentConsentView
    }

    fun build(parentViewGroup: ViewGroup, input: EnrollmentConsentInput): EnrollmentConsentRouter {
        val view = createView(parentViewGroup)
        val interactor = EnrollmentConsentInteractor()
        return DaggerEnrollmentConsentBuilder_Component.builder()
            .parentComponent(this.dependency)
            .view(view)
            .input(input)
            .interactor(interactor)
            .build().Router()
    }

    @dagger.Module
    abstract class Module {

        /**
         * The view implements the presenter interface, so binding it here gives the interactor the
         * view as its presenter.
         */
        @Binds
        @EnrollmentConsentScope
        internal abstract fun presenter(view: EnrollmentConsentView): EnrollmentConsentInteractor.EnrollmentConsentPresenter

        @dagger.Module
        companion object {
            /**
             * The router receives the component itself, which then serves as the dependency of the
             * ConsentListBuilder it is given.
             */
            @Provides
            @JvmStatic
            @EnrollmentConsentScope
            internal fun router(
                screenStack: ScreenStack,
                component: EnrollmentConsentBuilder.Component,
                view: EnrollmentConsentView,
                interactor: EnrollmentConsentInteractor
            ): EnrollmentConsentRouter {
                return EnrollmentConsentRouter(
                    view,
                    interactor,
                    component,
                    screenStack,
                    ConsentListBuilder(component)
                )
            }
        }
    }

}
