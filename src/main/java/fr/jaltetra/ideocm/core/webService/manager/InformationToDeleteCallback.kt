/*
 * Relays the result of a Retrofit call returning SearchDeletedEntriesResponse to a
 * WebserviceCallbackListener, keeping no state beyond that listener.
 */
package fr.jaltetra.ideocm.core.webService.manager

import com.jaltetra.product.mrd.proxymobile.api.android.worklist.model.SearchDeletedEntriesResponse

import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import retrofit2.Call
import retrofit2.Response

class InformationToDeleteCallback(private val listener : WebserviceCallbackListener): retrofit2.Callback<SearchDeletedEntriesResponse?>
{
    override fun onFailure(call: Call<SearchDeletedEntriesResponse?>, t: Throwable) {
        listener.onFailure(call, t)
    }
    /**
     * Gets every HTTP reply, successful or not, and leaves checking the status and the nullable
     * body to the listener.
     */
    override fun onResponse(call: Call<SearchDeletedEntriesResponse?>, response: Response<SearchDeletedEntriesResponse?>) {
        listener.onResponse(call, response)
    }
}
