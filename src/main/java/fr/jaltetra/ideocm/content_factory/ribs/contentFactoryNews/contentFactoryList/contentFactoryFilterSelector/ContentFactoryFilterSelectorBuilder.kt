/*
 * Builds the filter-selector RIB. It inflates the layout into the view, creates a fresh
 * interactor, and passes the view, the interactor, the optional input and the parent dependencies
 * to a Dagger component, which returns the router. The module binds the view as the presenter and
 * provides the router, and both are scoped to one component instance. The parent has to supply the
 * content factory interaction, the screen stack, the root interaction and the listener. Together
 * with the named input, these are what the interactor injects.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList.contentFactoryFilterSelector

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.ViewBuilder
import com.uber.rib.core.InteractorBaseComponent

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryFilterSelector
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

class ContentFactoryFilterSelectorBuilder(dependency: ParentComponent) : ViewBuilder<ContentFactoryFilterSelectorView, ContentFactoryFilterSelectorRouter, ContentFactoryFilterSelectorBuilder.ParentComponent>(dependency) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ContentFactoryFilterSelectorView {
        // attachToRoot is false so the caller decides where the view goes. The cast fails with
        // ClassCastException unless the layout's root element is this view class.
        return inflater.inflate(R.layout.rib_content_factory_filter_selector, parentViewGroup, false) as ContentFactoryFilterSelectorView
    }

    /**
     * input may be null, because the component's input binding is declared nullable. Each call
     * builds a new component, so every call returns a separate router, view and interactor.
     */
    fun build(parentViewGroup: ViewGroup, input: InputContentFactoryFilterSelector?): ContentFactoryFilterSelectorRouter {
        val view = createView(parentViewGroup)
        val interactor = ContentFactoryFilterSelectorInteractor()
        // Dagger generates this class from the nested Component interface. Renaming the builder or
        // the component changes the generated name.
        val component = DaggerContentFactoryFilterSelectorBuilder_Component.builder()
                .parentComponent(dependency)
                .view(view)
                .interactor(interactor)
                .input(input)
                .build()
        // Within one component this is always the same scoped router, since the router provider
        // carries the scope.
        return component.contentfactoryfilterselectorRouter()
    }

    @dagger.Module
    abstract class Module {

        /**
         * The view implements the presenter interface, so the interactor's presenter is the
         * inflated view itself.
         */
        @ContentFactoryFilterSelectorScope
        @Binds
        internal abstract fun presenter(view: ContentFactoryFilterSelectorView): ContentFactoryFilterSelectorInteractor.ContentFactoryFilterSelectorPresenter

        @dagger.Module
        companion object {

            /**
             * Because of the scope, repeated requests inside one component share a single router
             * built from the bound view and interactor.
             */
            @ContentFactoryFilterSelectorScope
            @Provides
            @JvmStatic
            internal fun router(component: Component, view: ContentFactoryFilterSelectorView, interactor: ContentFactoryFilterSelectorInteractor): ContentFactoryFilterSelectorRouter {
                return ContentFactoryFilterSelectorRouter(view, interactor, component)
            }
        }
    }

    /**
     * Ties the scoped bindings above to the lifetime of one component instance.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class ContentFactoryFilterSelectorScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class ContentFactoryFilterSelectorInternal

    /**
     * The component extends InteractorBaseComponent, so it can fill the interactor's injected
     * fields from the parent's provisions and the bound instances.
     */
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    @ContentFactoryFilterSelectorScope
    interface Component : InteractorBaseComponent<ContentFactoryFilterSelectorInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun interactor(interactor: ContentFactoryFilterSelectorInteractor): Builder

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun view(view: ContentFactoryFilterSelectorView): Builder

            /**
             * The qualifier name must match the one on the interactor's input field, or Dagger
             * cannot resolve that field.
             */
            @BindsInstance
            fun input(@Named("input_content_factory_filter_selector") input: InputContentFactoryFilterSelector?): Builder

            fun build(): ContentFactoryFilterSelectorBuilder.Component
        }
    }

    /**
     * These are the only parent-provided bindings the component sees. The enclosing RIB's
     * component must implement all four.
     */
    interface ParentComponent {

        fun contentFactoryInteraction(): ContentFactoryManager.ContentFactoryInteraction

        fun screenStack(): ScreenStack

        fun rootInteraction(): RootManager.RootInteraction

        fun contentFactoryFilterSelectorListener(): ContentFactoryFilterSelectorInteractor.ContentFactoryFilterSelectorListener
    }
    /**
     * Lets the builder pull the router out of the component once it is built.
     */
    interface BuilderComponent {
        fun contentfactoryfilterselectorRouter(): ContentFactoryFilterSelectorRouter
    }
}
