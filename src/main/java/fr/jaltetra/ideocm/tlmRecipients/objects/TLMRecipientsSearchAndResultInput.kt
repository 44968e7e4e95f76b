/*
 * Defines the input for a combined search-and-results screen: selection defaults, preselected
 * items and a back-press flag. Its listener receives selection changes, navigation, record
 * opening, completion and cancel. Cards and groups are passed as paired nullable arguments, so one
 * selection callback can describe either kind of item.
 */
package fr.jaltetra.ideocm.tlmRecipients.objects

import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PatientProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card

import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OdsGroup
import fr.jaltetra.ideocm.tlmRecipients.managers.TLMRecipientsManager

/**
 * preselectedItems is typed List<Any>, so its elements have no compile-time type and readers must
 * check each one.
 */
class TLMRecipientsSearchAndResultInput(
        val listener: TLMRecipientsSearchAndResultListener,
        val includeRecipientsByDefaultIntoSelection: Boolean? = true,
        val preselectedItems: List<Any>? = null,
        val hasToManageBackPress: Boolean = true,
) {

    interface TLMRecipientsSearchAndResultListener {
        fun onRemoveFromSelection(card: Card?, group: OdsGroup?)
        fun onAddToSelection(card: Card?, group: OdsGroup?)
        fun onRefreshOdsRecordCustomViewByCard(card: Card?)
        fun showFavoriteIconIntoToolbar(group: OdsGroup)
        /**
         * tmpRequestType defaults to null, so completion can be signalled without a request type.
         */
        fun onSelectionDone(tmpRequestType: String? = null)
        fun showSelectionIcon()
        fun onBackpress()
        /**
         * The default body returns null.
         */
        fun getPatientData(): PatientProxy? = null
        /**
         * Returns true unless overridden. The Boolean result lets an implementer answer each
         * select or deselect request.
         */
        fun onItemSelectionRequest(
            card: Card?,
            group: OdsGroup?,
            isNewStateSelected: Boolean
        ): Boolean = true

        /**
         * Takes the same argument types as GroupMembersListener.onToolbarButtonClick, so a
         * group-members listener can pass its call straight through.
         */
        fun onGroupMembersToolbarButtonClick(toolbarButton: String, group: OdsGroup)

        /**
         * Receives cards and groups as two whole lists, unlike the add and remove callbacks, which
         * take one item at a time.
         */
        fun addDefaultSelection(cards: List<Card>, groups: List<OdsGroup>)

        /**
         * bannerTitle defaults to an empty string, not null; idnatRecipients and cardsRecipients
         * default to null.
         */
        fun openOdsRecord(
                isSubscribable: Boolean,
                cardV2: Card,
                searchContext: TLMRecipientsManager.SearchContext,
                idnatRecipients: List<String>? = null,
                bannerTitle: String? = "",
                cardsRecipients: List<Card>? = null,
        )
        fun cancelProcess()
    }
}
