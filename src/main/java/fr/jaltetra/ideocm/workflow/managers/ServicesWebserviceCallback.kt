/*
 * Adapts a Retrofit Callback for SearchServicesOfScenarioResponse to the generic
 * WebserviceCallbackListener by forwarding each response and failure unchanged, so code written
 * against that listener can receive this typed call.
 */
package fr.jaltetra.ideocm.workflow.managers

import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.SearchServicesOfScenarioResponse
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ServicesWebserviceCallback(private val wsListener: WebserviceCallbackListener) : Callback<SearchServicesOfScenarioResponse> {
    override fun onFailure(call: Call<SearchServicesOfScenarioResponse>, t: Throwable) {
        wsListener.onFailure(call, t)
    }

    override fun onResponse(call: Call<SearchServicesOfScenarioResponse>, response: Response<SearchServicesOfScenarioResponse>) {
        wsListener.onResponse(call, response)
    }

}
