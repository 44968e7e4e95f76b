/*
 * Sends a wound photo to the server through the photo API client and reports the outcome to a
 * WebserviceCallbackListener. The request is made only when NetworkStateManager reports a
 * connection; otherwise the listener is notified through a shared not-connected call. Retrofit's
 * enqueue runs the request asynchronously, so sendWoundPhoto returns before any callback fires.
 */
package fr.jaltetra.ideocm.wound.managers

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.photo.model.SendPhotoRequest
import com.jaltetra.product.mrd.proxymobile.api.android.photo.model.SendPhotoResponse
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.PhotoApiClient
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import java.time.OffsetDateTime
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WoundWsManager {

    companion object {
        /**
         * A new PhotoApiClient is built from ConfigManager.config and the context on every call,
         * before the connection check.
         */
        fun sendWoundPhoto(
            webserviceCallbackListener: WebserviceCallbackListener,
            context: Context,
            comment: String? = "",
            fileId: String,
            dataB64: String,
            patientCode: String,
            time: OffsetDateTime? = null,
        ) {
            (PhotoApiClient(ConfigManager.config, context)).let { photoApiClient ->
                if (NetworkStateManager.isAppConnected()) {

                    // The patient code is sent as woundCode and fileId as fileLabel; comment
                    // defaults to an empty string and time to null, and either may be passed as
                    // null.
                    val sendPhotoRequest = SendPhotoRequest().apply {
                        this.comment = comment
                        this.woundCode = patientCode
                        this.fileLabel = fileId
                        this.dataB64 = dataB64
                        this.photoDate = time
                    }

                    // Both outcomes go unchanged to the listener, so HTTP error statuses arrive
                    // through onResponse, while onFailure covers network or conversion errors.
                    photoApiClient.api.sendPhoto(sendPhotoRequest).enqueue(object : Callback<SendPhotoResponse> {
                        override fun onFailure(call: Call<SendPhotoResponse>, t: Throwable) {
                            webserviceCallbackListener.onFailure(call, t)
                        }

                        override fun onResponse(
                            call: Call<SendPhotoResponse>,
                            response: Response<SendPhotoResponse>,
                        ) {
                            webserviceCallbackListener.onResponse(call, response)
                        }

                    })
                } else {
                    // Notify the listener with the shared "not connected" call
                    WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
                }
            }
        }
    }
}
