/*
 * Builds the search engine RIB by inflating its view, creating an interactor and passing both to a
 * generated Dagger component, which then returns the router. Control runs from build() through
 * createView(), which calls inflateView(), then through the Dagger builder, and ends at
 * searchengineRouter(). The parent component must provide the root interaction and the search
 * engine listener. The Config and behaviour listener are bound as named instances. The module
 * creates the scoped router and binds the view as the interactor's presenter.
 */
package fr.jaltetra.ideocm.core.common.searchEngine.ribs

import android.view.LayoutInflater
import android.view.ViewGroup

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.uber.rib.core.Interactor
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.searchEngineHelper.SearchEngineBehaviourListener
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class SearchEngineBuilder(dependency: ParentComponent) :
    ViewBuilder<SearchEngineView, SearchEngineRouter, SearchEngineBuilder.ParentComponent>(dependency) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): SearchEngineView {
        // Passing false for attachToRoot returns the view unattached so its parent can add it; the
        // cast throws ClassCastException if the layout's root is not a SearchEngineView.
        return inflater.inflate(R.layout.rib_search_engine, parentViewGroup, false) as SearchEngineView
    }

    /**
     * Each call makes a new view, interactor and component, so routers from separate calls share
     * no scoped objects.
     */
    fun build(parentViewGroup: ViewGroup, config: Config, searchEngineBehaviourListener: SearchEngineBehaviourListener): SearchEngineRouter {
        val view = createView(parentViewGroup)
        val interactor = SearchEngineInteractor()

                // Dagger's generated build() throws if any of these setters is left unset, so all
                // five calls are required.
                return DaggerSearchEngineBuilder_Component.builder()
                        .parentComponent(dependency)
                        .view(view)
                        .interactor(interactor)
                        .config(config)
                        .searchEngineBeahviourListener(searchEngineBehaviourListener)
                        .build()
                        .searchengineRouter()
            }

            @Qualifier
            @Retention(AnnotationRetention.BINARY)
            internal annotation class SearchEngineInternal

            /**
             * Bindings marked with this scope are created once per Component instance.
             */
            @Scope
            @Retention(AnnotationRetention.BINARY)
            annotation class SearchEngineScope

            /**
             * Component lists this as a dependency, so these two methods are all the component can
             * obtain from its parent.
             */
            interface ParentComponent {
                fun tabbarInteraction() : RootManager.RootInteraction
                fun SearchEngineListener() : SearchEngineInteractor.SearchEngineListener
            }

            @SearchEngineScope
            @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
            interface Component : InteractorBaseComponent<SearchEngineInteractor>,
                BuilderComponent {

                override fun inject(interactor: SearchEngineInteractor)

                override fun searchengineRouter(): SearchEngineRouter

                @SuppressWarnings("UastIncorrectNamingConventionInspection")
                @dagger.Component.Builder
                interface Builder {

                    @BindsInstance
                    fun searchEngineBeahviourListener(@Named("searchEngineBehaviourListener") searchEngineBehaviourListener: SearchEngineBehaviourListener): Builder

                    @BindsInstance
                    fun interactor(interactor: SearchEngineInteractor): Builder

                    /**
                     * Consumers must request the Config with the same "config_proxy" name.
                     */
                    @BindsInstance
                    fun config(@Named("config_proxy") config: Config): Builder

                    @BindsInstance
                    fun view(view: SearchEngineView): Builder

                    fun parentComponent(component: ParentComponent): Builder

                    fun build(): Component
                }
            }

            interface BuilderComponent {
                fun searchengineRouter(): SearchEngineRouter
            }

            @dagger.Module
            abstract class Module {

                @dagger.Module
                companion object {

                    @SearchEngineScope
                    @Provides
                    @JvmStatic
                    internal fun router(
                        component: Component,
                        view: SearchEngineView,
                        interactor: SearchEngineInteractor
                    ): SearchEngineRouter {
                        // The router is given the component itself, so it can later reach every
                        // binding the component exposes.
                        return SearchEngineRouter(view, interactor, component)
                    }
                }

                /**
                 * Requests for the presenter resolve to the same view instance bound in the
                 * builder.
                 */
                @Binds
                @SearchEngineScope
                internal abstract fun presenter(view: SearchEngineView): SearchEngineInteractor.SearchEnginePresenter
            }
        }
