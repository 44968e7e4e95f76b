package fr.jaltetra.ideocm.visioConference.objects

import fr.jaltetra.ideocm.core.EnumMessageType
import fr.jaltetra.ideocm.visioConference.objects.liveSwitch.VisioMessage

/**
 * Object which represent the model of received sent message
 */
class VisioMessageReceived(newMessage: VisioMessage, messageType: EnumMessageType, showDateP:Boolean): AbstractVisioMessage(newMessage, messageType,showDateP)
