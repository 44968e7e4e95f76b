/*
 * Assembles the establishment-choice screen as a RIB. build inflates the view, creates the
 * interactor and hands both to a Dagger component, together with the parent dependencies and the
 * caller's input; the component then returns the scoped router. The view is bound as the
 * interactor's presenter, and the input is bound under the "input" name that the interactor
 * injects. The parent must supply a ScreenStack and a RootInteraction.
 */
package fr.jaltetra.ideocm.billing.ribs.estabchoice

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.billing.objects.TLMBillingEstabChoiceInput
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.root.managers.RootManager
import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope
import kotlin.jvm.JvmStatic

class TLMBillingEstabChoiceBuilder(
    dependency: ParentComponent
) : ViewBuilder<TLMBillingEstabChoiceView, TLMBillingEstabChoiceRouter, TLMBillingEstabChoiceBuilder.ParentComponent>(dependency) {

    fun build(
        parentViewGroup: ViewGroup,
        input: TLMBillingEstabChoiceInput,
    ): TLMBillingEstabChoiceRouter {
        // createView runs inflateView below, so the view exists before the component is built.
        val view = createView(parentViewGroup)
        val interactor = TLMBillingEstabChoiceInteractor()

        // All four builder calls are needed, because Dagger's generated builder fails at build
        // time if a required instance or the parent component is missing.
        val component = DaggerTLMBillingEstabChoiceBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .input(input)
            .build()
        // Because router is scoped, repeated calls on this component return the same router.
        return component.Router()
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): TLMBillingEstabChoiceView {
        // The layout is not attached to the parent here, and its root must be a
        // TLMBillingEstabChoiceView or the cast throws.
        return inflater.inflate(R.layout.rib_tlm_billing_estab_choice, parentViewGroup, false) as TLMBillingEstabChoiceView
    }

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class TLMBillingEstabChoiceInternal

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class TLMBillingEstabChoiceScope

    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    @TLMBillingEstabChoiceScope
    interface Component : InteractorBaseComponent<TLMBillingEstabChoiceInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun interactor(interactor: TLMBillingEstabChoiceInteractor): Builder

            @BindsInstance
            fun input(@Named("input") input: TLMBillingEstabChoiceInput): Builder

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun view(view: TLMBillingEstabChoiceView): Builder

            fun build(): Component
        }
    }

    @dagger.Module
    abstract class Module {

        /**
         * The view instance itself serves as presenter, so the interactor talks to exactly the
         * view created in build.
         */
        @Binds
        @TLMBillingEstabChoiceScope
        internal abstract fun presenter(view: TLMBillingEstabChoiceView): TLMBillingEstabChoiceInteractor.TLMBillingEstabChoicePresenter

        @dagger.Module
        companion object {
            @TLMBillingEstabChoiceScope
            @Provides
            @JvmStatic
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                view: TLMBillingEstabChoiceView,
                interactor: TLMBillingEstabChoiceInteractor,
            ): TLMBillingEstabChoiceRouter {
                return TLMBillingEstabChoiceRouter(
                    view,
                    interactor,
                    component,
                    screenStack
                )
            }
        }
    }

    interface BuilderComponent {
        fun Router(): TLMBillingEstabChoiceRouter
    }

    interface ParentComponent {
        fun rootInteraction(): RootManager.RootInteraction
        fun screenStack(): ScreenStack
    }
}
