/*
 * Builds the content factory home RIB. build() inflates the view, creates the interactor and hands
 * both to the generated Dagger component, together with the parent dependency and the optional
 * input; the component then returns a scoped router. The router provider gives this same component
 * to every child builder, which works because Component extends each child builder's
 * ParentComponent. The children's listener requirements are met by the providers here, and each
 * provider returns an object created through the single home interactor. All provided objects are
 * scoped to ContentFactoryHomeScope, so each component creates them at most once.
 */
package fr.jaltetra.ideocm.content_factory.ribs

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryHome
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryCategories.ContentFactoryCategoriesBuilder
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryCategories.ContentFactoryCategoriesInteractor
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryCategories.contentFactoryDedicated.ContentFactoryDedicatedBuilder
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryCategories.contentFactoryDedicated.ContentFactoryDedicatedInteractor
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryCategories.contentFactoryDedicated.ContentFactoryDedicatedScreen
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.ContentFactoryNewsBuilder
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.ContentFactoryNewsInteractor
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryDetail.ContentFactoryDetailBuilder
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryDetail.ContentFactoryDetailInteractor
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryDetail.ContentFactoryDetailScreen
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList.ContentFactoryListBuilder
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList.ContentFactoryListInteractor
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList.ContentFactoryListScreen
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList.contentFactoryFilterSelector.ContentFactoryFilterSelectorBuilder
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList.contentFactoryFilterSelector.ContentFactoryFilterSelectorInteractor
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList.contentFactoryFilterSelector.ContentFactoryFilterSelectorScreen
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryThemeSelector.ContentFactoryThemeSelectorBuilder
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryThemeSelector.ContentFactoryThemeSelectorInteractor
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryThemeSelector.ContentFactoryThemeSelectorScreen
import fr.jaltetra.ideocm.content_factory.ribs.contentFactorySearch.ContentFactorySearchBuilder
import fr.jaltetra.ideocm.content_factory.ribs.contentFactorySearch.ContentFactorySearchInteractor
import fr.jaltetra.ideocm.content_factory.ribs.contentFactorySearch.ContentFactorySearchScreen
import fr.jaltetra.ideocm.core.common.searchEngine.manager.SearchEngineManager
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

/**
 * Each build() call creates a new view, interactor and component, while the dependency passed here
 * is shared as the parent of all of them.
 */
