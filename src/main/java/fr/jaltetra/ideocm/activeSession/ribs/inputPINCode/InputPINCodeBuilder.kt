/*
 * Assembles the PIN-entry screen with Dagger. build inflates the layout view, creates a new
 * interactor, and hands both, with the parent component, to the generated component, which returns
 * the router. The module binds that same view as the interactor's presenter and builds the router
 * from the view, the interactor and the component. The parent component must supply the named
 * config and the PIN listener, which the component injects into the interactor's fields.
 */
package fr.jaltetra.ideocm.activeSession.ribs.inputPINCode

import android.view.LayoutInflater
import android.view.ViewGroup

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.uber.rib.core.Interactor
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class InputPINCodeBuilder(dependency: ParentComponent) :
    ViewBuilder<InputPINCodeView, InputPINCodeRouter, InputPINCodeBuilder.ParentComponent>(
        dependency
    ) {

    @dagger.Module
    abstract class Module {

        /**
         * The inflated view is the presenter, so the interactor drives the same view instance that
         * the router holds.
         */
        @Binds
        @InputPINCodeScope
        internal abstract fun presenter(view: InputPINCodeView): InputPINCodeInteractor.InputPINCodePresenter

        @dagger.Module
        companion object {
            /**
             * Scoped to the component, so each build call yields exactly one router, and the
             * router keeps the component that created it.
             */
            @Provides
            @InputPINCodeScope
            @JvmStatic
            internal fun router(
                component: Component,
                view: InputPINCodeView,
                interactor: InputPINCodeInteractor
            ): InputPINCodeRouter {
                return InputPINCodeRouter(
                    view,
                    interactor,
                    component
                )
            }
        }


    }


    /**
     * Ties the presenter binding and the router to one component instance.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class InputPINCodeScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class InputPINCodeInternal


    interface ParentComponent {
        @Named("config_proxy")
        fun config(): Config
        fun inputPinCodeListener(): InputPINCodeInteractor.ListenerInputPinCode
    }

    interface BuilderComponent {
        fun inputpincodeRouter(): InputPINCodeRouter
    }


    @InputPINCodeScope
    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class]
    )
    interface Component : InteractorBaseComponent<InputPINCodeInteractor>, BuilderComponent {

        override fun inputpincodeRouter(): InputPINCodeRouter

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun interactor(interactor: InputPINCodeInteractor): Builder

            @BindsInstance
            fun view(view: InputPINCodeView): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }

        /**
         * Fills the interactor's lateinit fields; reading them before injection throws
         * UninitializedPropertyAccessException.
         */
        override fun inject(interactor: InputPINCodeInteractor)
    }


    /**
     * Every call creates a new view, interactor and component. The view is inflated first because
     * it is a bound instance and also serves as the presenter.
     */
    fun build(parentViewGroup: ViewGroup): InputPINCodeRouter {
        val view = this.createView(parentViewGroup)
        val interactor: InputPINCodeInteractor = InputPINCodeInteractor()
        return DaggerInputPINCodeBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .build().inputpincodeRouter()
    }

    public override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): InputPINCodeView {
        // attachToRoot is false, so the caller adds the view itself; the cast fails if the layout
        // root is not an InputPINCodeView.
        return inflater.inflate(R.layout.rib_input_pin_code, parentViewGroup, false) as InputPINCodeView

    }
}
