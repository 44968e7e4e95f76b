/*
 * Forwards both outcomes of a Retrofit ConfigurationResponse call, together with the call itself,
 * to the shared WebserviceCallbackListener without inspecting them.
 */
package fr.jaltetra.ideocm.core.webService.manager

import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.ConfigurationResponse
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MissingFieldsCallback(private val webserviceCallbackListener: WebserviceCallbackListener): Callback<ConfigurationResponse> {

    override fun onFailure(call: Call<ConfigurationResponse>, t: Throwable) {
        webserviceCallbackListener.onFailure(call, t)
    }

    override fun onResponse(call: Call<ConfigurationResponse>, response: Response<ConfigurationResponse>) {
        // Retrofit also delivers HTTP error statuses here rather than to onFailure, and no status
        // check happens in this class.
        webserviceCallbackListener.onResponse(call, response)
    }

}
