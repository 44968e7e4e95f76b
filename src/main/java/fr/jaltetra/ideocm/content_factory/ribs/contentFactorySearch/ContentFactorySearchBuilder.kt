/*
 * Builds the content factory search screen as a RIB and returns its router. `build` inflates the
 * view, creates a fresh interactor and assembles a Dagger component from the parent dependency,
 * the view, the interactor and the optional input. That component then hands back the router. The
 * Module exposes the view as the interactor's presenter and constructs the router from the
 * component, view and interactor. Both bindings are in ContentFactorySearchScope, so each
 * component built here yields one router and one presenter tied to the same inflated view.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactorySearch

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactorySearch
import fr.jaltetra.ideocm.core.common.searchEngine.manager.SearchEngineManager
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

class ContentFactorySearchBuilder(dependency: ParentComponent) :
    ViewBuilder<ContentFactorySearchView, ContentFactorySearchRouter, ContentFactorySearchBuilder.ParentComponent>(dependency) {

    /**
     * Everything the host must supply to this RIB; the Dagger component reads these objects from
     * the parent through these methods, so a parent that cannot provide any of them cannot build
     * the screen.
     */
    interface ParentComponent {
        fun rootInteraction(): RootManager.RootInteraction
        fun searchEngineInteraction(): SearchEngineManager.SearchEngineInteraction
        fun contentFactorySearchListener(): ContentFactorySearchInteractor.ContentFactorySearchListener
        fun screenStack(): ScreenStack
        fun contentFactoryInteraction(): ContentFactoryManager.ContentFactoryInteraction
    }

    @dagger.Module
    abstract class Module {

        /**
         * The view itself implements the presenter interface, so the interactor receives exactly
         * the view instance passed to the component builder.
         */
        @ContentFactorySearchScope
        @Binds
        internal abstract fun presenter(view: ContentFactorySearchView): ContentFactorySearchInteractor.ContentFactorySearchPresenter

        @dagger.Module
        companion object {

            /**
             * The router receives the component as well as the view and interactor because
             * ViewRouter keeps all three.
             */
            @ContentFactorySearchScope
            @Provides
            @JvmStatic
            internal fun router(
                component: Component,
                view: ContentFactorySearchView,
                interactor: ContentFactorySearchInteractor
            ): ContentFactorySearchRouter {
                return ContentFactorySearchRouter(view, interactor, component)
            }
        }
    }

    @ContentFactorySearchScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<ContentFactorySearchInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun view(view: ContentFactorySearchView): Builder

            @BindsInstance
            fun interactor(interactor: ContentFactorySearchInteractor): Builder

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun input(@Named("input_content_factory_search") input: InputContentFactorySearch?): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun contentfactorysearchRouter(): ContentFactorySearchRouter
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ContentFactorySearchView {
        // Inflating with attachToRoot false returns the view unattached. The cast fails at runtime
        // if the layout's root is not a ContentFactorySearchView.
        return inflater.inflate(R.layout.rib_content_factory_search, parentViewGroup, false) as ContentFactorySearchView
    }

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class ContentFactorySearchInternal

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class ContentFactorySearchScope

    /**
     * createView calls inflateView, so the view exists before the component is assembled; each
     * call produces a new view, interactor and component.
     */
    fun build(parentViewGroup: ViewGroup, input: InputContentFactorySearch?): ContentFactorySearchRouter {
        val view = createView(parentViewGroup)
        val interactor = ContentFactorySearchInteractor()
        val component = DaggerContentFactorySearchBuilder_Component
            .builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .input(input)
            .build()
        return component.contentfactorysearchRouter()
    }
}
