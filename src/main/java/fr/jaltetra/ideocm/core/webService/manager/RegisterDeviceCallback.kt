/*
 * Bridges the typed Retrofit callback for RegisterDeviceResponse calls to the shared
 * WebserviceCallbackListener, forwarding each failure and response with its originating call
 * unchanged.
 */
package fr.jaltetra.ideocm.core.webService.manager

import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.RegisterDeviceResponse
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RegisterDeviceCallback(private val webserviceCallbackListener: WebserviceCallbackListener): Callback<RegisterDeviceResponse> {

    override fun onFailure(call: Call<RegisterDeviceResponse>, t: Throwable) {
        // The throwable is passed on without logging or wrapping, so the listener sees the
        // original exception type.
        webserviceCallbackListener.onFailure(call, t)
    }

    override fun onResponse(call: Call<RegisterDeviceResponse>, response: Response<RegisterDeviceResponse>) {
        webserviceCallbackListener.onResponse(call, response)
    }

}
