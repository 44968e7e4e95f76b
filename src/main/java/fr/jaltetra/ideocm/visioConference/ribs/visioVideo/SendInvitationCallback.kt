/*
 * Shows the outcome of an invitation request as a long snackbar. It shows a confirmation when the
 * response reports success; otherwise it shows the send-failed message, which is also used when
 * the call itself fails.
 */
package fr.jaltetra.ideocm.visioConference.ribs.visioVideo

import com.jaltetra.product.mrd.proxymobile.api.android.visio.model.InviteResponse
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import retrofit2.Call
import retrofit2.Response

/**
 * Envoie d'une invitation
 */
class SendInvitationCallback(private val interactor: VisioVideoInteractor) : WebserviceCallbackListener {
    override fun onResponse(call: Call<*>, response: Response<*>) {
        val inviteResponse = response.body() as InviteResponse

        // Comparing with == true makes a null isSucces() count as failure, the same as false.
        if (inviteResponse.isSucces() == true) {
            val msg = interactor.router.view.context.getString(R.string.visio_toast_invitation_done)
            UiDisplayerManager.showSimpleLongSnackBar(msg)
        } else {
            val message = interactor.router.view.context.getString(R.string.visio_send_invit_failed)
            UiDisplayerManager.showSimpleLongSnackBar(message)
        }
    }

    /**
     * Network errors and refused invitations share this message, so the user cannot tell them
     * apart.
     */
    override fun onFailure(call: Call<*>, t: Throwable) {
        val message = interactor.router.view.context.getString(R.string.visio_send_invit_failed)
        UiDisplayerManager.showSimpleLongSnackBar(message)
    }

}
