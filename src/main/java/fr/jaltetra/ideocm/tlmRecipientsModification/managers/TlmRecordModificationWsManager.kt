/*
 * Sends two Retrofit calls on the records API: reading a record's recipients and updating its
 * recipient and offer lists. Each method checks connectivity first. When connected, it builds a
 * new RecordsApiClient from ConfigManager.config, enqueues the call and forwards Retrofit's
 * onFailure and onResponse to the caller's WebserviceCallbackListener. When offline, it calls
 * onNotConnected with the shared notConnectedCall instead.
 */
package fr.jaltetra.ideocm.tlmRecipientsModification.managers

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.GetRecipientsReponse
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.UpdateRecipientsRequest
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.UpdateRecpientsResponse
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.RecordsApiClient
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TlmRecordModificationWsManager {

    companion object {

        /**
         * The Call is returned so that the caller can cancel it.
         * @param recordId The record id
         */
        fun fetchRecipients(context: Context, webserviceCallbackListener: WebserviceCallbackListener, recordId: String): Call<*> {
            // Offline, no request is built, and the listener gets only onNotConnected, never
            // onFailure or onResponse.
            if (NetworkStateManager.isAppConnected()) {
                // A new client is created per request, so each request reads ConfigManager.config
                // at call time.
                val webService = RecordsApiClient(ConfigManager.config, context)
                val call = webService.api.getRecipients(recordId)
                // enqueue returns at once; the callbacks below run later, once Retrofit has a
                // result.
                call.enqueue(object : Callback<GetRecipientsReponse> {
                    override fun onFailure(call: Call<GetRecipientsReponse>, t: Throwable) = webserviceCallbackListener.onFailure(call, t)

                    override fun onResponse(call: Call<GetRecipientsReponse>, response: Response<GetRecipientsReponse>) = webserviceCallbackListener.onResponse(call, response)

                })
                return call
            } else {
                webserviceCallbackListener.onNotConnected(WebserviceCallbackListener.notConnectedCall)
                // Returning notConnectedCall keeps the result non-null, so a caller can store and
                // cancel whatever comes back.
                return WebserviceCallbackListener.notConnectedCall
            }
        }

        /**
         * Null recipients or offerUniqueCodes are set on the request as given. The call is not
         * returned, so a caller cannot cancel it.
         */
        fun updateRecipients(context: Context, webserviceCallbackListener: WebserviceCallbackListener, recordId: String, recipients: List<String>?, offerUniqueCodes: List<String>?) {
            if (NetworkStateManager.isAppConnected()) {
                val ws = RecordsApiClient(ConfigManager.config, context)
                val req = UpdateRecipientsRequest()
                req.recordId = recordId
                req.recipientsOrBroadCastList = recipients
                req.offerUniqueCode = offerUniqueCodes

                val call = ws.api.updateRecipients(req)
                call.enqueue(object : Callback<UpdateRecpientsResponse> {
                    override fun onFailure(call: Call<UpdateRecpientsResponse>, t: Throwable) = webserviceCallbackListener.onFailure(call, t)

                    override fun onResponse(call: Call<UpdateRecpientsResponse>, response: Response<UpdateRecpientsResponse>) = webserviceCallbackListener.onResponse(call, response)
                })
            } else {
                webserviceCallbackListener.onNotConnected(WebserviceCallbackListener.notConnectedCall)
            }
        }
    }
}
