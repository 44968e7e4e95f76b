/*
 * Assembles the video-conference screen as a RIB, drawing a listener, root interaction and screen
 * stack from the parent. The build method inflates the view, creates a new interactor, and passes
 * both plus an optional behaviour listener into a Dagger component. That component's module then
 * constructs the router. The router is also handed a choice picker screen built on the same
 * component, so the component doubles as the picker's parent. Each build call yields a fresh
 * component, so scoped bindings live for one screen instance.
 */
package fr.jaltetra.ideocm.visioConference.ribs.visioVideo

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.common.choice_picker.ribs.ChoicePickerBuilder
import fr.jaltetra.ideocm.core.common.choice_picker.ribs.ChoicePickerScreen
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.visioConference.objects.VisioConferenceBehaviourListener

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.jvm.JvmStatic

class VisioVideoBuilder(dependency: ParentComponent) : ViewBuilder<VisioVideoView, VisioVideoRouter, VisioVideoBuilder.ParentComponent>(dependency) {

    interface ParentComponent {
        fun visioVideoListener(): VisioVideoInteractor.VisioVideoListener
        fun rootInteraction(): RootManager.RootInteraction
        fun screenStack(): ScreenStack
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): VisioVideoView {
        // The layout is inflated without attaching it to the parent; if its root view is not a
        // VisioVideoView the cast throws.
        return inflater.inflate(R.layout.rib_visio_conference, parentViewGroup, false) as VisioVideoView
    }

    /**
     * The listener may be null and is bound under the name "visioConferenceBehaviourListener", so
     * injection points must request it by that name and as nullable.
     */
    fun build(parentViewGroup: ViewGroup, visioConferenceBehaviourListener: VisioConferenceBehaviourListener?): VisioVideoRouter {
        val view = createView(parentViewGroup)
        // Created outside Dagger and bound with interactor(), so the router and the component
        // share this exact instance.
        val interactor = VisioVideoInteractor()
        return DaggerVisioVideoBuilder_Component
            .builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .visioConferenceBehaviourListener(visioConferenceBehaviourListener)
            .build()
            .visioConferenceRouter()
    }

    @VisioVideoScope
    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class]
    )
    interface Component : InteractorBaseComponent<VisioVideoInteractor>, BuilderComponent, ChoicePickerBuilder.ParentComponent {

        /**
         * Satisfied by the parent dependency's screenStack() provision, which lets the component
         * serve as the choice picker's parent.
         */
        override fun screenStack(): ScreenStack

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: VisioVideoView): Builder
            @BindsInstance
            fun interactor(interactor: VisioVideoInteractor): Builder
            @BindsInstance
            fun visioConferenceBehaviourListener(
                @Named("visioConferenceBehaviourListener")
                visioConferenceBehaviourListener: VisioConferenceBehaviourListener?
            ): Builder
            fun parentComponent(component: ParentComponent): Builder
            fun build(): Component
        }
    }

    interface BuilderComponent {
        /**
         * Returns the scoped router produced by the module's router method.
         */
        fun visioConferenceRouter(): VisioVideoRouter
    }

    @dagger.Module
    abstract class Module {

        /**
         * The view itself acts as the interactor's presenter, one per component.
         */
        @VisioVideoScope
        @Binds
        internal abstract fun presenter(view: VisioVideoView): VisioVideoInteractor.VisioVideoPresenter

        @dagger.Module
        companion object {
            @Provides
            @JvmStatic
            @VisioVideoScope
            internal fun router(screenStack: ScreenStack,
                                component: Component,
                                view: VisioVideoView,
                                interactor: VisioVideoInteractor): VisioVideoRouter {
                return VisioVideoRouter(
                    view,
                    interactor,
                    screenStack,
                    ChoicePickerScreen(ChoicePickerBuilder(component)),
                    component
                )
            }
        }
    }

    @Qualifier
    @kotlin.annotation.Retention(AnnotationRetention.BINARY)
    annotation class VisioVideoInternal

    /**
     * Bindings marked with this scope are created once per component instance.
     */
    @Scope
    @kotlin.annotation.Retention(AnnotationRetention.BINARY)
    annotation class VisioVideoScope
}
