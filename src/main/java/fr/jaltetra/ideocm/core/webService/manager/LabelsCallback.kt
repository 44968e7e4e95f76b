/*
 * Passes each outcome of a Retrofit call returning LabelProxy to the WebserviceCallbackListener
 * held by the instance, with no processing.
 */
package fr.jaltetra.ideocm.core.webService.manager

import com.jaltetra.product.mrd.proxymobile.api.android.socle.model.LabelProxy

import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import retrofit2.Call
import retrofit2.Response

class LabelsCallback(private val listener : WebserviceCallbackListener): retrofit2.Callback<LabelProxy?>
{
    override fun onFailure(call: Call<LabelProxy?>, t: Throwable)
    {
        listener.onFailure(call, t)
    }
    /**
     * Reached for success and HTTP error replies alike; body() is null in the error case.
     */
    override fun onResponse(call: Call<LabelProxy?>, response: Response<LabelProxy?>)
    {
        listener.onResponse(call, response)
    }

}
