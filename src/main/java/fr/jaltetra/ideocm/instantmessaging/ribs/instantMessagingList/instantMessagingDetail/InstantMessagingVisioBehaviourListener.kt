/*
 * Reacts to visio conference events in a discussion by calling back into the detail interactor.
 * Quitting detaches and stops the visio, going back shows the visio section again, and a taken
 * picture is sent as a photo message.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.instantmessaging.objects.ChatMessage
import fr.jaltetra.ideocm.visioConference.manager.VisioConferenceManager
import fr.jaltetra.ideocm.visioConference.objects.VisioConferenceBehaviourListener
import java.io.File

class InstantMessagingVisioBehaviourListener(private val interactor: InstantMessagingDetailInteractor) : VisioConferenceBehaviourListener {

    override fun onQuit() {
        interactor.listener.detachVisioInDiscussion()
        VisioConferenceManager.stopVisio()
        interactor.leaveVisioInDiscussion()
    }

    override fun onBackpress() {
        interactor.presenter.showVisioSection(true)
        interactor.listener.detachVisioInDiscussion()
    }

    override fun onPictureTaken(file: File) {
        // createAttachmentMessage can return null, and then nothing is sent. Otherwise the message
        // gets the default attachment text before it is sent.
        interactor.createAttachmentMessage(file, ChatMessage.Companion.TypeMessage.SENDPHOTO)?.let { message ->
            message.text = interactor.router.view.resources.getString(R.string.instant_messaging_default_attachment_message_text)
            interactor.manageMessageSending(message)
        }
    }
}
