/*
 * Received text row that also holds the author's photo, looked up from authorId and left null when
 * none is found.
 */
package fr.jaltetra.ideocm.core.ui.chatUtils

import android.graphics.Bitmap
import fr.jaltetra.ideocm.core.EnumMessageType
import fr.jaltetra.ideocm.instantmessaging.database.objects.MessageObject_Couchbase

/**
 * Un message reçu, avec la photo de son auteur
 */
class InstantMessagingMessageReceived(newMessage: MessageObject_Couchbase, messageType: EnumMessageType, showDateP: Boolean) : AbstractInstantMessagingMessage(newMessage, messageType, showDateP) {
    val contactPicture: Bitmap?

    init {
        contactPicture = getContactImage(authorId)
    }
}
