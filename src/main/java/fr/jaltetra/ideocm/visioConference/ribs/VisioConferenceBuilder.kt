/*
 * Builds the visio conference RIB with Dagger. build creates a fresh interactor and passes it,
 * with the parent component, to the generated component, then asks that component for the router.
 * The module supplies an empty presenter and exposes the interactor's video listener. It also
 * builds the router with video and chat screens, whose builders take this same component as their
 * parent. Scoped providers give one instance per component.
 */
package fr.jaltetra.ideocm.visioConference.ribs

import android.view.ViewGroup

import com.uber.rib.core.Builder
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.InteractorBaseComponent

import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.visioConference.ribs.visioChat.VisioChatBuilder
import fr.jaltetra.ideocm.visioConference.ribs.visioChat.VisioChatScreen
import fr.jaltetra.ideocm.visioConference.ribs.visioVideo.VisioVideoBuilder
import fr.jaltetra.ideocm.visioConference.ribs.visioVideo.VisioVideoInteractor
import fr.jaltetra.ideocm.visioConference.ribs.visioVideo.VisioVideoScreen

import javax.inject.Qualifier
import javax.inject.Scope

class VisioConferenceBuilder(dependency: ParentComponent) :
    Builder<VisioConferenceBuilder.ParentComponent>(
        dependency
    ) {

    interface ParentComponent {
        fun rootInteraction(): RootManager.RootInteraction

        fun screenStack(): ScreenStack

        fun parentView(): ViewGroup
    }

    interface BuilderComponent {
        fun Router(): VisioConferenceRouter
    }

    @VisioConferenceRibScope
    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class],
    )
    /**
     * This extends both children's ParentComponent interfaces, so one component instance can be
     * passed straight to VisioVideoBuilder and VisioChatBuilder as their dependency.
     */
    interface Component :
        InteractorBaseComponent<VisioConferenceInteractor>,
        BuilderComponent,
        VisioVideoBuilder.ParentComponent,
        VisioChatBuilder.ParentComponent {

        override fun visioVideoListener(): VisioVideoInteractor.VisioVideoListener

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: VisioConferenceInteractor): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }

    @dagger.Module
    abstract class Module {
        @dagger.Module
        companion object {

            @Provides
            @JvmStatic
            @VisioConferenceRibScope
            internal fun presenter() = EmptyPresenter()

            @Provides
            @JvmStatic
            @VisioConferenceRibScope
            internal fun VisioVideoListener(visioConferenceInteractor: VisioConferenceInteractor): VisioVideoInteractor.VisioVideoListener {
                // This hands out the interactor's own listener object, so callbacks from the video
                // child end in VisioConferenceInteractor's router calls.
                return visioConferenceInteractor.visioVideoListener
            }

            @Provides
            @JvmStatic
            @VisioConferenceRibScope
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                parentView: ViewGroup,
                interactor: VisioConferenceInteractor,
            ): VisioConferenceRouter {
                // Both child builders receive this component, so their dependencies, such as the
                // video listener, come from the same scope as this router.
                return VisioConferenceRouter(parentView, interactor, component, screenStack,  VisioVideoScreen(VisioVideoBuilder(component)), VisioChatScreen(VisioChatBuilder(component)))
            }
        }
    }

    fun build(parentViewGroup: ViewGroup): VisioConferenceRouter {
        // A new interactor is made on each build call. It is bound as an instance, so the router
        // provider and the listener provider get the same object.
        val interactor = VisioConferenceInteractor()
        val component = DaggerVisioConferenceBuilder_Component.builder()
            .parentComponent(dependency)
            .interactor(interactor)
            .build()
        // The router provider is scoped, so further Router() calls on this component return this
        // same instance.
        return component.Router()
    }

    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class VisioConferenceRibInternal

    @Retention(AnnotationRetention.BINARY)
    @Scope
    annotation class VisioConferenceRibScope
}
