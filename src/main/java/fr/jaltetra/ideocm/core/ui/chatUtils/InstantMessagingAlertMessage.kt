/*
 * Alert row that adds nothing to the base message fields.
 */
package fr.jaltetra.ideocm.core.ui.chatUtils

import fr.jaltetra.ideocm.core.EnumMessageType
import fr.jaltetra.ideocm.instantmessaging.database.objects.MessageObject_Couchbase

class InstantMessagingAlertMessage(newMessage: MessageObject_Couchbase, messageType: EnumMessageType, showDateP: Boolean) : AbstractInstantMessagingMessage(newMessage, messageType, showDateP)
