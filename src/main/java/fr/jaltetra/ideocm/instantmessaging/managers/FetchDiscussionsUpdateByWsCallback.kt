/*
 * Forwards an EventsResponse reply to a WebserviceCallbackListener: network or conversion errors
 * go to onFailure, HTTP replies to onResponse.
 */
package fr.jaltetra.ideocm.instantmessaging.managers

import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.EventsResponse
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FetchDiscussionsUpdateByWsCallback(private val webserviceCallbackListener: WebserviceCallbackListener) : Callback<EventsResponse?> {
    override fun onFailure(call: Call<EventsResponse?>, t: Throwable) {
        webserviceCallbackListener.onFailure(call, t)
    }

    /**
     * The response is passed on untouched, so the listener must check that the body is not null
     * before using it.
     */
    override fun onResponse(call: Call<EventsResponse?>, response: Response<EventsResponse?>) {
        webserviceCallbackListener.onResponse(call, response)
    }
}
