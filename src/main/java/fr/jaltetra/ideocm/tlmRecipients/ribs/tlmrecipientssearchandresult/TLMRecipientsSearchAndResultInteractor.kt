/*
 * Coordinates a recipients screen that switches between a shortcuts page, a search form and an ODS
 * results page, each attached as a child through the router. View actions arrive on the
 * presenter's actionsListener subject and back presses on RootManager.onBackPressed; both
 * subscriptions live in actionsDisposable from didBecomeActive until willResignActive clears them.
 * The search listener turns result callbacks into an attached results child and switches the
 * visible container, while the shortcuts and results listeners forward selection and record
 * requests to input.listener. Page state, the group-members flag and a selection snapshot are kept
 * in a SaveInstanceManager bundle, so a resumed instance skips initRib. Offer subscribe, cancel
 * and unsubscribe actions share one routine that calls TLMRecipientsActionsManager and refreshes
 * the changed offer card on success.
 */
package fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PatientProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.TLM_RECIPIENTS_TABBAR_ID
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.CardV2
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSResultInput
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OdsGroup
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OfferCard
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsResult.ODSResultInteractor
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.tlmRecipients.managers.TLMRecipientsActionsManager
import fr.jaltetra.ideocm.tlmRecipients.managers.TLMRecipientsManager
import fr.jaltetra.ideocm.tlmRecipients.objects.GroupMembersInput
import fr.jaltetra.ideocm.tlmRecipients.objects.TLMRecipientsSearchAndResultInput
import fr.jaltetra.ideocm.tlmRecipients.objects.TLMRecipientsSearchInput
import fr.jaltetra.ideocm.tlmRecipients.objects.TLMRecipientsShortcutsInput
import fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.tlmrecipientssearch.TLMRecipientsSearchInteractor
import fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.tlmrecipientsshortcuts.TLMRecipientsShortcutsInteractor
import javax.inject.Inject
import javax.inject.Named
import kotlin.concurrent.thread
import retrofit2.Call
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import io.reactivex.subjects.PublishSubject

/**
 * RIB interactor bound to the presenter interface declared below and to
 * TLMRecipientsSearchAndResultRouter, whose child routers (shortcuts, search, ODS results, group
 * members) it reaches through router.
 */
class TLMRecipientsSearchAndResultInteractor : Interactor<TLMRecipientsSearchAndResultInteractor.TLMRecipientsSearchAndResultPresenter, TLMRecipientsSearchAndResultRouter>() {

    /**
     * Keys, used by their names, under which willResignActive writes state and didBecomeActive
     * reads it back from the per-interactor bundle.
     */
    enum class BundleKeys {
        /**
         * Set true on resign and reset to false on the next activation, so a reactivated
         * interactor keeps its children instead of attaching them again through initRib.
         */
        RESUME,
        /**
         * Holds selectionInitList as a string array of card uids followed by group ids.
         */
        INIT_SELECTION,
        /**
         * Restores isShowingGroupMembers, which decides what onBottomReached loads.
         */
        GROUP_MEMBERS_STATE
    }

// ##############################################################################
// ################################## GLOBAL VARIABLES #####################################
// ###############################################################################

    var actionsDisposable : CompositeDisposable = CompositeDisposable()
    /**
     * Remembers whether the search side last showed the form or the results; ATTACH_SEARCH_PAGE
     * reads it to pick which one to show. Only showSearchPage and showResultPage update it, so
     * visiting shortcuts leaves it unchanged.
     */
    private var currentSearchPage: SearchAndResultPages = SearchAndResultPages.TLM_RECIPIENTS_SEARCH

    /**
     * Read by ATTACH_SHORTCUTS_PAGE, which requests a shortcuts refresh when it is true and then
     * clears it; refreshCurrentPageItems clears it after refreshing directly.
     */
    var shortcutsNeedsItemsRefresh = false

    /**
     * Set to the page being left before a switch, or set explicitly by the result and shortcut
     * callbacks.
     */
    var previousPage: SearchAndResultPages? = null
    /**
     * Drives refreshCurrentPageItems and is passed to hideOthersContainer; stays null until
     * initRib or a page switch sets it.
     */
    var currentPage: SearchAndResultPages? = null

    /**
     * Pending Retrofit calls keyed by name; willResignActive cancels every one and empties the
     * map.
     */
    private val wsCallsMap = mutableMapOf<String, Call<*>>()

    /**
     * Snapshot of the selection taken once before its first change; reset to null on each
     * activation and then reloaded from the bundle if one was saved.
     */
    var selectionInitList: MutableList<String>? = null

    /**
     * True once the results page lists group members; onBottomReached then pages members instead
     * of fetching the next search page, and the value is saved across resign and reactivation.
     */
    var isShowingGroupMembers = false

    /**
     * Counterpart of shortcutsNeedsItemsRefresh for the results page, read by ATTACH_SEARCH_PAGE
     * and refreshCurrentPageItems.
     */
    var resultsNeedsItemsRefresh = false

    /**
     * Offer recipient data keyed by offer card uid, filled by onOfferResults and read by
     * onRequestRecord to open a record with its recipients.
     */
    var offerRecipientsIdnatMap: MutableMap<String, List<String>> = mutableMapOf()
    var offerRecipientsOdsCardMap: MutableMap<String, List<Card>> = mutableMapOf()

// ##############################################################################
// ################################## INJECTED VARIABLES #####################################
// ###############################################################################

