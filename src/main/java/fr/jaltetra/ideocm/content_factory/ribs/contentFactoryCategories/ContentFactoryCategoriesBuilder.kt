/*
 * Assembles the categories RIB from its layout, a new interactor, the parent's dependencies and an
 * optional input. build inflates the view through ViewBuilder's createView, which calls
 * inflateView, and then hands the view, the interactor, the input and the parent component to the
 * generated Dagger component. The component then returns the router. Inside the component graph,
 * the module binds the view as the interactor's presenter and builds the router from the view, the
 * interactor and the component itself. Both bindings are scoped, so each build call gets one
 * shared instance of each.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryCategories

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryCategories
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.root.managers.RootManager
import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

class ContentFactoryCategoriesBuilder(dependency: ParentComponent) :
        ViewBuilder<ContentFactoryCategoriesView, ContentFactoryCategoriesRouter, ContentFactoryCategoriesBuilder.ParentComponent>(dependency) {

    /**
     * Builds a new [ContentFactoryCategoriesRouter].
     *
     * @param parentViewGroup parent view group that this router's view will be added to.
     * @return a new [ContentFactoryCategoriesRouter].
     */
    fun build(parentViewGroup: ViewGroup, input:InputContentFactoryCategories?): ContentFactoryCategoriesRouter {
        val view = createView(parentViewGroup)
        // The interactor is created here and bound as an instance, so the router and any injection
        // target in this graph share this one object.
        val interactor = ContentFactoryCategoriesInteractor()
        val component = DaggerContentFactoryCategoriesBuilder_Component.builder()
                .parentComponent(dependency)
                .view(view)
                .interactor(interactor)
                .input(input)
                .build()
        return component.contentfactorycategoriesRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ContentFactoryCategoriesView {
        // attachToRoot is false, so the parent group only supplies layout params and the view is
        // attached elsewhere; the cast fails if the layout's root is not a
        // ContentFactoryCategoriesView.
        return inflater.inflate(R.layout.rib_content_factory_categories, parentViewGroup, false) as ContentFactoryCategoriesView
    }

    /**
     * Dependencies from parent interactor that can be used by this RIB's
     * interactor.
     */
    interface ParentComponent {

        /**
         * The parent component must expose all four of these methods, because this component lists
         * ParentComponent as a dependency and draws these objects from it.
         */
        fun contentFactoryCategoriesListener(): ContentFactoryCategoriesInteractor.ContentFactoryCategoriesListener

        fun screenStack():ScreenStack

        fun contentFactoryInteraction(): ContentFactoryManager.ContentFactoryInteraction

        fun rootInteraction(): RootManager.RootInteraction
    }

    /**
     * Bindings marked with this scope are created once per Component instance, and build makes a
     * new Component on every call.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class ContentFactoryCategoriesScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class ContentFactoryCategoriesInternal

    @dagger.Module
    abstract class Module {

        @ContentFactoryCategoriesScope
        @Binds
        internal abstract fun presenter(view: ContentFactoryCategoriesView): ContentFactoryCategoriesInteractor.ContentFactoryCategoriesPresenter

        @dagger.Module
        companion object {

            @ContentFactoryCategoriesScope
            @Provides
            @JvmStatic
            internal fun router(component: Component,
                                        view: ContentFactoryCategoriesView,
                                        interactor: ContentFactoryCategoriesInteractor): ContentFactoryCategoriesRouter {
                return ContentFactoryCategoriesRouter(view, interactor, component)
            }
        }
    }

    @ContentFactoryCategoriesScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<ContentFactoryCategoriesInteractor>,
            ContentFactoryCategoriesBuilder.BuilderComponent {

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun input(@Named("input_content_factory_categories") input: InputContentFactoryCategories?):Builder

            @BindsInstance
            fun interactor(interactor: ContentFactoryCategoriesInteractor): Builder

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun view(view: ContentFactoryCategoriesView): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {

        /**
         * build calls this accessor, which returns the scoped router built by the module's router
         * provider.
         */
        fun contentfactorycategoriesRouter(): ContentFactoryCategoriesRouter
    }
}
