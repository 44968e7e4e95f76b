/*
 * Bundles what the recipients list screen needs: recipient and broadcast lists that may each be
 * null, an optional record name, and a listener.
 */
package fr.jaltetra.ideocm.tlmRecipientsModification.objects

import com.jaltetra.product.mrd.proxymobile.api.android.records.model.BroadcastList
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.Recipient

class TlmRecordModificationRecipientsListInput(
    val listener: TlmRecordModificationRecipientsListListener,
    val recipientList: List<Recipient>?,
    val broadcastList: List<BroadcastList>?,
    val recordName: String? = null
) {

    /**
     * Callbacks for going back, attaching the search screen, updating recipients, and removing a
     * group or card by its id.
     */
    interface TlmRecordModificationRecipientsListListener {
        fun onBackpress()
        fun attachTlmRecipientsModificationSearch()
        fun updateRecipients()
        fun onRemoveGroup(groupId: String)
        fun onRemoveCard(cardId: String)
    }

}
