/*
 * Holds one chat thread's received messages, its unread count, the peer's connection flag and a
 * display name.
 */
package fr.jaltetra.ideocm.visioConference.objects.liveSwitch

class VisioConversation(var recipientUserId: String? = null, var conversationId: String, var
receivedMessages: MutableList<VisioMessage> = arrayListOf(), var unreadMessageNb: Int = 0, var
userConnected: Boolean = true, var displayName: String = ""){
    /**
     * Adds one to the unread count; nothing in this class caps or resets it.
     */
    fun incUnreadMsg(){
        this.unreadMessageNb = this.unreadMessageNb+1
    }
}
