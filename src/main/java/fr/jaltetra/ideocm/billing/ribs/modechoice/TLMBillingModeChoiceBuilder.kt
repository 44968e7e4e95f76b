/*
 * Builds the billing mode choice screen, which inflates its view from a layout and ties a new
 * interactor, the view and the caller's input together through a scoped Dagger component. The
 * parent component must supply the root interaction and the screen stack, and the builder passes
 * in the view, the input and the interactor itself. The component then makes the router, the
 * single object the caller gets back, and binds the view as the interactor's presenter.
 */
package fr.jaltetra.ideocm.billing.ribs.modechoice

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.billing.objects.TLMBillingModeChoiceInput
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class TLMBillingModeChoiceBuilder(dependency: ParentComponent) :
    ViewBuilder<TLMBillingModeChoiceView, TLMBillingModeChoiceRouter, TLMBillingModeChoiceBuilder.ParentComponent>(dependency) {
    /**
     * Inflates the view, creates the interactor and builds a component around both. The router
     * comes from that component, so the router holds the same view and interactor that were
     * registered with it.
     */
    fun build(
        parentViewGroup: ViewGroup,
        input: TLMBillingModeChoiceInput,
    ): TLMBillingModeChoiceRouter {

        val view = createView(parentViewGroup)

        val interactor = TLMBillingModeChoiceInteractor()

        // The input is bound under the "input" name, which is the qualifier the interactor's input
        // field asks for.
        val component = DaggerTLMBillingModeChoiceBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .input(input)
            .interactor(interactor)
            .build()

        return component.Router()
    }

    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class TLMBillingModeChoiceInternal

    /**
     * Only the router is exposed to the builder, and the component inherits this accessor.
     */
    interface BuilderComponent {
        fun Router(): TLMBillingModeChoiceRouter
    }

    /**
     * Provides what the component itself cannot make: the root interaction, which is injected into
     * the interactor, and the screen stack, which the router provider needs.
     */
    interface ParentComponent {
        fun rootInteraction(): RootManager.RootInteraction
        fun screenStack(): ScreenStack
    }

    @Retention(AnnotationRetention.BINARY)
    @Scope
    annotation class TLMBillingModeChoiceScope

    @TLMBillingModeChoiceScope
    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class],
    )
    /**
     * Being an InteractorBaseComponent for the interactor type, it can fill the interactor's
     * injected fields from this graph.
     */
    interface Component : InteractorBaseComponent<TLMBillingModeChoiceInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {
            fun build(): Component

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun interactor(interactor: TLMBillingModeChoiceInteractor): Builder

            @BindsInstance
            fun view(view: TLMBillingModeChoiceView): Builder

            @BindsInstance
            fun input(@Named("input") input: TLMBillingModeChoiceInput): Builder
        }
    }

    @dagger.Module
    abstract class Module {
        /**
         * The view doubles as the presenter, and with the scope the same instance is returned for
         * every request within one component.
         */
        @TLMBillingModeChoiceScope
        @Binds
        internal abstract fun presenter(view: TLMBillingModeChoiceView):
                TLMBillingModeChoiceInteractor.TLMBillingModeChoicePresenter

        @dagger.Module
        companion object {
            /**
             * Scoped, so one component yields one router even if it is requested more than once.
             */
            @TLMBillingModeChoiceScope
            @Provides
            @JvmStatic
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                view: TLMBillingModeChoiceView,
                interactor: TLMBillingModeChoiceInteractor,
            ) =
                TLMBillingModeChoiceRouter(
                    view,
                    interactor,
                    component,
                    screenStack
                )
        }
    }

    /**
     * The layout is inflated with attachToRoot false, and its root element must be this view class
     * or the cast throws.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): TLMBillingModeChoiceView =
        inflater.inflate(R.layout.rib_tlm_billing_mode_choice, parentViewGroup, false) as TLMBillingModeChoiceView
}
