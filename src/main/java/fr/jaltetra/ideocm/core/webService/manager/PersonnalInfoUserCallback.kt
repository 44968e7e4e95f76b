/*
 * Relays each outcome of a Retrofit call returning InformationsPersonneProxy to the
 * WebserviceCallbackListener held by the instance, with no changes.
 */
package fr.jaltetra.ideocm.core.webService.manager

import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.InformationsPersonneProxy

import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import retrofit2.Call
import retrofit2.Response

class PersonnalInfoUserCallback(private val listener : WebserviceCallbackListener): retrofit2.Callback<InformationsPersonneProxy?>
{
    /**
     * Covers requests that never got a reply or whose reply could not be converted; the throwable
     * is forwarded unchanged.
     */
    override fun onFailure(call: Call<InformationsPersonneProxy?>, t: Throwable)
    {
        listener.onFailure(call, t)
    }
    override fun onResponse( call: Call<InformationsPersonneProxy?>, response: Response<InformationsPersonneProxy?>)
    {
        listener.onResponse(call, response)
    }

}
