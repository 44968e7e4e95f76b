/*
 * Relays the outcome of a recipient search by contact from Retrofit to the shared
 * WebserviceCallbackListener, passing the Call and the result through unchanged.
 */
package fr.jaltetra.ideocm.instantmessaging.managers

import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.SearchRecipientCorresResponse

import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fetch recipients by contact by webService
 */
class FetchRecipientsByContactByWsCallback (val listener: WebserviceCallbackListener) : Callback<SearchRecipientCorresResponse> {
    override fun onFailure(call: Call<SearchRecipientCorresResponse>, t: Throwable) {
        listener.onFailure(call, t )
    }
    /**
     * HTTP error statuses also arrive here, not in onFailure, so the listener must check the
     * response itself.
     */
    override fun onResponse(call: Call<SearchRecipientCorresResponse>, response: Response<SearchRecipientCorresResponse>) {
        listener.onResponse(call, response)
    }
}
