/*
 * Bundles what the record modification master screen receives: the record id, the search context,
 * an optional request type and record name, and a listener for update success and close requests.
 */
package fr.jaltetra.ideocm.tlmRecipientsModification.objects

import fr.jaltetra.ideocm.tlmRecipients.managers.TLMRecipientsManager

class TlmRecordModificationMasterInput(
    val listener: TlmRecordModificationMasterListener,
    val searchContext: TLMRecipientsManager.SearchContext,
    val recordId: String,
    val requestType: String? = null,
    val recordName: String? = null
) {
    interface TlmRecordModificationMasterListener {
        fun onUpdateSuccess()
        fun onCloseRequest()
    }
}
