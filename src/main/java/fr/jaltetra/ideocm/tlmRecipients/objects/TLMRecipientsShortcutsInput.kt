/*
 * Configures a recipients shortcuts list with selection defaults and preselected items. Its
 * listener is told about selection and unselection, tab counts, default selection, record and
 * group-member page openings, offer actions and search progress.
 */
package fr.jaltetra.ideocm.tlmRecipients.objects

import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card

import fr.jaltetra.ideocm.core.urbanisation.ods.objects.CardV2
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OdsGroup
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OfferCard

class TLMRecipientsShortcutsInput (
    val listener: TLMRecipientsShortcutsListener,
    val includeRecipientsByDefaultIntoSelection: Boolean? = true,
    val preselectedItems: List<Any>? = null,
) {

    interface TLMRecipientsShortcutsListener {
        fun onItemSelection(card: Card?, group: OdsGroup?)
        fun onItemUnselection(card: Card?, group: OdsGroup?)
        fun onUpdateNumberTab(size: Int)
        /**
         * Returns true unless overridden, which lets implementers answer each select or unselect
         * request.
         */
        fun onItemSelectionRequest(card: Card?, group: OdsGroup?, isNewStateSelected: Boolean): Boolean = true
        fun onInitDefaultSelection(cards: List<Card>, groups: List<OdsGroup>)
        /**
         * tags and cards default to null, so a record can be opened with only the card.
         */
        fun onOpenOdsRecord(card: Card, tags: List<String>? = null, cards: List<Card>? = null)
        /**
         * Group members arrive as CardV2 items, while the other callbacks here use Card.
         */
        fun onOpenGroupMembersPage(group: OdsGroup, cards: List<CardV2>)
        /**
         * action defaults to null.
         */
        fun onSelectOfferCard(card: Card, action: String? = null)
        fun onSearching()
        fun onSearchSuccess()
        fun onOfferSubscriptionActionRequest(action: String?, offerSelected: OfferCard)
    }
}
