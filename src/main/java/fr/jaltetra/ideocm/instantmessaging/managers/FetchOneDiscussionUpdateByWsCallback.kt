/*
 * Relays an EventGroup reply to a WebserviceCallbackListener, sending failures and responses
 * through unchanged.
 */
package fr.jaltetra.ideocm.instantmessaging.managers

import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.EventGroup
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FetchOneDiscussionUpdateByWsCallback(private val webserviceCallbackListener: WebserviceCallbackListener) : Callback<EventGroup?> {
    override fun onFailure(call: Call<EventGroup?>, t: Throwable) {
        webserviceCallbackListener.onFailure(call, t)
    }

    /**
     * The nullable body is not checked here, so an error status reaches the listener as a normal
     * onResponse call.
     */
    override fun onResponse(call: Call<EventGroup?>, response: Response<EventGroup?>) {
        webserviceCallbackListener.onResponse(call, response)
    }
}
