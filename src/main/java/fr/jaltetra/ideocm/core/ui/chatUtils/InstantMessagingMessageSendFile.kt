/*
 * Sent file row that reads its name, size and MIME type from the message's first attachment;
 * unlike the received version, it loads no photo.
 */
package fr.jaltetra.ideocm.core.ui.chatUtils

import fr.jaltetra.ideocm.core.EnumMessageType
import fr.jaltetra.ideocm.instantmessaging.database.objects.MessageObject_Couchbase
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingDatabaseReaderManager

/**
 * Un message envoyé contenant un fichier
 * Se démarque de [InstantMessagingMessageReceivedFile]. Aucune image ici
 */
class InstantMessagingMessageSendFile(newMessage: MessageObject_Couchbase, indice: Int, messageType: EnumMessageType, showDateP: Boolean) :AbstractInstantMessagingMessage(newMessage, messageType, showDateP) {
    val mimeType: String?
    val idAttachement : Int?
    var nameFile: String?
    var sizeFile: String?

    init {
        // A null or empty attachment list throws here.
        val attachmentId = newMessage.attachmentIdList!![0]
        idAttachement = attachmentId
        val attachmentMessage = InstantMessagingDatabaseReaderManager.getAttachmentById(attachmentId)
        mimeType = attachmentMessage?.mimeType
        var size: Long
        if (attachmentMessage != null) {
            size = attachmentMessage.size!!
            nameFile = attachmentMessage.title
            sizeFile = getTextSize(size.toFloat())
        } else {
            size = 0.toLong()
            nameFile = "null"
            sizeFile = getTextSize(size.toFloat())
        }
    }
}
