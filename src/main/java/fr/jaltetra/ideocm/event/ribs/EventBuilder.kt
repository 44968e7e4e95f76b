/*
 * Wires the event list screen with Dagger: build inflates the view, creates an interactor, and
 * passes both, the caller's EventInput and the parent component to a generated component that
 * returns the router. That component also serves as the parent of the filter screen. It supplies
 * that screen's screen stack. It also supplies a filter callback made from the event interactor,
 * so filter callbacks land in an inner class of this screen's interactor.
 */
package fr.jaltetra.ideocm.event.ribs

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.event.objects.EventInput
import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope
import kotlin.jvm.JvmStatic

/**
 * Builder for the [EventScope].
 */
class EventBuilder(dependency: ParentComponent) : ViewBuilder<EventView, EventRouter, EventBuilder.ParentComponent>(dependency) {

    /**
     * Each call builds a fresh component, so every router gets its own scoped presenter, router
     * and filter callback.
     */
    fun build(parentViewGroup: ViewGroup, input: EventInput): EventRouter {
        val view = createView(parentViewGroup)
        val interactor = EventInteractor()
        return DaggerEventBuilder_Component
                .builder()
                .parentComponent(dependency)
                .view(view)
                .interactor(interactor)
                .input(input)
                .build()
                .eventRouter()
    }

    interface BuilderComponent {
        fun eventRouter(): EventRouter
    }

    @EventScope
    @dagger.Component(
            modules = [EventBuilder.Module::class],
            dependencies = [EventBuilder.ParentComponent::class]
    )
    /**
     * Extending EventFilterBuilder.ParentComponent makes this component usable as the filter
     * builder's dependency; screenStack comes from this builder's parent and eventFilterCallback
     * from the module below.
     */
    interface Component : InteractorBaseComponent<EventInteractor>, BuilderComponent, EventFilterBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun input(@Named("input") input: EventInput): Builder

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun interactor(interactor: EventInteractor): Builder

            @BindsInstance
            fun view(view: EventView): Builder

            fun build(): Component
        }
    }

    @dagger.Module
    abstract class Module {
        /**
         * The inflated EventView itself is bound as the interactor's presenter.
         */
        @Binds
        @EventScope
        internal abstract fun presenter(view: EventView): EventInteractor.EventPresenter

        @dagger.Module
        companion object {
            @JvmStatic
            @Provides
            @EventScope
            internal fun router(
                    screenStack: ScreenStack,
                    component: Component,
                    view: EventView,
                    interactor: EventInteractor
            ): EventRouter {
                // The filter screen's builder gets this component as its parent, so its graph
                // draws on this one.
                return EventRouter(view, interactor, component, screenStack,
                        EventFilterScreen(EventFilterBuilder(component)))
            }

            /**
             * Scoped, so one component hands the filter screen a single callback, created from the
             * injected interactor.
             */
            @JvmStatic
            @Provides
            @EventScope
            fun eventFilterCallback(eventInteractor: EventInteractor): EventFilterInteractor.EventFilterCallback {
                return eventInteractor.EventFilterCallback()
            }
        }
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): EventView {
        // attachToRoot is false, so the view is not added to the parent here; if the layout root
        // is not an EventView the cast throws ClassCastException.
        return inflater.inflate(R.layout.rib_event_list, parentViewGroup, false) as EventView
    }

    /**
     * What the enclosing scope must supply: the screen stack given to the router and the callback
     * for this screen.
     */
    interface ParentComponent {
        fun screenStack() : ScreenStack
        fun eventCallback(): EventInteractor.EventCallback
    }

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class EventInternal

    /**
     * Scope for bindings that live as long as one built component.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class EventScope
}
