/*
 * Bundles a group, its professional cards and a listener for the group-members page into one
 * value. Because it is a data class, equality and copy cover the listener too.
 */
package fr.jaltetra.ideocm.tlmRecipients.objects

import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card

import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OdsGroup

data class GroupMembersInput(
        val listener: GroupMembersListener,
        val odsGroup: OdsGroup,
        val proCards: List<Card>
) {
    /**
     * Implementers receive back, favorite-icon, toolbar-button and record-opening requests; only
     * the toolbar callback is given the group.
     */
    interface GroupMembersListener {
        fun onBackpress()
        fun onShowFavoriteIconRequest()
        fun onToolbarButtonClick(toolbarButton: String, group: OdsGroup)
        fun onOpenRecordRequest(card: Card)
    }
}
