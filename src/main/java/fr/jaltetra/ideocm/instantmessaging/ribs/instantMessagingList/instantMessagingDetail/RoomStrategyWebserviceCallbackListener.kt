/*
 * Handles the reply to the room strategy request when a visio starts in a discussion. With a body,
 * it hides the progress dialog and builds the LiveSwitch settings from the server parameters. It
 * builds a VisioConferenceInput from the returned strategy mode, sets the visio context, clears
 * the interactor's launching flag and asks for visio permissions, handing the input to
 * RoomStrategyPermissionCallback. With no body, or on failure, it only hides the progress dialog.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail

import com.jaltetra.product.mrd.proxymobile.api.android.visio.model.DataWSProxyVisioServersParameters
import com.jaltetra.product.mrd.proxymobile.api.android.visio.model.RoomStrategy
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.visioConference.manager.VisioConferenceManager
import retrofit2.Call
import retrofit2.Response

class RoomStrategyWebserviceCallbackListener(
        private val serveurEnvoiVisio: DataWSProxyVisioServersParameters,
        private val interactor: InstantMessagingDetailInteractor,
        private val visioId: String,
        private val sessionId: String
) : WebserviceCallbackListener {

    override fun onResponse(call: Call<*>, response: Response<*>) {
        val body = response.body()
        if (body != null) {
            val roomStrategy = body as RoomStrategy
            if (roomStrategy != null) {

                // cacher l'indicateur d'activité
                UiDisplayerManager.hideProgressDialog()

                // Both LiveSwitch values are null when the server parameters have no liveSwitch
                // entry.
                val visioLiveSwitch = VisioConferenceManager.VisioLiveSwitch(
                        serveurEnvoiVisio.liveSwitch?.getawayURL,
                        serveurEnvoiVisio.liveSwitch?.applicationID
                )
                // pas d'input si le mode de stratégie est absent
                val visioConferenceInput = roomStrategy.strategyMode?.name?.let { strategyMode ->
                    VisioConferenceManager.VisioConferenceInput(
                            VisioConferenceManager.VisioContext.VISIO_IN_DISCUSSION,
                            visioId,
                            sessionId,
                            strategyMode,
                            visioLiveSwitch
                    )
                }

                VisioConferenceManager.contextOfVisio = VisioConferenceManager.VisioContext.VISIO_IN_DISCUSSION
                // isVisioLaunching is reset only on this path. The empty-body and failure paths
                // leave it unchanged.
                interactor.isVisioLaunching = false

                // Ouvrir visio
                VisioConferenceManager.checkVisioPermissions(interactor.router.view.context,
                        RoomStrategyPermissionCallback(interactor, visioConferenceInput)
                )

                // Returning here skips the hideProgressDialog call below, which only runs when the
                // body is empty.
                return
            }
        }
        // supprimer progress
        UiDisplayerManager.hideProgressDialog()
    }

    override fun onFailure(call: Call<*>, t: Throwable) {
        // supprimer progress
        UiDisplayerManager.hideProgressDialog()
    }
}
