/*
 * Passes the success or failure of a Retrofit call returning SearchTypeParcoursResponse straight
 * through to a WebserviceCallbackListener, with no processing of its own.
 */
package fr.jaltetra.ideocm.core.webService.manager

import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.SearchTypeParcoursResponse

import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CasesTypeInfoCallback(private val listener: WebserviceCallbackListener) :
    Callback<SearchTypeParcoursResponse> {
    override fun onFailure(call: Call<SearchTypeParcoursResponse>, t: Throwable)
    {
        listener.onFailure(call, t)
    }
    /**
     * Although the type argument is non-null, response.body() can still be null for a non-2xx
     * reply, so the listener must check it.
     */
    override fun onResponse(call: Call<SearchTypeParcoursResponse>, response: Response<SearchTypeParcoursResponse>)
    {
        listener.onResponse(call, response)
    }

}
