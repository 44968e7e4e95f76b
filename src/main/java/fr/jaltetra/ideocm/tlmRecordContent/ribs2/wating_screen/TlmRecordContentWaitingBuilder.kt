/*
 * Assembles the waiting-screen unit: `build` creates the view, which `ViewBuilder` inflates
 * through `inflateView`, creates a bare interactor, and passes both, with the caller's input and
 * the parent component, to a Dagger component. The component binds the view as the interactor's
 * presenter. It builds the router from the view, the interactor, itself and the parent's
 * `ScreenStack`, and returns that router. The parent component has to expose `ScreenStack` and
 * `RootManager.RootInteraction`, which feed the router provider and the interactor's injected
 * fields.
 */
package fr.jaltetra.ideocm.tlmRecordContent.ribs2.wating_screen

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class TlmRecordContentWaitingBuilder(dependency: ParentComponent) : ViewBuilder<TlmRecordContentWaitingView, TlmRecordContentWaitingRouter, TlmRecordContentWaitingBuilder.ParentComponent>(dependency) {

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class TlmRecordContentWaitingInternal

    fun build(parentViewGroup: ViewGroup, input: Any): TlmRecordContentWaitingRouter {
        val view = createView(parentViewGroup) as TlmRecordContentWaitingView
        val interactor = TlmRecordContentWaitingInteractor()
        val component = DaggerTlmRecordContentWaitingBuilder_Component
                .builder()
                .parentComponent(dependency)
                .view(view)
                .input(input)
                .interactor(interactor)
                .build()
        return component.Router()
    }

    public interface BuilderComponent {
        fun Router(): TlmRecordContentWaitingRouter
    }

    @dagger.Module
    abstract class Module {
        /**
         * This binding is valid only because the view class implements the presenter interface. It
         * is scoped, so a given component hands out one presenter binding.
         */
        @TlmRecordContentWaitingScope
        @Binds
        internal abstract fun presenter(view: TlmRecordContentWaitingView): TlmRecordContentWaitingInteractor.TlmRecordContentWaitingPresenter

        @dagger.Module
        companion object {
            /**
             * Scoped to the component, so repeated requests for the router within one component
             * return the same instance. The `component` argument is this same Dagger component,
             * injected into its own provider.
             */
            @TlmRecordContentWaitingScope
            @Provides
            @JvmStatic
            internal fun router(screenStack: ScreenStack, component: Component,
                        view: TlmRecordContentWaitingView, interactor: TlmRecordContentWaitingInteractor)
                    : TlmRecordContentWaitingRouter {
                return TlmRecordContentWaitingRouter(view, interactor, component, screenStack)
            }
        }
    }

    /**
     * Dagger's generated builder checks that each required `BindsInstance` value and the parent
     * component were set, and fails in `build()` when one is missing, so `build` above sets all
     * four.
     */
    @TlmRecordContentWaitingScope
    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    public interface Component : InteractorBaseComponent<TlmRecordContentWaitingInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: TlmRecordContentWaitingInteractor): Component.Builder
            @BindsInstance
            fun view(view: TlmRecordContentWaitingView): Component.Builder
            @BindsInstance
            fun input(@Named("input") input: Any): Component.Builder
            fun parentComponent(component: ParentComponent): Component.Builder
            fun build(): Component
        }
    }

    /**
     * The contract the enclosing unit's component must satisfy. `screenStack` reaches the router
     * provider, and `rootInteraction` reaches the interactor's injected field.
     */
    public interface ParentComponent {
        fun screenStack(): ScreenStack
        fun rootInteraction(): RootManager.RootInteraction
    }

    /**
     * `attachToRoot` is false, so the parent only provides layout params here and the screen stack
     * decides when to add the view. The cast throws unless the layout's root element is this view
     * class.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): TlmRecordContentWaitingView {
        return inflater.inflate(
            R.layout.rib_tlm_record_content_waiting, parentViewGroup, false) as TlmRecordContentWaitingView
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class TlmRecordContentWaitingScope
}
