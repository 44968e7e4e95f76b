/*
 * Assembles one web content viewer unit. It inflates the view, creates an interactor, and wires
 * both, together with the caller's data, into a Dagger component scoped to this instance. The
 * router is then taken from that component. The parent must supply the root interaction and the
 * screen stack.
 */
package fr.jaltetra.ideocm.core.common.webcontentviewer.ribs

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.common.webcontentviewer.objects.WebContentViewerData
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class WebContentViewerBuilder(dependency: ParentComponent) :
    ViewBuilder<WebContentViewerView, WebContentViewerRouter, WebContentViewerBuilder.ParentComponent>(
        dependency
    ) {

    interface BuilderComponent {
        fun webcontentviewerRouter(): WebContentViewerRouter
    }



    /**
     * Binds the view as the interactor's presenter, so the interactor drives the view only through
     * that interface.
     */
    @dagger.Module
    abstract class Module {
        @Binds
        @WebContentViewerScope
        internal abstract fun presenter(view: WebContentViewerView):
                WebContentViewerInteractor.WebContentViewerPresenter

        @dagger.Module
        companion object {

            /**
             * Scoped, so one component yields a single router built from its own view and
             * interactor.
             */
            @WebContentViewerScope
            @Provides
            @JvmStatic
            internal fun router(
                component: Component,
                view: WebContentViewerView,
                interactor: WebContentViewerInteractor
            ): WebContentViewerRouter {

                return WebContentViewerRouter(view, interactor, component)
            }

        }

    }


    public interface ParentComponent {

        fun rootInteraction(): RootManager.RootInteraction
        fun screenStack(): ScreenStack
    }


    /**
     * Each call makes a new view, interactor and component, so routers from separate builds share
     * no state beyond the parent dependency.
     */
    fun build(
        parentViewGroup: ViewGroup,
        webViewerData: WebContentViewerData
    ): WebContentViewerRouter {
        val view = createView(parentViewGroup)
        val interactor = WebContentViewerInteractor()
        val component: Component = DaggerWebContentViewerBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .data(webViewerData)

            .interactor(interactor)
            .build()
        return component.webcontentviewerRouter()
    }

    /**
     * The view is not attached to the parent here; the parent only supplies layout parameters. The
     * layout root must be a WebContentViewerView, or the cast throws.
     */
    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): WebContentViewerView {
        return inflater
            .inflate(R.layout.rib_web_content_viewer, parentViewGroup, false) as WebContentViewerView
    }

    /**
     * Extending ParentComponent lets this component re-expose the root interaction and screen
     * stack. InteractorBaseComponent supplies the inject method for the interactor.
     */
    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    @WebContentViewerScope
    interface Component : InteractorBaseComponent<WebContentViewerInteractor>,
        BuilderComponent, ParentComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: WebContentViewerView): Builder

            @BindsInstance
            fun interactor(interactor: WebContentViewerInteractor): Builder

            fun parentComponent(component: ParentComponent): Builder

            /**
             * Consumers must request the data with the "data" name qualifier to receive this
             * instance.
             */
            @BindsInstance
            fun data(@Named("data") webViewerData: WebContentViewerData): Builder

            fun build(): Component
        }
    }


    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class WebContentViewerInternal

    @Retention(AnnotationRetention.BINARY)
    @Scope
    annotation class WebContentViewerScope
}
