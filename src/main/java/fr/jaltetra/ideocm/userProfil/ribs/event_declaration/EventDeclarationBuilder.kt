/*
 * Builds the event declaration screen and returns its router. build inflates the view, creates a
 * new interactor, and passes both, along with the parent component, to the generated Dagger
 * component, which then yields the router. The module creates the router from the screen stack,
 * the component, the view and the interactor, and it binds the view as the interactor's presenter.
 * The parent component must supply the screen stack and the listener that the interactor receives
 * by injection.
 */
package fr.jaltetra.ideocm.userProfil.ribs.event_declaration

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

import javax.inject.Qualifier
import javax.inject.Scope

class EventDeclarationBuilder(dependency: ParentComponent) :
    ViewBuilder<EventDeclarationView, EventDeclarationRouter, EventDeclarationBuilder.ParentComponent>(dependency) {

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class EventDeclarationInternal

    /**
     * Everything marked with this scope is created once per built component, so the router and the
     * presenter binding are shared within one screen instance.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class EventDeclarationScope

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): EventDeclarationView {
        // attachToRoot is false, so the view is returned without being added to the parent; the
        // cast throws if the layout's root is not an EventDeclarationView.
        return inflater.inflate(R.layout.rib_event_declaration, parentViewGroup, false) as EventDeclarationView
    }

    @dagger.Module
    abstract class Module {
        @dagger.Module
        companion object {

            @JvmStatic
            @Provides
            @EventDeclarationScope
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                view: EventDeclarationView,
                interactor: EventDeclarationInteractor,
            ): EventDeclarationRouter {
                // The router keeps the screen stack so that it can later pop this screen.
                return EventDeclarationRouter(view, interactor, component, screenStack)
            }
        }

        /**
         * Dagger uses the view itself as the presenter, so the view class has to implement
         * EventDeclarationPresenter.
         */
        @EventDeclarationScope
        @Binds
        internal abstract fun presenter(view: EventDeclarationView): EventDeclarationInteractor.EventDeclarationPresenter
    }

    @EventDeclarationScope
    @dagger.Component(
        dependencies = [ParentComponent::class],
        modules = [EventDeclarationBuilder.Module::class]
    )
    /**
     * The view and the interactor come in through BindsInstance, and the screen stack and listener
     * come from ParentComponent.
     */
    interface Component : InteractorBaseComponent<EventDeclarationInteractor>, BuilderComponent {
        override fun eventdeclarationRouter(): EventDeclarationRouter

        override fun inject(interactor: EventDeclarationInteractor)

        @dagger.Component.Builder
        interface Builder {
            fun build(): Component

            @BindsInstance
            fun interactor(interactor: EventDeclarationInteractor): Builder

            fun parentComponent(parentComponent: ParentComponent): Builder

            @BindsInstance
            fun view(view: EventDeclarationView): Builder
        }
    }

    interface BuilderComponent {
        fun eventdeclarationRouter(): EventDeclarationRouter
    }

    /**
     * Every call creates a new view, interactor and component. The interactor is constructed here
     * instead of by Dagger and is then bound into the graph.
     */
    fun build(parentViewGroup: ViewGroup): EventDeclarationRouter {
        val view = createView(parentViewGroup)
        val interactor = EventDeclarationInteractor()

        return DaggerEventDeclarationBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .build()
            .eventdeclarationRouter()
    }

    /**
     * The enclosing scope must provide these two objects for the component to be built.
     */
    interface ParentComponent {
        fun screenStack(): ScreenStack
        fun eventDeclarationListener(): EventDeclarationInteractor.EventDeclarationListener
    }
}
