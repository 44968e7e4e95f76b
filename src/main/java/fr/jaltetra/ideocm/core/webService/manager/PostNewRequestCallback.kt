/*
 * Passes every failure and response of a Retrofit call returning DemandeProxy straight to the
 * shared WebserviceCallbackListener, together with the call, adding no handling of its own.
 */
package fr.jaltetra.ideocm.core.webService.manager

import com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model.DemandeProxy
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PostNewRequestCallback(private val webserviceCallbackListener: WebserviceCallbackListener): Callback<DemandeProxy> {
    override fun onFailure(call: Call<DemandeProxy>, t: Throwable) {
        webserviceCallbackListener.onFailure(call, t)
    }

    override fun onResponse(call: Call<DemandeProxy>, response: Response<DemandeProxy>) {
        // The body is null for non-2xx responses and is forwarded as is.
        webserviceCallbackListener.onResponse(call, response)
    }

}
