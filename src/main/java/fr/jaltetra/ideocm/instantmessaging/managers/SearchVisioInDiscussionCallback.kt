/*
 * Hands the result of a SearchAppelVisioEnCoursResponse request to the shared listener, with one
 * forwarding call per callback method.
 */
package fr.jaltetra.ideocm.instantmessaging.managers

import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.SearchAppelVisioEnCoursResponse

import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchVisioInDiscussionCallback(private val listener: WebserviceCallbackListener) : Callback<SearchAppelVisioEnCoursResponse> {


    override fun onFailure(call: Call<SearchAppelVisioEnCoursResponse>, t: Throwable) {
        listener.onFailure(call, t)
    }

    /**
     * Any HTTP status lands here; deciding whether the reply is usable is left to the listener,
     * which gets the untouched Response.
     */
    override fun onResponse(call: Call<SearchAppelVisioEnCoursResponse>, response: Response<SearchAppelVisioEnCoursResponse>) {
        listener.onResponse(call, response)
    }
}
