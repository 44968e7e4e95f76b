/*
 * Turns the eligibility web-service reply into one outcome on the CoreManager.CoreListener. It
 * calls onDone when the body says eligible, or when a grace period with days left applies.
 * Otherwise it calls onFail with a localized message picked from the not-eligible reason. A
 * transport failure reports the generic message.
 */
package fr.jaltetra.ideocm.core.managers

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.ResponseEligibility
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import retrofit2.Call
import retrofit2.Response

internal class EligibilityWsCallback(
    private val listener: CoreManager.CoreListener,
    private val context: Context
)
    : WebserviceCallbackListener {

    override fun onResponse() = super.onResponse()

    override fun onResponse(call: Call<*>, response: Response<*>) {
        // The cast needs a non-null ResponseEligibility body. A null body throws here, before any
        // listener method runs.
        val body = response.body() as ResponseEligibility

        val eligibility: Boolean? = body.isEligible
        // Both null and false go to the else branch, so only an explicit true counts as eligible.
        if (eligibility == true) {
            listener.onDone()
        }
        else {
            // For example, grace time true with 3 remaining days passes. With remainingDaysGrace
            // null, the days count as 0 and the check fails.
            val isInGraceDelay = body.isIsGraceTime
            val remainingDays = body.remainingDaysGrace

            // Still accepted while grace days remain
            if (isInGraceDelay == true && remainingDays ?: 0L > 0) {
                listener.onDone()
            }
            else {
                // The two missing-contract reasons share one message. A null reason or any other
                // value gets the generic message.
                val localizedMessage = when (body.reasonNotEligible) {
                    ResponseEligibility.ReasonNotEligibleEnum.CONTRAT_EXPIRE_MUTUELLE -> context.resources.getString(
                        R.string.patient_not_eligible_contrat_expire
                    )
                    ResponseEligibility.ReasonNotEligibleEnum.ERREUR_WS_MUTUELLE -> context.resources.getString(
                        R.string.patient_not_eligible_mutual_ws_error
                    )
                    ResponseEligibility.ReasonNotEligibleEnum.PAS_DE_CONTRAT_MUTUELLE, ResponseEligibility.ReasonNotEligibleEnum.PAS_DE_CONTRAT_IDEOCM -> context.resources.getString(
                        R.string.patient_not_eligible_no_contract_found
                    )
                    else -> {
                        context.resources.getString(R.string.patient_not_eligible_generic_error)
                    }
                }
                listener.onFail(localizedMessage)
            }
        }
    }

    override fun onFailure(call: Call<*>, t: Throwable) {
        val localizedMessage =
            context.resources.getString(R.string.patient_not_eligible_generic_error)
        listener.onFail(localizedMessage)
    }

}
