/*
 * When invoked as a function, asks the web service to invite one connected user into the current
 * room. SendInvitationCallback then shows the outcome to the user.
 */
package fr.jaltetra.ideocm.visioConference.ribs.visioVideo

import com.jaltetra.product.mrd.proxymobile.api.android.visio.model.ConnectedUsers
import fr.jaltetra.ideocm.visioConference.manager.VisioConferenceManager
import fr.jaltetra.ideocm.visioConference.manager.VisioConferenceWebserviceManager

/**
 * Appel WebService d'envoi d'une invitation
 */
class SendInvitationAction(private val userToInvite: ConnectedUsers, private val interactor: VisioVideoInteractor) : () -> Unit {
    override fun invoke() {
        sendInvitation()
    }

    private fun sendInvitation() {
        val callback = SendInvitationCallback(interactor)
        // A user with no login is skipped silently: no call is made and no message is shown.
        userToInvite.login?.let {
            val context = interactor.router.view.context
            // Id de room a utiliser pour l'appel
            val visioConferenceIn = VisioConferenceManager.visioConferenceInput
            // The room id comes from the shared conference input, the same value
            // EnterOrLeaveRoomCallbackListener records for the keep-alive.
            val id = visioConferenceIn?.idRoom ?: ""

            VisioConferenceWebserviceManager.inviteUserInVisio(context, callback, id, it)
        }
    }
}