    @Inject
    lateinit var presenter: TLMRecipientsSearchAndResultPresenter

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * Launch input: supplies the outward listener, the back-press ownership flag, the
     * default-selection flag and preselected items.
     */
    @Inject
    @Named("input")
    lateinit var input: TLMRecipientsSearchAndResultInput

// ##############################################################################
// ################################## OVERRIDE FUNCTIONS #####################################
// ###############################################################################

    override fun didBecomeActive(savedState: Bundle?) {
        super.didBecomeActive(savedState)

        // Both subscriptions go into actionsDisposable so willResignActive can drop them with
        // clear(), which disposes them yet leaves the container reusable on the next activation.
        actionsDisposable.addAll(
            // subscribe to view actions
            presenter.actionsListener.subscribe {
                // Each emission is a pair of an ACTIONS value and an optional payload; the first
                // element is cast, so any other type would throw here.
                manageActions(it.first as TLMRecipientsSearchAndResultView.ACTIONS, it.second)
            },
            // subscribe to root events
            RootManager.onBackPressed.subscribe {
                // Back presses come from a global RootManager stream, so this interactor reacts
                // only when its input says it handles them.
                if (input.hasToManageBackPress) {
                    manageBackpress()
                }
            }
        )

        // retrieve instance state
        selectionInitList = null
        // Null on a first launch: the flag then defaults to false, no selection is restored and
        // initRib runs.
        val stateBundle = SaveInstanceManager.getInstance().getBundle(this)

        isShowingGroupMembers =
            stateBundle?.getBoolean(BundleKeys.GROUP_MEMBERS_STATE.name, false) ?: false

        // retrieve selection for init default selection
        stateBundle?.getStringArray(BundleKeys.INIT_SELECTION.name)?.let {
            selectionInitList = it.toMutableList()
        }

        // Example: willResignActive stored RESUME=true, so the next activation sees true, writes
        // false back and keeps the existing children; an activation that finds false or no bundle
        // attaches them through initRib.
        if (stateBundle?.getBoolean(BundleKeys.RESUME.name) == true) {
            stateBundle.putBoolean(BundleKeys.RESUME.name, false)
        } else {
            initRib()
        }
    }

    override fun willResignActive() {
        // getOrCreateBundle ensures a bundle exists, so the values written here are found by the
        // next didBecomeActive.
        val bundle = SaveInstanceManager.getInstance().getOrCreateBundle(this)
        bundle.putBoolean(BundleKeys.RESUME.name, true)
        bundle.putBoolean(BundleKeys.GROUP_MEMBERS_STATE.name, isShowingGroupMembers)
        // Only a non-null snapshot is written; otherwise any array already in the bundle stays as
        // it was.
        selectionInitList?.let {
            bundle.putStringArray(BundleKeys.INIT_SELECTION.name, it.toTypedArray())
        }

        // Pending requests are cancelled before the map is emptied, so no reference to them
        // survives the resign.
        for (call in wsCallsMap.values) {
            call.cancel()
        }
        wsCallsMap.clear()

        // Disposes the view and back-press subscriptions; the container itself can be filled again
        // by didBecomeActive.
        actionsDisposable.clear()

        super.willResignActive()
    }


// ##############################################################################
// ################################## PUBLIC FUNCTIONS #####################################
// ###############################################################################

    fun requestShortcutPageReload() {
        // When the shortcuts child is not attached nothing happens; otherwise its interactor's
        // reloadPage flag is set for it to act on.
        val shortcutsChildRouter = router.shortcutsChildRouter
        val presenter: TLMRecipientsShortcutsInteractor? =
                if (shortcutsChildRouter != null) {
                    shortcutsChildRouter.interactor
                } else {
                    null
                }
        presenter?.reloadPage = true
    }

    fun refreshCurrentPageItems() {
        // Only the two list pages have items to refresh; the search form and a null currentPage
        // fall into the empty branch. The matching pending flag is cleared because the refresh is
        // requested right away.
        when (currentPage) {
            SearchAndResultPages.TLM_RECIPIENTS_SHORTCUTS -> {
                router.requestShortcutsItemsRefresh()
                shortcutsNeedsItemsRefresh = false
            }
            SearchAndResultPages.ODS_RESULT -> {
                router.requestResultsItemsRefresh()
                resultsNeedsItemsRefresh = false
            }
            else -> {}
        }
    }


    /**
     * Merges the shortcuts child's data with the search child's; search entries are added last, so
     * on a duplicate key the search value wins. Missing children add nothing, giving an empty map
     * when neither is attached.
     */
    fun getShortcutsAndSearchLocalData(): Map<String, Pair<*, *>> {
        val shortcutData = router.shortcutsChildRouter?.interactor?.shortcutsData
        val searchData = router.searchChildRouter?.interactor?.searchData

        return mutableMapOf<String, Pair<*, *>>().apply {
            shortcutData?.toMap()?.let {
                putAll(it)
            }
            searchData?.toMap()?.let {
                putAll(it)
            }
        }
    }
    /**
     * Leaves the current page as it is and only shows the no-result description.
     */
    fun showNoResultInfo(){
        presenter.showDescriptionMessage(true,context.getString(R.string.tlm_recipients_search_and_result_search_no_result))
    }

// ##############################################################################
// ################################## PRIVATE FUNCTIONS #####################################
// ###############################################################################


