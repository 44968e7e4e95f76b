/*
 * Bridges Retrofit's callback for a DiscussionsList request to the shared listener, with one
 * forwarding call per outcome.
 */
package fr.jaltetra.ideocm.instantmessaging.managers

import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.DiscussionsList

import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FetchTlmRecordDiscussionCallback (val listener: WebserviceCallbackListener) : Callback<DiscussionsList> {
    override fun onFailure(call: Call<DiscussionsList>, t: Throwable) {
        listener.onFailure(call, t )
    }
    /**
     * The body of an unsuccessful response is null, so the listener should read it only after
     * checking isSuccessful.
     */
    override fun onResponse(call: Call<DiscussionsList>, response: Response<DiscussionsList>) {
        listener.onResponse(call, response)
    }
}
