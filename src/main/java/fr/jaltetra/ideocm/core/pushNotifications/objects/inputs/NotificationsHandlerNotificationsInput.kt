/*
 * Wraps a push notification action together with the NotificationV3Object it concerns, as two
 * read-only properties set once in init. The wrapped object itself can still change, since
 * NotificationV3Object exposes var properties.
 */
package fr.jaltetra.ideocm.core.pushNotifications.objects.inputs

import fr.jaltetra.ideocm.core.pushNotifications.PushNotificationsUtils
import fr.jaltetra.ideocm.core.pushNotifications.objects.NotificationV3Object

class NotificationsHandlerNotificationsInput(
        pushNotificationsActions: PushNotificationsUtils.PushNotificationsActions,
        notificationV3Object: NotificationV3Object,
) {
    val pushNotificationsActions: PushNotificationsUtils.PushNotificationsActions
    val notificationV3Object: NotificationV3Object

    init {
        this.pushNotificationsActions = pushNotificationsActions
        this.notificationV3Object = notificationV3Object
    }
}
