/*
 * Wraps the video conference web service calls in static functions. Each one checks connectivity,
 * builds a fresh API client from the shared config and the given context, sends one Retrofit
 * request and passes the result to a WebserviceCallbackListener. When the app is offline, the
 * shared notConnectedCall is enqueued against the listener instead, so callers get their answer
 * through the same listener either way. No state is kept between calls. Three functions read the
 * signed-in login from the keychain under "user_login" and send it as the acting user.
 */
package fr.jaltetra.ideocm.visioConference.manager

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.visio.model.ConnectedUsers
import com.jaltetra.product.mrd.proxymobile.api.android.visio.model.EnterRoomResponse
import com.jaltetra.product.mrd.proxymobile.api.android.visio.model.GetRoomResponse
import com.jaltetra.product.mrd.proxymobile.api.android.visio.model.GetTokenVisioRequest
import com.jaltetra.product.mrd.proxymobile.api.android.visio.model.InviteResponse
import com.jaltetra.product.mrd.proxymobile.api.android.visio.model.VisioChannel

import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.VisioApiClient
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import kotlin.concurrent.thread

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Has no instance state: every entry point sits in the companion object, so callers use these
 * functions without creating a manager.
 */
class VisioConferenceWebserviceManager {
    companion object {
        /**
         * Sends the current user's answer to a room invitation. responseCode is passed on
         * unchanged, requesterLogin names who sent the invitation, and roomId names the room.
         */
        fun sendRoomInvitationResponse(
            context: Context,
            wsCallback: WebserviceCallbackListener,
            roomId: String,
            requesterLogin: String,
            responseCode: String
        ) {
            // The check comes before the client is built, so an offline call creates no client and
            // sends no request.
            if (!NetworkStateManager.isAppConnected()) {
                WebserviceCallbackListener.notConnectedCall.enqueue(wsCallback)
                return
            }
            // The login is read on every call rather than cached, so a change of signed-in user
            // takes effect on the next request.
            val loginUser = fr.jaltetra.ideocm.core.crypto.KeychainHelper.getStringValue(
                context,
                "user_login"
            )
            val visioApi = VisioApiClient(ConfigManager.config, context).api
            val resCall: Call<EnterRoomResponse> =
                visioApi.enterRoomResponse(loginUser, responseCode, roomId, requesterLogin)
            // Retrofit calls onResponse for any HTTP reply, error status codes included, so the
            // listener must check the status and body itself; onFailure covers transport errors
            // only.
            resCall.enqueue(object : Callback<EnterRoomResponse> {
                override fun onResponse(call: Call<EnterRoomResponse>, response: Response<EnterRoomResponse>) {
                    wsCallback.onResponse(call, response)
                }

                override fun onFailure(call: Call<EnterRoomResponse>, t: kotlin.Throwable) {
                    wsCallback.onFailure(call, t)
                }
            })
        }

        /**
         * Asks for the users who are currently connected. Here the client is built before the
         * connectivity check, so it is also created when the app is offline.
         */
        fun getOnlineUser(context: Context, webserviceCallbackListener: WebserviceCallbackListener) {
            val visioApi = VisioApiClient(ConfigManager.config, context).api

            if (NetworkStateManager.isAppConnected()) {
                val resCall: Call<List<ConnectedUsers>> = visioApi.connectedUsers
                resCall.enqueue(object : Callback<List<ConnectedUsers>> {
                    override fun onResponse(
                        call: Call<List<ConnectedUsers>>,
                        response: Response<List<ConnectedUsers>>
                    ) {
                        webserviceCallbackListener.onResponse(call, response)
                    }

                    override fun onFailure(call: Call<List<ConnectedUsers>>, t: kotlin.Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }
                })
            } else {
                // The offline branch sends no request; the listener gets its result from the
                // shared notConnectedCall.
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Looks up a single room by its id and passes the GetRoomResponse to the listener without
         * changing it.
         */
        fun getRoom(context: Context, wsCallback: WebserviceCallbackListener, roomId: String) {
            if (!NetworkStateManager.isAppConnected()) {
                WebserviceCallbackListener.notConnectedCall.enqueue(wsCallback)
                return
            }
            val visioApi = VisioApiClient(ConfigManager.config, context).api
            val resCall: Call<GetRoomResponse> = visioApi.getRoom(roomId)
            resCall.enqueue(object : Callback<GetRoomResponse> {
                override fun onResponse(
                    call: Call<GetRoomResponse>,
                    response: Response<GetRoomResponse>
                ) {
                    wsCallback.onResponse(call, response)
                }

                override fun onFailure(call: Call<GetRoomResponse>, t: kotlin.Throwable) {
                    wsCallback.onFailure(call, t)
                }
            })
        }

        /**
         * Requests a video token for the given device, client, user and channels. The reply body
         * is typed as a plain String.
         */
        fun getVisioToken(
            context: Context,
            wsCallback: WebserviceCallbackListener,
            deviceId: String,
            clientId: String,
            userId: String,
            channelList: List<VisioChannel>
        ) {
            // The connectivity check, body setup and enqueue all run on a new worker thread, so
            // this function returns to the caller before any of them happen.
            thread {
                if (!NetworkStateManager.isAppConnected()) {
                    WebserviceCallbackListener.notConnectedCall.enqueue(wsCallback)
                    // return@thread only leaves the worker lambda; the enclosing function has
                    // already returned.
                    return@thread
                }
                // Each argument is copied into the request body through its setter before the body
                // is passed to getTokenVisio.
                val body = GetTokenVisioRequest()
                body.setChannels(channelList)
                body.setClientId(clientId)
                body.setUserId(userId)
                body.setDeviceId(deviceId)
                val visioApi = VisioApiClient(ConfigManager.config, context).api
                val resCall: Call<String> = visioApi.getTokenVisio(body)
                resCall.enqueue(object : Callback<String> {
                    override fun onResponse(call: Call<String>, response: Response<String>) {
                        wsCallback.onResponse(call, response)
                    }

                    override fun onFailure(call: Call<String>, t: kotlin.Throwable) {
                        wsCallback.onFailure(call, t)
                    }
                })
            }

        }

        /**
         * Invites loginInvite into roomId on behalf of the signed-in user. The arguments go to
         * invite in the order invitee, inviter, room.
         */
        fun inviteUserInVisio(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            roomId: String,
            loginInvite: String
        ) {
            val visioApi = VisioApiClient(ConfigManager.config, context).api

            if (NetworkStateManager.isAppConnected()) {
                val loginUser = fr.jaltetra.ideocm.core.crypto.KeychainHelper.getStringValue(
                    context,
                    "user_login"
                )
                val resCall: Call<InviteResponse> = visioApi.invite(loginInvite, loginUser, roomId)
                resCall.enqueue(object : Callback<InviteResponse> {
                    override fun onResponse(
                        call: Call<InviteResponse>,
                        response: Response<InviteResponse>
                    ) {
                        webserviceCallbackListener.onResponse(call, response)
                    }

                    override fun onFailure(call: Call<InviteResponse>, t: kotlin.Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }
                })
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }
        /**
         * Reports that the signed-in user is entering or leaving idRoom. A single endpoint handles
         * both cases, told apart by the isEntering flag.
         */
        fun enterOrLeaveRoom(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            idRoom: String,
            isEntering: Boolean
        ) {
            val visioApi = VisioApiClient(ConfigManager.config, context).api

            if (NetworkStateManager.isAppConnected()) {
                val loginUser = fr.jaltetra.ideocm.core.crypto.KeychainHelper.getStringValue(
                    context,
                    "user_login"
                )
                // The argument order is the login, then the flag, then the room id.
                val resCall: Call<EnterRoomResponse> = visioApi.enterRoom(
                    loginUser,
                    java.lang.String.valueOf(isEntering),
                    idRoom
                )
                resCall.enqueue(object : Callback<EnterRoomResponse> {
                    override fun onResponse(
                        call: Call<EnterRoomResponse>,
                        response: Response<EnterRoomResponse>
                    ) {
                        webserviceCallbackListener.onResponse(call, response)
                    }

                    override fun onFailure(call: Call<EnterRoomResponse>, t: kotlin.Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }
                })
            } else {
                // When offline, no request is sent, so neither entering nor leaving the room is
                // reported to the server.
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }


    }
}
