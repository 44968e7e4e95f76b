package fr.jaltetra.ideocm.tlmRecipientsModification.managers

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.GetRecipientsReponse
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import timber.log.Timber
import retrofit2.Call
import retrofit2.Response
import kotlin.concurrent.thread

class TlmRecordModificationDataProvider(val context: Context, val listener: TLMRecipientsModificationsDataProviderListener) {

    enum class FailType {
        /**
         * The connectivity state is NO_NETWORK
          */
        NoNetwork,

        /**
         * The webservice fails
         */
        WsFailure,

        /**
         * The webservice returns a "success" but the data is null
         */
        DataIsNull
    }

    enum class RequestId {
        GetRecipients
    }

    private val wsCallsMap: MutableMap<String,Call<*>> = mutableMapOf()

    /**
     * Cancel any running requests
     */
    fun cancelAllRequests() {
        // Cancel before clearing; clearing alone would leave the calls running.
        wsCallsMap.forEach { entry -> entry.value.cancel() }
        wsCallsMap.clear()
    }


    /**
     * Fetch the recipients of a record
     */
    fun getRecipients(recordId: String) {
        // Runs on a background thread, so onGetRecipientsFailure and onGetRecipientsSuccess never
        // arrive on the caller's thread. Listeners must switch to the UI thread themselves.
        thread {
            // Checking here lets the listener get NoNetwork as its own fail type. fetchRecipients
            // checks connectivity again.
            if (NetworkStateManager.isAppConnected()) {
                val wsCb = object : WebserviceCallbackListener {
                    override fun onFailure(call: Call<*>, t: Throwable) {
                        // Calls cancelled by cancelAllRequests are silent.
                        if (call.isCanceled) return
                        Timber.d("DLOG : ws fails : GetSpecialities")
                        listener.onGetRecipientsFailure(FailType.WsFailure)
                    }

                    override fun onResponse(call: Call<*>, response: Response<*>) {
                        // The body is handed over on a fresh thread, so the success callback never
                        // runs on the thread that delivered the response.
                        thread {
                            val getRecipientsResponse = response.body() as? GetRecipientsReponse
                            if (getRecipientsResponse == null) {
                                listener.onGetRecipientsFailure(FailType.DataIsNull)
                            } else {
                                listener.onGetRecipientsSuccess(getRecipientsResponse)
                            }
                        }
                    }
                }
                // Kept so cancelAllRequests can cancel it.
                wsCallsMap[RequestId.GetRecipients.name] = TlmRecordModificationWsManager.fetchRecipients(context, wsCb, recordId)
            } else {
                listener.onGetRecipientsFailure(FailType.NoNetwork)
            }
        }
    }



    /**
     * Both methods have empty default bodies, so implementers override only the cases they handle.
     */
    interface TLMRecipientsModificationsDataProviderListener {
        /**
         * Called when there is an error retrieving recipients.
         */
        fun onGetRecipientsFailure(failType: FailType) {
            // Override to handle case
        }

        /**
         * Called when the recipients fetch succeeds
         */
        fun onGetRecipientsSuccess(getRecipientsReponse: GetRecipientsReponse) {
            // Override to handle case
        }
    }
}
