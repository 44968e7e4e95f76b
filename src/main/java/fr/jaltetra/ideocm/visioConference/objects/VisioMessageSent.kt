package fr.jaltetra.ideocm.visioConference.objects

import fr.jaltetra.ideocm.core.EnumMessageType
import fr.jaltetra.ideocm.visioConference.objects.liveSwitch.VisioMessage

/**
 * Object which represent the model of new sent message
 */
class VisioMessageSent(newMessage: VisioMessage, messageType: EnumMessageType, showDateP:Boolean): AbstractVisioMessage(newMessage, messageType, showDateP)
