/*
 * Builds the billing act RIB, which does have a view. build inflates the view through createView,
 * creates the interactor, and binds the view, input and interactor into a generated component that
 * returns the scoped router. The module aliases the view as the interactor's presenter. The parent
 * component has to supply the screen stack and root interaction.
 */
package fr.jaltetra.ideocm.billing.ribs.act

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.billing.objects.TLMBillingActInput
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

/**
 * The builder for the [TLMBillingActScope].
 */
class TLMBillingActBuilder(dependency: ParentComponent) :
        ViewBuilder<TLMBillingActView, TLMBillingActRouter, TLMBillingActBuilder.ParentComponent>(
            dependency
        ) {

    /**
     * Builds a new [TLMBillingActRouter].
     *
     * @param parentViewGroup parent view group that this router's view will be added to.
     * @return a new [TLMBillingActRouter].
     */
    fun build(parentViewGroup: ViewGroup, input: TLMBillingActInput): TLMBillingActRouter {
        // ViewBuilder's createView gets an inflater from the parent's context and delegates to
        // inflateView below.
        val view: TLMBillingActView = createView(parentViewGroup)
        val interactor = TLMBillingActInteractor()
        val component = DaggerTLMBillingActBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .input(input)
            .interactor(interactor)
            .build()
        return component.Router()
    }

    /**
     * Inflates a new instance of [TLMBillingActView].
     *
     * @param parentViewGroup parent view group that this router's view will be added to.
     * @return a new [TLMBillingActView].
     */
    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): TLMBillingActView {
        // attachToRoot is false, so the view is not added to the parent here. If the layout's root
        // is not a TLMBillingActView, the cast throws ClassCastException.
        val view: TLMBillingActView =
            inflater.inflate(R.layout.rib_tlm_billing_act, parentViewGroup, false) as TLMBillingActView
        return view
    }

    /**
     * The master component implements this interface, so these come from the master RIB's parent.
     */
    interface ParentComponent {
        fun screenStack(): ScreenStack
        fun rootInteraction(): RootManager.RootInteraction
    }

    @dagger.Module
    abstract class Module {
        @TLMBillingActScope
        @Binds
        internal abstract fun presenter(view: TLMBillingActView): TLMBillingActInteractor.TLMBillingActPresenter

        companion object {
            /**
             * The router is scoped, so Router() returns the same instance within one component.
             */
            @TLMBillingActScope
            @Provides
            @JvmStatic
            internal fun router(screenStack: ScreenStack, component: Component,
                                view: TLMBillingActView, interactor: TLMBillingActInteractor): TLMBillingActRouter =
                TLMBillingActRouter(view, interactor, component, screenStack)
        }
    }

    @dagger.Component(
            dependencies = [ParentComponent::class],
            modules = [Module::class])
    @TLMBillingActScope
    interface Component: InteractorBaseComponent<TLMBillingActInteractor>, BuilderComponent {
        @dagger.Component.Builder
        interface Builder {
            fun build(): Component

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun view(view: TLMBillingActView): Builder

            @BindsInstance
            fun interactor(interactor: TLMBillingActInteractor): Builder

            @BindsInstance
            fun input(@Named("input") input: TLMBillingActInput): Builder
        }
    }

    interface BuilderComponent {
        /**
         * The entry point build uses to return the router.
         */
        fun Router(): TLMBillingActRouter
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class TLMBillingActScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class TLMBillingActInternal
}
