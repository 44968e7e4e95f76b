/*
 * Builds the choice picker RIB with Dagger. build creates a component from the parent dependency,
 * the caller's input, a freshly inflated view and a new interactor, then returns the router that
 * component provides. The module exposes the view as the interactor's presenter and builds the
 * router from the parent's ScreenStack, so all these pieces share one component scope.
 */
package fr.jaltetra.ideocm.core.common.choice_picker.ribs

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.common.choice_picker.ChoicePickerInput
import fr.jaltetra.ideocm.core.screenstack.ScreenStack

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class ChoicePickerBuilder(dependency: ChoicePickerBuilder.ParentComponent) :
    ViewBuilder<ChoicePickerView, ChoicePickerRouter, ChoicePickerBuilder.ParentComponent>(
        dependency
    ) {

    /**
     * Inflates with attachToRoot false so the caller decides when the view joins the parent; the
     * cast fails if the layout root is not a ChoicePickerView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ChoicePickerView {
        return inflater.inflate(R.layout.rib_choice_picker, parentViewGroup, false) as ChoicePickerView
    }

    /**
     * Each call makes a new component, so every built picker gets its own view, interactor and
     * router.
     */
    fun build(parentViewGroup: ViewGroup, input: ChoicePickerInput) : ChoicePickerRouter {
        // The interactor is created here and handed in with BindsInstance, so Dagger supplies this
        // same instance to the router and injects the input and presenter into it.
        val component = DaggerChoicePickerBuilder_Component.builder().parentComponent(dependency)
            .input(input)
            .view(createView(parentViewGroup))
            .interactor(ChoicePickerInteractor())
            .build()
        return component.Router()
    }

    /**
     * Everything the picker needs from outside its own component; only the ScreenStack, which the
     * router provider consumes.
     */
    interface ParentComponent {
        fun screenStack(): ScreenStack
    }

    /**
     * ChoicePickerScope marks the scoped bindings, so the presenter binding and the router are
     * created at most once per component.
     */
    @ChoicePickerScope
    @dagger.Component(modules = [Module::class], dependencies = [ChoicePickerBuilder.ParentComponent::class])
    interface Component : InteractorBaseComponent<ChoicePickerInteractor>, BuilderComponent {
        @dagger.Component.Builder
        interface Builder {
            fun parentComponent(component: ChoicePickerBuilder.ParentComponent): Builder

            @BindsInstance
            fun view(view: ChoicePickerView): Builder

            @BindsInstance
            fun interactor(interactor: ChoicePickerInteractor): Builder

            /**
             * The Named("input") qualifier must match the interactor's injected field, otherwise
             * Dagger cannot resolve that field.
             */
            @BindsInstance
            fun input(@Named("input") input: ChoicePickerInput): Builder

            fun build(): Component
        }
        /**
         * Fulfils BuilderComponent's Router(), which build relies on to return the scoped router.
         */
        override fun Router(): ChoicePickerRouter
    }
    @dagger.Module
    abstract class Module {
        /**
         * Binds rather than a new object: the presenter the interactor talks to is the inflated
         * view itself.
         */
        @ChoicePickerScope
        @Binds
        internal abstract fun presenter(view: ChoicePickerView): ChoicePickerInteractor.ChoicePickerPresenter

        @dagger.Module
        companion object {
            /**
             * The router takes the component itself as a dependency, which Dagger can supply
             * because a component can inject itself.
             */
            @ChoicePickerScope
            @Provides
            @JvmStatic
            internal fun router(screenStack: ScreenStack, component: Component,
                                view: ChoicePickerView, interactor: ChoicePickerInteractor): ChoicePickerRouter {
                return ChoicePickerRouter(view, interactor, component, screenStack)
            }
        }
    }
    interface BuilderComponent {
        fun Router() : ChoicePickerRouter
    }

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class ChoicePickerInternal

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class ChoicePickerScope
}
