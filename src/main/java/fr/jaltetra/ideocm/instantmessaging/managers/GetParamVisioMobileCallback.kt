/*
 * Wires Retrofit's two callback methods for a DataWSProxyVisioServersParameters request directly
 * onto the shared listener.
 */
package fr.jaltetra.ideocm.instantmessaging.managers

import com.jaltetra.product.mrd.proxymobile.api.android.visio.model.DataWSProxyVisioServersParameters

import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Get visio video server configuration
 */
class GetParamVisioMobileCallback(private val listener: WebserviceCallbackListener) : Callback<DataWSProxyVisioServersParameters> {
    override fun onFailure(call: Call<DataWSProxyVisioServersParameters>, t: Throwable) {
        listener.onFailure(call, t)
    }

    /**
     * The listener gets the typed Response, so it can read the DataWSProxyVisioServersParameters
     * body once the status shows success.
     */
    override fun onResponse(call: Call<DataWSProxyVisioServersParameters>, response: Response<DataWSProxyVisioServersParameters>) {
        listener.onResponse(call, response)
    }
}
