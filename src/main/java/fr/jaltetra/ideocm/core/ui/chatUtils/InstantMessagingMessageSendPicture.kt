/*
 * Builds the chat item for a message carrying a picture. On construction it takes the message's
 * first attachment id and looks that attachment up through the database reader. It then decodes
 * the attachment's thumbnail bytes into a bitmap and stores the rounded-corner result in image for
 * display.
 */
package fr.jaltetra.ideocm.core.ui.chatUtils

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import fr.jaltetra.ideocm.core.EnumMessageType
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.instantmessaging.database.objects.MessageObject_Couchbase
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingDatabaseReaderManager

/**
 * This class is used to manage message that contain( or is) a picture.
 */
class InstantMessagingMessageSendPicture : AbstractInstantMessagingMessage {

    var idAttachement: Int? = null
    var image: Bitmap? = null

    constructor(
        newMessage: MessageObject_Couchbase,
        messageType: EnumMessageType,
        showDateP: Boolean
    ) : super(
        newMessage,
        messageType,
        showDateP
    ) {
        // Only the first id is used. A null list leaves both fields null, and an attachment with
        // no thumbnail leaves image null.
        this.idAttachement = newMessage.attachmentIdList?.get(0)
        this.idAttachement?.let {
            val attachment =
                InstantMessagingDatabaseReaderManager.getAttachmentById(it)
            attachment?.thumbnail?.let { thecode ->
                val imageBitmap = BitmapFactory.decodeByteArray(thecode, 0, thecode.size)
                this.image = ImageManager.createRoundedCornerBitmap(imageBitmap)
            }
        }

    }
}
