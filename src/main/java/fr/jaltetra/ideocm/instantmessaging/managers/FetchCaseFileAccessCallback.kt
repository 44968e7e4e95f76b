/*
 * Passes the CreateRecordResponse outcome of a request to a WebserviceCallbackListener, keeping
 * the original Call so the listener can see which request finished.
 */
package fr.jaltetra.ideocm.instantmessaging.managers

import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.CreateRecordResponse
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FetchCaseFileAccessCallback(private val webserviceCallbackListener: WebserviceCallbackListener) : Callback<CreateRecordResponse?> {
    override fun onFailure(call: Call<CreateRecordResponse?>, t: Throwable) {
        webserviceCallbackListener.onFailure(call, t)
    }

    /**
     * No body or status check happens here, so an error status reaches the listener as an ordinary
     * response.
     */
    override fun onResponse(call: Call<CreateRecordResponse?>, response: Response<CreateRecordResponse?>) {
        webserviceCallbackListener.onResponse(call, response)
    }
}
