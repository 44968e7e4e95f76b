/*
 * Handles the reply to a web-service call that enters or leaves a room, chosen by the enter flag
 * given at construction. On success, entering records the current room id for the keep-alive, and
 * leaving notifies the optional end listener. On failure, only the leave case reports back. Both
 * paths hide the progress dialog.
 */
package fr.jaltetra.ideocm.visioConference.ribs.visioVideo

import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.visioConference.manager.VisioConferenceManager
import timber.log.Timber
import retrofit2.Call
import retrofit2.Response

/**
 * Entrer ou sortir d'une activité concernant une room si elle existe
 */
class EnterOrLeaveRoomCallbackListener(private val enter: Boolean, private val endVisioCallbackListener: VisioConferenceManager.EndVisioCallbackListener?) : WebserviceCallbackListener {
    override fun onResponse(call: Call<*>, response: Response<*>) {
        // With no visioConferenceInput, the nullable toString stores the text "null" in
        // roomIdForKeepAlive.
        if (enter)
            // Mise à jour de la room en cours
            RootManager.roomIdForKeepAlive = VisioConferenceManager.visioConferenceInput?.idRoom.toString()
        else
            endVisioCallbackListener?.onEnded()

        UiDisplayerManager.hideProgressDialog()
    }

    override fun onFailure(call: Call<*>, t: Throwable) {
        Timber.d(CareTeamListHelpers.appendRequest(call, StringBuilder("onfailure : ")))

        UiDisplayerManager.hideProgressDialog()
        if (!enter)
            endVisioCallbackListener?.onFailure()
    }
}
