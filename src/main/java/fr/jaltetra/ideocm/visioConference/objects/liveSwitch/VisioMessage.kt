/*
 * Holds one chat message; unread starts as true, and unread and displayName can be changed later.
 */
package fr.jaltetra.ideocm.visioConference.objects.liveSwitch

import java.util.Date

class VisioMessage(val conversationId: String, val senderId: String, val content: String,
                        val date: Date, var unread: Boolean = true, var displayName: String ){

}