    private fun manageBackpress() {
        // Confirmation is needed only in the PRO context with at least one card or group selected
        // in ODSManager; in any other case the back press goes straight to the listener.
        var hasSelectedItems = false
        if (TLMRecipientsManager.recipientsContext == TLMRecipientsManager.SearchContext.PRO) {
            if (ODSManager.selectedCards.isNotEmpty() || ODSManager.selectedGroups
                    .isNotEmpty()
            ) {
                hasSelectedItems = true
            }
        }
        if (hasSelectedItems) {
            // The listener is called only on accept; declining keeps the user on this screen.
            TLMRecipientsManager.showBackpressConfirmationPopup(context, object :
                UiDisplayerManager.DialogAnswerListener {
                override fun OnAccept(clickedId: Int) {
                    input.listener.onBackpress()
                }
            })
        } else {
            input.listener.onBackpress()
        }
    }

    private fun initRib() {
        // manage first page to display
        val firstTabbarId = ConfigManager.getConfig().features.tlmRecipients.firstTabbarId
        // Both branches attach both children and differ only in which page is shown first and
        // which child is attached first. A configured id matching neither name attaches nothing
        // and leaves currentPage null.
        if (firstTabbarId == TLM_RECIPIENTS_TABBAR_ID.SHORTCUTS.name) {
            currentPage = SearchAndResultPages.TLM_RECIPIENTS_SHORTCUTS
            router.attachShortcutsChild(
                TLMRecipientsShortcutsInput(
                    tlmRecipientsShortcutsListener,
                    input.includeRecipientsByDefaultIntoSelection,
                    input.preselectedItems
                )
            )
            // currentPage was set just above, so the non-null assertion holds.
            presenter.hideOthersContainer(currentPage!!, TLMRecipientsManager.recipientsContext)
            // validate button
            // only show validation button if context is PRO
            presenter.showValidationButton(TLMRecipientsManager.recipientsContext == TLMRecipientsManager.SearchContext.PRO)
            router.attachSearchChild(TLMRecipientsSearchInput(tlmRecipientsSearchListener))

        } else if (firstTabbarId == TLM_RECIPIENTS_TABBAR_ID.SEARCH_FORM.name) {
            currentPage = SearchAndResultPages.TLM_RECIPIENTS_SEARCH
            router.attachSearchChild(TLMRecipientsSearchInput(tlmRecipientsSearchListener))
            presenter.hideOthersContainer(currentPage!!, TLMRecipientsManager.recipientsContext)
            // validate button
            // only show validation button if context is PRO
            presenter.showValidationButton(TLMRecipientsManager.recipientsContext == TLMRecipientsManager.SearchContext.PRO)
            router.attachShortcutsChild(
                TLMRecipientsShortcutsInput(
                    tlmRecipientsShortcutsListener,
                    input.includeRecipientsByDefaultIntoSelection,
                    input.preselectedItems
                )
            )
        }
    }

    /**
     * Attaches a group-members child for one group and routes its callbacks to input.listener;
     * called from the shortcuts listener and after members are fetched by id in
     * onShowGroupMembersByID.
     */
    internal fun manageGroupMembersPageDisplay(odsgroup: OdsGroup, cards: List<Card>) {
        val listener = object : GroupMembersInput.GroupMembersListener {
            override fun onToolbarButtonClick(buttonId: String, odsGroup: OdsGroup) {
                input.listener.onGroupMembersToolbarButtonClick(buttonId, odsGroup)
            }

            override fun onOpenRecordRequest(card: Card) {
                // Records opened from the members page are subscribable, unlike those opened from
                // shortcuts or offer results.
                input.listener.openOdsRecord(
                    isSubscribable = true,
                    cardV2 = card,
                    searchContext = TLMRecipientsManager.recipientsContext
                )
            }

            override fun onBackpress() {
                // Detaching the members page returns to the page below it; the outer listener then
                // restores the toolbar selection icon.
                router.detachGroupMembersPage()
                // show selection icon in toolbar if needed
                input.listener.showSelectionIcon()
            }

            override fun onShowFavoriteIconRequest() {
                // send request to add favorite icon into ODS Record topbar
                input.listener.showFavoriteIconIntoToolbar(odsgroup)
            }

        }
        router.attachGroupMembersPage(
            GroupMembersInput(
                listener = listener,
                odsGroup = odsgroup,
                proCards = cards
            )
        )
    }

