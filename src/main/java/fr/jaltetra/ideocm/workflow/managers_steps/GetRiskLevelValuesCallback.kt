/*
 * Handles the measures returned for the risk constant. It takes the first value of the last
 * response entry and, when there is one, starts the second request that reads the constant
 * definition, so the listener is then answered by FetchRiskConstantDataCallback.
 */
package fr.jaltetra.ideocm.workflow.managers_steps

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.ValueProxy
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.ValueResponse

import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import retrofit2.Call
import retrofit2.Response

internal class GetRiskLevelValuesCallback(private val listener: EnrollmentRiskLevelManager.RiskLevelFetcherListener,
                                          private val context: Context,
                                          private val constantId: String) : WebserviceCallbackListener {
    override fun onResponse(call: Call<*>, response: Response<*>) {
        val list = response.body() as List<ValueResponse>
        if (list.isEmpty()) {
            listener.onDone(null)
            return
        }

        val listValuesProxy: List<ValueProxy>? = list.last().valueProxyList
        // A null list passes this check and is caught below, since the value read from it is then
        // null.
        if (listValuesProxy?.isEmpty() == true) {
            listener.onDone(null)
            return
        }

        val riskLevelMeasurementValue: String? = list.last().valueProxyList?.get(0)?.valeur
        if (riskLevelMeasurementValue == null) {
            listener.onDone(null)
            return
        }
        riskLevelMeasurementValue?.let {
            // No listener call is made here; the chained request answers it.
            EnrollmentRiskLevelManager.fetchRiskConstantDataByValue(context, listener, constantId, it)
        }
    }

    override fun onFailure(call: Call<*>, t: Throwable) {
        listener.onFail()
    }
}
