/*
 * Wraps the single listener through which a recipients search reports its results and state. It
 * receives professional and offer results, loader visibility, search start, page reduction,
 * offline state, description text updates and offer subscription actions.
 */
package fr.jaltetra.ideocm.tlmRecipients.objects

import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PatientProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card

import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OdsGroup
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OfferCard

class TLMRecipientsSearchInput(
    val listener: TLMRecipientsSearchListener,
) {
    interface TLMRecipientsSearchListener {
        /**
         * Results come with an isLastCall flag, so one search may deliver them over several calls.
         */
        fun onProResults(cards: List<Card>, groups: List<OdsGroup>, isLastCall: Boolean)
        /**
         * Along with the cards, two maps keyed by String are passed: one holds String lists and
         * the other holds Card lists.
         */
        fun onOfferResults(cards: List<Card>, odsMap: Map<String, List<String>>, offersCardsMap: Map<String, List<Card>>, isLastCall: Boolean)
        fun onShowLoader(isVisible: Boolean)
        fun onSearching()
        fun reducePage()
        fun onOfferSubscriptionActionRequest(action: String?, offerSelected: OfferCard)
        fun getPatientData(): PatientProxy? = null
        fun showOfflineDescription()
        fun updateDescriptionText(updatedText: String)
    }
}
