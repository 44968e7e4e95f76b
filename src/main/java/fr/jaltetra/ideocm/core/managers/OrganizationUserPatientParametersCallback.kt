/*
 * Receives the organisation parameter list for the user patient, keeps a non-empty list on
 * CoreManager and hands it to the listener; an empty list or a failed call ends in onFail.
 */
package fr.jaltetra.ideocm.core.managers

import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.ParamOrganisationProxy
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import retrofit2.Call
import retrofit2.Response

/**
 * Callback receiving the params of the organizations of the user patient
 */
class OrganizationUserPatientParametersCallback(private val listener: CoreManager.CoreOrganisationsParamFetcher) :
    WebserviceCallbackListener {
    override fun onResponse(call: Call<*>, response: Response<*>) {
        val myParams = response.body() as List<ParamOrganisationProxy>

        myParams.let {
            // An empty list is treated like a failure and leaves the previously saved parameters
            // on CoreManager untouched.
            if (it.isNotEmpty()) {
                CoreManager.organizationsConfigParamPatient = it // save the parameters list
                listener.onDone(it)
            } else {
                listener.onFail()
            }
        }
    }

    override fun onFailure(call: Call<*>, t: Throwable) {
        listener.onFail()
    }
}
