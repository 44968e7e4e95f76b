/*
 * Received file row that loads the author's photo and the details of the message's first
 * attachment.
 */
package fr.jaltetra.ideocm.core.ui.chatUtils

import android.graphics.Bitmap
import fr.jaltetra.ideocm.core.EnumMessageType
import fr.jaltetra.ideocm.instantmessaging.database.objects.MessageObject_Couchbase
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingDatabaseReaderManager

class InstantMessagingMessageReceivedFile(newMessage: MessageObject_Couchbase, indice: Int, messageType: EnumMessageType, showDateP: Boolean) : AbstractInstantMessagingMessage(newMessage, messageType, showDateP)
{
    val contactPicture: Bitmap?
    val mimeType: String?
    var nameFile: String?
    var sizeFile: String?
    val idAttachement : Int?
    init {
        contactPicture = getContactImage(authorId)
        // Only the first id is used; a null or empty list throws here.
        val attachmentId = newMessage.attachmentIdList!![0]
        idAttachement = attachmentId
        val file = InstantMessagingDatabaseReaderManager.getAttachmentById(attachmentId)
        mimeType = file?.mimeType
        var size: Long
        if (file != null) {
            nameFile = file.title
            size = file.size!!
            sizeFile = getTextSize(size.toFloat())
        } else {
            size = 0
            nameFile = "null"
            sizeFile = getTextSize(size.toFloat())
        }
    }
}
