/*
 * Handles push messages about room invitations: it spots them, asks the user to accept or decline
 * an incoming request, and shows a snackbar when the other side answered. Accepting runs a chain
 * of webservice calls, each started on a new thread: checkVisioPermissions, then
 * sendInvitationResponse, then getVisioRoom (which first ends any running conference), then
 * enterRoom. A successful entry emits OPEN_VISIO with the input built by getVisioConferenceInput.
 * The progress dialog opened on accept is hidden by each failure branch and at the end of
 * enterRoom. All members live in the companion, and getVisioConferenceInput writes the shared
 * VisioConferenceManager.visioconferenceServer.
 */
package fr.jaltetra.ideocm.notifications.ribs.notificationsList.pushNotifications

import android.content.Context
import android.util.Base64
import androidx.appcompat.app.AlertDialog
import com.google.firebase.messaging.RemoteMessage
import com.jaltetra.product.mrd.proxymobile.api.android.visio.model.EnterRoomResponse
import com.jaltetra.product.mrd.proxymobile.api.android.visio.model.GetRoomResponse
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.pushNotifications.PushNotificationsUtils
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.visioConference.manager.VisioConferenceManager
import fr.jaltetra.ideocm.visioConference.manager.VisioConferenceWebserviceManager
import com.google.gson.Gson
import kotlin.concurrent.thread
import timber.log.Timber
import retrofit2.Call
import retrofit2.Response

class TlmPushManager {

    /**
     * Target type for Gson decoding of the content entry. nomReunion is used as the room id in
     * every webservice call, and nomAffiche is only displayed in the dialog and the log.
     */
    class PushContent(
        val nomReunion: String,
        val nomAffiche: String) {
    }

