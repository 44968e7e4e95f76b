/*
 * Runs a recipient-picking flow: on activation it subscribes to the shared action and toolbar
 * streams, records the recipients search context, switches the window to pan mode and creates a
 * data provider whose listener turns suggested recipients into preselected cards. Child views
 * (search and results, ODS result, ODS record, ODS selection) are attached through the router and
 * report back through the listener objects declared here. Those listeners add to or remove from
 * the selection lists held in ODSManager and refresh the toolbar badge. The final choice goes to
 * input.listener, and manageClosing detaches the children, empties the shared selection and
 * restores the saved soft-input mode.
 */
package fr.jaltetra.ideocm.tlmRecipients.ribs

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PatientProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.BroadcastList
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.EtablissementProxy
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.GetSuggestRecipientsReponse
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.Offer
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.Recipient
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.SpecialiteProxy
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.SubscribedOffer
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.uber.rib.core.EmptyPresenter
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.CoreManager
import fr.jaltetra.ideocm.core.objects.PersonCoordinate
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.ListCustomView
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.CardV2
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSRecordInput
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSResultInput
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSSelectionInput
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OdsGroup
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OfferCard
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsRecord.ODSRecordInteractor
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsResult.ODSResultInteractor
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSelection.ODSSelectionInteractor
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.CountBadge
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.tlmRecipients.managers.TLMRecipientsActionsManager
import fr.jaltetra.ideocm.tlmRecipients.managers.TLMRecipientsDataProvider
import fr.jaltetra.ideocm.tlmRecipients.managers.TLMRecipientsManager
import fr.jaltetra.ideocm.tlmRecipients.objects.TLMRecipientsInput
import fr.jaltetra.ideocm.tlmRecipients.objects.TLMRecipientsSearchAndResultInput
import fr.jaltetra.ideocm.tlm_core.views.UnavailableDateAndMessageView
import javax.inject.Inject
import javax.inject.Named
import kotlin.concurrent.thread
import timber.log.Timber

/**
 * Interactor with no presenter of its own; every view and child attachment goes through the
 * router, and the context used throughout is read from router.parentView, so nothing here that
 * touches context can run before the router exists.
 */
