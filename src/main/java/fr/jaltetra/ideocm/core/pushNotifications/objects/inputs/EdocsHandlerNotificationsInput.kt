/*
 * Pairs a push notification action with its edocs detail payload in one object. Both values are
 * read-only properties, fixed once in the init block and never reassigned.
 */
package fr.jaltetra.ideocm.core.pushNotifications.objects.inputs

import fr.jaltetra.ideocm.core.pushNotifications.PushNotificationsUtils

class EdocsHandlerNotificationsInput(
        pushNotificationsActions: PushNotificationsUtils.PushNotificationsActions,
        edocsDetailInput: PushNotificationsUtils.EdocsDetailInput,
) {
    val pushNotificationsActions: PushNotificationsUtils.PushNotificationsActions
    val edocsDetailInput: PushNotificationsUtils.EdocsDetailInput

    init {
        this.pushNotificationsActions = pushNotificationsActions
        this.edocsDetailInput = edocsDetailInput
    }
}
