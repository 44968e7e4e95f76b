/*
 * Turns records-API offers, recipients, broadcast lists and stored last-offer rows into the ODS
 * card and group types the selection lists show. Each offer or recipient also gets a selectable
 * flag and an optional inline view, chosen from its state. Offer conversions all go through
 * getOfferCard, which asks getCustomView to pick between a subscription-action button and an
 * unavailability notice. The companion also holds search state shared across the process:
 * initRecipientsContext must run before recipientsContext or selectionType is read, and
 * initRequestType fills requestType. The dialog helpers post their work to the UI thread, so
 * callers may invoke them from any thread.
 */
package fr.jaltetra.ideocm.tlmRecipients.managers

import android.content.Context
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.ListCustomView
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.CardV2
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OdsGroup
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OfferCard
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.tlmCollaborationspace.database.objects.LastOfferObject_Couchbase
import fr.jaltetra.ideocm.tlm_core.copy
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.BroadcastList
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.Card as RecordCard
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.Offer
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.Recipient
import timber.log.Timber
import java.time.OffsetDateTime

/**
 * Only a namespace: every helper and all shared state live in the companion, so no instance is
 * ever needed.
 */
class TLMRecipientsManager {

    /**
     * Each field is nullable on its own, so a filter can carry a radius without coordinates, or
     * coordinates without a radius.
     */
    class LocationFilter(
        val latitude: Double?,
        val longitude: Double?,
        val radius: Int?
    )

    /**
     * convertRecipientsContextToOdsContext maps each value one to one onto an ODS context, and
     * initRecipientsContext uses it to pick the selection mode.
     */
    enum class SearchContext {
        PRO,
        OFFER
    }

    enum class TlmRecipientsRights {
        seeAndAddRecipients,
        updateAndRemoveRecipients
    }

    enum class ToolbarsId {
        tlmRecipientRecordNotFavorite,
        tlmRecipientRecordFavorite,
        tlmRecipientRecordFavoriteBlocked,
        odsSelectionPro,
        tlmRecordCreationWithOfferSelection
    }

