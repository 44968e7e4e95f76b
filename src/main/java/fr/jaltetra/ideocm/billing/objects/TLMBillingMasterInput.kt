/*
 * Input for the top-level billing step: an optional record id, the step-change data, and a
 * listener to close, either plainly or after asking for a record data refresh.
 */
package fr.jaltetra.ideocm.billing.objects

class TLMBillingMasterInput(
    val listener: TLMBillingMasterListener,
    val recordId: String? = null,
    val billingStepChangeData: String?
) {
    interface TLMBillingMasterListener {
        fun onClose()
        fun needRecordDataRefreshAndClose()
    }

}