    // - MANAGE ACTIONS
    /**
     * @see TLMRecipientsSearchAndResultView.ACTIONS
     */
    private fun manageActions(action: TLMRecipientsSearchAndResultView.ACTIONS, value: Any?) {
        when (action) {
            // lorsque le container des results est attaché
            TLMRecipientsSearchAndResultView.ACTIONS.ATTACH_SEARCH_PAGE -> {
                // Reopens whichever search side was last shown: the form, or the results with a
                // pending items refresh applied once.
                if (currentSearchPage == SearchAndResultPages.TLM_RECIPIENTS_SEARCH) {
                    // search is currently active
                    showSearchPage()
                } else {
                    // results page is active
                    showResultPage()

                    if (resultsNeedsItemsRefresh) {
                        resultsNeedsItemsRefresh = false
                        router.requestResultsItemsRefresh()
                    }
                }
            }
            // lorsque le container des shortcuts est attaché
            TLMRecipientsSearchAndResultView.ACTIONS.ATTACH_SHORTCUTS_PAGE -> {
                showShortcutsPage()
                if (shortcutsNeedsItemsRefresh) {
                    shortcutsNeedsItemsRefresh = false
                    router.requestShortcutsItemsRefresh()
                }
            }
            // lorsque le container de search est attaché
            TLMRecipientsSearchAndResultView.ACTIONS.MODIFY_SEARCH -> {
                showSearchPage()
                // The search child may be absent, in which case only the page switch and message
                // happen; its reduce button later leads back to results through reducePage.
                router.searchChildRouter?.interactor?.showReduceButton(true)
                presenter.showDescriptionMessage(
                    true,
                    context.getString(R.string.tlm_recipients_search_and_result_new_search_info)
                )
            }
            // lorsque l'on clique sur le bouton de validation
            TLMRecipientsSearchAndResultView.ACTIONS.VALIDATE_SELECTION -> {
                // An empty selection still completes, but only after the user accepts the
                // empty-selection dialog.
                if (ODSManager.selectedCards.isEmpty() && ODSManager.selectedGroups.isEmpty()) {
                        TLMRecipientsManager.showEmptySelectionDialog(context, object :
                            UiDisplayerManager.DialogAnswerListener {
                            override fun OnAccept(clickedId: Int) {
                                input.listener.onSelectionDone()
                            }
                        })
                } else {
                    input.listener.onSelectionDone()
                }
            }
            TLMRecipientsSearchAndResultView.ACTIONS.CANCEL_PROCESS -> {
                // Cancellation is handled entirely by the outer listener.
                input.listener.cancelProcess()
            }
            else -> {}
        }
    }

    /**
     * Also stores ODS_RESULT in currentSearchPage, so a later ATTACH_SEARCH_PAGE reopens the
     * results. Unlike the two other page switches it leaves previousPage unchanged; the search
     * callbacks set it themselves before calling here.
     */
    internal fun showResultPage() {
        currentPage = SearchAndResultPages.ODS_RESULT
        presenter.hideOthersContainer(currentPage!!, TLMRecipientsManager.recipientsContext)
        presenter.showModifySearchButton(true)
        // only show validation button if context is PRO
        presenter.showValidationButton(TLMRecipientsManager.recipientsContext == TLMRecipientsManager.SearchContext.PRO)
        currentSearchPage = currentPage ?: currentSearchPage
    }

    private fun showSearchPage() {
        // Stores the page being left, e.g. ODS_RESULT when the user chooses to modify the search.
        previousPage = currentPage
        currentPage = SearchAndResultPages.TLM_RECIPIENTS_SEARCH
        presenter.hideOthersContainer(currentPage!!, TLMRecipientsManager.recipientsContext)
        presenter.showModifySearchButton(false)
        // only show validation button if context is PRO
        presenter.showValidationButton(TLMRecipientsManager.recipientsContext == TLMRecipientsManager.SearchContext.PRO)
        // Records the form as the active search side, so returning to the search tab shows the
        // form rather than old results.
        currentSearchPage = currentPage ?: currentSearchPage
    }

    /**
     * Does not touch currentSearchPage, so the search side keeps whichever of form or results it
     * last showed.
     */
    private fun showShortcutsPage() {
        previousPage = currentPage
        currentPage = SearchAndResultPages.TLM_RECIPIENTS_SHORTCUTS
        presenter.hideOthersContainer(currentPage!!, TLMRecipientsManager.recipientsContext)
        presenter.showModifySearchButton(false)
        // only show validation button if context is PRO
        presenter.showValidationButton(TLMRecipientsManager.recipientsContext == TLMRecipientsManager.SearchContext.PRO)
    }

    private fun manageToolbarActions(action: String) {
        when (action) {

        }
    }

// ##############################################################################
// ################################## LISTENER #####################################
// ###############################################################################

    internal val context : Context
        get() = router.view.context

