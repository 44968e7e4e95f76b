/*
 * Wires the event filter screen with Dagger. build inflates the filter view and creates its
 * interactor. It passes them, with the EventFilterInput and the parent component, to a generated
 * component, which returns the filter router. The parent must provide a screen stack and the
 * filter callback; EventBuilder's component fills that role by passing itself to this builder.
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
import fr.jaltetra.ideocm.event.ribs.event_filter.objects.EventFilterInput
import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope
import kotlin.jvm.JvmStatic

/**
 * Builder for the [EventScope].
 */
class EventFilterBuilder(dependency: ParentComponent) : ViewBuilder<EventFilterView, EventFilterRouter, EventFilterBuilder.ParentComponent>(dependency) {

    /**
     * A new component per call, so each filter screen gets its own scoped presenter and router.
     */
    fun build(parentViewGroup: ViewGroup, input: EventFilterInput): EventFilterRouter {
        val view = createView(parentViewGroup)
        val interactor = EventFilterInteractor()
        return DaggerEventFilterBuilder_Component
                .builder()
                .parentComponent(dependency)
                .view(view)
                .interactor(interactor)
                .input(input)
                .build()
                .eventRouter()
    }

    interface BuilderComponent {
        fun eventRouter(): EventFilterRouter
    }

    @EventScope
    @dagger.Component(
            modules = [EventFilterBuilder.Module::class],
            dependencies = [EventFilterBuilder.ParentComponent::class]
    )
    /**
     * Gives the interactor its injections and exposes the filter router through BuilderComponent.
     */
    interface Component : InteractorBaseComponent<EventFilterInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun input(@Named("input") input: EventFilterInput): Builder

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun interactor(interactor: EventFilterInteractor): Builder

            @BindsInstance
            fun view(view: EventFilterView): Builder

            fun build(): Component
        }
    }

    @dagger.Module
    abstract class Module {
        /**
         * The inflated EventFilterView doubles as the interactor's presenter.
         */
        @Binds
        @EventScope
        internal abstract fun presenter(view: EventFilterView): EventFilterInteractor.EventFilterPresenter

        @dagger.Module
        companion object {
            @JvmStatic
            @Provides
            @EventScope
            internal fun router(
                    component: Component,
                    view: EventFilterView,
                    interactor: EventFilterInteractor
            ): EventFilterRouter {
                // The router takes only view, interactor and component; the parent's screen stack
                // is not passed to it.
                return EventFilterRouter(view, interactor, component)
            }
        }
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): EventFilterView {
        // Not attached to the parent here; a layout root other than EventFilterView makes the cast
        // throw ClassCastException.
        return inflater.inflate(R.layout.rib_event_filter, parentViewGroup, false) as EventFilterView
    }

    /**
     * Met by EventBuilder.Component, which inherits these two methods.
     */
    interface ParentComponent {
        fun screenStack() : ScreenStack
        fun eventFilterCallback(): EventFilterInteractor.EventFilterCallback
    }

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class EventInternal

    /**
     * This builder's own scope annotation, separate from EventBuilder.EventScope though it shares
     * the simple name.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class EventScope
}
