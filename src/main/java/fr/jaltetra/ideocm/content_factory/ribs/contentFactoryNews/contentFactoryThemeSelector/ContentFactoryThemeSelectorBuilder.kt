/*
 * Builds the theme selector screen unit from a parent dependency graph. It inflates the layout
 * into the view, creates a bare interactor and assembles a Dagger component from the parent
 * component, the view, the interactor and an optional input. The router is then taken from that
 * component. The Module makes the view serve as the presenter and creates the router. Presenter
 * and router are marked with the scope annotation, so each component built by one build() call
 * holds a single instance of each.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryThemeSelector

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager.ContentFactoryInteraction
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryThemeSelector
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryThemeSelector.ContentFactoryThemeSelectorInteractor.ContentFactoryThemeSelectorListener
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryThemeSelector.ContentFactoryThemeSelectorInteractor.ContentFactoryThemeSelectorPresenter
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.root.managers.RootManager.RootInteraction
import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.jvm.JvmStatic

class ContentFactoryThemeSelectorBuilder(dependency: ParentComponent) :
    ViewBuilder<ContentFactoryThemeSelectorView, ContentFactoryThemeSelectorRouter, ContentFactoryThemeSelectorBuilder.ParentComponent>(
        dependency
    ) {

    /**
     * Lists the objects the enclosing unit must supply. Dagger exposes them to this component, so
     * the interactor can receive rootInteraction, contentFactoryInteraction and listener through
     * field injection.
     */
    interface ParentComponent {
        fun rootInteraction(): RootInteraction
        fun contentFactoryInteraction(): ContentFactoryInteraction
        fun screenStack(): ScreenStack
        fun contentFactoryThemeSelectorListener(): ContentFactoryThemeSelectorListener
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup,
    ): ContentFactoryThemeSelectorView {
        // The parent view group supplies layout params, but the view is not attached to it
        // (attachToRoot is false). The cast throws ClassCastException if the layout's root element
        // is not a ContentFactoryThemeSelectorView.
        return inflater.inflate(
            R.layout.rib_content_factory_theme_selector,
            parentViewGroup,
            false
        ) as ContentFactoryThemeSelectorView
    }

    /**
     * Builds a new [ContentFactoryThemeSelectorRouter].
     *
     * @param parentViewGroup parent view group that this router's view will be added to.
     * @return a new [ContentFactoryThemeSelectorRouter].
     */
    @Suppress("UNCHECKED_CAST")
    fun build(
        parentViewGroup: ViewGroup,
        input: InputContentFactoryThemeSelector?,
    ): ContentFactoryThemeSelectorRouter {
        // createView reaches inflateView above, so the same cast rule applies here.
        val view = createView(parentViewGroup) as ContentFactoryThemeSelectorView
        val interactor = ContentFactoryThemeSelectorInteractor()
        // The generated builder needs the parent component, the view and the interactor before
        // build(). The input alone may be null, for example when the screen was never given one.
        val component = DaggerContentFactoryThemeSelectorBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .input(input)
            .build()
        // Asking for the router runs the router provider below, using the view and interactor
        // bound just above.
        return component.contentfactorythemeselectorRouter()
    }

    interface BuilderComponent {
        fun contentfactorythemeselectorRouter(): ContentFactoryThemeSelectorRouter
    }

    @dagger.Module
    abstract class Module {

        /**
         * Binds the view bound on the builder as the presenter, so the interactor's presenter is
         * that same view.
         */
        @ContentFactoryThemeSelectorScope
        @Binds
        internal abstract fun presenter(view: ContentFactoryThemeSelectorView): ContentFactoryThemeSelectorPresenter

        @dagger.Module
        companion object {
            @ContentFactoryThemeSelectorScope
            @Provides
            @JvmStatic
            internal fun router(
                component: Component,
                view: ContentFactoryThemeSelectorView,
                interactor: ContentFactoryThemeSelectorInteractor,
            ): ContentFactoryThemeSelectorRouter {
                // The router receives the component itself, so the component stays reachable
                // through the router.
                return ContentFactoryThemeSelectorRouter(view, interactor, component)
            }

        }
    }

    @ContentFactoryThemeSelectorScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<ContentFactoryThemeSelectorInteractor>,
        BuilderComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: ContentFactoryThemeSelectorInteractor): Builder

            @BindsInstance
            fun view(view: ContentFactoryThemeSelectorView): Builder

            /**
             * The name qualifier matches the interactor's input field, so this nullable value is
             * injected there and not elsewhere.
             */
            @BindsInstance
            fun input(
                @Named("input_content_factory_theme_selector") input: InputContentFactoryThemeSelector?,
            ): Builder

            fun parentComponent(component: ParentComponent): Builder
            fun build(): Component
        }
    }

    /**
     * Bindings with this scope live once per Component instance, that is once per build() call.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class ContentFactoryThemeSelectorScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class ContentFactoryThemeSelectorInternal
}
