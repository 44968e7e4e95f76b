/*
 * Received picture row that holds the author's photo and the first attachment's thumbnail, decoded
 * and given rounded corners.
 */
package fr.jaltetra.ideocm.core.ui.chatUtils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import fr.jaltetra.ideocm.core.EnumMessageType
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.instantmessaging.database.objects.MessageObject_Couchbase
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingDatabaseReaderManager

/**
 * Un message reçu contenant une image, affichée en miniature aux coins arrondis
 */
class InstantMessagingMessageReceivedPicture(newMessage: MessageObject_Couchbase, messageType: EnumMessageType, showDateP: Boolean) :  AbstractInstantMessagingMessage(newMessage, messageType, showDateP) {
    var contactPicture: Bitmap? = null
    var image: Bitmap? = null
    var idAttachement : Int? = null

    init {
        // The photo lookup is skipped for a null authorId, so contactPicture stays null.
        authorId?.let {
            contactPicture = CoreDatabaseReader.getProfilePhotoByContactId(it)
        }
        val listAttachmentId = newMessage.attachmentIdList
        // With no attachment list, idAttachement and image stay null.
        if (listAttachmentId != null) {
            // An empty list throws here.
            idAttachement = listAttachmentId.get(0)
            val attachmentMessage = idAttachement?.let { InstantMessagingDatabaseReaderManager.getAttachmentById(it) }
            if (attachmentMessage != null) {
                // image stays null when the attachment is missing or has no thumbnail.
                attachmentMessage.thumbnail?.let {
                    val bitmap = BitmapFactory.decodeByteArray(it, 0, it.size)
                    image = ImageManager.createRoundedCornerBitmap(bitmap)
                }
            }
        }
    }
}
