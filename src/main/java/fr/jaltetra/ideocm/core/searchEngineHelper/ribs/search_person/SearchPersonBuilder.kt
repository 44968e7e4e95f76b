/*
 * Builds the person search RIB. It inflates the view from a layout, creates a fresh interactor,
 * and hands the view, the interactor, the input and the parent's dependencies to a Dagger
 * component. The component's module binds the view as the interactor's presenter. It also
 * constructs the router from the view, the interactor, the component itself and the parent's
 * ScreenStack. The router and presenter bindings are scoped to one component, so each build call
 * yields its own set.
 */
package fr.jaltetra.ideocm.core.searchEngineHelper.ribs.search_person

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.common.searchEngine.manager.SearchEngineManager
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.searchEngineHelper.ribs.search_person.objects.SearchPersonInput

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

/** Builder for the PersonSearchEngine RIB */
class SearchPersonBuilder(dependency: ParentComponent) :
    ViewBuilder<SearchPersonView, SearchPersonRouter, SearchPersonBuilder.ParentComponent>(dependency) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): SearchPersonView {
        // attachToRoot is false, so the returned view is not yet added to parentViewGroup. The
        // cast fails if the layout's root is not a SearchPersonView.
        return inflater.inflate(R.layout.rib_core_search_person, parentViewGroup, false) as SearchPersonView
    }

    fun build(
        parentViewGroup: ViewGroup,
        input: SearchPersonInput
    ): SearchPersonRouter {
        val view = createView(parentViewGroup)
        // A new interactor is created on every build, so no interactor state carries over from one
        // screen to the next.
        val interactor = SearchPersonInteractor()

        // Dagger generates this class from Component. Every instance bound on the builder must be
        // supplied before build(), or the generated builder throws.
        return DaggerSearchPersonBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .input(input)
            .interactor(interactor)
            .build()
            .Router()
    }

    /** Dagger component for this RIB. */
    @dagger.Component(
        dependencies = [ParentComponent::class],
        modules = [Module::class]
    )
    /**
     * Ties the presenter and router bindings to a single component instance.
     */
    @SearchPersonScope
    interface Component :
        InteractorBaseComponent<SearchPersonInteractor>,
        BuilderComponent {

        @dagger.Component.Builder
        interface Builder {
            fun build(): Component

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun interactor(interactor: SearchPersonInteractor): Builder

            @BindsInstance
            fun view(view: SearchPersonView): Builder

            /**
             * Because of the Named qualifier, injection sites must request the input with this
             * same name to receive it.
             */
            @BindsInstance
            fun input(@Named("input") input: SearchPersonInput): Builder

        }
    }

    /** Scope for the PersonSearchEngine RIB. */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class SearchPersonScope

    /** Internal qualifier for the PersonSearchEngine RIB. */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class SearchPersonInternal

    /** Scopes the inputs for the PersonSearchEngine RIB. */
    interface BuilderComponent {
        fun Router(): SearchPersonRouter
    }

    /** Provides relevant internal dependencies required for the PersonSearchEngine RIB. */
    @dagger.Module
    abstract class Module {

        /**
         * Provides the local [SearchPersonInteractor.SearchPersonPresenter] implementation for the PersonSearchEngine RIB
         *
         */
        @SearchPersonScope
        @Binds
        internal abstract fun presenter(view: SearchPersonView): SearchPersonInteractor.SearchPersonPresenter

        @dagger.Module
        companion object {

            /** Local router implementation for the PersonSearchEngine RIB. */
            @SearchPersonScope
            @Provides
            @JvmStatic
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                view: SearchPersonView,
                interactor: SearchPersonInteractor
            ): SearchPersonRouter {
                // Since this method is scoped, repeated requests within one component return this
                // same router.
                return SearchPersonRouter(
                    view,
                    interactor,
                    component,
                    screenStack
                )
            }

        }
    }

    /**
     * The set of dependencies the parent [ViewBuilder] needs to provide to its children when
     * attaching this PersonSearchEngine RIB.
     */
    interface ParentComponent {
        /**
         * Whichever parent component builds this RIB must supply both of these. The screenStack is
         * passed on to the router.
         */
        fun screenStack(): ScreenStack

        fun searchEngineInteraction() : SearchEngineManager.SearchEngineInteraction
    }
}