    companion object {
        const val MANAGE_FAVORITE_FOR_PRO_INTO_GROUP = true

        /**
         * Both lateinit properties are global to the process. Reading either one before
         * initRecipientsContext has run throws UninitializedPropertyAccessException.
         */
        lateinit var recipientsContext: SearchContext
        lateinit var selectionType: ODSManager.SelectionType

        /**
         * Stays 0 until initRequestType parses a non-null numeric string. A later failed parse
         * leaves the last good value in place.
         */
        var requestType = 0

        /**
         * The getter reads the config on every access, so a config change takes effect without
         * restarting this manager.
         */
        val searchPaginationSize get() = ConfigManager.config.features.tlmRecipients.searchPaginationSize

        /**
         * Wrapped in runOnUiThread so background callers can use it. The listener, possibly null,
         * goes straight to the dialog to receive the user's answer.
         */
        fun showEmptySelectionDialog(context: Context, listener: UiDisplayerManager.DialogAnswerListener? = null) {
            HandlerUtils.runOnUiThread {
                UiDisplayerManager.showDialog(
                    UiDisplayerManager.getTextDialog(
                        context,
                        context.getString(R.string.tlm_recipients_record_empty_selection_dialog_title),
                        context.getString(R.string.tlm_recipients_record_empty_selection_dialog_description),
                        context.getString(R.string.tlm_recipients_record_empty_selection_cancel),
                        context.getString(R.string.tlm_recipients_record_empty_selection_validate),
                        listener
                    )
                )
            }
        }

        /**
         * Same flow as showEmptySelectionDialog, with the no-associated-recipient strings.
         */
        fun showNoAssociatedRecipientDialog(
            context: Context,
            listener: UiDisplayerManager.DialogAnswerListener? = null
        ) {
            HandlerUtils.runOnUiThread {
                UiDisplayerManager.showDialog(
                    UiDisplayerManager.getTextDialog(
                        context,
                        context.getString(R.string.tlm_recipients_record_no_associated_recipient_dialog_title),
                        context.getString(R.string.tlm_recipients_record_no_associated_recipient_dialog_description),
                        context.getString(R.string.tlm_recipients_record_no_associated_recipient_cancel),
                        context.getString(R.string.tlm_recipients_record_no_associated_recipient_validate),
                        listener
                    )
                )
            }
        }

        /**
         * Asks the user to confirm leaving the search and results screen. As with the other
         * helpers, the dialog is built and shown on the UI thread.
         */
        fun showBackpressConfirmationPopup(
            context: Context,
            listener: UiDisplayerManager.DialogAnswerListener? = null
        ) {
            HandlerUtils.runOnUiThread {
                UiDisplayerManager.showDialog(
                    UiDisplayerManager.getTextDialog(
                        context,
                        context.resources.getString(R.string.tlm_recipients_search_and_result_back_pop_up_title),
                        context.resources.getString(R.string.tlm_recipients_search_and_result_back_pop_up_description),
                        context.resources.getString(R.string.tlm_recipients_search_and_result_back_pop_up_cancel),
                        context.resources.getString(R.string.tlm_recipients_search_and_result_back_pop_up_validate),
                        listener
                    )
                )
            }
        }

        /**
         * Maps an offer state to its action control. Refused, unsubscribed and canceled states get
         * a subscribe button, WAITING gets cancel-subscription, ACCEPTED gets unsubscribe, and any
         * other enum result gets null. Each control carries the name of a
         * TLMRecipientsActionsManager action as its identifier.
         */
        private fun getCustomViewByOfferState(
            context: Context,
            listener: ListCustomView.CustomViewListener? = null,
            offerState: String?,
            pageStyle: Boolean
        ): ListCustomView? {
            return when (OfferCard.getOfferStateEnumByString(offerState)) {
                OfferCard.Companion.OfferStateEnum.REFUSED_WITHOUT_NOTIFICATION,
                OfferCard.Companion.OfferStateEnum.REFUSED_WITH_NOTIFICATION,
                OfferCard.Companion.OfferStateEnum.UNSUBSCRIBE_WITHOUT_NOTIFICATION,
                OfferCard.Companion.OfferStateEnum.UNSUBSCRIBE_WITH_NOTIFICATION,
                OfferCard.Companion.OfferStateEnum.CANCELED -> {
                    val customButton = ListCustomView.CustomButton(
                        listener,
                        context.getString(R.string.tlm_recipients_subscribe_offer_title),
                        TLMRecipientsActionsManager.Actions.actionSubscribeOffer.name,
                        if (pageStyle) ListCustomView.CustomButton.ButtonType.MAIN else ListCustomView.CustomButton.ButtonType.SECONDARY
                    )
                    val view = customButton.getView(context)
                    // Layout params are set only when getView returns a Button. Page style fills
                    // the parent in both directions, while list style wraps its content; both are
                    // centred.
                    if (view is Button) {
                        val layoutParams = if (pageStyle) {
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT
                            ).apply {
                                gravity = Gravity.CENTER
                            }
                        } else {
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            ).apply {
                                gravity = Gravity.CENTER
                            }
                        }
                        view.layoutParams = layoutParams
                    }
                    customButton
                }
                OfferCard.Companion.OfferStateEnum.WAITING -> {
                    ListCustomView.TextButton(
                        listener,
                        context.getString(R.string.tlm_recipients_cancel_subscribe_offer_title),
                        TLMRecipientsActionsManager.Actions.actionCancelSubscription.name
                    ).also {
                        val view = it.getView(context)
                        (view as? Button)?.apply {
                            UiThemeManager.applyDefaultButtonCaracteristics(this, 30, 5)
                        }
                        view.layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            gravity = Gravity.CENTER
                        }
                    }
                }
                OfferCard.Companion.OfferStateEnum.ACCEPTED -> {
                    ListCustomView.TextButton(
                        listener,
                        context.getString(R.string.tlm_recipients_unsubscribe_offer_title),
                        TLMRecipientsActionsManager.Actions.actionUnsubscription.name
                    ).also {
                        val view = it.getView(context)
                        (view as? Button)?.apply {
                            UiThemeManager.applyDefaultButtonCaracteristics(this, 30, 5)
                        }
                        view.layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            gravity = Gravity.CENTER
                        }
                    }
                }
                else -> null
            }
        }

        /**
         * A known end date wins over a zero recipient count: the end date produces the dated
         * "unavailable" text, a zero count produces the generic one, and anything else gives no
         * notice. Page style spans the full width (1f) and centres; list style takes half (0.5f)
         * and aligns to the start.
         */
        private fun getCustomViewByUnavailability(
            context: Context,
            unavailabilityEnd: OffsetDateTime?,
            recipientsCount: Int,
            pageStyle: Boolean
        ): ListCustomView? {
            val sizePercent = if (pageStyle) 1f else 0.5f
            val alignment = if (pageStyle) Gravity.CENTER_HORIZONTAL else Gravity.START
            return if (unavailabilityEnd != null) {
                ListCustomView.CVLeftIconRightText(
                    IconManager.IconCode.Unavailable.code,
                    context.getString(
                        R.string.tlm_recipients_shortcuts_unavailable,
                        DateUtil.getSimpleStringDate(unavailabilityEnd)
                    ),
                    ColorManager.getColor(context, ColorManager.COLORS.errorColor),
                    sizePercent,
                    alignment
                )
            } else if (recipientsCount == 0) {
                ListCustomView.CVLeftIconRightText(
                    IconManager.IconCode.Unavailable.code,
                    context.getString(R.string.tlm_recipients_unavailable_for_now),
                    ColorManager.getColor(context, ColorManager.COLORS.errorColor),
                    sizePercent,
                    alignment
                )
            } else {
                null
            }
        }

        /**
         * Only ACCEPTED and OWNER count as selectable. Every other state, including one the enum
         * lookup does not recognise, is not selectable.
         */
        private fun isOfferSelectableByState(offerState: String): Boolean {
            return (OfferCard.getOfferStateEnumByString(offerState)
                    == OfferCard.Companion.OfferStateEnum.ACCEPTED || OfferCard.getOfferStateEnumByString(
                offerState
            )
                    == OfferCard.Companion.OfferStateEnum.OWNER)
        }

        /**
         * A null state counts as selectable, but a known unavailability end or an empty recipient
         * list forces it to false. Example: an ACCEPTED offer with no end date and two recipients
         * is selectable, and in list style getCustomView gets no notice for it, so the row has no
         * inline view. The custom view is built even when odsCard is null, and in that case the
         * method still returns null.
         */
        private fun getOfferCard(
            context: Context,
            odsCard: Card?,
            unavailabilityEnd: OffsetDateTime?,
            offerUniqueId: String,
            recipientsIdList: List<String>,
            offerState: String?,
            listener: ListCustomView.CustomViewListener? = null
        ): OfferCard? {
            val isSelectable =
                if (offerState != null) isOfferSelectableByState(offerState) else true
            val isUnavailabilitySelectable =
                if (unavailabilityEnd != null || recipientsIdList.isEmpty()) false else isSelectable
            val customView = getCustomView(
                context,
                listener,
                offerState,
                unavailabilityEnd,
                recipientsIdList.size,
                false
            )

            return odsCard?.let {
                OfferCard(
                    CardV2(
                        it,
                        isUnavailabilitySelectable,
                        !isUnavailabilitySelectable,
                        customView
                    ),
                    OfferCard.getOfferStateEnumByString(offerState),
                    offerUniqueId,
                    recipientsIdList,
                    unavailabilityEnd
                )
            }
        }

        /**
         * In page style a view exists only when the state yields an action: the unavailability
         * notice is stacked above that action. In list style, ACCEPTED offers replace the
         * unsubscribe button with the unavailability notice, which may be null. Any other state
         * with an action shows the button itself.
         */
        fun getCustomView(
            context: Context,
            listener: ListCustomView.CustomViewListener? = null,
            offerState: String?,
            unavailabilityEnd: OffsetDateTime?,
            recipientsCount: Int,
            pageStyle: Boolean
        ): ListCustomView? {
            return if (pageStyle) {
                val customViewByOfferState = getCustomViewByOfferState(context, listener, offerState, true)
                if (customViewByOfferState != null) {
                    // The first list element can be null when there is no unavailability notice.
                    // VerticalCustomViews therefore receives a list of nullable entries.
                    ListCustomView.VerticalCustomViews(
                        listOf(
                            getCustomViewByUnavailability(
                                context,
                                unavailabilityEnd,
                                recipientsCount,
                                true
                            ),
                            customViewByOfferState
                        )
                    )
                } else {
                    null
                }
            } else {
                val button = getCustomViewByOfferState(context, listener, offerState, false)
                if (button != null) {
                    if (OfferCard.getOfferStateEnumByString(offerState)
                        == OfferCard.Companion.OfferStateEnum.ACCEPTED
                    ) {
                        getCustomViewByUnavailability(
                            context,
                            unavailabilityEnd,
                            recipientsCount,
                            false
                        )
                    } else {
                        button
                    }
                } else {
                    null
                }
            }
        }

        /**
         * A missing unique code becomes "", and a recipient without idnat adds "" rather than
         * being dropped. That keeps the list size equal to the recipient count used for the
         * zero-count and empty checks. A null recipient list becomes empty, which makes the offer
         * unselectable.
         */
        fun convertOfferToOfferCard(
            context: Context,
            offer: Offer,
            offerState: String?
        ): OfferCard? {
            val odsCard = offer.odsCard?.let { convertRecordCardToOdsCard(it) }
            val unavailablePeriodEnd = offer.unavailablePeriodEnd
            val uniqueCode = offer.uniqueCode ?: ""
            val recipientsIdList = offer.recipient?.map { it.idnat ?: "" } ?: emptyList()
            return getOfferCard(
                context,
                odsCard,
                unavailablePeriodEnd,
                uniqueCode,
                recipientsIdList,
                offerState
            )
        }

        /**
         * A null endDate skips the conversion, so getSimpleStringDate receives null and formats
         * whatever it produces for that.
         */
        fun getUnavailableTextMessage(context: Context, endDate: Long?): String {
            return context.getString(
                R.string.tlm_recipients_shortcuts_unavailable,
                DateUtil.getSimpleStringDate(endDate?.let { DateUtil.convertEpochToOffsetDateTime(it) })
            )
        }

        /**
         * A recipient inside its unavailability window with a replacement stays selectable, is not
         * a shortcut, and shows an exclamation icon with the replacement's name. Without a
         * replacement it becomes an unselectable shortcut showing the end date. Available
         * recipients are selectable with no view.
         */
        fun convertRecipientToCardV2(context: Context, recipient: Recipient): CardV2? {
            val odsCard = recipient.odsCard?.let { convertRecordCardToOdsCard(it) }
            val customView: ListCustomView?
            val isUnavailable = isRecipientUnavailable(recipient)
            val canBeSelected: Boolean
            val isShortcut: Boolean
            val unavailability = recipient.unavailability
            // isUnavailable already implies unavailability is non-null; the second check re-reads
            // the property locally so Kotlin can smart-cast it.
            if (isUnavailable && unavailability != null) {
                // A recipient with a replacement user stays selectable
                canBeSelected = unavailability.replacementUser != null
                isShortcut = unavailability.replacementUser == null
                customView = ListCustomView.CVLeftIconRightText(
                    if (unavailability.replacementUser == null) IconManager.IconCode.Unavailable.code else IconManager.IconCode.Exclamation.code,
                    if (unavailability.replacementUser == null) {
                        getUnavailableTextMessage(context, unavailability.endDate)
                    } else {
                        context.getString(
                            R.string.tlm_recipients_shortcuts_unavailable_replacement,
                            StringManager.capitalizeEachWordsInString(
                                unavailability.replacementUser?.firstname + ' ' + unavailability.replacementUser?.surname
                            )
                        )
                    },
                    ColorManager.getColor(context, ColorManager.COLORS.errorColor)
                )
            } else {
                canBeSelected = true
                isShortcut = false
                customView = null
            }

            return CardV2(
                odsCard ?: return null,
                canBeSelected,
                isShortcut,
                customView
            ).apply {
                login = recipient.login
            }
        }

        /**
         * Builds an empty ODS Card and fills it through the copy extension from tlm_core.
         */
        private fun convertRecordCardToOdsCard(recordCard: RecordCard): Card {
            val card = Card()
            card.copy(recordCard)
            return card
        }

        /**
         * Recipients without idnat are skipped here, unlike in convertOfferToOfferCard, so the
         * group holds only real ids. A null or empty name returns null. Otherwise the name fills
         * both of the group's first two arguments.
         */
        fun convertBroadcastListToODSGroup(broadcastList: BroadcastList): OdsGroup? {
            val recipientsUniqueIds = ArrayList<String>()

            val recipients = broadcastList.recipientsList
            recipients?.forEach { recipient ->
                recipient.idnat?.let { recipientsUniqueIds.add(it) }
            }

            return if (broadcastList.name.isNullOrEmpty()) {
                null
            } else {
                OdsGroup(
                    broadcastList.name!!,
                    broadcastList.name ?: "",
                    recipientsUniqueIds
                )
            }
        }

        /**
         * The window is strictly open at both ends and measured against the current epoch
         * milliseconds. A missing start counts as 0, so it has always passed; a missing end counts
         * as 0, so the check is false. Example: start null and end one hour ahead gives true,
         * while end null gives false.
         */
        fun isRecipientUnavailable(recipient: Recipient): Boolean {
            val currentDate = System.currentTimeMillis()
            return recipient.unavailability?.let { unavailability ->
                ((unavailability.startDate ?: 0) < currentDate) && (currentDate < (unavailability.endDate
                    ?: 0))
            } ?: false
        }

        /**
         * The existing OfferCard is passed back as the card argument, with its end date, code and
         * recipients; only the state changes. Reusing its custom view's listener lets the rebuilt
         * action button report to the same receiver.
         */
        fun getNewOfferCardWithState(context: Context, offerCard: OfferCard, newState: String): OfferCard? {
            return getOfferCard(
                context,
                offerCard,
                offerCard.unavailabilityEnd,
                offerCard.offerUniqueCode ?: "",
                offerCard.recipientsIdList ?: emptyList(),
                newState,
                offerCard.customView?.listener
            )
        }

        /**
         * Unlike the show* helpers, this only builds the dialog with an empty title and returns
         * it. Showing it, and doing so on the UI thread, is left to the caller.
         */
        fun getUnsubscribePrivateOfferDialog(
            context: Context,
            listener: UiDisplayerManager.DialogAnswerListener
        ): AlertDialog? {
            return UiDisplayerManager.getTextDialog(
                context,
                "",
                context.getString(R.string.tlm_recipients_unsubscribe_offer_subtitle_popup),
                context.getString(R.string.cancel),
                context.getString(R.string.tlm_recipients_unsubscribe_offer_title),
                listener
            )
        }

        /**
         * Throws if initRecipientsContext has not set recipientsContext yet.
         */
        fun convertRecipientsContextToOdsContext(): ODSManager.ODSContext {
            return when (recipientsContext) {
                SearchContext.PRO -> ODSManager.ODSContext.PRO
                SearchContext.OFFER -> ODSManager.ODSContext.OFFER
            }
        }

        /**
         * Feeds a stored last-offer row into the same getOfferCard path as live offers,
         * substituting "" for a missing code and an empty list for missing recipients.
         */
        fun convertLastOfferDBToOfferCard(
            context: Context,
            lastOfferDb: LastOfferObject_Couchbase
        ): OfferCard? {
            return getOfferCard(
                context,
                lastOfferDb.odsCard?.let { convertRecordCardToOdsCard(it) },
                lastOfferDb.unavailablePeriodEnd,
                lastOfferDb.uniqueCode ?: "",
                lastOfferDb.recipientsIdList ?: emptyList(),
                lastOfferDb.offerState
            )
        }

        /**
         * PRO searches allow MULTIPLE selection and OFFER searches UNIQUE. Both shared fields are
         * assigned together, so after this call neither lateinit read can fail.
         */
        fun initRecipientsContext(recipientContext: SearchContext) {
            recipientsContext = recipientContext
            selectionType = if (recipientContext == SearchContext.PRO) {
                ODSManager.SelectionType.MULTIPLE
            } else {
                ODSManager.SelectionType.UNIQUE
            }
        }

        /**
         * A null argument leaves requestType unchanged. Example: "3" sets it to 3, while "abc"
         * throws NumberFormatException, which is logged, and the previous value is kept.
         */
        fun initRequestType(tlmRootRequestType: String?) {
            try {
                tlmRootRequestType?.let {
                    requestType = Integer.parseInt(it)
                }
            } catch (ex: Exception) {
                Timber.e("DLOG : TLMRecipientsManager.initRequestType $ex")
            }
        }
    }
}
