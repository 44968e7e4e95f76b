/*
 * Forwards the success or failure of a Retrofit call returning DemandeMotifResponse to a
 * WebserviceCallbackListener, leaving the response unchanged.
 */
package fr.jaltetra.ideocm.core.webService.manager

import com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model.DemandeMotifResponse

import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import retrofit2.Call
import retrofit2.Response

class MotivesCallback(private val listener : WebserviceCallbackListener): retrofit2.Callback<DemandeMotifResponse?>
{
    override fun onFailure(call: Call<DemandeMotifResponse?>, t: Throwable)
    {
        listener.onFailure(call, t)
    }
    /**
     * HTTP error statuses arrive here too, not in onFailure, so the listener must check
     * isSuccessful.
     */
    override fun onResponse(call: Call<DemandeMotifResponse?>, response: Response<DemandeMotifResponse?>)
    {
        listener.onResponse(call, response)
    }

}
