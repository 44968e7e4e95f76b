/*
 * Builds the gratification list RIB: build() inflates its view for the given parent and creates
 * the interactor. It then feeds the view, the interactor, an input value and the parent component
 * into the generated Dagger component, which returns the router. The module binds the view as the
 * interactor's presenter and constructs the router from component, view and interactor. The parent
 * only needs to expose the list listener, so any graph offering gratificationListListener can host
 * this RIB.
 */
package fr.jaltetra.ideocm.gamification.ribs.gratificationList

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import fr.jaltetra.ideocm.R
import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope
import kotlin.jvm.JvmStatic

/**
 * Builder for the GratificationList RIB.
 *
 */
class GratificationListBuilder(dependency: ParentComponent) : ViewBuilder<GratificationListView,
        GratificationListRouter, GratificationListBuilder.ParentComponent>(dependency) {
    /**
     * This is the only dependency the RIB takes from its parent; GamificationBuilder.Component
     * implements it.
     */
    interface ParentComponent{
        fun gratificationListListener(): GratificationListInteractor.GratificationListListener
    }

    /**
     * Builds a new [GratificationListRouter].
     *
     * @param parentViewGroup parent view group that this RIB's view will be added to.
     * @return a new [GratificationListRouter].
     */
    fun build(parentViewGroup: ViewGroup, input: Any): GratificationListRouter {
        // ViewBuilder's createView calls inflateView below, so the view exists before the
        // component binds it.
        val view = createView(parentViewGroup)
        val interactor = GratificationListInteractor()
        val component =
            DaggerGratificationListBuilder_Component.builder()
                .parentComponent(dependency)
                .view(view)
                .interactor(interactor)
                .input(input)
                .build()
        // Each call builds a fresh view, interactor and component, so one builder can produce
        // several independent routers.
        return component.gratificationlistRouter()
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): GratificationListView {
        // attachToRoot is false, so the view is not yet added to the parent; adding it is left to
        // whoever holds the router. The cast throws ClassCastException if the layout root is not a
        // GratificationListView.
        return inflater.inflate(R.layout.rib_gratification_list, parentViewGroup, false)
                as GratificationListView
    }

    @dagger.Module
    abstract class Module {

        /**
         * The view itself serves as the presenter, so GratificationListView must implement
         * GratificationListPresenter.
         */
        @GratificationListScope
        @Binds
        internal abstract fun presenter(view: GratificationListView): GratificationListInteractor.GratificationListPresenter

        @dagger.Module
        companion object {
            /**
             * Provides the [GratificationListRouter].
             *
             * @param component the `GratificationListBuilder.Component`.
             * @param view the [GratificationListView].
             * @param interactor the [GratificationListInteractor].
             * @return a new [GratificationListRouter].
             */
            @GratificationListScope
            @Provides
            @JvmStatic
            internal fun router(
                component: Component,
                view: GratificationListView,
                interactor: GratificationListInteractor
            ): GratificationListRouter {
                // Scoped, so gratificationlistRouter() returns the same router for the life of one
                // component.
                return GratificationListRouter(view, interactor, component)
            }
        }
    }

    /**
     * Dagger Component
     */
    @GratificationListScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component :
        InteractorBaseComponent<GratificationListInteractor>,BuilderComponent {

        override fun gratificationlistRouter(): GratificationListRouter
        
        @dagger.Component.Builder
        interface Builder {
            fun build(): Component

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun view(view: GratificationListView): Builder

            @BindsInstance
            fun interactor(interactor: GratificationListInteractor): Builder

            @BindsInstance
            fun input(@Named("input") input: Any): Builder
        }

    }

    interface BuilderComponent {
        fun gratificationlistRouter(): GratificationListRouter
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class GratificationListScope
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class GratificationListInternal
}
