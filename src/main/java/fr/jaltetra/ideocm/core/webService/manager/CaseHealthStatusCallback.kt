/*
 * Forwards both outcomes of a Retrofit call returning GetRecordStatusResponse to the
 * WebserviceCallbackListener given at construction, without reading or altering them.
 */
package fr.jaltetra.ideocm.core.webService.manager

import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.GetRecordStatusResponse

import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import retrofit2.Call
import retrofit2.Response

class CaseHealthStatusCallback(private val listener : WebserviceCallbackListener): retrofit2.Callback<GetRecordStatusResponse?>
{
    override fun onFailure(call: Call<GetRecordStatusResponse?>, t: Throwable)
    {
        listener.onFailure(call, t)
    }
    /**
     * Reached for success and HTTP error replies alike; telling them apart is left to the listener
     * through response.isSuccessful.
     */
    override fun onResponse(call: Call<GetRecordStatusResponse?>,response: Response<GetRecordStatusResponse?>)
    {
        listener.onResponse(call, response)
    }

}
