/*
 * Base chat row model whose fields are read once from the stored message at construction. showDate
 * starts true but init always replaces it with showDateP.
 */
package fr.jaltetra.ideocm.core.ui.chatUtils

import fr.jaltetra.ideocm.core.EnumMessageType
import fr.jaltetra.ideocm.instantmessaging.database.objects.MessageObject_Couchbase
import java.time.OffsetDateTime

open class AbstractInstantMessagingMessage(val newMessage: MessageObject_Couchbase, messageType: EnumMessageType, showDateP: Boolean) {
    var content: String? = newMessage.content
    var authorId: String? = newMessage.authorId
    var creationDate: OffsetDateTime? = newMessage.creationDate
    var type: EnumMessageType = messageType
    var showDate: Boolean = true
    val id: String? = newMessage.id
    val idForProxy:Long? = newMessage.idForProxy
    init {
        showDate = showDateP
    }
}
