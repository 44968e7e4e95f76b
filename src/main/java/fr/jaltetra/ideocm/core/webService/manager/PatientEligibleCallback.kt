/*
 * Forwards the result of a Retrofit call returning ResponseEligibility to a
 * WebserviceCallbackListener, whether it succeeds or fails.
 */
package fr.jaltetra.ideocm.core.webService.manager

import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.ResponseEligibility

import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import retrofit2.Call
import retrofit2.Response

class PatientEligibleCallback(private val listener : WebserviceCallbackListener): retrofit2.Callback<ResponseEligibility?>
{
    override fun onFailure(call: Call<ResponseEligibility?>, t: Throwable)
    {
        listener.onFailure(call, t)
    }

    /**
     * HTTP error replies come here as well; reading the status and the nullable body is left to
     * the listener.
     */
    override fun onResponse(call: Call<ResponseEligibility?>,response: Response<ResponseEligibility?>)
    {
        listener.onResponse(call, response)
    }

}
