/*
 * Builds the dedicated content-factory screen as a RIB wired by Dagger. The build method inflates
 * the view and creates a new interactor. It passes both, with the optional input and the parent
 * component, to the generated Dagger component, which returns the router. The component also
 * satisfies the choice picker's parent contract. That lets the router provider hand this same
 * component to a ChoicePickerBuilder and give the router a ready ChoicePickerScreen. The presenter
 * and router bindings are scoped, so each built component creates them once.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryCategories.contentFactoryDedicated

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryDedicated
import fr.jaltetra.ideocm.core.common.choice_picker.ribs.ChoicePickerBuilder
import fr.jaltetra.ideocm.core.common.choice_picker.ribs.ChoicePickerScreen
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.root.managers.RootManager
import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

class ContentFactoryDedicatedBuilder(dependency: ParentComponent) : ViewBuilder<ContentFactoryDedicatedView, ContentFactoryDedicatedRouter, ContentFactoryDedicatedBuilder.ParentComponent>(dependency) {

    // If the child doesn't need to know anything about the parent, we can just use this interface
    interface ParentComponent {

        fun contentFactoryInteraction(): ContentFactoryManager.ContentFactoryInteraction

        fun contentFactoryDedicatedListener() : ContentFactoryDedicatedInteractor.ContentFactoryDedicatedListener

        fun rootInteraction(): RootManager.RootInteraction

        fun screenStack(): ScreenStack
    }

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class ContentFactoryDedicatedInternal

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class ContentFactoryDedicatedScope

    @dagger.Component(modules = [Module::class],
                      dependencies = [ParentComponent::class])
    @ContentFactoryDedicatedScope
    interface Component : BuilderComponent, InteractorBaseComponent<ContentFactoryDedicatedInteractor>, ChoicePickerBuilder.ParentComponent {
        override fun contentfactorydedicatedRouter(): ContentFactoryDedicatedRouter

        /**
         * Re-exposes the parent's ScreenStack so child RIBs built from this component reach the
         * same stack.
         */
        override fun screenStack(): ScreenStack

        @dagger.Component.Builder
        interface Builder{
            @BindsInstance
            fun view(view : ContentFactoryDedicatedView) : Builder

            @BindsInstance
            fun interactor(interactor: ContentFactoryDedicatedInteractor) : Builder

            @BindsInstance
            fun input(@Named("input_content_factory_dedicated") input: InputContentFactoryDedicated?): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }


    /**
     * Builds a new [ContentFactoryDedicatedRouter].
     * @return a new [ContentFactoryDedicatedRouter].
     */
    fun build(parentViewGroup: ViewGroup, input: InputContentFactoryDedicated?): ContentFactoryDedicatedRouter {
        // The view is created here, before the component, because it enters the graph through
        // BindsInstance rather than being constructed by Dagger.
        val view = createView(parentViewGroup)
        // Each build call makes its own interactor, so two builds never share interactor state.
        val interactor = ContentFactoryDedicatedInteractor()
        return DaggerContentFactoryDedicatedBuilder_Component
            .builder()
            .input(input)
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .build()
            .contentfactorydedicatedRouter()

    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ContentFactoryDedicatedView {
        // attachToRoot is false because the screen stack attaches the returned view. The cast
        // fails at runtime if the layout root is not a ContentFactoryDedicatedView.
        return inflater.inflate(R.layout.rib_content_factory_dedicated, parentViewGroup, false) as ContentFactoryDedicatedView

    }

    interface BuilderComponent {
        fun contentfactorydedicatedRouter(): ContentFactoryDedicatedRouter
    }

    @dagger.Module
    abstract class Module {

        /**
         * Binds the view itself as the interactor's presenter, so presenter calls land directly on
         * the view.
         */
        @Binds
        @ContentFactoryDedicatedScope
        internal abstract fun presenter(view : ContentFactoryDedicatedView) : ContentFactoryDedicatedInteractor.ContentFactoryDedicatedPresenter

        @dagger.Module
        companion object {
            @Provides
            @JvmStatic
            @ContentFactoryDedicatedScope
            internal fun router(
                component: Component,
                view: ContentFactoryDedicatedView,
                interactor: ContentFactoryDedicatedInteractor,
                screenStack : ScreenStack
            ): ContentFactoryDedicatedRouter {
                // Each router gets a fresh ChoicePickerScreen whose builder depends on this same
                // component.
                return ContentFactoryDedicatedRouter(view, interactor, component, screenStack, ChoicePickerScreen(ChoicePickerBuilder(component)))
            }
        }
    }
}
