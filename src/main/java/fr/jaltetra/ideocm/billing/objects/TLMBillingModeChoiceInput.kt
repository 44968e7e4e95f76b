/*
 * Input for the billing-mode choice step. Its only content is a listener that receives the
 * selected BillingMode or a back press.
 */
package fr.jaltetra.ideocm.billing.objects

import fr.jaltetra.ideocm.billing.managers.TLMBillingManager

class TLMBillingModeChoiceInput(
    val listener: TLMBillingModeChoiceListener
) {
    interface TLMBillingModeChoiceListener {
        fun onModeSelected(billingMode: TLMBillingManager.BillingMode)
        fun onBackpress()
    }

}
