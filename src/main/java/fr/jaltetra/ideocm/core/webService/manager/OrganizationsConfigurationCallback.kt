/*
 * Relays each outcome of a Retrofit call whose body is a list of ParamOrganisationProxy entries to
 * a WebserviceCallbackListener, without examining the list.
 */
package fr.jaltetra.ideocm.core.webService.manager

import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.ParamOrganisationProxy

import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import retrofit2.Call
import retrofit2.Response

class OrganizationsConfigurationCallback(private val listener : WebserviceCallbackListener): retrofit2.Callback<List<ParamOrganisationProxy?>?>
{
    override fun onFailure(call: Call<List<ParamOrganisationProxy?>?>, t: Throwable) {
        listener.onFailure(call, t)
    }
    /**
     * Both the list and each element are nullable, so the listener must handle a null body, null
     * entries and an empty list.
     */
    override fun onResponse(call: Call<List<ParamOrganisationProxy?>?>, response: Response<List<ParamOrganisationProxy?>?>) {
        listener.onResponse(call, response)
    }

}
