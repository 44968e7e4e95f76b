package fr.jaltetra.ideocm.core.ui.chatUtils

import fr.jaltetra.ideocm.core.EnumMessageType
import fr.jaltetra.ideocm.instantmessaging.database.objects.MessageObject_Couchbase

/**
 * This class is used to manage the view of the chat item that are quoting and contacting the messageQuoted item in the conversation.
 */
class InstantMessagingMessageSendQuoting(
    newMessage: MessageObject_Couchbase,
    messageType: EnumMessageType,
    var messageQuoted: MessageObject_Couchbase, showDateP: Boolean
) : AbstractInstantMessagingMessage(newMessage, messageType, showDateP)
