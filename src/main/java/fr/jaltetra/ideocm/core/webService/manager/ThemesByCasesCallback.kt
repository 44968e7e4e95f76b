/*
 * Relays the success or failure of a Retrofit call returning DPOAThemesByParcoursProxy to the
 * WebserviceCallbackListener supplied at construction, with no processing.
 */
package fr.jaltetra.ideocm.core.webService.manager

import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAThemesByParcoursProxy

import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import retrofit2.Call
import retrofit2.Response

class ThemesByCasesCallback(private val listener : WebserviceCallbackListener): retrofit2.Callback<DPOAThemesByParcoursProxy?>
{
    override fun onFailure(call: Call<DPOAThemesByParcoursProxy?>, t: Throwable)
    {
        listener.onFailure(call, t)
    }
    /**
     * Receives successful and HTTP error replies alike; the listener must check isSuccessful
     * before using the nullable body.
     */
    override fun onResponse( call: Call<DPOAThemesByParcoursProxy?>, response: Response<DPOAThemesByParcoursProxy?>)
    {
        listener.onResponse(call, response)
    }

}
