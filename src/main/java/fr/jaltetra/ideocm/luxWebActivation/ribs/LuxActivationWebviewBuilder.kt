/*
 * Assembles the LuxActivationWebview RIB. build inflates the view, creates the interactor, and
 * hands both, together with the parent's dependency, to a Dagger component that produces the
 * router. The component also satisfies WebContentViewerBuilder.ParentComponent, so the router gets
 * a WebContentViewerBuilder that draws its dependencies from this same component. ParentComponent
 * lists what the enclosing RIB must supply.
 */
package fr.jaltetra.ideocm.luxWebActivation.ribs

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.common.webcontentviewer.ribs.WebContentViewerBuilder
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class LuxActivationWebviewBuilder(dependency: ParentComponent) :
    ViewBuilder<LuxActivationWebviewView, LuxActivationWebviewRouter, LuxActivationWebviewBuilder.ParentComponent>(dependency) {

    /**
     * Each call creates a new view, interactor, component and router, and nothing is shared
     * between calls.
     */
    fun build(parentViewGroup: ViewGroup): LuxActivationWebviewRouter {
        val view = createView(parentViewGroup)
        val interactor = LuxActivationWebviewInteractor()
        val component = DaggerLuxActivationWebviewBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .build()
        return component.luxactivationwebviewRouter()
    }

    /**
     * The parent only supplies layout params, so attaching the view is left to the caller. The
     * layout's root must be a LuxActivationWebviewView for the cast to succeed.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): LuxActivationWebviewView =
        inflater.inflate(R.layout.rib_lux_activation_webview, parentViewGroup, false) as LuxActivationWebviewView

    @dagger.Module
    internal abstract class Module {
        @dagger.Module
        companion object {
            /**
             * Because it is scoped, one component returns a single router. The component is passed
             * twice: as the child builder's dependency and as the router's own component.
             */
            @LuxActivationWebviewScope
            @Provides
            @JvmStatic
            internal fun router(
                component: Component,
                view: LuxActivationWebviewView,
                interactor: LuxActivationWebviewInteractor
            ): LuxActivationWebviewRouter {
                return LuxActivationWebviewRouter(WebContentViewerBuilder(component), view, interactor, component)
            }
        }

        /**
         * The view itself is the presenter that the interactor receives.
         */
        @LuxActivationWebviewScope
        @Binds
        internal abstract fun presenter(view: LuxActivationWebviewView): LuxActivationWebviewInteractor.LuxActivationWebviewPresenter
    }

    @LuxActivationWebviewScope
    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class]
    )
    interface Component :
        InteractorBaseComponent<LuxActivationWebviewInteractor>,
        BuilderComponent,
        WebContentViewerBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: LuxActivationWebviewInteractor): Builder
            /**
             * This is a component dependency rather than a bound instance, so its provision
             * methods become available inside this component.
             */
            fun parentComponent(component: ParentComponent): Builder
            @BindsInstance
            fun view(view: LuxActivationWebviewView): Builder
            fun build(): Component
        }
    }

    /**
     * The enclosing component must expose these methods, and their results can then be injected
     * into this RIB's bindings.
     */
    interface ParentComponent {
        fun luxActivationWebviewInteractor(): LuxActivationWebviewInteractor.LuxActivationWebviewListener
        fun rootInteraction(): RootManager.RootInteraction
        fun screenStack(): ScreenStack
    }

    interface BuilderComponent {
        fun luxactivationwebviewRouter(): LuxActivationWebviewRouter
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class LuxActivationWebviewScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class LuxActivationWebviewInternal
}
