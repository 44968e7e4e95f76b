/*
 * Assembles the remote monitoring home RIB. build inflates the view, creates a fresh interactor
 * and builds the Dagger component from the parent dependencies, the view, the home input and that
 * interactor, then returns the component's router. Inside the graph the module binds the view as
 * the interactor's presenter and builds the router from the ScreenStack that the parent component
 * supplies. Each build call yields a new view, interactor, component and router.
 */
package fr.jaltetra.ideocm.remote_monitoring.ribs.rm_home

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.remote_monitoring.objects.RmHomeInput
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class RemoteMonitoringHomeBuilder(
    dependency: ParentComponent
): ViewBuilder<RemoteMonitoringHomeView, RemoteMonitoringHomeRouter, RemoteMonitoringHomeBuilder.ParentComponent>(
    dependency
) {
    /**
     * Parent dependencies exposed to this RIB's graph; screenStack is what the router provider
     * receives.
     */
    interface ParentComponent {
        fun rootInteraction(): RootManager.RootInteraction
        fun screenStack(): ScreenStack
    }

    /**
     * attachToRoot is false, so the parent only supplies layout parameters and the view is not
     * added to it here; the cast throws ClassCastException if the layout's root is not a
     * RemoteMonitoringHomeView.
     */
    public override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): RemoteMonitoringHomeView =
            inflater.inflate(R.layout.rib_remote_monitoring_home, parentViewGroup, false) as RemoteMonitoringHomeView

    fun build(parentViewGroup: ViewGroup, input: RmHomeInput): RemoteMonitoringHomeRouter {
        val view = createView(parentViewGroup)
        val interactor = RemoteMonitoringHomeInteractor()
        // Dagger names the generated implementation of the nested Component after its enclosing
        // class, joined by an underscore.
        val component = DaggerRemoteMonitoringHomeBuilder_Component
            .builder()
            .parentComponent(dependency)
            .view(view)
            .input(input)
            .interactor(interactor)
            .build()
        // Router() resolves through the scoped router provider, so repeated calls on this
        // component return one instance.
        return component.Router()
    }

    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    internal annotation class RemoteMonitoringHomeInternal

    /**
     * Scope that makes the presenter and router single instances per component.
     */
    @Retention(AnnotationRetention.BINARY)
    @Scope
    internal annotation class RemoteMonitoringHomeScope

    /**
     * Dagger component for this RIB.
     */
    @RemoteMonitoringHomeScope
    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class])
    /**
     * Extending InteractorBaseComponent lets the component inject the interactor, and
     * BuilderComponent adds the Router accessor.
     */
    interface Component : InteractorBaseComponent<RemoteMonitoringHomeInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: RemoteMonitoringHomeInteractor): Builder

            @BindsInstance
            fun view(view: RemoteMonitoringHomeView): Builder

            @BindsInstance
            fun input(@Named("input") input: RmHomeInput): Builder

            /**
             * Not a bound instance: as a component dependency, its provision methods supply
             * rootInteraction and screenStack to the graph.
             */
            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun Router(): RemoteMonitoringHomeRouter
    }

    /**
     * Dagger module for this RIB.
     */
    @dagger.Module
    internal abstract class Module {

        /**
         * Provides the presenter implementation for the interactor.
         * @param view The view implementation used by interactor.
         * @return A presenter instance.
         */
        @RemoteMonitoringHomeScope
        @Binds
        internal abstract fun presenter(view: RemoteMonitoringHomeView): RemoteMonitoringHomeInteractor.RemoteMonitoringHomePresenter

        @dagger.Module
        companion object {

            /**
             * Provides the router implementation for this RIB.
             *
             * @param screenStack The screen stack used by the router.
             * @param component The component for this RIB.
             * @param view The corresponding view for this RIB.
             * @param interactor The interactor for this RIB.
             * @return A router instance.
             */
            @JvmStatic
            @Provides
            @RemoteMonitoringHomeScope
            internal fun router(screenStack: ScreenStack, component: Component, view: RemoteMonitoringHomeView, interactor: RemoteMonitoringHomeInteractor): RemoteMonitoringHomeRouter {
                // The component is passed in, so the router can reach the same graph that created
                // it.
                return RemoteMonitoringHomeRouter(view, interactor, component, screenStack)
            }
        }
    }
}
