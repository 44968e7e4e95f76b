/*
 * Builds the notifications-handler RIB. build creates the interactor first and hands it to a
 * Dagger component, together with the parent's dependencies and the push input, then returns the
 * router that the component provides. The module ties the three pieces together. The router it
 * creates holds a notification detail screen, and that screen's builder takes this same component
 * as its parent. The detail listener it provides is an inner object of the interactor, so badge
 * counts from the detail child flow back through this RIB to the parent listener.
 */
package fr.jaltetra.ideocm.notifications.ribs.notificationsNotificationsHandler

import android.view.ViewGroup

import com.uber.rib.core.Builder
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.Interactor
import com.uber.rib.core.InteractorBaseComponent

import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.core.pushNotifications.objects.inputs.NotificationsHandlerNotificationsInput
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsDetail.NotificationsDetailBuilder
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsDetail.NotificationsDetailInteractor
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsDetail.NotificationsDetailScreen

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

class NotificationsNotificationsHandlerBuilder(dependency: ParentComponent) :
    Builder<NotificationsNotificationsHandlerBuilder.ParentComponent>(dependency) {

    /**
     * The interactor is created here rather than by Dagger, so the same instance is bound into the
     * graph and later handed to the router. The returned router is the scoped one from the
     * component, so there is one per build call.
     */
    fun build(
        notificationsHandlerNotificationsInput: NotificationsHandlerNotificationsInput
    ): NotificationsNotificationsHandlerRouter {
        val interactor = NotificationsNotificationsHandlerInteractor()

        // The generated builder needs the parent component, the interactor and the input before
        // build, because the router provider depends on all of them.
        val component = DaggerNotificationsNotificationsHandlerBuilder_Component.builder()
            .parentComponent(dependency)
            .interactor(interactor)
            .notificationsHandlerNotificationsInput(notificationsHandlerNotificationsInput)
            .build()

        return component.notificationsnotificationshandlerRouter()
    }

    /**
     * These are the dependencies the parent RIB must expose. The router takes the parent view and
     * the screen stack, and the interactor is injected with the listener.
     */
    interface ParentComponent {
        fun notificationsNotificationsHandlerListener(): NotificationsNotificationsHandlerInteractor.NotificationsNotificationsHandlerListener
        fun parentView(): ViewGroup
        fun screenStack(): ScreenStack
    }

    @dagger.Module
    abstract class Module {

        @dagger.Module
        companion object {

            @NotificationsNotificationsHandlerScope
            @Provides
            @JvmStatic
            internal fun presenter(): EmptyPresenter {
                return EmptyPresenter()
            }

            @NotificationsNotificationsHandlerScope
            @Provides
            @JvmStatic
            fun notificationsDetailListener(
                interactor: NotificationsNotificationsHandlerInteractor
            ): NotificationsDetailInteractor.NotificationsDetailListener {
                // The listener is an inner class of the interactor, so each instance forwards
                // badge updates to that interactor's parent listener. It is scoped, so the detail
                // child and the component share one instance.
                return interactor.NotificationsDetailListener()
            }

            @NotificationsNotificationsHandlerScope
            @Provides
            @JvmStatic
            internal fun router(
                component: Component,
                interactor: NotificationsNotificationsHandlerInteractor,
                screenStack: ScreenStack,
                parentView: ViewGroup
            ): NotificationsNotificationsHandlerRouter {
                // The component is passed to NotificationsDetailBuilder as its parent. This
                // compiles because Component also extends
                // NotificationsDetailBuilder.ParentComponent.
                return NotificationsNotificationsHandlerRouter(
                    interactor,
                    component,
                    NotificationsDetailScreen(NotificationsDetailBuilder(component)),
                    screenStack,
                    parentView
                )
            }
        }
    }

    @NotificationsNotificationsHandlerScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<Interactor<*, *>>, BuilderComponent, NotificationsDetailBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: NotificationsNotificationsHandlerInteractor): Builder
            /**
             * The input is bound as nullable under the same Named qualifier as the interactor's
             * field, so the qualifier strings must match exactly or injection fails to resolve.
             */
            @BindsInstance
            fun notificationsHandlerNotificationsInput(
                @Named("notifications_input_handler")
                notificationsHandlerNotificationsInput: NotificationsHandlerNotificationsInput?
            ): Builder
            fun parentComponent(component: ParentComponent): Builder
            fun build(): Component
        }

        override fun inject(interactor: Interactor<*, *>)
        override fun notificationsnotificationshandlerRouter(): NotificationsNotificationsHandlerRouter
        /**
         * This re-declares a provision that a supertype requires, so the scoped listener from the
         * module is what the detail child receives.
         */
        override fun notificationsDetailListener(): NotificationsDetailInteractor.NotificationsDetailListener
    }

    interface BuilderComponent {
        fun notificationsnotificationshandlerRouter(): NotificationsNotificationsHandlerRouter
    }

    /**
     * Providers marked with this scope return a single instance for each component built.
     */
    @Scope
    @kotlin.annotation.Retention(AnnotationRetention.BINARY)
    internal annotation class NotificationsNotificationsHandlerScope

    @Qualifier
    @kotlin.annotation.Retention(AnnotationRetention.BINARY)
    internal annotation class NotificationsNotificationsHandlerInternal
}
