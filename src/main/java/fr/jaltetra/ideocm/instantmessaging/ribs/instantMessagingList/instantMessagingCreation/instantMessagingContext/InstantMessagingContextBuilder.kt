/*
 * Builds the instant messaging context RIB. `build` inflates the layout as the view and creates a
 * fresh interactor. It then passes the view, interactor, input and parent dependencies into a
 * Dagger component, which returns the router. The module binds the view as the interactor's
 * presenter and creates the router with the parent's screen stack. `ParentComponent` lists what
 * the enclosing RIB must provide for this graph to compile and build.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingContext

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.instantmessaging.objects.InstantMessagingContextInput
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class InstantMessagingContextBuilder internal constructor(dependency: ParentComponent) :
    ViewBuilder<InstantMessagingContextView, InstantMessagingContextRouter, InstantMessagingContextBuilder.ParentComponent>(
        dependency
    ) {
    /**
     * `createView` in the RIBs `ViewBuilder` calls this method. Passing `false` for attachToRoot
     * inflates against the parent's layout params without adding the view to it. The cast throws
     * if the layout's root element is not an `InstantMessagingContextView`.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): InstantMessagingContextView
    {
        return inflater.inflate(
            R.layout.rib_instant_messaging_context,
            parentViewGroup,
            false
        ) as InstantMessagingContextView
    }


    fun build(parentViewGroup: ViewGroup, input: InstantMessagingContextInput) : InstantMessagingContextRouter
    {
        val view: InstantMessagingContextView = createView(parentViewGroup)
        val interactor = InstantMessagingContextInteractor()

        val component = DaggerInstantMessagingContextBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .input(input)
            .interactor(interactor)
            .build()
        return component.Router()
    }

    /**
     * The parent RIB's component must implement these provision methods. Through the component
     * dependency, the listener, root interaction and screen stack become injectable here, and the
     * router provider consumes the screen stack.
     */
    interface ParentComponent
    {
        fun instantMessagingContextListener(): InstantMessagingContextInteractor.InstantMessagingContextListener
        fun rootInteraction() : RootManager.RootInteraction
        fun screenStack() : ScreenStack
    }

    /**
     * The component is tied to the custom scope below. Every scoped binding is therefore created
     * once per component instance, which means once per `build` call.
     */
    @InstantMessagingContextScope
    @dagger.Component(
        modules = [InstantMessagingContextBuilder.Module::class],
        dependencies = [ParentComponent::class]
    )

    /**
     * `InteractorBaseComponent` lets this component inject the interactor that was passed in.
     * `BuilderComponent` adds the `Router()` accessor that `build` returns.
     */
    interface Component : InteractorBaseComponent<InstantMessagingContextInteractor>, BuilderComponent
    {

        @dagger.Component.Builder
        interface Builder
        {
            @BindsInstance
            fun view(view: InstantMessagingContextView) : Builder
            fun parentComponent(component: ParentComponent) : Builder

            @BindsInstance
            fun interactor(interactor: InstantMessagingContextInteractor) : Builder
            fun build() : Component

            // The input is bound under the name "input", so any injection point for it must use
            // the same `@Named("input")` qualifier.
            @BindsInstance
            fun input(@Named("input") input: InstantMessagingContextInput) : Builder
        }
    }

    @dagger.Module
    abstract class Module
    {
        // This works because the view class implements the presenter interface. Dagger supplies
        // the bound view wherever the interactor asks for its presenter.
        @Binds
        @InstantMessagingContextScope
        internal abstract fun presenter(view: InstantMessagingContextView): InstantMessagingContextInteractor.InstantMessagingContextPresenter

        @dagger.Module
        companion object
        {
            // Because the provider is scoped, repeated `Router()` calls on one component return
            // the same router instance. The component passes itself in, so the router can reach
            // this graph.
            @Provides
            @JvmStatic
            @InstantMessagingContextScope
            internal fun router(screenStack: ScreenStack,
                                component: Component,
                                view: InstantMessagingContextView,
                                interactor: InstantMessagingContextInteractor
            ): InstantMessagingContextRouter
            {
                return InstantMessagingContextRouter(view, interactor, component, screenStack)
            }
        }
    }
    /**
     * `build` reads the finished router from the component through this interface.
     */
    interface BuilderComponent
    {
        fun Router() : InstantMessagingContextRouter
    }
    /**
     * Binary retention keeps the annotation in the class files, where Dagger's annotation
     * processing reads it. It is not visible through reflection at run time.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class InstantMessagingContextScope

    //Definition of a qualifier annotation used to distinguish different injected dependencies
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class InstantMessagingContextInternal
}