    companion object {

        /**
         * The id entry of the push data is compared as a string against these values. A message
         * whose id matches none of them falls through the when in managePushReception and is
         * ignored.
         */
        enum class PushId(val id: String) {
            InvitationRequest("0"),
            InvitationAccepted("6"),
            InvitationDeclined("7")
        }

        /**
         * The constant names themselves are the data map keys, read through .name, so renaming a
         * constant changes which key is looked up.
         */
        enum class PushKeys {
            id,
            login_demandeur,
            nom_demandeur,
            content,
        }

        /**
         * Called only after enterRoom succeeds. By then getVisioRoom has already checked that
         * strategyMode and idSessionWebRTC are non-null, so only idSalle can still fall back to an
         * empty string. The liveSwitch URL and application id are passed on even when null.
         */
        private fun getVisioConferenceInput(getRoomResponse: GetRoomResponse) : VisioConferenceManager.VisioConferenceInput {
            VisioConferenceManager.visioconferenceServer = getRoomResponse.serveurVisio
            return VisioConferenceManager.VisioConferenceInput(
                VisioConferenceManager.VisioContext.VISIO_SIMPLE,
                getRoomResponse.room?.idSalle?:"",
                getRoomResponse.room?.idSessionWebRTC?:"",
                getRoomResponse.roomStrategy?.strategyMode?.name?:"",
                VisioConferenceManager.VisioLiveSwitch(getRoomResponse.serveurVisio?.liveSwitch?.getawayURL, getRoomResponse.serveurVisio?.liveSwitch?.applicationID)
            )
        }

        /**
         * getTextDialog receives the decline label before the accept label. The result is nullable
         * because getTextDialog may return null, and the caller then shows nothing.
         */
        private fun getInvitationInRoomDialog(context: Context, dialogAnswerListener: UiDisplayerManager.DialogAnswerListener, requesterName: String, roomName: String) : AlertDialog? {
            val title = context.getString(R.string.notif_push_tlm_invit_dialog_title)
            val content = context.getString(R.string.notif_push_tlm_invit_dialog_content, requesterName, roomName)
            val btnLeft = context.getString(R.string.notif_push_tlm_invit_dialog_accept)
            val btnRigth = context.getString(R.string.notif_push_tlm_invit_dialog_decline)
            return UiDisplayerManager.getTextDialog(context, title, content, btnRigth, btnLeft, dialogAnswerListener)
        }

        /**
         * Only the presence of login_demandeur is tested, not the id. A message that has this key
         * but an unknown id passes here and is then dropped by managePushReception.
         */
        fun isTlmPush(push: RemoteMessage) : Boolean {
            return push.data[PushKeys.login_demandeur.name] != null
        }

        /**
         * requesterName defaults to an empty string, so the accepted and declined snackbar texts
         * are still formatted when nom_demandeur is absent.
         */
        fun managePushReception(context: Context, push: RemoteMessage) {
            val requesterName = push.data[PushKeys.nom_demandeur.name] ?: ""
            when (push.data[PushKeys.id.name]) {
                PushId.InvitationRequest.id -> {
                    val requesterLogin = push.data[PushKeys.login_demandeur.name] ?: ""
                    // The invitation details are sent as Base64-encoded JSON
                    val contentB64 = push.data[PushKeys.content.name]
                    // A missing content entry is decoded as an empty string. Gson then returns
                    // null, and the non-null cast on the next line throws, so no dialog is shown.
                    // Malformed Base64 makes Base64.decode throw.
                    val decodedStr: String = Base64.decode(contentB64 ?: "", Base64.DEFAULT).toString(Charsets.UTF_8)
                    val content = Gson().fromJson(decodedStr, PushContent::class.java) as PushContent

                    Timber.d("DLOG - tlm invit roomId:${content.nomReunion} roomName:${content.nomAffiche}")
                    // The dialog and its listener are built and shown through
                    // HandlerUtils.runOnUiThread.
                    HandlerUtils.runOnUiThread {
                        val invitationListener = object : UiDisplayerManager.DialogAnswerListener {
                            // Accepting does not answer the requester straight away. Permissions
                            // are checked first, and only onGranted sends a positive answer. A
                            // denial sends a refusal and tells the user why.
                            override fun OnAccept(answer: Int) {
                                val callback = object : VisioConferenceManager.VisioPermissionCallback {
                                    override fun onGranted() {
                                        manageInvitationResponse(context, true, content.nomReunion, requesterLogin)
                                    }

                                    override fun onDecline() {
                                        manageInvitationResponse(context, false, content.nomReunion, requesterLogin)
                                        val title = context.resources.getString(R.string.visio_permission_decline)
                                        UiDisplayerManager.showSimpleLongSnackBar(title)
                                    }
                                }
                                VisioConferenceManager.checkVisioPermissions(context, callback)
                            }

                            override fun OnDecline(answer: Int) {
                                manageInvitationResponse(context, false, content.nomReunion, requesterLogin)
                            }
                        }
                        val dialog = getInvitationInRoomDialog(context, invitationListener, requesterName, content.nomAffiche)
                        dialog?.let { UiDisplayerManager.showDialog(it) }
                    }
                }
                PushId.InvitationAccepted.id -> {
                    val title = context.getString(R.string.notif_push_tlm_invit_accepted, requesterName)
                    UiDisplayerManager.showSimpleLongSnackBar(title)
                }
                PushId.InvitationDeclined.id -> {
                    val title = context.getString(R.string.notif_push_tlm_invit_declined, requesterName)
                    UiDisplayerManager.showSimpleLongSnackBar(title)
                }
            }
        }

        /**
         * The progress dialog is shown only for an acceptance. The room is fetched only when the
         * answer was positive and it was sent. For example, accepting while the send fails gives
         * callback(false), so the dialog is hidden and no room is fetched. A decline also calls
         * hideProgressDialog, even though nothing was shown.
         */
        private fun manageInvitationResponse(context: Context, isPositive: Boolean, roomId: String, requesterLogin: String) {
            if (isPositive) {
                UiDisplayerManager.showProgressDialog()
            }
            sendInvitationResponse(context, isPositive, roomId, requesterLogin) {
                if (isPositive && it) {
                    getVisioRoom(context, roomId)
                } else {
                    UiDisplayerManager.hideProgressDialog()
                }
            }
        }

        /**
         * Any HTTP response, whatever its status code, reports true, because onResponse does not
         * inspect the response. Only a transport failure reports false. The boolean is sent as the
         * string "true" or "false".
         */
        private fun sendInvitationResponse(context: Context, isAccepted: Boolean, roomId: String, requesterLogin: String, callback: (Boolean) -> Unit) {
            thread {
                VisioConferenceWebserviceManager.sendRoomInvitationResponse(
                    context,
                    object : WebserviceCallbackListener {
                        override fun onResponse(call: Call<*>, response: Response<*>) {
                            callback.invoke(true)
                        }

                        override fun onFailure(call: Call<*>, t: Throwable) {
                            Timber.e("DLOG - sendRoomInvitationResponse ws - fails")
                            callback.invoke(false)
                        }
                    },
                    roomId, requesterLogin, isAccepted.toString()
                )
            }
        }
        /**
         * The body must be a GetRoomResponse with both a strategy mode and a WebRTC session id;
         * otherwise an error snackbar ends the flow and hides the progress dialog.
         */
        private fun getVisioRoom(context: Context, roomId: String) {
            thread {
                VisioConferenceWebserviceManager.getRoom(context,  object : WebserviceCallbackListener {
                    override fun onResponse(call: Call<*>, response: Response<*>) {
                        val getRoomResponse = response.body() as? GetRoomResponse
                        if (getRoomResponse == null) {
                            UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.operation_error))
                            UiDisplayerManager.hideProgressDialog()
                            return
                        }

                        val strategyMode = getRoomResponse.roomStrategy?.strategyMode?.name
                        val sessionId = getRoomResponse.room?.idSessionWebRTC

                        if (strategyMode == null|| sessionId == null) {
                            Timber.e("DLOG - strategyMode == null || sessionId == null")
                            UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.operation_error))
                            UiDisplayerManager.hideProgressDialog()
                        } else {
                            // When a conference is already running, it is ended first and the room
                            // is entered from onEnded. If onEnded is never called, the room is
                            // never entered and the progress dialog stays shown.
                            if(VisioConferenceManager.conferenceStarted) {
                               VisioConferenceManager.endVisio(object:VisioConferenceManager.EndVisioCallbackListener{
                                   override fun onEnded() {
                                       enterRoom(context, roomId, getRoomResponse)
                                   }
                               })
                            }else {
                                enterRoom(context, roomId, getRoomResponse)
                            }
                        }
                    }

                    override fun onFailure(call: Call<*>, t: Throwable) {

                        UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.operation_error))
                        UiDisplayerManager.hideProgressDialog()
                    }
                }, roomId)
            }
        }

        /**
         * The true argument makes enterOrLeaveRoom enter the room. Only a SUCCES response, whose
         * visio input is built by getVisioConferenceInput, is handed on to
         * pushNotificationsListener; a null body or any other response value shows the error
         * snackbar.
         */
        private fun enterRoom(context: Context, roomId: String, getRoomResponse: GetRoomResponse) {
             thread {
                VisioConferenceWebserviceManager.enterOrLeaveRoom(
                    context,
                    object : WebserviceCallbackListener {
                        override fun onResponse(call: Call<*>, response: Response<*>) {
                            val enterRoomResponse = response.body() as? EnterRoomResponse

                            if (enterRoomResponse?.response == EnterRoomResponse.ResponseEnum.SUCCES) {
                                PushNotificationsUtils.pushNotificationsListener.onNext(
                                    Pair(PushNotificationsUtils.PushNotificationsActions.OPEN_VISIO, getVisioConferenceInput(getRoomResponse)))
                            } else {
                                UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.operation_error))
                            }
                            // Hidden on both outcomes of onResponse, which ends the accept flow
                            // started in manageInvitationResponse.
                            UiDisplayerManager.hideProgressDialog()
                        }

                        // A transport failure while entering the room ends the flow the same way
                        // as a failed room fetch.
                        override fun onFailure(call: Call<*>, t: Throwable) {

                            UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.operation_error))
                            UiDisplayerManager.hideProgressDialog()
                        }
                    },
                    roomId,
                    true
                )
            }
        }
    }
}