class ContentFactoryHomeBuilder(dependency: ParentComponent) :
    ViewBuilder<ContentFactoryHomeView, ContentFactoryHomeRouter, ContentFactoryHomeBuilder.ParentComponent>(
        dependency
    ) {

    /** Dependencies needed from the parent scope to construct components within this scope.  */
    interface ParentComponent {

        /**
         * These provision methods are reachable inside this scope because ParentComponent is
         * listed as a component dependency.
         */
        fun contentFactoryHomeListener(): ContentFactoryHomeInteractor.ContentFactoryHomeListener

        fun rootInteraction(): RootManager.RootInteraction

        fun searchEngineInteraction(): SearchEngineManager.SearchEngineInteraction

        /**
         * Consumed by the router provider and passed straight into ContentFactoryHomeRouter.
         */
        fun screenStack(): ScreenStack

    }

    /**
     * Passing false inflates the view without attaching it to parentViewGroup. The cast throws
     * ClassCastException if the layout root is not a ContentFactoryHomeView.
     */
    public override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ContentFactoryHomeView {

        return inflater.inflate(R.layout.rib_content_factory_home, parentViewGroup, false) as ContentFactoryHomeView

    }

    /**
     * input may be null. It is bound unchanged under the name input_content_factory_home, so every
     * injection site must accept a nullable value.
     */
    fun build(parentViewGroup: ViewGroup, input: InputContentFactoryHome?): ContentFactoryHomeRouter {

        // createView comes from ViewBuilder and produces the view through inflateView above.
        val view = createView(parentViewGroup)

        // The interactor is constructed here rather than by Dagger and is then bound as an
        // instance. That way the router, the presenter binding and every listener provider share
        // this exact object.
        val interactor = ContentFactoryHomeInteractor()

        // The generated class name follows the nesting of Component inside
        // ContentFactoryHomeBuilder. parentComponent supplies a dependency, while view, interactor
        // and input are bound as instances.
        val component = DaggerContentFactoryHomeBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .input(input)
            .build()

        // Requesting the router runs the scoped router provider, which also creates all child
        // builders and screens.
        return component.contentfactoryhomeRouter()

    }

    /**
     * Gives build() its access to the router; Component inherits this method.
     */
    interface BuilderComponent {

        fun contentfactoryhomeRouter(): ContentFactoryHomeRouter

    }

    /** Dagger scope for ContentFactoryHomeScope internal components.  */
    @kotlin.annotation.Retention(AnnotationRetention.BINARY)
    @Scope
    internal annotation class ContentFactoryHomeScope

    /** Dagger qualifier for ContentFactoryHomeScope internal components.  */
    @kotlin.annotation.Retention(AnnotationRetention.BINARY)
    @Qualifier
    internal annotation class ContentFactoryHomeInternal

    @dagger.Module
    abstract class Module {

        @dagger.Module
        companion object {

            /**
             * Each child builder receives contentFactoryHomeBuilderComponent as its parent.
             * Search, list, detail, filter selector, theme selector and dedicated builders are
             * wrapped in Screen objects, while the categories and news builders are passed bare.
             */
            @JvmStatic
            @Provides
            @ContentFactoryHomeScope
            internal fun router(
                screenStack: ScreenStack,
                contentFactoryHomeBuilderComponent: Component,
                contentFactoryHomeView: ContentFactoryHomeView,
                contentFactoryHomeInteractor: ContentFactoryHomeInteractor
            ): ContentFactoryHomeRouter {

                // Arguments are positional, so their order must match ContentFactoryHomeRouter's
                // constructor exactly.
                return ContentFactoryHomeRouter(
                    contentFactoryHomeView,
                    contentFactoryHomeInteractor,
                    contentFactoryHomeBuilderComponent,
                    screenStack,
                    ContentFactoryCategoriesBuilder(contentFactoryHomeBuilderComponent),
                    ContentFactoryNewsBuilder(contentFactoryHomeBuilderComponent),
                    ContentFactorySearchScreen(
                        ContentFactorySearchBuilder(contentFactoryHomeBuilderComponent)
                    ),
                    ContentFactoryListScreen(
                        ContentFactoryListBuilder(contentFactoryHomeBuilderComponent)
                    ),
                    ContentFactoryDetailScreen(
                        ContentFactoryDetailBuilder(contentFactoryHomeBuilderComponent)
                    ),
                    ContentFactoryFilterSelectorScreen(
                        ContentFactoryFilterSelectorBuilder(
                            contentFactoryHomeBuilderComponent
                        )
                    ),
                    ContentFactoryThemeSelectorScreen(
                        ContentFactoryThemeSelectorBuilder(
                            contentFactoryHomeBuilderComponent
                        )
                    ),
                    ContentFactoryDedicatedScreen(
                        ContentFactoryDedicatedBuilder(
                            contentFactoryHomeBuilderComponent
                        )
                    )
                )

            }

            // Listener Providers
            @Provides
            @JvmStatic
            @ContentFactoryHomeScope
            fun contentFactoryCategoriesListener(contentFactoryHomeInteractor: ContentFactoryHomeInteractor): ContentFactoryCategoriesInteractor.ContentFactoryCategoriesListener = contentFactoryHomeInteractor.ContentFactoryCategoriesListener()

            /**
             * As with every listener provider here, the scope annotation means a child resolving
             * this listener more than once gets the same object within one component.
             */
            @Provides
            @JvmStatic
            @ContentFactoryHomeScope
            fun contentFactoryDedicatedListener(contentFactoryHomeInteractor: ContentFactoryHomeInteractor): ContentFactoryDedicatedInteractor.ContentFactoryDedicatedListener = contentFactoryHomeInteractor.ContentFactoryDedicatedListener()

            /**
             * Created through the same home interactor instance that was bound in build().
             */
            @Provides
            @JvmStatic
            @ContentFactoryHomeScope
            fun contentFactoryDetailListener(contentFactoryHomeInteractor: ContentFactoryHomeInteractor): ContentFactoryDetailInteractor.ContentFactoryDetailListener = contentFactoryHomeInteractor.ContentFactoryDetailListener()

            /**
             * Builds the filter selector's listener from the home interactor;
             * ContentFactoryFilterSelectorBuilder.ParentComponent is met by this binding.
             */
            @Provides
            @JvmStatic
            @ContentFactoryHomeScope
            fun contentFactoryFilterSelectorListener(contentFactoryHomeInteractor: ContentFactoryHomeInteractor): ContentFactoryFilterSelectorInteractor.ContentFactoryFilterSelectorListener = contentFactoryHomeInteractor.ContentFactoryFilterSelectorListener()

            /**
             * Builds the list child's listener from the home interactor.
             */
            @Provides
            @JvmStatic
            @ContentFactoryHomeScope
            fun contentFactoryListListener(contentFactoryHomeInteractor: ContentFactoryHomeInteractor): ContentFactoryListInteractor.ContentFactoryListListener = contentFactoryHomeInteractor.ContentFactoryListListener()

            /**
             * Builds the news child's listener from the home interactor.
             */
            @Provides
            @JvmStatic
            @ContentFactoryHomeScope
            fun contentFactoryNewsListener(contentFactoryHomeInteractor: ContentFactoryHomeInteractor): ContentFactoryNewsInteractor.ContentFactoryNewsListener = contentFactoryHomeInteractor.ContentFactoryNewsListener()

            @JvmStatic
            @Provides
            @ContentFactoryHomeScope
            fun contentFactorySearchListener(contentFactoryHomeInteractor: ContentFactoryHomeInteractor): ContentFactorySearchInteractor.ContentFactorySearchListener {

                // Written as a block body, but it behaves the same as the expression-bodied
                // providers above.
                return contentFactoryHomeInteractor.ContentFactorySearchListener()

            }

            @JvmStatic
            @Provides
            @ContentFactoryHomeScope
            fun contentFactoryThemeSelectorListener(contentFactoryHomeInteractor: ContentFactoryHomeInteractor): ContentFactoryThemeSelectorInteractor.ContentFactoryThemeSelectorListener {

                // Builds the theme selector's listener from the home interactor.
                return contentFactoryHomeInteractor.ContentFactoryThemeSelectorListener()

            }

            /**
             * Supplies ContentFactoryManager.ContentFactoryInteraction through the home
             * interactor, so anything in this scope that needs it reaches the same interactor.
             */
            @JvmStatic
            @Provides
            @ContentFactoryHomeScope
            fun contentRouterInteraction(
                contentFactoryHomeInteractor: ContentFactoryHomeInteractor
            ): ContentFactoryManager.ContentFactoryInteraction = contentFactoryHomeInteractor.ContentFactoryInteraction()

        }

        /**
         * The view itself serves as the presenter, so no new object is created and presenter calls
         * go straight to the inflated view.
         */
        @Binds
        @ContentFactoryHomeScope
        internal abstract fun presenter(view: ContentFactoryHomeView): ContentFactoryHomeInteractor.ContentFactoryHomePresenter

    }

    @ContentFactoryHomeScope
    @dagger.Component(
        modules = [
            Module::class
        ],
        dependencies = [
            ParentComponent::class,
        ]
    )
    /**
     * Every provision method declared by the listed child ParentComponent interfaces must be
     * satisfiable from Module or ParentComponent; otherwise Dagger fails to generate this
     * component.
     */
    interface Component :
        InteractorBaseComponent<ContentFactoryHomeInteractor>,
        BuilderComponent,
        ContentFactoryCategoriesBuilder.ParentComponent,
        ContentFactoryNewsBuilder.ParentComponent,
        ContentFactorySearchBuilder.ParentComponent,
        ContentFactoryListBuilder.ParentComponent,
        ContentFactoryDetailBuilder.ParentComponent,
        ContentFactoryFilterSelectorBuilder.ParentComponent,
        ContentFactoryThemeSelectorBuilder.ParentComponent,
        ContentFactoryDedicatedBuilder.ParentComponent {

        /**
         * Mirrors the setter chain used in build(); build() returns the finished component.
         */
        @dagger.Component.Builder
        interface Builder {

            fun build(): Component

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun view(view: ContentFactoryHomeView): Builder

            @BindsInstance
            fun interactor(interactor: ContentFactoryHomeInteractor): Builder

            @BindsInstance
            fun input(@Named("input_content_factory_home") input: InputContentFactoryHome?): Builder

        }

    }

}
