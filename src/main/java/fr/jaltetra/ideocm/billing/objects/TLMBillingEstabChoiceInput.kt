/*
 * Carries the record, an optional list of establishments to choose from and the user's health
 * insurance number to the establishment-choice step. Its listener gets back the picked
 * Establishment or a back press.
 */
package fr.jaltetra.ideocm.billing.objects

import fr.jaltetra.ideocm.billing.managers.TLMBillingManager

class TLMBillingEstabChoiceInput(
    val listener: TLMBillingEstabChoiceListener,
    val recordId: String,
    val availableEstabList: List<TLMBillingManager.Establishment>? = null,
    val userHealthInsuranceNumber: String
) {
    interface TLMBillingEstabChoiceListener {
        fun onEstablishmentSelected(establishment: TLMBillingManager.Establishment)
        fun onBackpress()
    }

}
