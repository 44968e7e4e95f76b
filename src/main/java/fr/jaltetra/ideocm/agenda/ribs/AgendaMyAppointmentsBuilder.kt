/*
 * Builds the my-appointments RIB by inflating its view, creating its interactor and handing both,
 * with the parent dependency and an opaque input, to a generated Dagger component that assembles
 * the router. The component also serves as the parent component for the history and calendar
 * builders, so both child screens draw their dependencies from this same scoped graph. The router
 * and the presenter binding live in MyAppointmentsScope, so one component instance yields one
 * router.
 */
package fr.jaltetra.ideocm.agenda.ribs

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.ViewBuilder
import com.uber.rib.core.Interactor
import com.uber.rib.core.InteractorBaseComponent

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.agenda.ribs.calendar.AgendaCalendarBuilder
import fr.jaltetra.ideocm.agenda.ribs.calendar.AgendaCalendarScreen
import fr.jaltetra.ideocm.agenda.ribs.history.AgendaHistoryBuilder
import fr.jaltetra.ideocm.agenda.ribs.history.AgendaHistoryScreen
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class AgendaMyAppointmentsBuilder(dependency: ParentComponent):
    ViewBuilder<AgendaMyAppointmentsView, AgendaMyAppointmentsRouter, AgendaMyAppointmentsBuilder.ParentComponent>(
        dependency
    ) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): AgendaMyAppointmentsView {
        // attachToRoot is false, so the view comes back unattached; the cast throws
        // ClassCastException if the layout root is not an AgendaMyAppointmentsView.
        return inflater.inflate(R.layout.rib_agenda_my_appointments, parentViewGroup, false) as AgendaMyAppointmentsView
    }

    /**
     * Each call makes a new view, interactor and component, so each attachment gets a separate
     * graph; input is bound under the "input" name for injection.
     */
    fun build(parentViewGroup: ViewGroup, input : Any): AgendaMyAppointmentsRouter {
        val view = createView(parentViewGroup)
        val interactor = AgendaMyAppointmentsInteractor()
        // The generated builder needs every setter below called before build(), otherwise Dagger
        // throws IllegalStateException for the missing requirement.
        return DaggerAgendaMyAppointmentsBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .input(input)
            .interactor(interactor)
            .build()
            .Router()
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class MyAppointmentsScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class MyAppointmentsInternal

    /**
     * Supplies what this graph cannot create itself; screenStack feeds the router provider.
     */
    interface ParentComponent {
        fun rootInteraction(): RootManager.RootInteraction

        fun screenStack(): ScreenStack
    }

    interface BuilderComponent {
        fun Router() : AgendaMyAppointmentsRouter
    }

    /**
     * Extending the child builders' ParentComponent interfaces lets this component be passed
     * straight to AgendaHistoryBuilder and AgendaCalendarBuilder, so Dagger must satisfy their
     * provision methods here.
     */
    @MyAppointmentsScope
    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    interface Component : InteractorBaseComponent<Interactor<*, *>>,
        BuilderComponent, AgendaHistoryBuilder.ParentComponent,
        AgendaCalendarBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {

            fun parentComponent(component: ParentComponent):Builder

            @BindsInstance
            fun view(viewAgenda: AgendaMyAppointmentsView):Builder

            @BindsInstance
            fun input(@Named("input") input: Any):Builder

            @BindsInstance
            fun interactor(interactorAgenda: AgendaMyAppointmentsInteractor):Builder

            fun build(): Component
        }
    }

    @dagger.Module
    abstract class Module {
        /**
         * Binds the view as the interactor's presenter, so AgendaMyAppointmentsView must implement
         * MyAppointmentsPresenter.
         */
        @MyAppointmentsScope
        @Binds
        internal abstract fun presenter(viewAgenda: AgendaMyAppointmentsView):
                AgendaMyAppointmentsInteractor.MyAppointmentsPresenter

        @dagger.Module
        companion object {
            /**
             * Scoped, so repeated Router() calls on one component return the same router; the
             * component is passed in itself to build the child screens.
             */
            @MyAppointmentsScope
            @Provides
            @JvmStatic
            internal fun router(screenStack : ScreenStack, component: Component, viewAgenda: AgendaMyAppointmentsView, interactorAgenda: AgendaMyAppointmentsInteractor): AgendaMyAppointmentsRouter {
                return AgendaMyAppointmentsRouter(viewAgenda, interactorAgenda, component, screenStack,
                    AgendaHistoryScreen(AgendaHistoryBuilder(component)),
                    AgendaCalendarScreen(AgendaCalendarBuilder(component)))
            }
        }
    }
}
