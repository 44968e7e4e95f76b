/*
 * Builds the content factory list RIB. It inflates the list view and creates a new interactor,
 * then hands both, together with the parent's dependencies and an optional input, to a Dagger
 * component that yields the router. Inside the component, the view is bound as the interactor's
 * presenter. The router is given a choice picker screen whose builder takes the same component as
 * its parent, so the child reuses this graph's dependencies.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.Interactor
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryList
import fr.jaltetra.ideocm.core.common.choice_picker.ribs.ChoicePickerBuilder
import fr.jaltetra.ideocm.core.common.choice_picker.ribs.ChoicePickerScreen
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class ContentFactoryListBuilder(dependency: ParentComponent) :
    ViewBuilder<ContentFactoryListView, ContentFactoryListRouter, ContentFactoryListBuilder.ParentComponent>(
        dependency
    ) {

    /**
     * Builds a new [ContentFactoryListRouter].
     *
     * @param parentViewGroup parent view group that this RIB's view will be added to.
     * @return a new [ContentFactoryListRouter].
     */
    fun build(
        parentViewGroup: ViewGroup,
        input: InputContentFactoryList?
    ): ContentFactoryListRouter {
        // The view is created before the component because the component builder binds this exact
        // instance for the presenter and router.
        val view: ContentFactoryListView = createView(parentViewGroup)
        // The interactor is created here rather than by Dagger, so the component shares this
        // single instance through @BindsInstance.
        val interactor = ContentFactoryListInteractor()

        // Each build call assembles a fresh component, so scoped objects such as the router live
        // once per built RIB and are never shared between builds.
        val component: Component = DaggerContentFactoryListBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .input(input)
            .build()

        // The router comes from the scoped provider in Module.
        return component.contentfactorylistRouter()
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): ContentFactoryListView {
        // Passing false for attachToRoot leaves attaching the inflated view to the caller. The
        // cast fails at runtime if the layout's root is not a ContentFactoryListView.
        return inflater.inflate(
            R.layout.rib_content_factory_list,
            parentViewGroup, false
        ) as ContentFactoryListView
    }

    /**
     * Dependencies required from the parent interactor to construct this interactor's subtree.
     */
    interface ParentComponent {
        /**
         * Every function here must be implemented by the parent's component, because Component
         * lists ParentComponent as a dependency.
         */
        fun contentFactoryListListener(): ContentFactoryListInteractor.ContentFactoryListListener

        /** The [RootManager.RootInteraction] from the parent.  */
        fun rootInteraction(): RootManager.RootInteraction

        fun contentFactoryInteraction(): ContentFactoryManager.ContentFactoryInteraction

        fun screenStack(): ScreenStack
    }

    /**
     * This scope limits presenter and router to one instance per Component.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class ContentFactoryListScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class ContentFactoryListInternal

    /**
     * Dagger mapping scoped to the [ContentFactoryListBuilder].
     */
    @dagger.Module
    internal abstract class Module {

        /**
         * Whenever the interactor's presenter is requested, the same view instance is supplied, so
         * the view must implement that interface.
         */
        @Binds
        @ContentFactoryListScope
        internal abstract fun presenter(view: ContentFactoryListView): ContentFactoryListInteractor.ContentFactoryListPresenter

        @dagger.Module
        companion object {

            @JvmStatic
            @Provides
            @ContentFactoryListScope
            internal fun router(
                component: Component, view: ContentFactoryListView, interactor:
                ContentFactoryListInteractor, screenStack: ScreenStack
            ): ContentFactoryListRouter {
                // The component is passed as the picker builder's parent, which works because
                // Component extends ChoicePickerBuilder.ParentComponent.
                return ContentFactoryListRouter(
                    view, interactor, component, screenStack,
                    ChoicePickerScreen(ChoicePickerBuilder(component))
                )
            }
        }
    }

    /**
     * Component satisfies three supertypes at once: interactor injection, router access, and the
     * choice picker's parent requirements.
     */
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    @ContentFactoryListScope
    interface Component : InteractorBaseComponent<Interactor<*, *>>,
        BuilderComponent, ChoicePickerBuilder.ParentComponent {

        /**
         * Restated so the picker child can get the ScreenStack through this component from the
         * parent.
         */
        override fun screenStack(): ScreenStack

        override fun inject(interactor: Interactor<*, *>)

        override fun contentfactorylistRouter(): ContentFactoryListRouter

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun interactor(interactor: ContentFactoryListInteractor): Builder

            @BindsInstance
            fun view(view: ContentFactoryListView): Builder

            fun parentComponent(component: ParentComponent): Builder

            /**
             * Null is accepted, and anything requesting the input must use the same Named
             * qualifier string.
             */
            @BindsInstance
            fun input(
                @Named(
                    "input_content_factory_list"
                ) input: InputContentFactoryList?
            ): Builder

            /**
             * The builder must receive all four inputs before build, or Dagger fails at runtime.
             */
            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun contentfactorylistRouter(): ContentFactoryListRouter
    }
}