    /**
     * Callbacks from the search child: loader control, the offline hint, and turning pro or offer
     * results into the results page.
     */
    private val tlmRecipientsSearchListener = object :
        TLMRecipientsSearchInput.TLMRecipientsSearchListener {
        override fun showOfflineDescription() {
            presenter.showOfflineSearchIndication(true)
        }

        override fun getPatientData(): PatientProxy? {
            return input.listener.getPatientData()
        }

        override fun reducePage() {
            showResultPage()
        }

        override fun onSearching() {
            UiDisplayerManager.showProgressDialog()
        }

        // A first page with no cards and no groups shows the no-result message; a paginated batch
        // always goes to the results child, even when empty. The trailing lambda passes the data
        // through showDataIntoResults.
        override fun onProResults(cards: List<Card>, groups: List<OdsGroup>, isPaginated: Boolean) {
            UiDisplayerManager.hideProgressDialog()
            if (!isPaginated && cards.isEmpty() && groups.isEmpty()) {
                showNoResultInfo()
                // no result
            } else {
                // show page
                previousPage = SearchAndResultPages.TLM_RECIPIENTS_SEARCH
                // previousPage and currentPage are set before attaching so the page state already
                // reads as results.
                currentPage = SearchAndResultPages.ODS_RESULT
                router.attachOdsResultChild(
                    ODSResultInput(
                        TLMRecipientsManager.convertRecipientsContextToOdsContext(),
                        TLMRecipientsManager.selectionType,
                        false,
                        null,
                        customProSections = ConfigManager.getConfig().features.tlmRecipients.proResultSections.toTypedArray()
                    )
                ) {
                    showDataIntoResults(isPaginated, cards, groups)
                }
            }
        }

        override fun onOfferResults(
            offerCards: List<Card>,
            offerIdNatMap: Map<String, List<String>>,
            proCardsForOfferMap: Map<String, List<Card>>,
            isPaginated: Boolean
        ) {
            UiDisplayerManager.hideProgressDialog()
            // Unlike pro results, an empty offer list shows the no-result message even for a
            // paginated batch.
            if (offerCards.isEmpty()) {
                showNoResultInfo()
                // no result
            } else {
                // init offer cards and idnat map
                if (!isPaginated) {
                    offerRecipientsIdnatMap.clear()
                    offerRecipientsOdsCardMap.clear()
                }
                offerRecipientsIdnatMap.putAll(offerIdNatMap)
                offerRecipientsOdsCardMap.putAll(proCardsForOfferMap)
                // show page
                previousPage = SearchAndResultPages.TLM_RECIPIENTS_SEARCH
                currentPage = SearchAndResultPages.ODS_RESULT
                router.attachOdsResultChild(
                    ODSResultInput(
                        TLMRecipientsManager.convertRecipientsContextToOdsContext(),
                        TLMRecipientsManager.selectionType,
                        false,
                        null
                    )
                ) {
                    // Offer results carry no groups, so null is passed.
                    showDataIntoResults(isPaginated, offerCards, null)
                }
            }
        }

        override fun onOfferSubscriptionActionRequest(actionId: String?, offer: OfferCard) {
            manageOfferSubscriptionAction(actionId, offer)
        }

        override fun onShowLoader(show: Boolean) {
            if (show) {
                UiDisplayerManager.showProgressDialog()
            } else {
                UiDisplayerManager.hideProgressDialog()
            }
        }

        override fun updateDescriptionText(message: String) {
            presenter.showDescriptionMessage(true, message)
        }

        // Paginated batches append cards through addCardsIntoList, without groups; a first page
        // replaces both cards and groups. If the results child router is unavailable nothing is
        // added, but the results page is still shown.
        internal fun showDataIntoResults(
            isPaginated: Boolean,
            cards: List<Card>,
            groups: List<OdsGroup>?
        ) {
            if (isPaginated) {
                val presenter: ODSResultInteractor? =
                    router.odsResultsChildRouter?.interactor
                presenter?.addCardsIntoList(
                    cards = cards
                )
            } else {
                val presenter: ODSResultInteractor? =
                    router.odsResultsChildRouter?.interactor
                presenter?.setCardsIntoList(
                    cards = cards,
                    groups = groups
                )
            }
            showResultPage()
        }
    }

    /**
     * Callbacks from the shortcuts child, mostly forwarded to input.listener or to this
     * interactor's presenter.
     */
    private val tlmRecipientsShortcutsListener =
        object : TLMRecipientsShortcutsInput.TLMRecipientsShortcutsListener {
            override fun onUpdateNumberTab(number: Int) {
                // Puts the shortcut count into the tab bar title.
                presenter.updateNumberTitleTabBBar(number)
            }

            override fun onOfferSubscriptionActionRequest(actionId: String?, offer: OfferCard) {
                manageOfferSubscriptionAction(actionId, offer)
            }

            override fun onSearching() {
            }

            override fun onSearchSuccess() {
            }

            override fun onInitDefaultSelection(cards: List<Card>, groups: List<OdsGroup>) {
                // The default selection is owned by the outer listener; this interactor only
                // forwards the cards and groups.
                input.listener.addDefaultSelection(cards, groups)
            }

            override fun onOpenOdsRecord(
                cardToOpen: Card,
                idnatRecipients: List<String>?,
                cardsRecipients: List<Card>?
            ) {
                // Marks shortcuts as the page to return to; currentPage is not changed because the
                // record is opened by the outer listener.
                previousPage = SearchAndResultPages.TLM_RECIPIENTS_SHORTCUTS
                // The banner depends only on the context: OFFER uses the from-offer header, any
                // other context the pro banner.
                val headerLabel =
                    if (TLMRecipientsManager.recipientsContext == TLMRecipientsManager.SearchContext.OFFER) {
                        context.getString(R.string.ods_record_pro_from_offer_header)
                    } else {
                        context.getString(R.string.ods_offer_view_pro_banner)
                    }
                input.listener.openOdsRecord(
                    isSubscribable = false,
                    cardV2 = cardToOpen,
                    searchContext = TLMRecipientsManager.recipientsContext,
                    idnatRecipients = idnatRecipients,
                    bannerTitle = headerLabel,
                    cardsRecipients = cardsRecipients
                )
            }

            override fun onOpenGroupMembersPage(odsgroup: OdsGroup, cards: List<CardV2>) {
                manageGroupMembersPageDisplay(odsgroup, cards)
            }

            override fun onItemSelectionRequest(
                card: Card?,
                group: OdsGroup?,
                shouldBeSelected: Boolean
            ): Boolean {
                // The outer listener decides whether the change is allowed; its answer is returned
                // unchanged to the shortcuts child.
                return input.listener.onItemSelectionRequest(card, group, shouldBeSelected)
            }

            override fun onItemSelection(card: Card?, group: OdsGroup?) {
                input.listener.onAddToSelection(card, group)
                // The selection change was made directly, so no deferred shortcuts refresh is kept
                // pending.
                shortcutsNeedsItemsRefresh = false
            }

            override fun onItemUnselection(card: Card?, group: OdsGroup?) {
                // remove selection according to what object is given
                input.listener.onRemoveFromSelection(card, group)
                shortcutsNeedsItemsRefresh = false
            }

