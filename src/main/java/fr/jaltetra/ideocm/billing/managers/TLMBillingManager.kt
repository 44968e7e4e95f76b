/*
 * Holds the billing feature's types: payload holders for billing requests, enums for billing mode,
 * state and toolbars, simple establishment and organization-unit holders, and companion helpers
 * with default codes. The class keeps no state of its own, and callers create and fill the nested
 * holders. The two dialog helpers build and show a text dialog from string resources inside a
 * UI-thread runnable, so they can be called from any thread.
 */
package fr.jaltetra.ideocm.billing.managers

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.billing.model.BillingDetailsRequest
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils

class TLMBillingManager {

    /**
     * Uses the request library's BillingModeEnum, not this class's BillingMode. Every field is
     * nullable, so callers must handle missing values.
     */
    class GetBillingDetailsObject(val establishment: TLMBillingManager.Establishment?, val recordId: String?, val billingMode: BillingDetailsRequest.BillingModeEnum?)

    enum class ToolbarsId {
        billingEtablishmentSelection, billingSelection, billingAct
    }

    enum class BillingMode() {
        SEPHIRA,
        HOSPITAL
    }


    class Establishment(val establishmentIdnat: String?, val establishmentName: String?)

    /**
     * The trailing comma after the last constant is valid Kotlin and declares no extra state.
     */
    enum class BillingState() {
        INIT,
        ESTABLISHMENT_SELECTED,
        SEPHIRA_BILLING_SELECTED,
        HOSPITAL_BILLING_SELECTED,
    }

    class OrganizationUnit(val uoCode: String?, val uoName: String?)

    companion object {

        /**
         * Immutable list with "O" first and "M" second; callers reading it get that order.
         */
        val DEFAULT_HEALTHCARE_INDICATOR = listOf("O", "M")

        /**
         * The dialog is created and shown inside the runnable rather than before it, so view work
         * stays on the UI thread. The listener defaults to null and is passed unchanged to the
         * dialog builder.
         */
        fun showNoParamDialog(context: Context, listener: UiDisplayerManager.DialogAnswerListener? = null) {
            HandlerUtils.runOnUiThread {
                UiDisplayerManager.showDialog(UiDisplayerManager.getTextDialog(
                        context,
                        "",
                        context.getString(R.string.billing_dialog_no_param_explanation),
                        "",
                        context.getString(R.string.billing_dialog_no_param_validation),
                        listener))
            }
        }

        /**
         * Mirrors showNoParamDialog but uses the strings for the Sephira-parameter failure case.
         */
        fun showSephiraParamKODialog(context: Context, listener: UiDisplayerManager.DialogAnswerListener? = null) {
            HandlerUtils.runOnUiThread {
                UiDisplayerManager.showDialog(UiDisplayerManager.getTextDialog(
                        context,
                        "",
                        context.getString(R.string.billing_dialog_sephira_param_ko_explanation),
                        "",
                        context.getString(R.string.billing_dialog_sephira_param_ko_validation),
                        listener))
            }
        }

        /**
         * These date codes are compile-time string constants, not numbers.
         */
        const val DEFAULT_MATERNITY_DATE_CODE = "2"
        const val DEFAULT_WORK_ACCIDENT_CODE = "3"
        const val DEFAULT_AVP_DATE_CODE = "10"

    }

    /**
     * Every property is mutable and defaults to null, so the object can start empty and be filled
     * field by field. insuranceType is its only numeric field.
     */
    class SendSephiraBillingObject(
            var recordId: String? = null,
            var insuranceType: Int? = null,
            var actCode: String? = null,
            var maternityDate: String? = null,
            var workAccidentDate: String? = null,
            var avpDate: String? = null,
            var workStoppingNumber: String? = null,
            var requestingOrRequiredLogin: String? = null,
            var healtcareIndicatorCode: String? = null,
            var prescriberFirstname: String? = null,
            var prescriberName: String? = null,
            var nir: String? = null,
            var birthRank: String? = null,
            var billingStepChangeData: String? = null)

    /**
     * Unlike the Sephira payload, this one carries ej and uf identifiers and names, plus a
     * free-text comment next to the healthcare indicator code.
     */
    class SendHospitalBillingObject(
            var recordId: String? = null,
            var actCode: String? = null,
            var ejIdnat: String? = null,
            var ejName: String? = null,
            var ufCode: String? = null,
            var ufName: String? = null,
            var healthcareIndicatorCode: String? = null,
            var healthcareIndicatorComment: String? = null,
            var billingStepChangeData: String? = null)
}
