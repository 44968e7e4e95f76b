/*
 * Adapts the notification-detail RIB to the screen stack: instantiateElement stores a
 * notification, and buildView later builds the RIB from it and keeps the router until the view is
 * removed.
 */
package fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsDetail

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.pushNotifications.objects.NotificationV3Object

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class NotificationsDetailScreen(
    private val builder: NotificationsDetailBuilder): ScreenBase() {


    var notification : NotificationV3Object? = null
    var router: NotificationsDetailRouter? = null
        private set

    override fun buildView(parentView: ViewGroup): View{
        // Throws NullPointerException if instantiateElement was not called before buildView.
        val routerLoc = builder.build(parentView, notification!!)
        this.router = routerLoc
        return routerLoc.view
    }

    override fun doOnViewRemoved(){
        router = null
    }

    fun instantiateElement(notification : NotificationV3Object){

        this.notification = notification

    }
}
