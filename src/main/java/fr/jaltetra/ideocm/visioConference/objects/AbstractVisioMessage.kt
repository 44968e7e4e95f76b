/*
 * Chat message model that copies content, sender id, display name and date out of a VisioMessage
 * into mutable fields, and adds a layout type and a flag for showing the date.
 */
package fr.jaltetra.ideocm.visioConference.objects

import fr.jaltetra.ideocm.core.EnumMessageType
import fr.jaltetra.ideocm.visioConference.objects.liveSwitch.VisioMessage

/**
 * Object which represent the model of a visio chat message
 */
open class AbstractVisioMessage(val newMessage: VisioMessage, messageType: EnumMessageType, showDateP:Boolean){
    var content = newMessage.content
    var authorId = newMessage.senderId
    var displayName = newMessage.displayName
    var creationDate = newMessage.date
    var type = messageType
    var showDate = showDateP
}
