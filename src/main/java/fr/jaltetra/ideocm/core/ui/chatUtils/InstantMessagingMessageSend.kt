package fr.jaltetra.ideocm.core.ui.chatUtils

import fr.jaltetra.ideocm.core.EnumMessageType
import fr.jaltetra.ideocm.instantmessaging.database.objects.MessageObject_Couchbase

/**
 * Un message envoyé
 * Se démarque de [InstantMessagingMessageReceived]. Aucune image ici
 */
class InstantMessagingMessageSend(newMessage: MessageObject_Couchbase, messageType: EnumMessageType, showDateP: Boolean) :AbstractInstantMessagingMessage(newMessage, messageType, showDateP)
