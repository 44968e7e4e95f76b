/*
 * Assembles the enrollment appointment screen. It inflates its view, creates an interactor, and
 * binds both into a Dagger component together with the caller's AppointmentInput and the parent's
 * dependencies. The component then yields the router. The module binds the view as the
 * interactor's presenter. It also provides a scoped router built from the view, the interactor,
 * the component itself and the ScreenStack that ParentComponent exposes. Callers only need build,
 * which must be given the parent ViewGroup the view is inflated against.
 */
package fr.jaltetra.ideocm.workflow.ribs.appointment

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
import javax.inject.Scope

class EnrollmentAppointmentBuilder(dependency: ParentComponent) :
        ViewBuilder<EnrollmentAppointmentView, EnrollmentAppointmentRouter, EnrollmentAppointmentBuilder.ParentComponent>(dependency) {

    /**
     * The view and interactor are created here and bound as instances, so the router receives
     * exactly these objects rather than new ones made by Dagger.
     */
    fun build(parentViewGroup: ViewGroup, input:AppointmentInput): EnrollmentAppointmentRouter {

        val view = createView(parentViewGroup)
        val interactor = EnrollmentAppointmentInteractor()
        val component = DaggerEnrollmentAppointmentBuilder_Component.builder()
                .parentComponent(dependency)
                .view(view)
                .input(input)
                .interactor(interactor)
                .build()

        // Router() resolves through the module's scoped provider, so repeated calls on one
        // component return the same router.
        return component.Router()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): EnrollmentAppointmentView {
        // attachToRoot is false, so the parent only supplies layout params and attaching is left
        // to the caller; the cast fails if the layout's root is not an EnrollmentAppointmentView.
        return inflater.inflate(R.layout.rib_enrollment_appointment, parentViewGroup, false) as EnrollmentAppointmentView
    }

    interface BuilderComponent {
        fun Router(): EnrollmentAppointmentRouter
    }

    /**
     * Dependencies the parent must expose; because ParentComponent is listed as a component
     * dependency, Dagger reads them from the instance passed to parentComponent().
     */
    interface ParentComponent {
        fun screenStack(): ScreenStack
        fun rootInteraction(): RootManager.RootInteraction
        fun masterInteraction(): WorkflowProcessManager.WorkflowMasterInteraction
    }

    @dagger.Module
    abstract class Module {

        /**
         * The view itself serves as the presenter, so anything asking for the presenter type in
         * this graph gets the inflated view.
         */
        @EnrollmentAppointmentScope
        @Binds
        internal abstract fun presenter(view: EnrollmentAppointmentView): EnrollmentAppointmentInteractor.EnrollmentAppointmentPresenter

        @dagger.Module
        companion object {

            /**
             * Takes the ScreenStack from ParentComponent and the bound view and interactor; the
             * scope ties one router to each component.
             */
            @EnrollmentAppointmentScope
            @Provides
            @JvmStatic
            internal fun router(screenStack: ScreenStack, component: Component, view: EnrollmentAppointmentView, interactor: EnrollmentAppointmentInteractor): EnrollmentAppointmentRouter {
                return EnrollmentAppointmentRouter(view, interactor, component, screenStack)
            }
        }
    }

    @EnrollmentAppointmentScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<EnrollmentAppointmentInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: EnrollmentAppointmentView): Builder
            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun input(@Named("input") input:AppointmentInput): Builder

            @BindsInstance
            fun interactor(interactor: EnrollmentAppointmentInteractor): Builder
            fun build(): Component
        }

        override fun Router(): EnrollmentAppointmentRouter
        /**
         * Dagger generates member injection for the interactor passed here, filling its injectable
         * members from this graph.
         */
        override fun inject(interactor: EnrollmentAppointmentInteractor)
    }

    @kotlin.annotation.Retention(AnnotationRetention.BINARY)
    @javax.inject.Qualifier
    internal annotation class EnrollmentAppointmentInternal

    @kotlin.annotation.Retention(AnnotationRetention.BINARY)
    @Scope
    annotation class EnrollmentAppointmentScope
}
