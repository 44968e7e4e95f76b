/*
 * Builds the notification-detail RIB by inflating its view, creating its interactor and wiring
 * both, together with the selected notification, into a Dagger component whose router it returns.
 * The parent scope supplies the listener through ParentComponent. The component Builder takes the
 * interactor, view and notification as bound instances. Module binds the view as the presenter and
 * constructs the router from the component, view and interactor. Each build call yields a fresh
 * view, interactor and component.
 */
package fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsDetail

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.pushNotifications.objects.NotificationV3Object

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

class NotificationsDetailBuilder(dependency: ParentComponent) : ViewBuilder<NotificationsDetailView, NotificationsDetailRouter, NotificationsDetailBuilder.ParentComponent>(dependency) {

    /**
     * Bindings marked with this scope are created once per component instance, which means once
     * per build call.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class NotificationsDetailScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class NotificationsDetailInternal


    @dagger.Module
    internal abstract class Module {

        /**
         * The view itself serves as the presenter, so the interactor's injected presenter is the
         * same object as the router's view.
         */
        @NotificationsDetailScope
        @Binds
        internal abstract fun presenter(view: NotificationsDetailView): NotificationsDetailInteractor.NotificationsDetailPresenter

        @dagger.Module
        companion object {
            /**
             * Scoped, so every notificationsdetailRouter call on one component returns this same
             * router instance.
             */
            @NotificationsDetailScope
            @Provides
            @JvmStatic
            internal fun router(
                component: Component, view: NotificationsDetailView, interactor: NotificationsDetailInteractor): NotificationsDetailRouter {
                return NotificationsDetailRouter(view, interactor, component)
            }
        }
    }

    /**
     * Dagger component of this scope, built from the parent component, the view, the interactor
     * and the selected notification.
     */
    @NotificationsDetailScope
    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<NotificationsDetailInteractor>, BuilderComponent {

        override fun inject(fromInteractor: NotificationsDetailInteractor)

        override fun notificationsdetailRouter(): NotificationsDetailRouter

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun interactor(interactor: NotificationsDetailInteractor): Builder

            @BindsInstance
            fun view(view: NotificationsDetailView): Builder

            @BindsInstance
            fun notification(@Named("notification_selected") notification: NotificationV3Object): Builder

            fun parentComponent(parentComponent: ParentComponent): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {

        fun notificationsdetailRouter(): NotificationsDetailRouter
    }

    /**
     * Dependencies needed from the parent scope. This interface never needs to be implemented, as it is automatically
     * provided from the parent scope.
     */
    interface ParentComponent {

        fun notificationsDetailListener(): NotificationsDetailInteractor.NotificationsDetailListener
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): NotificationsDetailView {
        // With attachToRoot false the view is returned unattached, and the cast requires the
        // layout's root to be a NotificationsDetailView.
        return inflater.inflate(R.layout.rib_notifications_detail, parentViewGroup, false) as NotificationsDetailView
    }


    fun build (
        parentViewGroup: ViewGroup, notification: NotificationV3Object): NotificationsDetailRouter{
        val view = createView(parentViewGroup)
        // Created with no constructor arguments, because its dependencies arrive later through
        // field injection by the component.
        val interactor = NotificationsDetailInteractor()

        // Dagger generates this class from Component, and all four setters must be called before
        // build.
        val component = DaggerNotificationsDetailBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .notification(notification)
            .build()

        return component.notificationsdetailRouter()

    }
}
