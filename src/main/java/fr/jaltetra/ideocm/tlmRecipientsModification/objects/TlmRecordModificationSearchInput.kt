/*
 * Bundles the search screen's inputs: a listener, the search context, and an optional request
 * type, record name and untyped preselected items.
 */
package fr.jaltetra.ideocm.tlmRecipientsModification.objects

import fr.jaltetra.ideocm.tlmRecipients.managers.TLMRecipientsManager

class TlmRecordModificationSearchInput(
    val listener: TlmRecordModificationSearchListener,
    val searchContext: TLMRecipientsManager.SearchContext,
    val requestType: String? = null,
    val recordName: String? = null,
    val preselectedItems: List<Any>? = null

) {
    interface TlmRecordModificationSearchListener {
        fun onBackpress()
        /**
         * Hands back the chosen recipient and group ids as strings, along with the record name,
         * which may be null.
         */
        fun onSelectionDone(selectedRecipients: List<String>, selectedGroups: List<String>,recordName: String?)
    }
}
