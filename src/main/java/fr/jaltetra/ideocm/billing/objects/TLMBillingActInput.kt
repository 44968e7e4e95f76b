/*
 * Bundles what the act-billing step needs: the fetched billing details, the chosen mode, the
 * record, the step-change data, an optional establishment and an optional organisation-unit list.
 * Its listener hands back a billing object to send or reports a back press.
 */
package fr.jaltetra.ideocm.billing.objects

import com.jaltetra.product.mrd.proxymobile.api.android.billing.model.BillingDetailsResponse

import fr.jaltetra.ideocm.billing.managers.TLMBillingManager

class TLMBillingActInput(
    val listener: TLMBillingActListener,
    val billingDetails: BillingDetailsResponse,
    val billingMode: TLMBillingManager.BillingMode,
    val recordId: String,
    val billingStepChangeData: String?,
    val establishment: TLMBillingManager.Establishment? = null,
    val organizationUnitList: List<TLMBillingManager.OrganizationUnit>? = null
) {
    /**
     * The two launch callbacks carry exactly the objects that
     * TLMBillingWsManager.sendHospitalBilling and sendSephiraBilling take.
     */
    interface TLMBillingActListener {
        fun onLaunchSendHospitalBilling(sendHospitalBillingObject: TLMBillingManager.SendHospitalBillingObject)
        fun onLaunchSendSephiraBilling(sendSephiraBillingObject: TLMBillingManager.SendSephiraBillingObject)
        fun onBackpress()
    }

}