class TLMRecipientsInteractor :
    Interactor<EmptyPresenter, TLMRecipientsRouter>() {

    /**
     * Injected by the RIB component; must be set before didBecomeActive runs.
     */
    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * Injected screen input: search context, request type, container for child views, preselected
     * items, flags and the listener that receives the final selection or close request.
     */
    @Inject
    @Named("input")
    lateinit var input: TLMRecipientsInput
    /**
     * Holds the stream subscriptions made in didBecomeActive; willResignActive clears it, which
     * disposes them but keeps the container usable for the next activation.
     */
    var actionsDisposable = CompositeDisposable()
    /**
     * Toolbar reference of the user (selection) button, resolved once when the interactor is
     * built; 0 is used when no reference is found, and all badge calls target this value.
     */
    private val SELECTION_ICON_REF =
        ToolbarManager.getButtonReferenceById(ToolbarManager.BUTTON_ID.btnUser.name) ?: 0
    /**
     * Corner where the selection count badge is drawn on the user button.
     */
    private val badgePosition = CountBadge.BADGE_POSITION.BOTTOM_RIGHT
    /**
     * Soft-input mode of the activity window before this screen changed it; stays null until
     * didBecomeActive, so manageClosing restores a mode only when one was recorded.
     */
    var previousSoftInputMode: Int? = null
    /**
     * Created in didBecomeActive; before that, calls through it are skipped by the safe call.
     */
    private var dataProvider: TLMRecipientsDataProvider? = null
    /**
     * When false, the next onBackRequest from an ODS record skips re-adding the selection icon and
     * resets this to true; onRequestRecord from the selection view sets it false before opening a
     * record.
     */
    private var enableToolbarIconUpdate = true


    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // Action stream events go to manageActions and toolbar button ids go to
        // manageToolbarActions; all three subscriptions live until willResignActive.
        actionsDisposable.addAll(
            RootManager.onBackPressed
                .subscribe { },
            TLMRecipientsActionsManager.actionsStream
                .subscribe { action ->
                    manageActions(action.first, action.second)
                },
            ToolbarManager.toolbarButtonsListener
                .subscribe { buttonId ->
                    manageToolbarActions(buttonId)
                }
        )


        // The context must be recorded before initRequestType and before any toolbar step, since
        // addSelectionIconToToolbar and the ODS listeners read
        // TLMRecipientsManager.recipientsContext.
        TLMRecipientsManager.initRecipientsContext(input.searchContext)
        // The request type is only set for PRO searches; in OFFER context TLMRecipientsManager
        // keeps whatever request type it already had.
        if (input.searchContext == TLMRecipientsManager.SearchContext.PRO) {
            TLMRecipientsManager.initRequestType(input.requestType)
        }
        context.let { context ->
            val activity = context as MainActivity
            // Saved before switching to pan mode so manageClosing can put the window back as it
            // was.
            previousSoftInputMode = activity.window.attributes.softInputMode
            activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
        // tlmRecipientsDataProviderListener is a property initialised at construction, so it
        // already exists when the provider is built here.
        dataProvider = TLMRecipientsDataProvider(context, tlmRecipientsDataProviderListener)
    }

    override fun willResignActive() {
        super.willResignActive()
        // Stops reacting to actions and toolbar clicks while inactive; subscriptions are made
        // again on the next activation.
        actionsDisposable.clear()
    }


    //<editor-fold desc="Toolbar">

    private fun manageToolbarActions(actionId: String) {

        // Only the user button is handled here; a click opens the ODS selection view listing the
        // current shared selection.
        if (actionId == ToolbarManager.BUTTON_ID.btnUser.name) {
            attachOdsSelection()
        }
    }


    /**
     * Chooses which star to show for the item with this uid, using the favorites map kept by the
     * router; a uid that is null or absent from the map falls through to the empty star.
     */
    private fun showFavoriteIconInToolbar(uid: String?) {
        val map = router.getAllFavoriteItemsMap()
        val rawData = map?.get(uid)
        // BroadcastList and Recipient expose the user flag under different names (isFavoriteUser,
        // isFavoriteUsers); a null flag counts as false, and any other item type yields (false,
        // false).
        val (isFavoriteGroup, isFavoriteUser) = when {
            rawData is BroadcastList -> {
                Pair(rawData.isFavoriteGroup ?: false, rawData.isFavoriteUser ?: false)
            }

            rawData is Recipient -> {
                Pair(rawData.isFavoriteGroup ?: false, rawData.isFavoriteUsers ?: false)
            }

            else -> {
                Pair(false, false)
            }
        }

        when {
            // Group favorite wins over user favorite: a Recipient with isFavoriteGroup = true and
            // isFavoriteUsers = true gets the filled star drawn in the disabled button colour,
            // signalling it cannot be removed individually.
            isFavoriteGroup -> {
                val disabledColor = ColorManager.getColor(
                    context,
                    ColorManager.COLORS.mainButtonDisabledBackgroundColor
                )
                ToolbarManager.showButtonId(context, ToolbarManager.BUTTON_ID.btnStar, disabledColor)
            }

            isFavoriteUser -> {
                ToolbarManager.showButtonId(context, ToolbarManager.BUTTON_ID.btnStar)
            }

            else -> {
                ToolbarManager.showButtonId(
                    context,
                    ToolbarManager.BUTTON_ID.btnEmptyStar
                )
            }
        }
    }

    /**
     * Turns a star click into a favorite action for idToSend: the empty star adds, the filled star
     * removes unless the favorite comes from a group, and any other button id does nothing; name
     * is only used in the snack bar texts.
     */
    private fun manageFavoriteToolbarClick(
        buttonId: String?,
        idToSend: String,
        isFavoriteGroup: Boolean,
        name: String?
    ) {
        // Shared by both add and remove requests; the action id received in onSuccess tells which
        // one finished.
        val listener = object : CoreInterfaces.ActionManagerListener {
            override fun onSuccess(
                actionId: String,
                actionMode: CoreInterfaces.NetworkCode,
                result: Any?
            ) {
                // On success the loader is hidden, a message naming the item is shown and the star
                // is flipped to match the new state, without re-reading the favorites map.
                if (actionId == TLMRecipientsActionsManager.Actions.actionAddToFavorite.name) {
                    UiDisplayerManager.hideProgressDialog()
                    val msg = context.getString(
                        R.string.tlm_recipients_record_added_to_favorite,
                        name
                    )
                    UiDisplayerManager.showSimpleLongSnackBar(msg)
                    ToolbarManager.showButtonId(
                        context,
                        ToolbarManager.BUTTON_ID.btnStar
                    )
                } else if (actionId == TLMRecipientsActionsManager.Actions.actionRemoveFromFavorite.name) {
                    UiDisplayerManager.hideProgressDialog()
                    val msg = context.getString(
                        R.string.tlm_recipients_record_removed_from_favorite,
                        name
                    )
                    UiDisplayerManager.showSimpleLongSnackBar(msg)
                    ToolbarManager.showButtonId(
                        context,
                        ToolbarManager.BUTTON_ID.btnEmptyStar
                    )
                }

                // Runs after either action succeeds so the group members view (when attached) and
                // the shortcuts page show the new favorite state.
                if (router.isGroupMemberRibActive()) {
                    router.requestFavoriteRefreshInBackground()
                }
                router.currentSearchAndResultsRouter?.interactor?.let {
                    it.requestShortcutPageReload()
                }
            }

            override fun onEvent(
                typeOfProcess: CoreInterfaces.EventListener?,
                eventID: String,
                data: Any?
            ) {
                // The loader is shown only when the action manager emits ShowMainLoader; onSuccess
                // and onFailure both hide it.
                if (eventID == TLMRecipientsActionsManager.Events.ShowMainLoader.name) {
                    UiDisplayerManager.showProgressDialog()
                }
            }

            override fun onCantProcess(actionId: String, needMainLoader: Boolean) {
                super.onCantProcess(actionId, needMainLoader)
            }

            override fun onFailure(
                actionId: String,
                actionMode: CoreInterfaces.NetworkCode,
                msg: String?,
                error: Any?
            ) {
                // On failure the star is left as it was and only a generic retry message is shown.
                UiDisplayerManager.hideProgressDialog()
                Timber.e("DLOG - $actionId failure")
                val txt = context.getString(R.string.error_please_try_later)
                UiDisplayerManager.showSimpleLongSnackBar(txt)
            }

        }

        when {
            buttonId == ToolbarManager.BUTTON_ID.btnEmptyStar.name -> {
                TLMRecipientsActionsManager.manageAction(
                    context,
                    TLMRecipientsActionsManager.ActionFavorite(
                        TLMRecipientsActionsManager.Actions.actionAddToFavorite.name,
                        idToSend
                    ),
                    listener
                )
            }

            buttonId == ToolbarManager.BUTTON_ID.btnStar.name -> {
                // A favorite obtained through a group cannot be removed on its own, so no action
                // is sent and the user is told instead.
                if (isFavoriteGroup) {
                    UiDisplayerManager.showSimpleLongSnackBar(
                        context.getString(R.string.tlm_recipients_record_favorite_not_editable)
                    )
                } else {
                    TLMRecipientsActionsManager.manageAction(
                        context,
                        TLMRecipientsActionsManager.ActionFavorite(
                            TLMRecipientsActionsManager.Actions.actionRemoveFromFavorite.name,
                            idToSend
                        ),
                        listener
                    )
                }
            }
        }
    }


    //</editor-fold>


    //<editor-fold desc="Action manager">
    private fun manageActions(actions: TLMRecipientsActionsManager.Actions, data: Any?) {

    }


    /**
     * Badge value is the total of selected cards and groups, e.g. 3 cards and 1 group show 4; the
     * update is posted to the UI thread so callers on any thread can use it.
     */
    private fun updateToolbarSelectionCounter() {
        HandlerUtils.runOnUiThread(Runnable {
            ToolbarManager.addBadgeValueToIcon(
                context,
                SELECTION_ICON_REF,
                ODSManager.selectedCards.size + ODSManager.selectedGroups.size,
                badgePosition
            )
        })
    }

    private fun addSelectionIconToToolbar() {
        HandlerUtils.runOnUiThread(Runnable {
            // The context is read when the runnable runs; only PRO searches get the selection
            // button and badge, OFFER searches show neither.
            if (TLMRecipientsManager.recipientsContext == TLMRecipientsManager.SearchContext.PRO) {
                ToolbarManager.manageToolbarButtonsDisplay(
                    context,
                    ToolbarManager.BUTTON_ID.btnUser.name
                )
                updateToolbarSelectionCounter()

            }
        })
    }

    /**
     * The badge is removed before its button is hidden; both steps run on the UI thread.
     */
    private fun removeToolbarSelectionIcon() {
        HandlerUtils.runOnUiThread(Runnable {
            ToolbarManager.removeBadgeToIcon(SELECTION_ICON_REF)
            ToolbarManager.hideButtonById(ToolbarManager.BUTTON_ID.btnUser)
        })
    }

    //</editor-fold>


    //<editor-fold desc="View managers">
    fun openTLMRecipientsSearchAndResult() {
        // The selection icon is set up before the child view is attached, so the badge is present
        // when the search view first shows.
        addSelectionIconToToolbar()

        // The child reports through tlmRecipientsSearchAndResultListener; the remaining values are
        // passed straight from this screen's input.
        router.attachTLMRecipientsSearchAndResult(
            input.searchAndResultsContainer,
            TLMRecipientsSearchAndResultInput(
                tlmRecipientsSearchAndResultListener,
                input.includeRecipientsByDefaultIntoSelection,
                input.preselectedItems,
                input.hasToManageBackPress
            )
        )
    }


    /**
     * Order matters: child views are detached before the shared ODSManager selection is emptied,
     * so no child refreshes against a half-cleared list, and the next screen using ODSManager
     * starts with no selection.
     */
    fun manageClosing() {
        router.detachSearchAndResults()
        router.detachODSResult()
        ODSManager.clearSelectedItems()
        removeToolbarSelectionIcon()
        previousSoftInputMode?.also { state ->
            (context as MainActivity).window.setSoftInputMode(state)
        }
    }


    /**
     * When the flag is true the cards are appended to the ODS result list, otherwise they replace
     * its content; callers pass a non-null card list, as fetchDefaultProRecipientList does after
     * its null check, and nothing happens when no ODS result router is attached.
     */
    private fun showDataIntoResults(
        includedItemsIntoSelectionFromDefaultRecipients: Boolean,
        cards: List<Card>?,
        groups: List<OdsGroup>?
    ) {
        if (includedItemsIntoSelectionFromDefaultRecipients) {
            router.odsResultRouter?.interactor?.apply {
                this.addCardsIntoList(cards!!)
            }
        } else {
            router.odsResultRouter?.interactor?.apply {
                this.setCardsIntoList(cards!!, null, null, false, false, true)
            }
        }
    }

    /**
     * The selection view receives the live shared lists and the ODS context converted from the
     * current recipients context.
     */
    private fun attachOdsSelection() {
        router.attachODSSelection(
            ODSSelectionInput(
                TLMRecipientsManager.convertRecipientsContextToOdsContext(),
                ODSManager.selectedCards,
                ODSManager.selectedGroups,
                true
            )
        )
    }

    //</editor-fold>


    //<editor-fold desc="Selection management">
    private fun manageAdditionToSelection(card: Card?, group: OdsGroup?) {

        // Presence is tested with contains, i.e. equality, so adding an item already selected
        // leaves the lists unchanged; either argument may be null and is then skipped.
        if (card != null && !ODSManager.selectedCards.contains(card)) {
            ODSManager.selectedCards.add(card)
        }
        if (group != null && !ODSManager.selectedGroups.contains(group)) {
            ODSManager.selectedGroups.add(group)
        }

        // After any change the badge is recounted and the children are told to redraw their
        // selection state.
        updateToolbarSelectionCounter()
        router.notifyChildrenForItemsUpdate()
    }

    /**
     * Removal matches on uid for cards and on id for groups, so an instance not equal to the
     * stored one is still removed when its identifier matches; only the first match is removed and
     * a missing item is ignored.
     */
    private fun manageDeletionFromSelection(card: Card?, group: OdsGroup?) {

        card?.also {
            val cardPosition = ODSManager.selectedCards.indexOfFirst { cardInList ->
                cardInList.uid == it.uid
            }
            if (cardPosition != -1) {
                ODSManager.selectedCards.removeAt(cardPosition)
            }

        }
        group?.also {
            val groupPosition = ODSManager.selectedGroups.indexOfFirst { groupInList ->
                groupInList.id == it.id
            }
            if (groupPosition != -1) {
                ODSManager.selectedGroups.removeAt(groupPosition)
            }

        }

        // Badge and children are refreshed even when nothing was removed.
        updateToolbarSelectionCounter()
        router.notifyChildrenForItemsUpdate()
    }

    /**
     * Shows the loader and asks for suggested recipients; the answer arrives in
     * tlmRecipientsDataProviderListener, whose failure path and fetchDefaultProRecipientList hide
     * the loader again.
     */
    fun displayAssociatedRecipientsInODSResult() {

        UiDisplayerManager.showProgressDialog()

        dataProvider?.getSuggestedRecipients(TLMRecipientsManager.requestType)

    }

    //</editor-fold>

    //<editor-fold desc="Listeners">

    // Deselecting a preselected recipient or group requires the right to update and remove recipients
    private fun hasRightToAddOrRemoveRecipient(
        card: Card?,
        group: OdsGroup?,
        selectionStatus: Boolean,
        printSnack: Boolean = true
    ): Boolean {
        // Selecting is always allowed; only deselection is checked.
        if (selectionStatus) {
            return true
        }
        // With no preselected items, deselection is always allowed.
        return if (!input.preselectedItems.isNullOrEmpty()) {
            val rights = CoreManager.getCurrentUserTlmRights(context)

            // Users holding the update-and-remove right may deselect anything.
            if (rights?.isUpdateAndRemoveRecipients() == true) {
                true
            } else {
                // Only CardV2 carries a login to compare with; other card types are never refused
                // here. Example: a preselected Recipient with login "a" blocks deselecting a
                // CardV2 whose login is "a".
                if (card is CardV2) {
                    input.preselectedItems?.forEach {
                        if ((it as? Recipient)?.login == card.login) {
                            if (printSnack) {
                                UiDisplayerManager.showSimpleShortSnackBar(
                                    context.getString(R.string.tlm_recipients_no_right_to_remove)
                                )
                            }
                            // forEach is inline, so this returns false from
                            // hasRightToAddOrRemoveRecipient itself, not just from the lambda.
                            return false
                        }
                    }
                }

                if (group != null) {
                    input.preselectedItems?.forEach {
                        // A group is protected when a preselected BroadcastList has uuidList equal
                        // to the group id.
                        if ((it as? BroadcastList)?.uuidList == group.id) {
                            if (printSnack) {
                                UiDisplayerManager.showSimpleShortSnackBar(
                                    context.getString(R.string.tlm_recipients_no_right_to_remove)
                                )
                            }
                            return false
                        }
                    }
                }
                // Neither the card nor the group matched a preselected item, so deselection is
                // allowed.
                return true
            }
        } else {
            true
        }
    }


    /**
     * Callbacks from the ODS record view, attached through prepareAndAttachOdsRecord.
     */
    val odsRecordListener = object : ODSRecordInteractor.ODSRecordListener {

        override fun onAttachProRecordRequest(data: Card) {
            // Linked pro records are always opened in PRO context with forcePro set.
            prepareAndAttachOdsRecord(data, ODSManager.ODSContext.PRO, true)
        }

        override fun onSelection(data: Card) {

            // In PRO context the record adds its card to the selection and pops itself so the list
            // shows again with the updated badge; in any other context the record is closed and,
            // for an OfferCard only, the selection is finished at once with that offer's code.
            if (TLMRecipientsManager.recipientsContext == TLMRecipientsManager.SearchContext.PRO) {

                manageAdditionToSelection(data, null)
                router.screenStack.popScreen()
                addSelectionIconToToolbar()
                router.requestCurrentPageItemsRefresh()
            } else {
                router.detachPreviousView()
                if (data is OfferCard) {
                    removeToolbarSelectionIcon()
                    input.listener.onSelectionDone(
                        ODSManager.selectedCards,
                        ODSManager.selectedGroups,
                        data.offerUniqueCode
                    )
                }
            }
        }

        // The current page is refreshed so its items drop the selected mark.
        override fun onDeselection(data: Card) {
            manageDeletionFromSelection(data, null)
            router.requestCurrentPageItemsRefresh()
        }


        override fun onSelectionClickRequest(
            data: Card?,
            dataGroup: OdsGroup?,
            selectionStatus: Boolean
        ): Boolean {
            // Snack bar shown when deselection is refused.
            return hasRightToAddOrRemoveRecipient(data, dataGroup, selectionStatus)
        }

        // Supplies the view placed under the record: for CardV2 in OFFER context the offer status
        // view, in PRO context an unavailability notice when the matching local Recipient has one;
        // every other case returns null.
        override fun onBottomCustomViewRequest(data: ODSRecordInput): View? {

            var internalView: View? = null
            if (data.card is CardV2) {
                val itemsMap = getAllLocalData()
                // A card without uid is looked up under the empty key.
                val item = itemsMap?.get(data.card.uid ?: "")
                when (input.searchContext) {
                    TLMRecipientsManager.SearchContext.OFFER -> {
                        val offerCard = data.card as? OfferCard
                        internalView = getBottomOfferView(offerCard)
                    }

                    TLMRecipientsManager.SearchContext.PRO -> {

                        // The first element of each local data pair holds the raw item; only
                        // Recipients carry unavailability.
                        val recipient = item?.first as? Recipient

                        recipient?.unavailability?.also { data ->

                            val view =
                                UnavailableDateAndMessageView(context)
                            view.setData(
                                IconManager.IconCode.Information,
                                TLMRecipientsManager.getUnavailableTextMessage(
                                    view.context,
                                    data.endDate
                                ),
                                ColorManager.COLORS.errorColor,
                                view.context.getString(R.string.tlm_recipients_record_unavailability_msg_title),
                                data.absenceMessage
                            )
                            // 16 dp horizontal padding, no vertical padding.
                            val padding = ImageManager.dpToPx(view.context, 16)
                            view.setPadding(padding, 0, padding, 0)
                            internalView = view

                        }
                    }
                }
            }


            return internalView

        }

        override fun onActiveSelectButton(recordInput: ODSRecordInput): Boolean {

            val card = recordInput.card
            // Non-CardV2 cards always get an active button; CardV2 cards follow their isSelectable
            // flag.
            val activateButton = if (card is CardV2) {
                card.isSelectable
            } else {
                true
            }
            return activateButton
        }


        override fun onButtonTitleRequest(): Pair<String, String> {
            // Returns the button titles as (select, deselect); OFFER uses the add-offer text for
            // both states.
            return when (TLMRecipientsManager.recipientsContext) {
                TLMRecipientsManager.SearchContext.OFFER -> {

                    Pair(
                        router.parentView.context.getString(R.string.tlm_recipients_record_add_offer),
                        router.parentView.context.getString(R.string.tlm_recipients_record_add_offer)
                    )
                }

                TLMRecipientsManager.SearchContext.PRO -> {
                    Pair(
                        router.parentView.context.getString(R.string.tlm_recipients_record_add_recipient),
                        router.parentView.context.getString(R.string.tlm_recipients_record_remove_recipient)
                    )
                }
            }

        }

        override fun onCommentViewRequest(): View? {
            return super.onCommentViewRequest()
        }

        override fun onStructureViewRequest(): View? {
            return super.onStructureViewRequest()
        }

        override fun onTopCustomViewsRequest(): List<View> {
            return super.onTopCustomViewsRequest()
        }

        override fun onToolbarActionRequest() = super.onToolbarActionRequest()

        override fun onToolbarShown(actionTag: String?, recordInput: ODSRecordInput) {
            // The favorite star is shown only in a PRO search whose record is a PRO record and
            // when recipients search is explicitly enabled; a null allowRecipientsSearch counts as
            // disabled.
            if (input.searchContext == TLMRecipientsManager.SearchContext.PRO
                && recordInput.odsContext == ODSManager.ODSContext.PRO
                && input.allowRecipientsSearch == true
            ) {
                showFavoriteIconInToolbar(recordInput.card?.uid)
            }
        }

        override fun onActionClick(tag: String) {
            super.onActionClick(tag)
        }

        // Consumes enableToolbarIconUpdate: when a record was opened from the selection view the
        // icon is not re-added, and the flag is reset for the next record.
        override fun onBackRequest() {
            router.detachPreviousView()
            if (enableToolbarIconUpdate) {
                addSelectionIconToToolbar()
            } else {
                enableToolbarIconUpdate = true
            }
        }

        override fun onBackRequestProList() {
            router.detachPreviousView()
        }


        // Sends a favorite action for the record's pro: it first looks up local data under the
        // card uid and, failing that, under the pro id derived from the card; a null login is sent
        // as an empty string.
        override fun onToolbarButtonClick(buttonId: String, recordInput: ODSRecordInput) {

            // Group-favorite status only counts when the favorites map holds a Recipient for this
            // uid; anything else gives false.
            val isFavoriteGroup =
                (router.getAllFavoriteItemsMap()?.get(recordInput.card?.uid) as? Recipient)?.isFavoriteGroup == true

            val item = getLocalDataById(recordInput.card?.uid)
            if (item != null) {
                val recipient = item.first as? Recipient
                if (recipient != null) {
                    manageFavoriteToolbarClick(
                        buttonId,
                        recipient.login ?: "",
                        isFavoriteGroup,
                        getProNameFromLocalData(item)
                    )
                    // Stops here so the fallback lookup below cannot send a second action for the
                    // same click.
                    return
                }
            }
            val card = recordInput.card
            if (card != null) {
                // In this fallback the displayed name is built from the card's strict traits
                // rather than from the local data pair.
                getLocalDataById(ODSManager.getProIdNatByCard(card))?.also { actionItem ->
                    val recipient = actionItem.first as? Recipient
                    if (recipient != null) {
                        manageFavoriteToolbarClick(
                            buttonId,
                            recipient.login ?: "",
                            isFavoriteGroup,
                            ODSManager.getLiteralName(card.data?.get(PersonCoordinate.Companion.MapKeys.TRAITS_STRICTS.name))
                        )
                    }
                }
            }
        }

    }


    /**
     * Callbacks from the ODS result view that shows suggested recipients; it never changes the
     * shared selection itself: add and remove requests are refused and no card is excluded.
     */
    val odsResultListener = object : ODSResultInteractor.ODSResultListener {

        override fun onAddToSelection(data: Card?, dataGroup: OdsGroup?): Boolean {
            return false
        }

        override fun onRemoveFromSelectionRequest(data: Card?, dataGroup: OdsGroup?): Boolean {

            return false
        }

        override fun onCardsIdToExcludeRequest(): List<String> {
            return emptyList()
        }

        override fun onSelectionDone(cards: List<Card>, groups: List<OdsGroup>) {


            // An empty result asks the user to confirm before finishing with no cards; declining
            // leaves the result view open.
            if (cards.isEmpty()) {
                TLMRecipientsManager.showNoAssociatedRecipientDialog(
                    context,
                    object : UiDisplayerManager.DialogAnswerListener {
                        // Groups are never forwarded from this view; an empty group list is always
                        // sent.
                        override fun OnAccept(code: Int) {
                            input.listener.onSelectionDone(
                                cards,
                                emptyList()
                            )
                        }

                        override fun OnDecline(code: Int) {
                            super.OnDecline(code)
                        }
                    }
                )
            } else {
                input.listener.onSelectionDone(cards, emptyList())
            }
        }

        override fun onShowGroupMembersByID(
            groupIdOrCardId: OdsGroup,
            cardsIdToExclude: List<String>
        ): Boolean {
            return super.onShowGroupMembersByID(groupIdOrCardId, cardsIdToExclude)
        }

        override fun onShowGroupMembersRequest(cardsIdToExclude: List<Card>, forBroadCast: Boolean) {

        }

        override fun onRedirectionRequest() {

        }


        override fun onBackRequest() {
            // Closes only when the screen handles back presses and input.listener agrees;
            // otherwise the back press is ignored here.
            if (input.hasToManageBackPress && input.listener.onCloseRequest()) {
                manageClosing()
            }
        }

        override fun onSelectionUpdate(count: Int) {

        }

        override fun onBottomReached() {
        }

        override fun onSelectionWillChange() {
        }

        override fun onRequestRecord(data: Card) {
            prepareAndAttachOdsRecord(data, ODSManager.ODSContext.PRO, true)
        }

        override fun onNothingToShow() {
            // Shown when the result list has nothing to display.
            router.odsResultRouter?.interactor?.also {
                it.apply {
                    this.showTextInInfoSection(
                        context.getString(
                            R.string.ods_result_empty_list_msg
                        )
                    )
                }
            }
        }

    }


    /**
     * Callbacks from the ODS selection view opened by the user toolbar button.
     */
    val odsSelectionListener = object : ODSSelectionInteractor.ODSSelectionListener {

        override fun onRemoveItemRequest(
            data: Card?,
            dataGroup: OdsGroup?,
            selectionStatus: Boolean
        ): Boolean {
            // Same check as the other views but without the snack bar.
            return hasRightToAddOrRemoveRecipient(data, dataGroup, selectionStatus, false)
        }

        override fun onSelectionValidation(
            odsContext: ODSManager.ODSContext,
            cards: List<Card>,
            groups: List<OdsGroup>
        ) {
            // The shared ODSManager lists decide, not the lists passed in; with both empty the
            // user confirms first, and declining leaves the view open.
            if (ODSManager.selectedCards.isEmpty() && ODSManager.selectedGroups.isEmpty()) {
                TLMRecipientsManager.showEmptySelectionDialog(
                    context,
                    object : UiDisplayerManager.DialogAnswerListener {
                        override fun OnAccept(code: Int) {
                            input.listener.onSelectionDone(
                                ODSManager.selectedCards,
                                ODSManager.selectedGroups
                            )
                        }

                        override fun OnDecline(code: Int) {
                            super.OnDecline(code)
                        }
                    }
                )
            } else {
                input.listener.onSelectionDone(
                    ODSManager.selectedCards,
                    ODSManager.selectedGroups
                )
            }
        }


        override fun onBackpress(isNeedReload: Boolean) {
            // When the selection view reports changes, the page behind it is refreshed so its
            // marks match the shared lists.
            router.detachPreviousView()
            if (isNeedReload)
                router.requestCurrentPageItemsRefresh()

            addSelectionIconToToolbar()

        }

        override fun onRequestRecord(odsContext: ODSManager.ODSContext, data: Card) {
            // Returning from this record must not re-add the selection icon; onBackRequest of the
            // record listener consumes the flag.
            enableToolbarIconUpdate = false
            prepareAndAttachOdsRecord(data, odsContext, false)
        }
    }

    /**
     * Callbacks from the search-and-results child attached in openTLMRecipientsSearchAndResult.
     */
    private val tlmRecipientsSearchAndResultListener =
        object : TLMRecipientsSearchAndResultInput.TLMRecipientsSearchAndResultListener {

            override fun onSelectionDone(description: String?) {
                // Finishes with the shared selection and the description given by the child.
                input.listener.onSelectionDone(
                    ODSManager.selectedCards,
                    ODSManager.selectedGroups,
                    description
                )
            }

            override fun onBackpress() {
                // Child views and the shared selection are cleared before the parent is told about
                // the close.
                manageClosing()
                input.listener.onCloseRequest()
            }

            override fun cancelProcess() {
                input.listener.cancelProcess()
            }

            override fun getPatientData(): PatientProxy? {
                return input.listener.getPatientData()
            }

            override fun onItemSelectionRequest(
                data: Card?,
                dataGroup: OdsGroup?,
                selectionStatus: Boolean
            ): Boolean {
                return hasRightToAddOrRemoveRecipient(data, dataGroup, selectionStatus)
            }

            // Merges default items into the shared selection: cards are skipped when an equal card
            // is already selected, groups when a selected group has the same id. Example: selected
            // group ids [g1] and incoming g1, g2 add only g2.
            override fun addDefaultSelection(cards: List<Card>, groups: List<OdsGroup>) {
                val cardsToAdd = cards.filter { card ->
                    ODSManager.selectedCards.contains(card).not()
                }
                val selectedGroupIds = ODSManager.selectedGroups.map { it.id }
                val groupsToAdd = groups.filter { group ->
                    selectedGroupIds.contains(group.id).not()
                }
                ODSManager.selectedCards.addAll(cardsToAdd)
                ODSManager.selectedGroups.addAll(groupsToAdd)
                // Only the badge is refreshed here; children are not notified as they are in
                // manageAdditionToSelection.
                updateToolbarSelectionCounter()
            }

            override fun onRefreshOdsRecordCustomViewByCard(data: Card?) {
                (data as? OfferCard)?.let {
                    // Rebuilds the bottom offer view so an open record reflects the offer's new
                    // state.
                    router.updateOdsRecordCustomViewAndSelection(it, getBottomOfferView(it))
                }
            }

            override fun onAddToSelection(data: Card?, dataGroup: OdsGroup?) {
                manageAdditionToSelection(data, dataGroup)
            }

            override fun onRemoveFromSelection(data: Card?, dataGroup: OdsGroup?) {
                manageDeletionFromSelection(data, dataGroup)
            }


            override fun showFavoriteIconIntoToolbar(data: OdsGroup) {
                showFavoriteIconInToolbar(data.id)
            }

            override fun showSelectionIcon() {
                addSelectionIconToToolbar()
            }

            override fun onGroupMembersToolbarButtonClick(buttonId: String, data: OdsGroup) {

                // The BroadcastList's name is passed as the id for the favorite action and the
                // group label as the displayed name; a null name becomes an empty string.
                getLocalDataById(data.id)?.also { actionItem ->
                    val broadcastGroup = actionItem.first as? BroadcastList
                    if (broadcastGroup != null) {
                        manageFavoriteToolbarClick(
                            buttonId,
                            broadcastGroup.name ?: "",
                            broadcastGroup.isFavoriteGroup ?: false,
                            data.label
                        )
                    }
                }
            }

            override fun openOdsRecord(
                forcePro: Boolean,
                data: Card,
                context: TLMRecipientsManager.SearchContext,
                linksListId: List<String>?,
                linksLabel: String?,
                linksExtraList: List<Card>?
            ) {
                // Maps the recipients search context onto an ODS context; record links are only
                // built for OFFER, and only when a link id list is given, with an empty label as
                // default.
                when (context) {
                    TLMRecipientsManager.SearchContext.PRO -> prepareAndAttachOdsRecord(
                        data,
                        ODSManager.ODSContext.PRO,
                        forcePro
                    )

                    TLMRecipientsManager.SearchContext.OFFER -> prepareAndAttachOdsRecord(
                        data,
                        ODSManager.ODSContext.OFFER,
                        forcePro,
                        links = linksListId?.let {
                            ODSRecordInput.ProLinks(
                                it,
                                linksLabel ?: "",
                                linksExtraList
                            )
                        }
                    )
                }
            }
        }


    /**
     * Listener for TLMRecipientsDataProvider; only the suggested recipients callbacks add
     * behaviour, the others defer to the interface defaults.
     */
    private val tlmRecipientsDataProviderListener =
        object : TLMRecipientsDataProvider.TLMRecipientsDataProviderListener {
            override fun onGetSpecialitiesSuccess(specialities: List<SpecialiteProxy>) {
                super.onGetSpecialitiesSuccess(specialities)
            }

            override fun onGetSpecialitiesFailure(FailType: TLMRecipientsDataProvider.FailType) {
                super.onGetSpecialitiesFailure(FailType)
            }

            override fun onGetEstablishmentsSuccess(establishments: List<EtablissementProxy>) {
                super.onGetEstablishmentsSuccess(establishments)
            }

            override fun onGetEstablishmentsFailure(FailType: TLMRecipientsDataProvider.FailType) {
                super.onGetEstablishmentsFailure(FailType)
            }


            override fun onGetSuggestedRecipientsSuccess(suggestRecipientObject: GetSuggestRecipientsReponse) {

                // Conversion and the follow-up search run on a new background thread.
                thread {

                    val defaultRecipientIdNatList = ArrayList<String>()
                    val defaultProCards = ArrayList<Card>()
                    // Each default recipient may yield a card (when conversion returns one) and an
                    // id (when its idnat is non-empty); the two lists are filled independently.
                    suggestRecipientObject.defaultRecipients?.forEach { defaultRecipient ->

                        TLMRecipientsManager.convertRecipientToCardV2(
                            context,
                            defaultRecipient
                        )
                            ?.also {
                                defaultProCards.add(it)
                            }

                        defaultRecipient.idnat?.also {
                            if (it.isNotEmpty()) {
                                defaultRecipientIdNatList.add(it)
                            }
                        }

                    }


                    // The converted cards join the shared selection before the id search starts.
                    ODSManager.selectedCards.addAll(defaultProCards)

                    fetchDefaultProRecipientList(defaultRecipientIdNatList)

                }


            }

            override fun onGetSuggestedRecipientsFailure(code: TLMRecipientsDataProvider.FailType) {
                // WsFailure shows the localized retry message; any other fail type shows its enum
                // name as is.
                val rawMsg = when (code) {
                    TLMRecipientsDataProvider.FailType.WsFailure -> {
                        context.resources.getString(R.string.error_please_try_later)
                    }

                    else -> {
                        code.name
                    }
                }
                // The loader started by displayAssociatedRecipientsInODSResult is hidden on
                // failure.
                UiDisplayerManager.showSimpleLongSnackBar(rawMsg)
                UiDisplayerManager.hideProgressDialog()
            }

            override fun onSearchProRecipientsSuccess(
                recipients: List<Recipient>,
                broadcastLists: List<BroadcastList>,
                isNextPageAvailable: Boolean,
                totalElement: Int
            ) {
                super.onSearchProRecipientsSuccess(
                    recipients,
                    broadcastLists,
                    isNextPageAvailable,
                    totalElement
                )
            }

            override fun onSearchProRecipientsFailure(FailType: TLMRecipientsDataProvider.FailType) {
                super.onSearchProRecipientsFailure(FailType)
            }

            override fun onSearchOffersSuccess(
                result: List<Offer>,
                totalElement: Long?,
                isNextPageAvailable: Boolean
            ) {
                super.onSearchOffersSuccess(result, totalElement, isNextPageAvailable)
            }

            override fun onSearchOffersFailure(FailType: TLMRecipientsDataProvider.FailType) {
                super.onSearchOffersFailure(FailType)
            }

            override fun onGetLastOffersSuccess(lastOffers: List<Offer>) {
                super.onGetLastOffersSuccess(lastOffers)
            }

            override fun onGetLastOffersFailure(FailType: TLMRecipientsDataProvider.FailType) {
                super.onGetLastOffersFailure(FailType)
            }

            override fun onGetPrivateOffersSuccess(subscribedOffers: List<SubscribedOffer>) {
                super.onGetPrivateOffersSuccess(subscribedOffers)
            }

            override fun onGetPrivateOffersFailure(FailType: TLMRecipientsDataProvider.FailType) {
                super.onGetPrivateOffersFailure(FailType)
            }
        }

    /**
     * Searches pro cards by the given idnat values; on success the loader is hidden and an ODS
     * result view in PRO context with no selection type is attached, then filled in its attach
     * callback by replacing its list with the found cards.
     */
    fun fetchDefaultProRecipientList(defaultRecipientIdNatList: List<String>) {
        ODSManager.searchProsCardsByIdNat(
            router.parentView.context,
            object : ODSManager.SearchProCardListener {
                override fun onDone(cards: List<Card>?) {

                    UiDisplayerManager.hideProgressDialog()

                    // A null result is treated as a failure and handled by onFailed below, which
                    // also hides the loader.
                    if (cards != null) {

                        router.attachODSResult(
                            input.searchAndResultsContainer,
                            ODSResultInput(
                                ODSManager.ODSContext.PRO,
                                ODSManager.SelectionType.NONE,
                                true,
                                null,
                                null,
                                null,
                                true
                            )
                        ) {
                            // Runs after attachment so the result interactor exists when the cards
                            // are set.
                            showDataIntoResults(false, cards, null)
                        }
                    } else {
                        onFailed("cards are null")
                    }
                }

                override fun onFailed(msg: String) {
                    // Logs the reason and shows a generic error message to the user.
                    Timber.d("DLOG - error - fetchDefaultProRecipientList - SearchProCardListener - onFailed $msg")
                    UiDisplayerManager.showSimpleLongSnackBar(
                        router.parentView.context.getString(R.string.operation_error)
                    )
                    UiDisplayerManager.hideProgressDialog()
                }

            },
            defaultRecipientIdNatList,
            false,
            false
        )
    }


    //</editor-fold>

    //<editor-fold desc="View quick manager">

    private val context: Context
        get() = router.parentView.context

    /**
     * Builds the view shown under an offer record from the offer state, its unavailability end and
     * its recipient count (0 when the list is null); returns null for a null offer or when no
     * custom view applies.
     */
    private fun getBottomOfferView(offerCard: OfferCard?): View? {
        var internalView: View? = null
        if (offerCard != null) {

            // Clicks on the custom view are forwarded to the search-and-results interactor
            // together with this offer card.
            val listener = object : ListCustomView.CustomViewListener {
                override fun onClickListener(item: String?) {
                    router.searchAndResultsRouter?.interactor?.also {
                        it.apply {
                            manageOfferSubscriptionAction(item, offerCard)
                        }
                    }
                }
            }
            val key =
                TLMRecipientsManager.getCustomView(
                    context,
                    listener,
                    offerCard.offerState?.name,
                    offerCard.unavailabilityEnd,
                    offerCard.recipientsIdList?.size ?: 0,
                    true
                )

            internalView = key?.getView(context)

            // Left icon with right text keeps its natural size and is centred; buttons fill the
            // parent; any other view type keeps its own layout parameters.
            when (key) {
                is ListCustomView.CVLeftIconRightText -> {

                    internalView?.let {
                        val params: LinearLayout.LayoutParams =
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                        params.gravity = Gravity.CENTER

                        it.layoutParams = params
                    }
                }

                is ListCustomView.CustomButton, is ListCustomView.TextButton -> {
                    internalView?.let {
                        val params: LinearLayout.LayoutParams =
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT
                            )
                        params.gravity = Gravity.CENTER
                        it.layoutParams = params
                    }
                }

                else -> {}

            }
        }

        return internalView
    }

    /**
     * Map from item uid to a pair whose first element is the raw item (Recipient or BroadcastList)
     * and whose second is checked for a Card; null when no search-and-results child is attached.
     */
    private fun getAllLocalData(): Map<String, Pair<*, *>>? {


        return router.currentSearchAndResultsRouter?.interactor?.let {
            it.getShortcutsAndSearchLocalData()
        }

    }

    private fun getLocalDataById(uid: String?): Pair<*, *>? {
        return getAllLocalData()?.get(uid)
    }

    /**
     * Name built from the strict traits of the Card in the pair's second element; empty when that
     * element is not a Card or no name can be built.
     */
    private fun getProNameFromLocalData(localData: Pair<*, *>): String {
        val card = localData.second as? Card
        if (card != null) {

            val liteName =
                ODSManager.getLiteralName(card.data?.get(PersonCoordinate.Companion.MapKeys.TRAITS_STRICTS.name))
                    ?: ""

            return liteName
        } else {
            return ""
        }

    }

    /**
     * Opens a record for the card; the context parameter hides the context property, hence
     * this.context below. For PRO records the local Recipient supplies the establishment name and,
     * when it has an unavailability with a replacement user, links that override any passed links.
     */
    private fun prepareAndAttachOdsRecord(
        data: Card?,
        context: ODSManager.ODSContext,
        forcePro: Boolean,
        links: ODSRecordInput.ProLinks? = null
    ) {

        var finalLinks: ODSRecordInput.ProLinks? = links
        var establishmentName: String? = null

        if (context == ODSManager.ODSContext.PRO) {

            val pro = getAllLocalData()?.get(data?.uid)

            establishmentName = (pro?.first as? Recipient)?.establishmentName

            if (pro?.first is Recipient) {
                val currentPro = pro.first as? Recipient

                if (currentPro != null && currentPro.unavailability != null && currentPro.unavailability?.replacementUser != null) {

                    // The link list holds the replacement's idnat (empty when missing), and the
                    // label is formatted with an empty argument.
                    finalLinks = ODSRecordInput.ProLinks(
                        listOf(currentPro.unavailability!!.replacementUser!!.idnat ?: ""),
                        this.context.getString(
                            R.string.tlm_recipients_shortcuts_unavailable_replacement,
                            ""
                        )
                    )
                }
            }


        }

        // A null card is passed through as is to the record input.
        router.attachODSRecord(
            ODSRecordInput(
                data,
                context,
                forcePro,
                proLinks = finalLinks,
                establishmentName = establishmentName
            )
        )
    }


    //</editor-fold>
}
