/*
 * Passes the success and failure of a ResultatRechercheProxy request straight to the listener,
 * with no retry, parsing or logging in between.
 */
package fr.jaltetra.ideocm.instantmessaging.managers

import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.ResultatRechercheProxy

import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FetchUserPatientIdentityByWsNotHL7Callback (private val listener: WebserviceCallbackListener) : Callback<ResultatRechercheProxy> {
    override fun onFailure(call: Call<ResultatRechercheProxy>, t: Throwable) {
        listener.onFailure(call, t)
    }
    /**
     * The listener receives the raw Response, status code and error body included.
     */
    override fun onResponse(call: Call<ResultatRechercheProxy>, response: Response<ResultatRechercheProxy>) {
        listener.onResponse(call, response)
    }

}
