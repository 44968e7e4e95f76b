/*
 * Assembles the password change RIB with Dagger. build inflates the view, creates an interactor,
 * and passes both, the parent's dependencies and an optional input into a generated component,
 * which then supplies the router. The parent must provide a PasswordChangeListener and a
 * ScreenStack. Inside the component, the view is bound as the interactor's presenter, and the
 * router is created once per component under PasswordChangeScope.
 */
package fr.jaltetra.ideocm.passwordChange

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.passwordChange.input.PasswordChangeInput

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

/**
 * Builder for the password change RIB.
 */
class PasswordChangeBuilder(dependency: ParentComponent) : ViewBuilder<PasswordChangeView, PasswordChangeRouter, PasswordChangeBuilder.ParentComponent>(dependency) {

    /**
     * Each call inflates a fresh view and creates a fresh interactor and component. A null input
     * is passed through as is, since the builder accepts a nullable value.
     */
    fun build(parentViewGroup: ViewGroup, input: PasswordChangeInput?): PasswordChangeRouter {
        val view = createView(parentViewGroup)
        val interactor = PasswordChangeInteractor()
        val component =
            DaggerPasswordChangeBuilder_Component.builder().parentComponent(dependency)
                .view(view)
                .interactor(interactor)
                .input(input)
                .build()
        return component.gestionprofilpasswordmodificationRouter()
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): PasswordChangeView {
        // The layout is not attached to the parent here, because attaching is left to the caller.
        // The cast fails if the layout's root is not a PasswordChangeView.
        return inflater.inflate(R.layout.rib_password_change, parentViewGroup, false) as PasswordChangeView
    }

    /**
     * Dependencies of the password change RIB.
     */
    interface ParentComponent {

        fun passwordChangeListener(): PasswordChangeInteractor.PasswordChangeListener

        fun screenStack(): ScreenStack
    }

    @dagger.Module
    abstract class Module {

        /**
         * Binding the view as the presenter lets the interactor receive it through its presenter
         * interface.
         */
        @PasswordChangeScope
        @Binds
        internal abstract fun presenter(view: PasswordChangeView): PasswordChangeInteractor.PasswordChangePresenter

        @dagger.Module
        companion object {

            @PasswordChangeScope
            @Provides
            @JvmStatic
            internal fun router(component: Component, view: PasswordChangeView, interactor: PasswordChangeInteractor): PasswordChangeRouter {
                // The router is handed the component itself along with the view and the
                // interactor.
                return PasswordChangeRouter(view, interactor, component)
            }
        }
    }

    @PasswordChangeScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<PasswordChangeInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun interactor(interactor: PasswordChangeInteractor): Builder

            @BindsInstance
            fun view(view: PasswordChangeView): Builder

            @BindsInstance
            fun input(@Named("input") input: PasswordChangeInput?): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class PasswordChangeInternal

    interface BuilderComponent {

        /**
         * build returns the router through this accessor.
         */
        fun gestionprofilpasswordmodificationRouter(): PasswordChangeRouter
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class PasswordChangeScope
}
