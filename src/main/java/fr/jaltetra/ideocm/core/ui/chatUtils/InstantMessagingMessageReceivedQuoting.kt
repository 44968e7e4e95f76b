/*
 * Received row that quotes another message, keeps the quoted message as given, and loads the
 * author's photo.
 */
package fr.jaltetra.ideocm.core.ui.chatUtils

import android.graphics.Bitmap
import fr.jaltetra.ideocm.core.EnumMessageType
import fr.jaltetra.ideocm.instantmessaging.database.objects.MessageObject_Couchbase

/**
 * Un message reçu citant un autre message
 */
class InstantMessagingMessageReceivedQuoting(newMessage: MessageObject_Couchbase, messageType: EnumMessageType,var messageQuoted :MessageObject_Couchbase , showDateP: Boolean) : AbstractInstantMessagingMessage(newMessage, messageType, showDateP) {
    val contactPicture: Bitmap?

    init {
        contactPicture = getContactImage(authorId)
    }
}
