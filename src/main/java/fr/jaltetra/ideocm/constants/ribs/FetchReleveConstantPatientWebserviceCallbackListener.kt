/*
 * Passes the list of patient measurements returned by the web service to the interactor, which
 * fetches the details of the variables it refers to. The same actionHandler is used for that
 * fetch, and a network failure goes straight to that handler's onFailure.
 */
package fr.jaltetra.ideocm.constants.ribs

import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.HealthDataFullVariableProxy
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import retrofit2.Call
import retrofit2.Response

class FetchReleveConstantPatientWebserviceCallbackListener(
        private val actionHandler: CoreInterfaces.ActionHandler,
        private val interactor: ConstantsHealthDataInteractor
) : WebserviceCallbackListener {

    override fun onResponse() {
        super.onResponse()
    }

    override fun onResponse(call: Call<*>, response: Response<*>) {
        val response: List<HealthDataFullVariableProxy> = response.body() as List<HealthDataFullVariableProxy>

        // Success is not reported here; it is left to the end of the detail fetch.
        interactor.fetchVariableDetails(response, actionHandler)
    }

    override fun onFailure(call: Call<*>, t: Throwable) {
        actionHandler.onFailure()
    }
}
