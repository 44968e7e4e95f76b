/*
 * Forwards both outcomes of a Retrofit call returning PolitiqueSecuriteBeanProxy to a
 * WebserviceCallbackListener, without reading or changing them.
 */
package fr.jaltetra.ideocm.core.webService.manager

import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.PolitiqueSecuriteBeanProxy

import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import retrofit2.Call
import retrofit2.Response

class SecurityPolicyCallback(private val listener : WebserviceCallbackListener): retrofit2.Callback<PolitiqueSecuriteBeanProxy?>
{
    override fun onFailure(call: Call<PolitiqueSecuriteBeanProxy?>, t: Throwable)
    {
        listener.onFailure(call, t)
    }
    /**
     * Called for any HTTP reply, error statuses included; body() is null unless the reply
     * succeeded.
     */
    override fun onResponse(call: Call<PolitiqueSecuriteBeanProxy?>, response: Response<PolitiqueSecuriteBeanProxy?>)
    {
        listener.onResponse(call, response)
    }

}
