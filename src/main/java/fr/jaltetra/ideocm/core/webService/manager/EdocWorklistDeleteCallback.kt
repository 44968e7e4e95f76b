/*
 * Forwards each outcome of a Retrofit call returning DeletedEntriesResponse to the
 * WebserviceCallbackListener supplied at construction, unchanged and without reading the body.
 */
package fr.jaltetra.ideocm.core.webService.manager

import com.jaltetra.product.mrd.proxymobile.api.android.coordination.model.DeletedEntriesResponse

import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EdocWorklistDeleteCallback(private val listener: WebserviceCallbackListener) :
    Callback<DeletedEntriesResponse?> {
    override fun onFailure(call: Call<DeletedEntriesResponse?>, t: Throwable) {
        listener.onFailure(call, t)
    }

    /**
     * Any HTTP reply, including an error status, comes here; body() is null when the status is not
     * successful.
     */
    override fun onResponse(
        call: Call<DeletedEntriesResponse?>,
        response: Response<DeletedEntriesResponse?>
    ) {
        listener.onResponse(call, response)
    }

}