            override fun onSelectOfferCard(card: Card, uniqueCode: String?) {
                // Choosing an offer card ends the selection at once with its unique code.
                input.listener.onSelectionDone(uniqueCode)
            }

        }

    /**
     * Listener for the ODS results child; its callbacks drive selection, paging, group members and
     * record opening.
     */
    val odsResultListener = object : ODSResultInteractor.ODSResultListener {
        override fun onSelectionWillChange() {
            // The snapshot is taken only before the first change since activation: card uids first
            // (cards without a uid are skipped), then group ids, so it keeps the selection as it
            // was before editing.
            if(selectionInitList == null) {
                selectionInitList = mutableListOf()
                ODSManager.selectedCards.forEach {
                    it.uid?.let {uid ->
                        selectionInitList?.add(uid)
                    }
                }
                ODSManager.selectedGroups.forEach {
                    selectionInitList?.add(it.id)
                }
            }
        }

        override fun onShowGroupMembersByID(group: OdsGroup, idNatList: List<String>): Boolean {
            // The fetch runs on a new thread and the method returns false at once; the members
            // page is attached later from onDone.
            thread {
                UiDisplayerManager.showProgressDialog(context.getString(R.string.tlm_recipients_s_and_r_fetching_group_members))

                val onSearchProByIdNatListener = object : ODSManager.SearchProCardListener {
                    override fun onFailed(error: String) {
                        Timber.d("DLOG - error - onShowGroupMembersByID - SearchProCardListener - onFailed $error")
                        // Functional error toast message
                        val toastMessage =
                            context.getString(R.string.operation_error)
                        UiDisplayerManager.showSimpleLongSnackBar(toastMessage)

                        UiDisplayerManager.hideProgressDialog()
                    }

                    // A null list is handled as a failure, so the user gets the error snackbar and
                    // the loader is hidden.
                    override fun onDone(cards: List<Card>?) {
                        if (cards != null) {
                            manageGroupMembersPageDisplay(group, cards)

                            UiDisplayerManager.hideProgressDialog()
                        } else {
                            onFailed("cards are null")
                        }
                    }
                }

                ODSManager.searchProsCardsByIdNat(
                    context = context,
                    idNatList = idNatList,
                    listener = onSearchProByIdNatListener
                )
            }
            return false
        }

        // A first batch replaces the member list and later batches are appended; the modify-search
        // button is hidden while members are listed.
        override fun onShowGroupMembersRequest(cards: List<Card>, isPaginated: Boolean) {
            isShowingGroupMembers = true
            presenter.showModifySearchButton(false)

            if (!isPaginated) {
                val presenter: ODSResultInteractor? =
                    router.odsResultsChildRouter?.interactor
                presenter?.setGroupMembersCards(cards)
            } else {
                val presenter: ODSResultInteractor? =
                    router.odsResultsChildRouter?.interactor
                presenter?.addGroupMembersCards(cards)
            }
        }

        override fun onSelectionUpdate(selectionCount: Int) {
        }

        // The item is added only after the outer listener approves; the return value tells the
        // results child whether it was added.
        override fun onAddToSelection(card: Card?, group: OdsGroup?): Boolean {
            if (input.listener.onItemSelectionRequest(card, group, true)) {
                input.listener.onAddToSelection(card, group)
                resultsNeedsItemsRefresh = false
                return true
            }
            return false
        }

        // Same approval step as adding, with shouldBeSelected false; returns whether the item was
        // removed.
        override fun onRemoveFromSelectionRequest(card: Card?, group: OdsGroup?): Boolean {
            if (input.listener.onItemSelectionRequest(card, group, false)) {
                // remove selection according to what object is given
                input.listener.onRemoveFromSelection(card, group)

                resultsNeedsItemsRefresh = false
                return true
            }
            return false
        }

        override fun onBottomReached() {
            // Reaching the end loads more: the next search page for normal results, or more
            // members through the results child while members are shown. A missing child router
            // makes this a no-op.
            if (!isShowingGroupMembers) {
                val searchPresenter: TLMRecipientsSearchInteractor? =
                    router.searchChildRouter?.interactor
                searchPresenter?.fetchNextData()
            } else {
                val presenter: ODSResultInteractor? =
                    router.odsResultsChildRouter?.interactor
                presenter?.manageGroupMembersDisplay()
            }
        }

        // No card is excluded from the results.
        override fun onCardsIdToExcludeRequest(): List<String> {
            return listOf()
        }

        override fun onRequestRecord(card: Card) {
            // Reads the recipient data stored by onOfferResults for this card; a card without
            // entries gets null lists.
            val idnatList = offerRecipientsIdnatMap.get(card.uid)
            val odsCards = offerRecipientsOdsCardMap.get(card.uid)
            val bannerTitle = if (TLMRecipientsManager.recipientsContext == TLMRecipientsManager.SearchContext.OFFER) {
                context.getString(R.string.ods_record_pro_from_offer_header)
            } else {
                context.getString(R.string.ods_offer_view_pro_banner)
            }
            input.listener.openOdsRecord(
                isSubscribable = false,
                cardV2 = card,
                searchContext = TLMRecipientsManager.recipientsContext,
                idnatRecipients = idnatList,
                bannerTitle = bannerTitle,
                cardsRecipients = odsCards
            )
        }

        override fun onBackRequest() {
            // show selection icon in toolbar if needed
            input.listener.showSelectionIcon()
        }

        override fun onRedirectionRequest() {
        }

        override fun onNothingToShow() {

        }

        override fun onSelectionDone(selectedCards: List<Card>, selectedGroups: List<OdsGroup>) {
            var uniquecode: String? = null
            // Only the first selected card is checked: its offer unique code is passed on when it
            // is an OfferCard, otherwise null.
            val firstCard = selectedCards.first()
            if (firstCard is OfferCard) {
                uniquecode = firstCard.offerUniqueCode
            }
            input.listener.onSelectionDone(uniquecode)
        }
    }

