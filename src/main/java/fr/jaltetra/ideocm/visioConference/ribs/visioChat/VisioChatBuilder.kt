/*
 * build inflates rib_visio_chat, creates a VisioChatInteractor and passes both, with the parent
 * component, to the generated Dagger component, which supplies the router. The parent must provide
 * the ScreenStack and RootManager.RootInteraction. The module binds the view as presenter and
 * creates the router with the screen stack and, for each of the detail and list children, one
 * screen and one builder. Because Component also implements both children's ParentComponent
 * interfaces, it is itself the dependency of every child builder.
 */
package fr.jaltetra.ideocm.visioConference.ribs.visioChat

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
import fr.jaltetra.ideocm.visioConference.ribs.visioChat.visioChatList.VisioChatListBuilder
import fr.jaltetra.ideocm.visioConference.ribs.visioChat.visioChatList.VisioChatListScreen

import javax.inject.Qualifier
import javax.inject.Scope

/**
 * Builds the visio chat screen: a tab bar over the chat with everyone and the participant list.
 */
class VisioChatBuilder(dependency: ParentComponent) :
    ViewBuilder<VisioChatView, VisioChatRouter, VisioChatBuilder.ParentComponent>(dependency) {

    fun build(parentViewGroup: ViewGroup): VisioChatRouter {
        val view = createView(parentViewGroup)
        val interactor = VisioChatInteractor()
        val component = DaggerVisioChatBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .build()
        // The router comes from the module's router provider, scoped to this component.
        return component.Router()
    }

    interface ParentComponent {
        fun screenStack(): ScreenStack
        fun rootInteraction(): RootManager.RootInteraction
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class VisioChatRibScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class VisioChatRibInternal

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): VisioChatView {
        // Inflated without attaching; the cast fails if the layout root is not a VisioChatView.
        return inflater.inflate(R.layout.rib_visio_chat, parentViewGroup, false) as VisioChatView
    }

    @dagger.Module
    abstract class Module {

        /**
         * Scoped, so the interactor and router share one presenter per component.
         */
        @dagger.Binds
        @VisioChatRibScope
        internal abstract fun presenter(view: VisioChatView): VisioChatInteractor.VisioChatRibPresenter

        @dagger.Module
        companion object {

            /**
             * The child builders receive this component as their parent.
             */
            @dagger.Provides
            @JvmStatic
            @VisioChatRibScope
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                view: VisioChatView,
                interactor: VisioChatInteractor
            ): VisioChatRouter {
                // Each screen gets its own builder instance, separate from the builder passed
                // after it; all four are built on this same component.
                return VisioChatRouter(
                    view,
                    interactor,
                    component,
                    screenStack,
                    VisioChatDetailScreen(VisioChatDetailBuilder(component)),
                    VisioChatDetailBuilder(component),
                    VisioChatListScreen(VisioChatListBuilder(component)),
                    VisioChatListBuilder(component)
                )
            }
        }
    }

    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class]
    )
    /**
     * Extending the child ParentComponent interfaces is what lets router() pass this component to
     * the child builders.
     */
    @VisioChatRibScope
    interface Component : InteractorBaseComponent<VisioChatInteractor>, BuilderComponent,
        VisioChatDetailBuilder.ParentComponent, VisioChatListBuilder.ParentComponent {

        /**
         * Dagger's generated builder throws IllegalStateException from build if any of the three
         * setters was not called.
         */
        @dagger.Component.Builder
        interface Builder {

            fun build(): Component

            @BindsInstance
            fun interactor(interactor: VisioChatInteractor): Builder

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun view(view: VisioChatView): Builder
        }
    }

    interface BuilderComponent {
        fun Router(): VisioChatRouter
    }
}
