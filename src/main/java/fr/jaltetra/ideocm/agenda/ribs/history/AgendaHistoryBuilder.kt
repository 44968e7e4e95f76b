/*
 * Assembles the agenda history RIB. It inflates AgendaHistoryView from rib_agenda_history and
 * creates a fresh AgendaHistoryInteractor. It hands both, with an untyped input and the parent's
 * dependencies, to a Dagger component scoped by AgendaHistoryScope. That component binds the view
 * as the presenter and provides the router, taking ScreenStack from ParentComponent. Each build
 * call yields a new view, interactor, component and router.
 */
package fr.jaltetra.ideocm.agenda.ribs.history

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

class AgendaHistoryBuilder(dependency: ParentComponent) :
    ViewBuilder<AgendaHistoryView, AgendaHistoryRouter, AgendaHistoryBuilder.ParentComponent>(dependency) {

    /**
     * ViewBuilder.createView calls this. With attachToRoot false, the parent only supplies layout
     * params. The cast throws if the layout root is not an AgendaHistoryView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): AgendaHistoryView {
        return inflater.inflate(R.layout.rib_agenda_history, parentViewGroup, false) as AgendaHistoryView
    }

    /**
     * Builds a new [AgendaHistoryRouter].
     *
     * @param parentViewGroup parent view group that this router's view will be added to.
     * @return a new [AgendaHistoryRouter].
     */
    fun build(parentViewGroup: ViewGroup, input: Any): AgendaHistoryRouter {
        val view = createView(parentViewGroup)
        val interactor = AgendaHistoryInteractor()
        // Every builder setter must be called before build(), or the Dagger builder throws
        // IllegalStateException.
        val component = DaggerAgendaHistoryBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .input(input)
            .interactor(interactor)
            .build()
        // Router() uses the scoped provider, so repeated calls on one component return one router.
        return component.Router()
    }

    /**
     * Must be supplied by the enclosing RIB. screenStack reaches the router provider, and
     * rootInteraction becomes injectable in this graph.
     */
    interface ParentComponent {
        fun rootInteraction(): RootManager.RootInteraction
        fun screenStack() : ScreenStack
    }

    @dagger.Module
    abstract class Module {

        @Binds
        @AgendaHistoryScope
        internal abstract fun presenter(view: AgendaHistoryView): AgendaHistoryInteractor.AgendaHistoryPresenter

        @dagger.Module
        companion object {
            @Provides
            @JvmStatic
            @AgendaHistoryScope
            internal fun router(screenStack: ScreenStack, component: Component, view: AgendaHistoryView, interactor: AgendaHistoryInteractor): AgendaHistoryRouter {
                return AgendaHistoryRouter(view, interactor, component, screenStack)
            }
        }
    }

    @AgendaHistoryScope
    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    interface Component : InteractorBaseComponent<AgendaHistoryInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: AgendaHistoryInteractor): Builder

            @BindsInstance
            fun view(view: AgendaHistoryView): Builder

            /**
             * The binding key is Any with the "input" qualifier. An injection site asking for a
             * narrower type does not match it and must request Any.
             */
            @BindsInstance
            fun input(@Named("input") input: Any): Builder

            fun parentComponent(component: ParentComponent): Builder
            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun Router(): AgendaHistoryRouter
    }

    /**
     * Bindings with this scope are cached once per Component instance.
     */
    @Scope
    @kotlin.annotation.Retention(AnnotationRetention.BINARY)
    annotation class AgendaHistoryScope

    @kotlin.annotation.Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class AgendaHistoryInternal
}
