/*
 * Builds the activities RIB with Dagger. build inflates the view, creates the interactor and
 * assembles a component from the parent dependency, the view, the input and the interactor, then
 * returns the component's router. The module binds the view as the presenter and gives the router
 * two children, an EventBuilder and an ActivitiesDetailScreen. Each is built with this component
 * as its parent, which is why Component also extends their ParentComponent interfaces. Scoped
 * bindings give one router and one event callback per component.
 */
package fr.jaltetra.ideocm.activities.ribs

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.activities.objects.ActivitiesInput
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.event.ribs.EventBuilder
import fr.jaltetra.ideocm.event.ribs.EventInteractor
import fr.jaltetra.ideocm.root.managers.RootManager
import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

class ActivitiesBuilder(dependency: ParentComponent) : ViewBuilder<ActivitiesView, ActivitiesRouter, ActivitiesBuilder.ParentComponent>(dependency) {

    /**
     * attachToRoot is false, so the view comes back detached for the router to attach. The cast
     * fails if the layout root is not an ActivitiesView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ActivitiesView =
        inflater.inflate(R.layout.rib_activities, parentViewGroup, false) as ActivitiesView

    fun build(parentViewGroup: ViewGroup, input: ActivitiesInput): ActivitiesRouter {
        val view = createView(parentViewGroup)
        // The interactor is made here and bound with BindsInstance, so the same instance reaches
        // the presenter binding, the router and the event callback.
        val interactor = ActivitiesInteractor()
        val component = DaggerActivitiesBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .input(input)
            .interactor(interactor)
            .build()

        return component.activitiesRouter()
    }

    interface ParentComponent {
        fun tabbarInteraction(): RootManager.RootInteraction

        fun screenStack(): ScreenStack
    }

    @ActivitiesScope
    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    interface Component :
        InteractorBaseComponent<ActivitiesInteractor>,
        BuilderComponent,
        EventBuilder.ParentComponent,
        ActivitiesDetailBuilder.ParentComponent {
        /**
         * Re-declared because both child ParentComponent interfaces require it. It is served from
         * the parent dependency.
         */
        override fun screenStack(): ScreenStack

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: ActivitiesInteractor): Builder

            @BindsInstance
            fun view(view: ActivitiesView): Builder

            @BindsInstance
            fun input(@Named("input") input: ActivitiesInput): Builder

            /**
             * Required: Dagger's generated build() throws IllegalStateException if the parent
             * component or any BindsInstance value was not set.
             */
            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }

    @dagger.Module
    abstract class Module {
        @Binds
        @ActivitiesScope
        internal abstract fun presenter(view: ActivitiesView): ActivitiesInteractor.ActivitiesPresenter

        @dagger.Module
        companion object {
            @Provides
            @ActivitiesScope
            @JvmStatic
            internal fun router(screenStack: ScreenStack, component: Component, view: ActivitiesView, interactor: ActivitiesInteractor): ActivitiesRouter {
                return ActivitiesRouter(
                    view,
                    interactor,
                    component,
                    screenStack,
                    EventBuilder(component),
                    ActivitiesDetailScreen(ActivitiesDetailBuilder(component))
                )
            }

            @Provides
            @ActivitiesScope
            @JvmStatic
            fun eventFilterCallback(interactor: ActivitiesInteractor): EventInteractor.EventCallback = interactor.EventCallback()

        }
    }

    interface BuilderComponent {
        fun activitiesRouter(): ActivitiesRouter
    }

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class ActivitiesInternal

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class ActivitiesScope
}
