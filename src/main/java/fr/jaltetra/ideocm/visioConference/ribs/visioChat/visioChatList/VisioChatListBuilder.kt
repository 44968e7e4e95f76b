/*
 * Creates the participant-list unit: a view inflated from its layout, a new interactor, and a
 * Dagger component that receives both, the caller's input and the parent's screen stack and root
 * interaction. The component binds the view as the interactor's presenter and provides one router,
 * and it is itself handed to the detail builder as its parent so the private chat can be pushed
 * from the list. Each build call yields a fresh view, interactor, component and router.
 */
package fr.jaltetra.ideocm.visioConference.ribs.visioChat.visioChatList

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.BindsInstance

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.visioConference.ribs.visioChat.visioChatDetail.VisioChatDetailBuilder
import fr.jaltetra.ideocm.visioConference.ribs.visioChat.visioChatDetail.VisioChatDetailScreen

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

/**
 * Builds the list of the visio participants; a tap opens the private chat with one of them.
 */
class VisioChatListBuilder(dependency: ParentComponent) :
    ViewBuilder<VisioChatListView, VisioChatListRouter, VisioChatListBuilder.ParentComponent>(dependency) {

    fun build(parentViewGroup: ViewGroup, input: Any): VisioChatListRouter {
        val view = createView(parentViewGroup)
        val interactor = VisioChatListInteractor()
        // The input is bound untyped under the name "input"; the list interactor injects it
        // through that name.
        val component = DaggerVisioChatListBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .input(input)
            .interactor(interactor)
            .build()
        return component.Router()
    }

    /**
     * The screen stack feeds the router provider and the root interaction is injected into the
     * interactor, so any parent must supply both.
     */
    interface ParentComponent {
        fun screenStack(): ScreenStack
        fun rootInteraction(): RootManager.RootInteraction
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class VisioChatListRibScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class VisioChatListRibInternal

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): VisioChatListView {
        // Passing false keeps the view out of parentViewGroup, which only supplies layout
        // parameters; adding the view is left to whoever attaches the router.
        return inflater.inflate(R.layout.rib_visio_chat_list, parentViewGroup, false) as VisioChatListView
    }

    @dagger.Module
    abstract class Module {

        /**
         * The view itself serves as the presenter, scoped so everything injected in one component
         * shares that instance.
         */
        @dagger.Binds
        @VisioChatListRibScope
        internal abstract fun presenter(view: VisioChatListView): VisioChatListInteractor.VisioChatListRibPresenter

        @dagger.Module
        companion object {

            /**
             * The detail builder receives this component as its parent.
             */
            @dagger.Provides
            @JvmStatic
            @VisioChatListRibScope
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                view: VisioChatListView,
                interactor: VisioChatListInteractor
            ): VisioChatListRouter {
                // Being scoped, this runs once per component, so a single detail screen is created
                // here and reused for every participant opened from this list.
                return VisioChatListRouter(view, interactor, component, screenStack, VisioChatDetailScreen(VisioChatDetailBuilder(component)))
            }
        }
    }

    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class]
    )
    /**
     * Extending VisioChatDetailBuilder.ParentComponent is what lets this component be passed to
     * the detail builder in the router provider.
     */
    @VisioChatListRibScope
    interface Component : InteractorBaseComponent<VisioChatListInteractor>, BuilderComponent,
        VisioChatDetailBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {

            fun build(): Component

            @BindsInstance
            fun interactor(interactor: VisioChatListInteractor): Builder

            @BindsInstance
            fun input(@Named("input") input: Any): Builder

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun view(view: VisioChatListView): Builder
        }
    }

    interface BuilderComponent {
        fun Router(): VisioChatListRouter
    }
}
