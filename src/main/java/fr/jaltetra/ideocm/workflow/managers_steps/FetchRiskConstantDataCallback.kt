/*
 * Turns the first constant definition returned by the webservice into RiskLevelData for the value
 * last measured, and reports a failed request to the listener.
 */
package fr.jaltetra.ideocm.workflow.managers_steps

import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.AssociationValeurPicto
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.ConstantProxy
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.PossibleValueProxy

import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.workflow.ribs.risk_level_summary.RiskLevelSummaryInput

import retrofit2.Call
import retrofit2.Response

internal class FetchRiskConstantDataCallback(private val listener: EnrollmentRiskLevelManager.RiskLevelFetcherListener,
                                             private val constantLastValue: String?) : WebserviceCallbackListener {
    override fun onResponse(call: Call<*>, response: Response<*>) {
        val list: List<ConstantProxy> = response.body() as List<ConstantProxy>
        // Finding no constant is reported as onDone(null), not as a failure.
        if (list.isEmpty()) {
            listener.onDone(null)
            return
        }

        val constantProxy = list.first()
        // Both lookups compare against constantLastValue on their own; a value with no matching
        // code or picto leaves those fields null, while the constant's description is still passed
        // on.
        val possibleValue: PossibleValueProxy? = constantProxy.possibleValue?.firstOrNull { it.code == constantLastValue }
        val associationValeurPicto: AssociationValeurPicto? = constantProxy.associationValeursPictos?.firstOrNull { it.valeurList == constantLastValue }

        val riskLevelData = RiskLevelSummaryInput.RiskLevelData(
            associationValeurPicto?.valPicto,
            possibleValue?.libelleCourt,
            possibleValue?.libelleLong,
            constantProxy.description)

        listener.onDone(riskLevelData)
    }

    /**
     * A failure here ends the whole risk level chain with onFail.
     */
    override fun onFailure(call: Call<*>, t: Throwable) {
        listener.onFail()
    }
}
