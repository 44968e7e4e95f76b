/*
 * Assembles the agenda calendar RIB. It inflates AgendaCalendarView from rib_agenda_calendar and
 * creates a fresh AgendaCalendarInteractor. It hands both, with the String input and the parent's
 * dependencies, to a Dagger component scoped by AgendaCalendarScope. That component binds the view
 * as the presenter and provides the router, taking ScreenStack from ParentComponent. Each build
 * call yields a new view, interactor, component and router.
 */
package fr.jaltetra.ideocm.agenda.ribs.calendar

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

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

class AgendaCalendarBuilder(dependency: ParentComponent) :
    ViewBuilder<AgendaCalendarView, AgendaCalendarRouter, AgendaCalendarBuilder.ParentComponent>(dependency) {

    /**
     * ViewBuilder.createView calls this with the parent's inflater. Passing false for attachToRoot
     * means the parent only supplies layout params, and the view is not added to it. The cast
     * throws if the layout root is not an AgendaCalendarView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): AgendaCalendarView {
        return inflater.inflate(R.layout.rib_agenda_calendar, parentViewGroup, false) as AgendaCalendarView
    }

    /**
     * Builds a new [AgendaCalendarRouter].
     *
     * @param parentViewGroup parent view group that this router's view will be added to.
     * @return a new [AgendaCalendarRouter].
     */
    fun build(parentViewGroup: ViewGroup, input: String): AgendaCalendarRouter {
        val view = createView(parentViewGroup)
        val interactor = AgendaCalendarInteractor()
        // The Dagger component builder accepts these calls in any order. All four must be set
        // before build(), or it throws IllegalStateException naming the missing one.
        val component = DaggerAgendaCalendarBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .input(input)
            .interactor(interactor)
            .build()
        // Router() goes through the scoped provider, so repeated calls on this component return
        // the same router instance.
        return component.Router()
    }

    /**
     * These are the bindings the enclosing RIB must supply. screenStack feeds the router provider
     * here, and rootInteraction is also made injectable inside this graph.
     */
    interface ParentComponent {
        fun rootInteraction(): RootManager.RootInteraction
        fun screenStack() : ScreenStack
    }

    @dagger.Module
    abstract class Module {

        @Binds
        @AgendaCalendarScope
        internal abstract fun presenter(view: AgendaCalendarView): AgendaCalendarInteractor.AgendaCalendarPresenter

        @dagger.Module
        companion object {
            @Provides
            @JvmStatic
            @AgendaCalendarScope
            internal fun router(screenStack: ScreenStack, component: Component, view: AgendaCalendarView, interactor: AgendaCalendarInteractor): AgendaCalendarRouter {
                return AgendaCalendarRouter(view, interactor, component, screenStack)
            }
        }
    }

    @AgendaCalendarScope
    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    interface Component : InteractorBaseComponent<AgendaCalendarInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: AgendaCalendarInteractor): Builder

            @BindsInstance
            fun view(view: AgendaCalendarView): Builder

            @BindsInstance
            fun input(@Named("input") input: String): Builder

            fun parentComponent(component: ParentComponent): Builder
            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun Router(): AgendaCalendarRouter
    }

    /**
     * Bindings marked with this scope are created once per Component instance and reused
     * afterwards.
     */
    @Scope
    @kotlin.annotation.Retention(AnnotationRetention.BINARY)
    annotation class AgendaCalendarScope

    @kotlin.annotation.Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class AgendaCalendarInternal
}
