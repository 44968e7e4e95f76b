/*
 * Builds the activity-detail RIB with Dagger for one ActivityObject_Couchbase. build inflates the
 * view, creates the interactor, and binds both along with the activity and the parent dependency
 * into a component, then returns the component's router. Its ParentComponent needs only a
 * ScreenStack, which ActivitiesBuilder.Component supplies. The module binds the view as the
 * presenter and builds the router with an EventBuilder child that uses this component as its
 * parent. The router and event callback are scoped, so each component holds one of each.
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
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.event.ribs.EventBuilder
import fr.jaltetra.ideocm.event.ribs.EventInteractor
import fr.jaltetra.ideocm.participants.database.objects.ActivityObject_Couchbase
import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

class ActivitiesDetailBuilder(dependency: ParentComponent) : ViewBuilder<ActivitiesDetailView, ActivitiesDetailRouter, ActivitiesDetailBuilder.ParentComponent>(dependency) {

    /**
     * Not attached to the parent, and the cast fails if the layout root is not an
     * ActivitiesDetailView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ActivitiesDetailView = inflater.inflate(R.layout.rib_activities_detail, parentViewGroup, false) as ActivitiesDetailView

    fun build(parentViewGroup: ViewGroup, input: ActivityObject_Couchbase): ActivitiesDetailRouter {
        val view = createView(parentViewGroup)
        // Created here and bound with BindsInstance, so the presenter binding, router and callback
        // share this one instance.
        val interactor = ActivitiesDetailInteractor()
        val component = DaggerActivitiesDetailBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .input(input)
            .interactor(interactor)
            .build()

        return component.activitiesRouter()
    }

    interface ParentComponent {
        fun screenStack(): ScreenStack
    }

    @ActivitiesDetailScope
    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    interface Component :
        InteractorBaseComponent<ActivitiesDetailInteractor>,
        BuilderComponent,
        EventBuilder.ParentComponent {
        /**
         * Re-declared to satisfy EventBuilder.ParentComponent. It is served by the parent
         * dependency.
         */
        override fun screenStack(): ScreenStack

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: ActivitiesDetailInteractor): Builder

            @BindsInstance
            fun view(view: ActivitiesDetailView): Builder

            @BindsInstance
            fun input(@Named("input") input: ActivityObject_Couchbase): Builder

            /**
             * Must be set before build(), like every BindsInstance value, or Dagger's build()
             * throws IllegalStateException.
             */
            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }

    @dagger.Module
    abstract class Module {
        @Binds
        @ActivitiesDetailScope
        internal abstract fun presenter(view: ActivitiesDetailView): ActivitiesDetailInteractor.ActivitiesDetailPresenter

        @dagger.Module
        companion object {
            @Provides
            @ActivitiesDetailScope
            @JvmStatic
            internal fun router(component: Component, view: ActivitiesDetailView, interactor: ActivitiesDetailInteractor): ActivitiesDetailRouter {
                return ActivitiesDetailRouter(
                    view,
                    interactor,
                    component,
                    EventBuilder(component)
                )
            }

            @Provides
            @ActivitiesDetailScope
            @JvmStatic
            fun eventFilterCallback(interactor: ActivitiesDetailInteractor): EventInteractor.EventCallback = interactor.EventCallback()

        }
    }

    interface BuilderComponent {
        fun activitiesRouter(): ActivitiesDetailRouter
    }

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class ActivitiesDetailInternal

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class ActivitiesDetailScope
}
