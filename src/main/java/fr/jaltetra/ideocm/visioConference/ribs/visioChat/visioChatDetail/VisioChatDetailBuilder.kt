/*
 * Builds the chat detail screen. build inflates the layout into a VisioChatDetailView, creates an
 * interactor, and passes both, with the caller's input and the parent component, to a Dagger
 * component that then supplies the router. The module binds the view as the interactor's presenter
 * and constructs the router, each as one instance per component scope.
 */
package fr.jaltetra.ideocm.visioConference.ribs.visioChat.visioChatDetail

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.BindsInstance

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.visioConference.objects.VisioChatDetailInput

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

class VisioChatDetailBuilder(dependency: ParentComponent) :
    ViewBuilder<VisioChatDetailView, VisioChatDetailRouter, VisioChatDetailBuilder.ParentComponent>(dependency) {

    /**
     * Each call creates a new view, interactor and component, so separate calls give independent
     * screens.
     */
    fun build(
        parentViewGroup: ViewGroup,
        input: VisioChatDetailInput
    ): VisioChatDetailRouter {
        val view = createView(parentViewGroup)
        val interactor = VisioChatDetailInteractor()
        val component = DaggerVisioChatDetailBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .input(input)
            .interactor(interactor)
            .build()
        return component.Router()
    }

    interface ParentComponent {
        fun screenStack(): ScreenStack
        fun rootInteraction(): RootManager.RootInteraction
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class VisioChatDetailRibScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class VisioChatDetailRibInternal

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): VisioChatDetailView {
        // attachToRoot is false, so the view is not added to the parent here. The cast fails at
        // runtime if the layout root is not a VisioChatDetailView.
        return inflater.inflate(R.layout.rib_visio_chat_detail, parentViewGroup, false) as VisioChatDetailView
    }

    @dagger.Module
    abstract class Module {

        /**
         * The view itself is the presenter, so the interactor's presenter calls act directly on
         * the inflated view.
         */
        @dagger.Binds
        @VisioChatDetailRibScope
        internal abstract fun presenter(view: VisioChatDetailView): VisioChatDetailInteractor.VisioChatDetailRibPresenter

        @dagger.Module
        companion object {

            @dagger.Provides
            @JvmStatic
            @VisioChatDetailRibScope
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                view: VisioChatDetailView,
                interactor: VisioChatDetailInteractor
            ): VisioChatDetailRouter {
                return VisioChatDetailRouter(view, interactor, component, screenStack)
            }
        }
    }

    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class]
    )
    @VisioChatDetailRibScope
    interface Component : InteractorBaseComponent<VisioChatDetailInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {

            fun build(): Component

            @BindsInstance
            fun interactor(interactor: VisioChatDetailInteractor): Builder

            @BindsInstance
            fun input(@Named("input") input: VisioChatDetailInput): Builder

            /**
             * A component dependency rather than a bound instance. Its screenStack and
             * rootInteraction methods become providers for the router and the interactor's
             * rootInteraction field.
             */
            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun view(view: VisioChatDetailView): Builder
        }
    }

    interface BuilderComponent {
        fun Router(): VisioChatDetailRouter
    }

}
