/*
 * Routes the handler RIB to its notification detail screen through the shared ScreenStack. To
 * attach, it fills the screen with the notification and then pushes it. To detach, it pops the
 * stack. While the router is attached, each lifecycle event from the detail screen is passed,
 * together with that screen's router, to handleScreenEvents.
 */
package fr.jaltetra.ideocm.notifications.ribs.notificationsNotificationsHandler

import android.view.ViewGroup

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.pushNotifications.objects.NotificationV3Object
import fr.jaltetra.ideocm.core.screenstack.RouterExtended
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsDetail.NotificationsDetailScreen

class NotificationsNotificationsHandlerRouter(
    interactor: NotificationsNotificationsHandlerInteractor,
    component: NotificationsNotificationsHandlerBuilder.Component,
    private val notificationsDetailScreen: NotificationsDetailScreen,
    val screenStack: ScreenStack,
    val viewGroup: ViewGroup
) :
    RouterExtended<NotificationsNotificationsHandlerInteractor, NotificationsNotificationsHandlerBuilder.Component>(
        interactor,
        component
    ) {

    val disposables = CompositeDisposable()

    /**
     * The same screen instance is reused for each attach, so it must be filled with the
     * notification before it is pushed.
     */
    fun attachNotificationsDetail(notificationV3Object: NotificationV3Object) {
        notificationsDetailScreen.instantiateElement(notificationV3Object)
        screenStack.pushScreen(notificationsDetailScreen)
    }

    fun detachDetail() {
        screenStack.popScreen()
    }

    override fun willAttach() {
        super.willAttach()

        // The subscription is added here and cleared on detach, so events are handled only while
        // this router is attached.
        disposables.add(
            notificationsDetailScreen.lifecycle().subscribe { event ->
                handleScreenEvents(notificationsDetailScreen.router, event)
            }
        )
    }

    override fun willDetach() {
        // clear keeps the CompositeDisposable usable, unlike dispose, so a later willAttach can
        // add a new subscription.
        disposables.clear()
        super.willDetach()
    }
}
