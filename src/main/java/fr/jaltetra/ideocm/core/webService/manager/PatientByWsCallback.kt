/*
 * Passes both outcomes of a Retrofit call returning PatientListResponse to the
 * WebserviceCallbackListener supplied at construction, adding no logic of its own.
 */
package fr.jaltetra.ideocm.core.webService.manager

import com.jaltetra.product.mrd.proxymobile.api.android.coordination.model.PatientListResponse

import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PatientByWsCallback(private val listener: WebserviceCallbackListener) :
    Callback<PatientListResponse?> {
    override fun onFailure(call: Call<PatientListResponse?>, t: Throwable) {
        listener.onFailure(call, t)
    }

    /**
     * Receives every HTTP reply, including error statuses; body() is null when the status is not
     * in the 2xx range.
     */
    override fun onResponse(
        call: Call<PatientListResponse?>,
        response: Response<PatientListResponse?>
    ) {
        listener.onResponse(call, response)
    }
}
