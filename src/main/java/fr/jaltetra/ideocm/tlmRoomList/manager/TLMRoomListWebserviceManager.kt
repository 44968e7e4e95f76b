/*
 * Wraps the video call room webservices in three static calls: record entering or leaving a room,
 * list the rooms, and fetch a room's active strategy. Each call builds a fresh API client from the
 * current config and checks connectivity first. When offline, none of them sends a request; the
 * listener goes to notConnectedCall instead. The first two read the login from the keychain and
 * run asynchronously, relaying Retrofit callbacks to the listener unchanged. The strategy call
 * runs synchronously and returns its response, using the listener only in the offline case.
 */
package fr.jaltetra.ideocm.tlmRoomList.manager

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.visio.model.EnterRoomResponse
import com.jaltetra.product.mrd.proxymobile.api.android.visio.model.GetRoomsResponse
import com.jaltetra.product.mrd.proxymobile.api.android.visio.model.RoomStrategy

import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.VisioApiClient
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Manages all the webservices related to the video call rooms
 */
class TLMRoomListWebserviceManager{

    companion object {

        /**
         * Method called to record the enter and output in/from a room
         */
        fun entreeSortieSalle(webserviceCallbackListener: WebserviceCallbackListener, context: Context, idRoom: String, isIn: Boolean) {
            // A new client is built on each call, so later config changes apply to the next
            // request.
            val visioApiClient = VisioApiClient(ConfigManager.config, context)
            // When offline, no request is sent. The listener is passed to enqueue with
            // notConnectedCall instead of getting onResponse or onFailure.
            if (NetworkStateManager.isAppConnected()) {
                // The stored login serves as the MD identifier the API expects.
                val idMD = KeychainHelper.getStringValue(context, "user_login")
                // The direction travels as the string "true" or "false".
                val call = visioApiClient.api.enterRoom(idMD, isIn.toString(), idRoom)
                call.enqueue(object : Callback<EnterRoomResponse> {
                    override fun onResponse(call: Call<EnterRoomResponse>, response: Response<EnterRoomResponse>) {
                        // Retrofit also calls onResponse for non-2xx statuses, so the listener
                        // must check the response itself.
                        webserviceCallbackListener.onResponse(call, response)
                    }

                    override fun onFailure(call: Call<EnterRoomResponse>, t: Throwable) {
                        // Reached on network or conversion errors, when no HTTP response was
                        // received.
                        webserviceCallbackListener.onFailure(call, t)
                    }
                })
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Method called to retrieve the list of available rooms for the currently connected MD
         */
        fun getRoomList(webserviceCallbackListener: WebserviceCallbackListener, context: Context) {
            val visioApiClient = VisioApiClient(ConfigManager.config, context)
            if (NetworkStateManager.isAppConnected()) {
                // Rooms are listed for the logged-in user only.
                val idMD = KeychainHelper.getStringValue(context, "user_login")
                val call = visioApiClient.api.getRooms(idMD)
                call.enqueue(object : Callback<GetRoomsResponse> {
                    override fun onResponse(call: Call<GetRoomsResponse>, response: Response<GetRoomsResponse>) {
                        webserviceCallbackListener.onResponse(call, response)
                    }

                    override fun onFailure(call: Call<GetRoomsResponse>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }
                })
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Method called to retrieve the currently active strategy of a room
         */
        fun getRoomStrategy(context: Context, roomId: String, userId: String, webserviceCallbackListener: WebserviceCallbackListener): Response<RoomStrategy>? {
            // Unlike the other calls, the user id comes from the caller rather than the keychain.
            val visioApiClient = VisioApiClient(ConfigManager.config, context)

            // Callers must handle a null result, which means no request was made because the app
            // was offline.
            return if (NetworkStateManager.isAppConnected()) {
                // The API takes the user id before the room id, the reverse of this method's
                // parameters.
                val call = visioApiClient.api.getRoomStrategy(userId, roomId)
                // execute blocks the calling thread until the reply arrives. An I/O failure is
                // thrown to the caller instead of reaching the listener.
                call.execute()
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
                null
            }
        }
    }
}
