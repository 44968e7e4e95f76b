/*
 * Receives the services found for the case types and decides whether to retry the request or
 * deliver the services.
 */
package fr.jaltetra.ideocm.workflow.managers_steps

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.SearchServicesOfScenarioResponse

import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import retrofit2.Call
import retrofit2.Response

internal class GetServicesByCaseTypeCallback(private val listener: EnrollmentServicesManager.ServicesFetcherListener, private val performSecondCallIfEmpty: Boolean,
                                             private val context: Context, private val listCasesTypes: List<Long>, private val autoSubscription: Boolean) : WebserviceCallbackListener {
    /**
     * Failures are not retried, even on the first call.
     */
    override fun onFailure(call: Call<*>, t: Throwable) {
        listener.onFail()
    }

    override fun onResponse(call: Call<*>, response: Response<*>) {
        val responseBody = response.body() as SearchServicesOfScenarioResponse
        // A missing services list is treated as empty.
        val servicesListProxy = responseBody.services ?: emptyList()

        // The retry passes false, so its own callback delivers whatever it gets, even an empty
        // list, and at most two requests run.
        if (servicesListProxy.isEmpty() && performSecondCallIfEmpty) {
            EnrollmentServicesManager.getServicesByCaseType(context, listener, listCasesTypes, autoSubscription, false)
        } else {
            val servicesList = EnrollmentServicesManager.getServiceListFromProxyServicesList(servicesListProxy)
            listener.onDone(servicesList)
        }
    }
}
