/*
 * Relays each outcome of a Retrofit call returning SetRecordStatusResponse to the
 * WebserviceCallbackListener held by the instance, doing nothing else.
 */
package fr.jaltetra.ideocm.core.webService.manager

import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.SetRecordStatusResponse

import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import retrofit2.Call
import retrofit2.Response

class ChangeStatusHealthCaseCallback(private val listener : WebserviceCallbackListener): retrofit2.Callback<SetRecordStatusResponse?>
{
    /**
     * Network errors and failures to convert the reply land here, with the throwable forwarded as
     * is.
     */
    override fun onFailure(call: Call<SetRecordStatusResponse?>, t: Throwable)
    {
        listener.onFailure(call, t)
    }
    override fun onResponse(call: Call<SetRecordStatusResponse?>,response: Response<SetRecordStatusResponse?>)
    {
        listener.onResponse(call, response)
    }

}
