/*
 * Bundles a push notification action with the numeric discussion id it applies to. Both are
 * read-only vals assigned once in the init block.
 */
package fr.jaltetra.ideocm.core.pushNotifications.objects.inputs

import fr.jaltetra.ideocm.core.pushNotifications.PushNotificationsUtils

class MessagingHandlerNotificationsInput(
        pushNotificationsActions: PushNotificationsUtils.PushNotificationsActions,
        idDiscussion: Long,
) {
    val pushNotificationsActions: PushNotificationsUtils.PushNotificationsActions
    val idDiscussion: Long

    init {
        this.pushNotificationsActions = pushNotificationsActions
        this.idDiscussion = idDiscussion
    }
}
