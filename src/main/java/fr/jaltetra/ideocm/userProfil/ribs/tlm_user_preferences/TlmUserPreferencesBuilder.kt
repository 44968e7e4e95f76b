/*
 * Assembles the notification-preferences screen. build inflates the view, creates a bare
 * interactor, and hands both, with the caller's input and parent dependencies, to a Dagger
 * component whose module produces the router. The router is scoped to that component. The view is
 * bound as the interactor's presenter, so one inflated view fills both roles. The parent component
 * must expose the screen stack and the root interaction.
 */
package fr.jaltetra.ideocm.userProfil.ribs.tlm_user_preferences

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
import fr.jaltetra.ideocm.userProfil.`object`.TlmUserPreferencesInput

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class TlmUserPreferencesBuilder(dependency: ParentComponent) :
    ViewBuilder<TlmUserPreferencesView, TlmUserPreferencesRouter, TlmUserPreferencesBuilder.ParentComponent>(
        dependency
    ) {

    /**
     * Builds a new [TlmUserPreferencesRouter].
     *
     * @param parentViewGroup parent view group that this router's view will be added to.
     * @return a new [TlmUserPreferencesRouter].
     */
    fun build(
        parentViewGroup: ViewGroup,
        input: TlmUserPreferencesInput
    ): TlmUserPreferencesRouter {
        // createView goes through inflateView below, so the returned view is already inflated with
        // its children.
        val view = createView(parentViewGroup)
        // Created here rather than by Dagger so it can be bound as an instance; its @Inject fields
        // come from this component's graph, which is why Component extends
        // InteractorBaseComponent.
        val interactor = TlmUserPreferencesInteractor()
        val component =
            DaggerTlmUserPreferencesBuilder_Component.builder()
                .parentComponent(dependency)
                .view(view)
                .interactor(interactor)
                .input(input)
                .build()
        // Returns the scoped router from Module.router, which already holds this view, interactor
        // and component.
        return component.Router()
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): TlmUserPreferencesView {
        // attachToRoot is false, so the view is not added to parentViewGroup here; the cast fails
        // unless the layout root is this view class.
        return inflater.inflate(
            R.layout.rib_tlm_user_preferences,
            parentViewGroup,
            false
        ) as TlmUserPreferencesView
    }

    /** Dependencies needed to build [TlmUserPreferencesView]. */
    interface ParentComponent {
        fun screenStack(): ScreenStack
        fun rootInteraction(): RootManager.RootInteraction
    }

    interface BuilderComponent {
        fun Router(): TlmUserPreferencesRouter
    }

    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    @TlmUserPreferencesScope
    interface Component : InteractorBaseComponent<TlmUserPreferencesInteractor>,
        BuilderComponent {

        @dagger.Component.Builder
        interface Builder {

            fun build(): Component

            @BindsInstance
            fun interactor(interactor: TlmUserPreferencesInteractor): Builder

            @BindsInstance
            fun view(view: TlmUserPreferencesView): Builder

            @BindsInstance
            fun input(@Named("input") input: TlmUserPreferencesInput): Builder

            fun parentComponent(component: ParentComponent): Builder

        }
    }

    @dagger.Module
    abstract class Module {

        companion object {

            /**
             * With the scope annotation, Dagger returns the same router each time this component
             * is asked for one.
             */
            @TlmUserPreferencesScope
            @Provides
            @JvmStatic
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                view: TlmUserPreferencesView,
                interactor: TlmUserPreferencesInteractor
            ): TlmUserPreferencesRouter {
                return TlmUserPreferencesRouter(view, interactor, component, screenStack)
            }

        }

        /**
         * Lets the view satisfy the presenter dependency without a separate presenter class.
         */
        @Binds
        @TlmUserPreferencesScope
        internal abstract fun presenter(view: TlmUserPreferencesView): TlmUserPreferencesInteractor.TlmUserPreferencesPresenter

    }


    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class TlmUserPreferencesInternal

    @Retention(AnnotationRetention.BINARY)
    @Scope
    annotation class TlmUserPreferencesScope
}
