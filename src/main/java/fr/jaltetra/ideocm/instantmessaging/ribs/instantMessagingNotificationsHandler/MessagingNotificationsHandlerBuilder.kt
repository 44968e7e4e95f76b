/*
 * Wires the notification-handling RIB with Dagger. build creates the interactor, binds it, the
 * parent component and the notification input into the component, and asks the component for the
 * router. The module builds that router from the interactor, the component itself, a detail screen
 * built from that component, the screen stack and the parent view. The component also serves as
 * the parent component of InstantMessagingDetailBuilder, so the detail RIB takes its dependencies,
 * including the listener provided here, from this same graph. Each provider is scoped to the
 * component, so one build call yields one of each provided object.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingNotificationsHandler

import android.view.ViewGroup

import com.uber.rib.core.Builder
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.InteractorBaseComponent

import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.core.common.searchEngine.manager.SearchEngineManager
import fr.jaltetra.ideocm.core.pushNotifications.objects.inputs.MessagingHandlerNotificationsInput
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.InstantMessagingDetailBuilder
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.InstantMessagingDetailInteractor
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.InstantMessagingDetailScreen
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

/**
 * Builds the messaging notifications handler RIB and returns a [MessagingNotificationsHandlerRouter] when [build] is called.
 */
class MessagingNotificationsHandlerBuilder
(dependency: ParentComponent) :
        Builder<MessagingNotificationsHandlerBuilder.ParentComponent>(dependency) {

    // The interactor is created here rather than by Dagger and bound into the component as an
    // instance. The router, the detail listener and field injection into the interactor therefore
    // all share this one object.
    fun build(messagingHandlerNotificationsInput: MessagingHandlerNotificationsInput): MessagingNotificationsHandlerRouter {
        // Creates the interactor.
        val interactor = MessagingNotificationsHandlerInteractor()

        // Creates the component.
        val component = DaggerMessagingNotificationsHandlerBuilder_Component
                .builder()
                .parentComponent(dependency)
                .interactor(interactor)
                .messagingHandlerNotificationsInput(messagingHandlerNotificationsInput)
                .build()

        // The router comes from the scoped provider in Module, so asking the same component again
        // returns the same router.
        return component.InstantmessagingnotificationshandlerRouter()
    }

    /**
     * Component for MessagingNotificationsHandlerBuilder Required dependencies for this RIB should be listed as methods in
     * this interface.
     */
    interface ParentComponent {

        /**
         * parentView and screenStack are consumed by the router provider below.
         */
        fun parentView(): ViewGroup

        fun screenStack(): ScreenStack

        fun rootInteraction(): RootManager.RootInteraction

        fun searchEngineInteraction(): SearchEngineManager.SearchEngineInteraction

        /**
         * This listener is injected into the interactor's listener field and receives the requests
         * the interactor forwards upward.
         */
        fun messagingNotificationsHandlerListener(): MessagingNotificationsHandlerInteractor.MessagingNotificationsHandlerListener
    }

    interface BuilderComponent {
        fun InstantmessagingnotificationshandlerRouter(): MessagingNotificationsHandlerRouter
    }

    /**
     * Marks a builder scope for messaging notifs handler scope
     */
    @Retention(AnnotationRetention.BINARY)
    @Scope
    annotation class InstantMessagingNotificationsHandlerScope

    /**
     * Inject qualifier for messaging notifs handler internal.
     */
    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class InstantMessagingNotificationsHandlerInternal

    /**
     * Dagger builder module
     */
    @dagger.Module
    abstract class Module {
        /**
         * The providers sit in a companion object with JvmStatic so that Dagger can call them as
         * static methods of an abstract module.
         */
        @dagger.Module
        companion object {
            /**
             * Provides the listener of the instant messaging detail RIB.
             */
            @JvmStatic
            @InstantMessagingNotificationsHandlerScope
            @Provides
            internal fun instantMessagingDetailListener(interactor: MessagingNotificationsHandlerInteractor): InstantMessagingDetailInteractor.InstantMessagingDetailListener {
                // Returning the interactor's inner class means the detail RIB's callbacks reach
                // this interactor's router and parent listener.
                return interactor.InstantMessagingDetailListener()
            }

            @JvmStatic
            @Provides
            @InstantMessagingNotificationsHandlerScope
            internal fun presenter(): EmptyPresenter {
                return EmptyPresenter()
            }

            /**
             * Provides the messaging notifications handler router.
             */
            @JvmStatic
            @InstantMessagingNotificationsHandlerScope
            @Provides
            internal fun router(component: Component, interactor: MessagingNotificationsHandlerInteractor, screenStack: ScreenStack, parentView: ViewGroup): MessagingNotificationsHandlerRouter {
                // The component can be passed to InstantMessagingDetailBuilder because Component
                // extends InstantMessagingDetailBuilder.ParentComponent.
                return MessagingNotificationsHandlerRouter(interactor, component, InstantMessagingDetailScreen(InstantMessagingDetailBuilder(component)), screenStack, parentView)
            }
        }
    }

    /**
     * Dagger component of this RIB.
     */
    @dagger.Component(modules = [MessagingNotificationsHandlerBuilder.Module::class], dependencies = [MessagingNotificationsHandlerBuilder.ParentComponent::class])
    @MessagingNotificationsHandlerBuilder.InstantMessagingNotificationsHandlerScope
    interface Component : InteractorBaseComponent<MessagingNotificationsHandlerInteractor>, MessagingNotificationsHandlerBuilder.BuilderComponent, InstantMessagingDetailBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: MessagingNotificationsHandlerInteractor): Builder

            /**
             * This is not BindsInstance: the parent is a component dependency, so its methods
             * become providers in this graph.
             */
            fun parentComponent(component: MessagingNotificationsHandlerBuilder.ParentComponent): Builder

            /**
             * The input is nullable and named so that it matches the interactor's named, nullable
             * field. A null input leaves the interactor with no notification action to handle.
             */
            @BindsInstance
            fun messagingHandlerNotificationsInput(@Named("input_messaging_handler") messagingHandlerNotificationsInput: MessagingHandlerNotificationsInput?): Builder

            fun build(): MessagingNotificationsHandlerBuilder.Component
        }
    }
}