    /**
     * Manage composants with an output interaction.
     */
    interface TLMRecipientsSearchAndResultPresenter {
        /**
         * store action subject manager
         */
        val actionsListener: PublishSubject<Pair<Any, Any?>>

        fun updateToolbar()

        // show or hide offline mode indication
        fun showOfflineSearchIndication(show: Boolean)

        // used to update component container display
        fun hideOthersContainer(page: SearchAndResultPages, recipientsContext: TLMRecipientsManager.SearchContext)

        // used for showing search/result passage button
        fun showModifySearchButton(show: Boolean)

        // to show validation container
        fun showValidationButton(show: Boolean)

        fun updateNumberTitleTabBBar(number: Int)

        /**
         * Called in this class with show set to true and a message text.
         */
        fun showDescriptionMessage(show: Boolean, message: String? = null)

        fun enableValidationButton(isEnable: Boolean)

    }

    /**
     * Pages the container can display; one is passed to hideOthersContainer to select the visible
     * container.
     */
    enum class SearchAndResultPages {
        ODS_RESULT,
        TLM_RECIPIENTS_SHORTCUTS,
        TLM_RECIPIENTS_SEARCH
    }

    /**
     * Maps an action id to one of three offer operations; any other id, including null, does
     * nothing. Subscribe and cancel run at once, while unsubscribe first asks for confirmation. On
     * success the returned OfferCard is rebuilt with the target state, refreshed in shortcuts and
     * results, and pushed to the open record view.
     */
    fun manageOfferSubscriptionAction(actionId: String?, offer: OfferCard) {

        if (actionId == TLMRecipientsActionsManager.Actions.actionSubscribeOffer.name) {

            val listener = object : CoreInterfaces.ActionManagerListener {
                override fun onSuccess(
                    actionId: String,
                    networkCode: CoreInterfaces.NetworkCode,
                    value: Any?
                ) {

                    // The action result must be an OfferCard; anything else gives null and ends in
                    // the failure message below.
                    val cardData = value as? OfferCard

                    // The new card carries state WAITING, built from the returned card by
                    // TLMRecipientsManager.
                    val newCardData = cardData?.let {
                        TLMRecipientsManager.getNewOfferCardWithState(
                            context,
                            it,
                            OfferCard.Companion.OfferStateEnum.WAITING.name
                        )
                    }

                    // A non-null newCardData is the success path; when value was not an OfferCard
                    // the expression is null and the elvis block below shows the failure message.
                    val successMessage = if(newCardData!= null) {
                        val message =  context.getString(R.string.tlm_recipients_subscribe_offer_success)
                        UiDisplayerManager.showSimpleLongSnackBar(message)

                        router.requestShortcutsAndResultsItemsRefresh(newCardData)

                        input.listener.onRefreshOdsRecordCustomViewByCard(newCardData)

                        Unit
                    } else if (cardData != null) {
                        val message =  context.getString(R.string.tlm_recipients_subscribe_offer_failed)
                        UiDisplayerManager.showSimpleLongSnackBar(message)
                    } else null

                    successMessage ?: run {
                        val message = context.getString(R.string.tlm_recipients_subscribe_offer_failed)
                        UiDisplayerManager.showSimpleLongSnackBar(message)
                    }


                }

                override fun onFailure(
                    actionId: String,
                    networkCode: CoreInterfaces.NetworkCode,
                    message: String?,
                    value: Any?
                ) {
                    // Only OFFLINE and ONLINE codes show a message; any other code stays silent.
                    // The offline text is shared by all three offer actions.
                    when (networkCode) {
                        CoreInterfaces.NetworkCode.OFFLINE -> {
                            val message =
                                context.getString(R.string.tlm_recipients_subscribe_offer_failed_offline)
                            UiDisplayerManager.showSimpleLongSnackBar(message)
                        }
                        CoreInterfaces.NetworkCode.ONLINE -> {
                            val message =
                                context.getString(R.string.tlm_recipients_subscribe_offer_failed)
                            UiDisplayerManager.showSimpleLongSnackBar(message)
                        }
                        else -> {

                        }
                    }
                }
            }
            // The offer and the subscribe action id are wrapped together and handed to
            // TLMRecipientsActionsManager, which reports back through the listener above.
            TLMRecipientsActionsManager.manageAction(
                context = context,
                actionObject = TLMRecipientsActionsManager.ActionPrivateOffer(
                    id = TLMRecipientsActionsManager.Actions.actionSubscribeOffer.name,
                    offer = offer
                ), listener = listener
            )
        } else if (actionId == TLMRecipientsActionsManager.Actions.actionCancelSubscription.name) {

            val listener = object : CoreInterfaces.ActionManagerListener {
                override fun onSuccess(
                    actionId: String,
                    networkCode: CoreInterfaces.NetworkCode,
                    value: Any?
                ) {
                    val cardData = value as? OfferCard

                    // Same handling as subscribe, but the rebuilt card carries state CANCELED and
                    // the cancel texts are used.
                    val newCardData = cardData?.let {
                        TLMRecipientsManager.getNewOfferCardWithState(
                            context,
                            it,
                            OfferCard.Companion.OfferStateEnum.CANCELED.name
                        )
                    }

                    val successMessage = if(newCardData!= null) {
                        val message =
                            context.getString(R.string.tlm_recipients_cancel_subscribe_offer_success)
                        UiDisplayerManager.showSimpleLongSnackBar(message)

                        router.requestShortcutsAndResultsItemsRefresh(newCardData)

                        input.listener.onRefreshOdsRecordCustomViewByCard(newCardData)

                        Unit
                    } else if (cardData != null) {
                        val message =  context.getString(R.string.tlm_recipients_cancel_subscribe_offer_failed)
                        UiDisplayerManager.showSimpleLongSnackBar(message)
                    } else null

                    successMessage ?: run {
                        val message = context.getString(R.string.tlm_recipients_cancel_subscribe_offer_failed)
                        UiDisplayerManager.showSimpleLongSnackBar(message)
                    }

                }

                override fun onFailure(
                    actionId: String,
                    networkCode: CoreInterfaces.NetworkCode,
                    message: String?,
                    value: Any?
                ) {
                    // Offline failures reuse the subscribe offline text; online failures use the
                    // cancel text.
                    when (networkCode) {
                        CoreInterfaces.NetworkCode.OFFLINE -> {
                            val message =
                                context.getString(R.string.tlm_recipients_subscribe_offer_failed_offline)
                            UiDisplayerManager.showSimpleLongSnackBar(message)
                        }
                        CoreInterfaces.NetworkCode.ONLINE -> {
                            val message =
                                context.getString(R.string.tlm_recipients_cancel_subscribe_offer_failed)
                            UiDisplayerManager.showSimpleLongSnackBar(message)
                        }
                        else -> {

                        }
                    }
                }
            }
            TLMRecipientsActionsManager.manageAction(
                context = context,
                actionObject = TLMRecipientsActionsManager.ActionPrivateOffer(
                    id = TLMRecipientsActionsManager.Actions.actionCancelSubscription.name,
                    offer = offer
                ), listener = listener
            )
        } else if (actionId == TLMRecipientsActionsManager.Actions.actionUnsubscription.name) {
            // Unsubscribe runs only when the user accepts the dialog shown below; declining sends
            // nothing.
            val answerListener = object : UiDisplayerManager.DialogAnswerListener {
                override fun OnAccept(clickedId: Int) {
                    val listener = object : CoreInterfaces.ActionManagerListener {
                        override fun onSuccess(
                            actionId: String,
                            networkCode: CoreInterfaces.NetworkCode,
                            value: Any?
                        ) {
                            val cardData = value as? OfferCard

                            val newCardData = cardData?.let {
                                // On success the card is rebuilt with state
                                // UNSUBSCRIBE_WITHOUT_NOTIFICATION before shortcuts, results and
                                // the record view are refreshed.
                                TLMRecipientsManager.getNewOfferCardWithState(
                                    context,
                                    it,
                                    OfferCard.Companion.OfferStateEnum.UNSUBSCRIBE_WITHOUT_NOTIFICATION.name
                                )
                            }

                            val successMessage = if (newCardData != null) {
                                val message = context.getString(R.string.tlm_recipients_unsubscribe_offer_success)
                                UiDisplayerManager.showSimpleLongSnackBar(message)

                                router.requestShortcutsAndResultsItemsRefresh(newCardData)

                                input.listener.onRefreshOdsRecordCustomViewByCard(newCardData)

                                Unit
                            } else if (cardData != null) {
                                val message = context.getString(R.string.tlm_recipients_unsubscribe_offer_failed)
                                UiDisplayerManager.showSimpleLongSnackBar(message)
                            } else null

                            successMessage ?: run {
                                val message =
                                    context.getString(R.string.tlm_recipients_unsubscribe_offer_failed)
                                UiDisplayerManager.showSimpleLongSnackBar(message)
                            }

                        }

                        override fun onFailure(
                            actionId: String,
                            networkCode: CoreInterfaces.NetworkCode,
                            message: String?,
                            value: Any?
                        ) {
                            when (networkCode) {
                                CoreInterfaces.NetworkCode.OFFLINE -> {
                                    val message =
                                        context.getString(R.string.tlm_recipients_subscribe_offer_failed_offline)
                                    UiDisplayerManager.showSimpleLongSnackBar(message)
                                }
                                CoreInterfaces.NetworkCode.ONLINE -> {
                                    val message =
                                        context.getString(R.string.tlm_recipients_unsubscribe_offer_failed)
                                    UiDisplayerManager.showSimpleLongSnackBar(message)
                                }
                                else -> {

                                }
                            }
                        }
                    }
                    // The action is sent from inside OnAccept, after confirmation.
                    TLMRecipientsActionsManager.manageAction(
                        context = context,
                        actionObject = TLMRecipientsActionsManager.ActionPrivateOffer(
                            id = TLMRecipientsActionsManager.Actions.actionUnsubscription.name,
                            offer = offer
                        ), listener = listener
                    )
                }
            }

            // The dialog is built by TLMRecipientsManager around answerListener, which carries the
            // unsubscribe call.
            UiDisplayerManager.showDialog(
                TLMRecipientsManager.getUnsubscribePrivateOfferDialog(
                    context,
                    answerListener
                )
            )
        }
    }

}
