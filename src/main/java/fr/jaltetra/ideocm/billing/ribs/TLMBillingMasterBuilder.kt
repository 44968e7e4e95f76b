/*
 * Assembles the billing master RIB with Dagger, which has no view of its own. build creates the
 * interactor and hands it, the input and the parent dependencies to a generated component, then
 * asks that component for its router. The router provider wraps each of the three child builders
 * in a screen, and gives each builder this same component. That is why Component also implements
 * every child ParentComponent: the screen stack and root interaction from the parent reach the
 * children through it.
 */
package fr.jaltetra.ideocm.billing.ribs

import android.view.ViewGroup

import com.uber.rib.core.Builder
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.InteractorBaseComponent

import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.billing.objects.TLMBillingMasterInput
import fr.jaltetra.ideocm.billing.ribs.act.TLMBillingActBuilder
import fr.jaltetra.ideocm.billing.ribs.act.TLMBillingActScreen
import fr.jaltetra.ideocm.billing.ribs.estabchoice.TLMBillingEstabChoiceBuilder
import fr.jaltetra.ideocm.billing.ribs.estabchoice.TLMBillingEstabChoiceScreen
import fr.jaltetra.ideocm.billing.ribs.modechoice.TLMBillingModeChoiceBuilder
import fr.jaltetra.ideocm.billing.ribs.modechoice.TLMBillingModeChoiceScreen
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

/**
 * The builder for the [TLMBillingMasterScope].
 */
class TLMBillingMasterBuilder(dependency: ParentComponent) :
    Builder<TLMBillingMasterBuilder.ParentComponent>(dependency) {

    /**
     * Builds a new [TLMBillingMasterRouter].
     *
     * @param parentViewGroup parent view group that this router's view will be added to.
     * @return a new [TLMBillingMasterRouter].
     */
    fun build(parentViewGroup: ViewGroup, input: TLMBillingMasterInput): TLMBillingMasterRouter {
        // The interactor is made here and bound as an instance, so the router provider and the
        // InteractorBaseComponent injection both get this same object.
        val interactor = TLMBillingMasterInteractor()
        // Only the router is returned. The component stays reachable through the router and the
        // child builders, because the router provider hands it to both.
        return DaggerTLMBillingMasterBuilder_Component.builder()
            .parentComponent(dependency)
            .interactor(interactor)
            .input(input)
            .build()
            .Router()
    }

    /**
     * Dagger turns these provision methods into bindings inside Component, and Component in turn
     * satisfies the child builders' ParentComponent interfaces.
     */
    interface ParentComponent {
        fun screenStack(): ScreenStack
        fun parentView(): ViewGroup
        fun rootInteraction(): RootManager.RootInteraction
    }

    @dagger.Module
    abstract class Module {
        companion object {
            /**
             * This RIB has no view, so an EmptyPresenter fills the presenter slot, and the scope
             * keeps one instance per component.
             */
            @TLMBillingMasterScope
            @Provides
            @JvmStatic
            internal fun presenter() = EmptyPresenter()

            /**
             * Dagger can inject the component into its own provider. Each child screen wraps a
             * child builder built on this component, so every child resolves screenStack and
             * rootInteraction from the parent's bindings.
             */
            @TLMBillingMasterScope
            @Provides
            @JvmStatic
            internal fun router(screenStack: ScreenStack, component: Component,
                                parentView: ViewGroup, interactor: TLMBillingMasterInteractor): TLMBillingMasterRouter =
                TLMBillingMasterRouter(
                    parentView,
                    interactor,
                    component,
                    screenStack,
                    TLMBillingEstabChoiceScreen(TLMBillingEstabChoiceBuilder(component)),
                    TLMBillingModeChoiceScreen(TLMBillingModeChoiceBuilder(component)),
                    TLMBillingActScreen(TLMBillingActBuilder(component)))
        }
    }

    @dagger.Component(
        dependencies = [ParentComponent::class],
        modules = [Module::class])
    /**
     * Scoped bindings such as the router and presenter exist once per component instance.
     */
    @TLMBillingMasterScope
    interface Component :
        InteractorBaseComponent<TLMBillingMasterInteractor>,
        BuilderComponent,
        TLMBillingEstabChoiceBuilder.ParentComponent,
        TLMBillingModeChoiceBuilder.ParentComponent,
        TLMBillingActBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {
            fun build(): Component

            /**
             * A component dependency rather than a bound instance. If it is left unset, the
             * generated build() throws IllegalStateException.
             */
            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun interactor(interactor: TLMBillingMasterInteractor): Builder

            @BindsInstance
            fun input(@Named("input") input: TLMBillingMasterInput): Builder
        }
    }

    interface BuilderComponent {
        /**
         * The entry point that build calls to get the scoped router.
         */
        fun Router(): TLMBillingMasterRouter
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class TLMBillingMasterScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class TLMBillingMasterInternal
}
