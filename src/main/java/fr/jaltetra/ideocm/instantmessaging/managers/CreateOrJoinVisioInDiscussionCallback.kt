/*
 * Passes the outcome of a CreerOuRejoindreAppelVisioResponse request, unchanged, to one
 * WebserviceCallbackListener, so that listener alone decides how to read the result.
 */
package fr.jaltetra.ideocm.instantmessaging.managers

import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.CreerOuRejoindreAppelVisioResponse
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CreateOrJoinVisioInDiscussionCallback(private val webserviceCallbackListener: WebserviceCallbackListener) : Callback<CreerOuRejoindreAppelVisioResponse?> {
    override fun onFailure(call: Call<CreerOuRejoindreAppelVisioResponse?>, t: Throwable) {
        webserviceCallbackListener.onFailure(call, t)
    }

    /**
     * Retrofit calls this for any HTTP reply, error statuses included, so the listener must check
     * the status and a body that may be null.
     */
    override fun onResponse(call: Call<CreerOuRejoindreAppelVisioResponse?>, response: Response<CreerOuRejoindreAppelVisioResponse?>) {
        webserviceCallbackListener.onResponse(call, response)
    }
}
