/*
 * Coordinates a screen that combines a search form with a selectable result list, attaching child
 * search and result units through the router and relaying their events to an outer listener. On
 * activation it subscribes to back presses, view actions and toolbar buttons, then either restores
 * a saved state or runs a normal start. A normal start clears shared selection data, loads
 * pre-selected cards and a fixed set of sections in the background, and hides the progress dialog
 * only after both loads report done. Selection lives in shared lists and flags on ODSManager,
 * which this class reads and changes. On resign it saves resume flags and the initial selection so
 * the next activation can restore the same view.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult

import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card
import com.jaltetra.product.mrd.proxymobile.api.android.socle.model.NomenclatureProxy
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.objects.PersonCoordinate
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSResultInput
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSSearchAndResultInput
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSSearchInput
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OdsGroup
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OdsLimitedCardInput
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OdsSectionWithCards
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OdsSectionWithIds
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsResult.ODSResultInteractor
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsSearch.ODSSearchInteractor
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootInteractor
import javax.inject.Inject
import javax.inject.Named
import kotlin.concurrent.thread
import timber.log.Timber
import io.reactivex.subjects.PublishSubject

/**
 * Parent interactor whose two inner listener objects are handed to the search and result children,
 * which call back into it as the user searches, scrolls and selects.
 */
class ODSSearchAndResultInteractor : Interactor<ODSSearchAndResultInteractor.ODSSearchAndResultPresenter, ODSSearchAndResultRouter>() {

    // INJECTS
    @Inject
    lateinit var presenter: ODSSearchAndResultPresenter
    @Inject
    lateinit var listener: ODSSearchAndResultListener
    @Inject
    @Named("input")
    lateinit var input: ODSSearchAndResultInput
    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    // VARS
    val SELECTION_ICON_REF = R.id.toolbarIcon5
    /**
     * Holds the three subscriptions made on activation; it is cleared on resign, so events are
     * only handled while this unit is active.
     */
    var actionsDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * True while the results sit under the blurred search container; record opening is ignored
     * while it is set.
     */
    var isInBlurMode = false
    /**
     * Set when the user asks to modify the search; it makes an outside click collapse the search
     * panel.
     */
    var isInModifySearch = false
    /**
     * True while a group's members are listed instead of the main list; back presses and
     * bottom-reached events then stay within that member list.
     */
    var isShowingGroupMembers = false
    /**
     * Snapshot of selected card uids and group ids taken just before the first selection change,
     * or restored from the saved bundle; null means no change has been tracked yet.
     */
    var selectionInitList: MutableList<String>? = null

    /**
     * Subscriptions are registered first, so back presses and actions are handled even if the form
     * setup below throws.
     */
    public override fun didBecomeActive(bundle: Bundle?) {
        super.didBecomeActive(bundle)

        // Init listeners
        actionsDisposable.addAll(
                RootManager.onBackPressed.subscribe { manager -> this.manageBackPress(manager) },
                presenter.getActionsListener().subscribe { event -> this.manageActions(event.first as ODSSearchAndResultView.ACTIONS, event.second) },
                ToolbarManager.getToolbarButtonsListener().subscribe { event -> this.manageToolbarActions(event) }
        )

        // View calls are posted to the UI thread.
        HandlerUtils.runOnUiThread {
            UiDisplayerManager.hideFloatingButton()

            input.redirectionButtonLabel?.let {
                this.presenter.initRedirectionButtonLabel(it)
            }
        }

        // Get and fetch nomenclature
        getOrFetchUsefulNomenclatures()

        // Prepare form
        try {

            // valueOf throws if selectionType is null (it becomes "") or unknown; the catch below
            // then logs it and skips the rest of the setup, including attaching any child.
            val selectionTypeEnum = ODSManager.SelectionType.valueOf(input.odsForm?.selectionType ?: "")
            val resultInput =  ODSResultInput(input.odsContext, selectionTypeEnum, input.authorizeNoSelection, input.odsForm, endListButtonLabel = input.redirectionButtonLabel, hideCooptationCircle = input.hideCooptationCircle ?: false)
            this.router.attachODSResult(resultInput)

            // No limited data to show
            if (listener.showLimitedData()?.odsSectionWithIdsList.isNullOrEmpty() && listener.showLimitedData()?.odsGroupList.isNullOrEmpty()) {

                // Attach search and ask search
                this.router.attachODSSearch(ODSSearchInput(input.odsContext, input.odsForm, input.additionalFilters))
                // Prompts the user to run a search before any result appears.
                this.presenter.showSearchInfoMsg(true, message = this.router.view.getContext()!!.getString(R.string.ods_search_please_run))

            } else { // Limited data to show
                this.presenter.showSearchInfoMsg(false)
                this.presenter.showBlurOnResults(false)
                this.presenter.showModifyButon(false)
                this.presenter.showSearchContainer(false)
                this.isInBlurMode = false
            }

            // Both default to null in the listener interface, which gives the standard toolbar
            // title and no tooltip.
            val customEvent = listener.onCustomToolbar()
            val customTooltip = listener.onCustomTooltip()

            this.presenter.updateToolbar(input.odsForm?.selectionType, customEvent?.first, customEvent?.second, customTooltip)

            // Manage state coming back
            val bundleFromSaveManager = SaveInstanceManager.getInstance().getBundle(this)
            // RESUME_MODE is written on every resign and also by managePreselection, so any later
            // activation that still finds the bundle takes the resume branch.
            val isInResumeMode = bundleFromSaveManager?.getBoolean(BundleKeys.RESUME_MODE.name, false) ?: false
            isShowingGroupMembers = bundleFromSaveManager?.getBoolean(BundleKeys.GROUP_MEMBERS_SATE.name, false) ?: false
            selectionInitList = bundleFromSaveManager?.getStringArray(BundleKeys.INIT_SELECTION.name)?.toMutableList()

            // Resume is used when the result child is missing or already shows cards; if it exists
            // but is empty, the normal path reloads the data.
            if (isInResumeMode && (router.odsResultRouter == null || router.odsResultRouter?.interactor == null || (router.odsResultRouter?.interactor as ODSResultInteractor).let { it.hasCardsShown() })) { // RESUME MODE

                // The saved bundle is removed once read, so a later activation without a new
                // resign starts in normal mode.
                SaveInstanceManager.getInstance().removeBundle(this)
                this.presenter.showSearchInfoMsg(false)
                this.presenter.showBlurOnResults(false)
                this.presenter.showSearchContainer(false)
                this.isInBlurMode = false

                // Restores either the main list or the group member list that was showing when the
                // unit resigned.
                if (!isShowingGroupMembers) {
                    router.odsResultRouter?.interactor?.resumePreviousData()

                } else {
                    this.presenter.showModifyButon(false)
                    router.odsResultRouter?.interactor?.resumeGroupMembersData()
                }
            } else { // NORMAL MODE

                // Selection and resume data are shared on ODSManager, so they are wiped before a
                // fresh start to drop selections left from an earlier screen.
                ODSManager.clearAllResumeData()
                ODSManager.clearSelectedItems()

                // Manage pre selection and manage limited card
                managePreselection()
                manageLimitedCard()
            }

            // Manage selection badge if multi selection
            if (input.odsForm?.selectionType == ODSManager.SelectionType.MULTIPLE.name) {

                // Shows the count of items already in the shared selection after a restore or a
                // fresh start.
                manageSelectionBadgeValue(ODSManager.getSelectedItemSize())
            }
        } catch (e: Exception) {
            Timber.e("DLOG - error - preparing form " + e.message)
        }
    }

    public override fun willResignActive() {
        // Values saved here are read back in didBecomeActive; RESUME_MODE is always true so
        // returning to this screen restores rather than reloads.
        val bundleForSaveInstanceManager = SaveInstanceManager.getInstance().getOrCreateBundle(this)
        // Information about what to show when ODSSearchInfo is back on the presentation screen
        bundleForSaveInstanceManager.putBoolean(BundleKeys.RESUME_MODE.name, true)
        bundleForSaveInstanceManager.putBoolean(BundleKeys.GROUP_MEMBERS_SATE.name, isShowingGroupMembers)
        // Kept only when a snapshot exists, so the back-press check on return compares against the
        // selection as it was before any change.
        selectionInitList?.let { cardsUidList -> bundleForSaveInstanceManager.putStringArray(BundleKeys.INIT_SELECTION.name, cardsUidList.toTypedArray()) }
        super.willResignActive()
        // Clearing after super stops back presses and toolbar events from reaching this instance
        // while it is inactive.
        actionsDisposable.clear()
    }

    //-------------------//
    // INIT FETCH METHOD //
    //-------------------//

    private fun getOrFetchUsefulNomenclatures() {
        // Runs on a background thread; a nomenclature is only requested in the PRO context, for
        // the profession key.
        thread {

            val retrieveListener = object : ODSManager.NomenclatureFecther {
                override fun onSuccess(nomenclatureList: List<NomenclatureProxy>) {

                }

                override fun onFail(msg: String) {
                }
            }

            // Get nomenclature if not already present
            if (input.odsContext == ODSManager.ODSContext.PRO) {
                ODSManager.getNomenclature(context = router.view.getContext()!!, listener = retrieveListener, nomenclatureType = PersonCoordinate.Companion.MapKeys.PROFESSION.name)
            }
        }
    }

    /**
     * Loads the full cards for pre-selected identifiers and stores them, with the given groups, as
     * the current selection.
     */
    private fun fetchAndSetSelectedCards(idNatListPreSelected: List<String>, odsGroupList: List<OdsGroup>) {

        // This dialog stays up until both setPreselectedDone and setLimitedDone have run.
        UiDisplayerManager.showProgressDialog(null, null, false)

        thread {

            // Pre-Selected cards
            val listener = object : ODSManager.SearchProCardListener {
                override fun onDone(foundProCardList: List<Card>?) {

                    // With a null result the selection is left unchanged, but the pre-selection is
                    // still marked done so the dialog can close.
                    foundProCardList?.let {

                        // Cards are ordered by their usage first name under the strict-traits
                        // entry and groups by label; compareValues puts null values first.
                        ODSManager.setSelectedCards(cardList = it.sortedWith(Comparator<Card>{ o1, o2 -> compareValues(o1.data?.get(PersonCoordinate.Companion.MapKeys.TRAITS_STRICTS.name)?.data?.get(PersonCoordinate.Companion.MapKeys.PRENOM_USAGE.name)?.value, o2.data?.get(PersonCoordinate.Companion.MapKeys.TRAITS_STRICTS.name)?.data?.get(PersonCoordinate.Companion.MapKeys.PRENOM_USAGE.name)?.value) }),
                                odsGroup = odsGroupList.sortedWith(Comparator<OdsGroup>{ o1, o2 -> compareValues(o1.label, o2.label) }))

                        // Enable validation button if needed
                        router.odsResultRouter?.interactor?.updateValidationButtonStateByCurrentSelection()

                        // Update selected badge
                        manageSelectionBadgeValue(odsGroupList.size + foundProCardList.size)
                    }
                    setPreselectedDone()
                }

                override fun onFailed(errorMsg: String) {
                    setPreselectedDone()
                }
            }

            // getContext()!! throws if the view has no context.
            ODSManager.searchProsCardsByIdNat(context = router.view.getContext()!!, idNatList = idNatListPreSelected, listener = listener)
        }
    }

    /**
     * Loads the cards for each fixed section in one request, splits them back into their sections,
     * applies any pre-selection and fills the result list.
     */
    private fun fetchAndShowLimitedCards(sectionWithIds: List<OdsSectionWithIds>, odsGroupList: List<OdsGroup>, preSelectedProIdNatList: List<String>? = null, preSelectedGroupList: List<OdsGroup>? = null) {
        // Shown before the context check; outside the PRO context setLimitedDone runs at once and
        // may close it again.
        UiDisplayerManager.showProgressDialog(null, null, false)

        if (this.input.odsContext == ODSManager.ODSContext.PRO) {

            thread {

                // Get every professional ID to be retrieved at once
                val proIdNatListToFetch = mutableListOf<String>()
                // Identifiers from all sections are merged so a single request fetches everything;
                // for sections A [1, 2] and B [2, 3] the request asks for [1, 2, 3].
                sectionWithIds.forEach {
                    proIdNatListToFetch.addAll(it.dataIds)
                }

                // Remove duplicated ID
                val smartProIdNatList = proIdNatListToFetch.distinct()

                // Fetch professional cards
                val proCardsListener = object : ODSManager.SearchProCardListener {
                    override fun onDone(foundProCardList: List<Card>?) {
                        val sectionsWithCards = mutableListOf<OdsSectionWithCards>()
                        sectionWithIds.forEach {

                            // A card whose identifier is in several sections is placed in each of
                            // them; with a null result no section is built, and the list is still
                            // filled with the groups alone.
                            if (foundProCardList != null) {
                                val cardListforThisSection = foundProCardList.filter { card ->
                                    it.dataIds.contains(ODSManager.getProIdNatByCard(card))
                                }

                                sectionsWithCards.add(OdsSectionWithCards(it.section, ODSManager.sortProCardsByNameDisplayed(cardListforThisSection)))
                            }
                        }

                        // Select every card whose ID is in the pre-selection list
                        val selectedCardsList = mutableListOf<Card>()
                        // Only fetched cards can be pre-selected, so a pre-selected identifier not
                        // returned by the search is dropped.
                        foundProCardList?.forEach { card ->
                            if (preSelectedProIdNatList?.contains(ODSManager.getProIdNatByCard(card)) == true) {
                                selectedCardsList.add(card)
                            }
                        }

                        val selectedGroupsList = mutableListOf<OdsGroup>()
                        // Group matching uses equals on OdsGroup, and only groups that are both
                        // shown and pre-selected are kept.
                        odsGroupList.forEach { group ->
                            if (preSelectedGroupList?.contains(group) == true) {
                                selectedGroupsList.add(group)
                            }
                        }
                        // Replaces the shared selection with the pre-selected subset of the fixed
                        // data.
                        ODSManager.setSelectedCards(cardList = selectedCardsList, odsGroup = selectedGroupsList)

                        // Enable validation button if needed
                        router.odsResultRouter?.interactor?.updateValidationButtonStateByCurrentSelection()
                        manageSelectionBadgeValue(selectedGroupsList.size + selectedCardsList.size)

                        router.odsResultRouter?.interactor?.setSectionsIntoList(
                                sections = sectionsWithCards,
                                groups = odsGroupList.sortedWith(Comparator<OdsGroup>{ o1, o2 -> compareValues(o1.label, o2.label) }))

                        // Marks this load done, and hides the dialog if the pre-selection is done
                        // too.
                        setLimitedDone()
                    }

                    override fun onFailed(errorMsg: String) {
                        setLimitedDone()
                    }
                }
                // Uses the distinct list so no identifier is requested twice.
                ODSManager.searchProsCardsByIdNat(context = router.view.getContext()!!, idNatList = smartProIdNatList, listener = proCardsListener)
            }
        } else {
            setLimitedDone()
        }
    }

    //--------------------//
    // MAIN INNER METHODS //
    //--------------------//

    private fun hasToShowBackWarningDialog(): Boolean {
        // Returns true only in multiple selection mode, when a snapshot exists and the current
        // selection differs from it.
        val ods = input.odsForm
        var selectionType = ods?.selectionType ?: ""
        val selectionTypeEnum = ODSManager.SelectionType.values().firstOrNull { it.name == selectionType }

        selectionInitList?.let { listFromInit ->

            if (selectionTypeEnum == ODSManager.SelectionType.MULTIPLE) {
                // A different count means the selection changed; for example a snapshot of 3 and a
                // current selection of 2 returns true.
                if (listFromInit.size != ODSManager.getSelectedItemSize()) return true

                // A snapshot id counts as still selected if it matches either a selected card uid
                // or a selected group id; for example snapshot [a, b] with card a and group c has
                // equal sizes but b is missing, so the result is true.
                val listSelectedIds = ODSManager.selectedCards.map {card-> card.uid }
                val listSelectedGroups = ODSManager.selectedGroups.map { group -> group.id }
                listFromInit.forEach { id ->

                    if (!listSelectedIds.contains(id) && !listSelectedGroups.any{ it == id}) return true
                }

            }
        }
        // Also reached when no snapshot was taken or the mode is not multiple.
        return false
    }

    /**
     * While group members are shown, back returns to the main list; otherwise it leaves the
     * screen, first asking for confirmation if the selection changed.
     */
    private fun manageBackPress(backPressManager: RootInteractor.BackPressManager) {
        if (!isShowingGroupMembers) {

            if (hasToShowBackWarningDialog()) {

                val context = router.view.context
                val title = context.getString(R.string.ods_dialog_leaving_title)
                val cancelButtonLabel = context.getString(R.string.ods_dialog_leaving_decline)
                val okButtonLabel = context.getString(R.string.ods_dialog_leaving_accept)
                // Passes an empty message, so the dialog shows only the title and its two buttons.
                UiDisplayerManager.showTextDialog(context = context, "", title, cancelButtonLabel, okButtonLabel, object : UiDisplayerManager.DialogAnswerListener {
                    override fun OnDecline(requestId: Int) {

                        // Declining only closes the dialog; the screen stays open.
                        super.OnDecline(requestId)
                    }

                    override fun OnAccept(requestId: Int) {
                        // Default manager
                        backPressManager.defaultBackPressManagement()
                    }
                })
            } else {

                // Default manager
                backPressManager.defaultBackPressManagement()
            }
        } else {

            // The modify button was hidden when the member list opened, so it is shown again here.
            isShowingGroupMembers = false
            presenter.showModifyButon(true)
            router.odsResultRouter?.interactor?.backToMainList()
        }
    }

    /**
     * Handles view events; the event payload is passed on but not used by any handled case.
     */
    private fun manageActions(action: ODSSearchAndResultView.ACTIONS, data: Any?) {

        when (action) {

            // Taps outside the search panel collapse it only after the user has asked to modify
            // the search.
            ODSSearchAndResultView.ACTIONS.SEARCH_OUTSIDE_CLICK -> {
                if (isInModifySearch) ODSSearchListener.onCollapseClick()
            }

            ODSSearchAndResultView.ACTIONS.REDIRECTION_CLICK -> {
                listener.onResultRedirectionButtonClick()
            }

            // Reopens the search panel over blurred results and blocks record opening until the
            // panel collapses.
            ODSSearchAndResultView.ACTIONS.MODIFY_SEARCH -> {
                isInModifySearch = true
                presenter.showSearchContainer(true)
                presenter.showBlurOnResults(true)
                isInBlurMode = true
                router.odsSearchRouter?.interactor?.showCollapseButton()
            }

            else -> {
            }
        }
    }

    private fun manageBottomSheetClick(action: String, data: Any?) {}

    /**
     * Starts the fixed-data load when the listener gives sections or groups; when both are null,
     * the load is marked done at once so only the pre-selection gates the dialog.
     */
    private fun manageLimitedCard() {
        val dataToShow = listener.showLimitedData()
        val sectionWithIds = dataToShow?.odsSectionWithIdsList
        val groupList = dataToShow?.odsGroupList
        if (sectionWithIds == null && groupList == null) {

            ODSManager.showLimitedDone = true
        } else {

            // Empty but non-null lists still take this path, which shows the progress dialog until
            // the fetch completes.
            fetchAndShowLimitedCards(sectionWithIds = sectionWithIds
                    ?: listOf(), odsGroupList = groupList ?: listOf(), preSelectedProIdNatList = dataToShow?.preSelectedProIdNatList,
                    preSelectedGroupList = dataToShow?.preSelectedGroupList)
        }
    }

    /**
     * Called when the result child reports nothing to show; it brings back the search panel with
     * the no-result message.
     */
    private fun manageNoResultAvailable() {

        showNoResultInfo()
        presenter.showSearchInfoMsg(true)
        presenter.showBlurOnResults(false)
        presenter.showSearchContainer(true)
        // Set to true even though the blur is turned off, so record opening stays blocked while
        // the panel is open.
        isInBlurMode = true
    }

    /**
     * Starts the pre-selection load when the listener returns at least one non-null list; for
     * example (null, empty list) still counts and fetches with no identifiers.
     */
    private fun managePreselection() {

        if (listOf(listener.onPreSelectCards().first, listener.onPreSelectCards().second).firstOrNull { it != null } != null) {

            val idNatListPreSelected = listener.onPreSelectCards().first ?: listOf()
            val odsGroupList = listener.onPreSelectCards().second ?: listOf()
            fetchAndSetSelectedCards(idNatListPreSelected = idNatListPreSelected, odsGroupList = odsGroupList)
            // Written straight away so a resign during the fetch makes the next activation restore
            // rather than reload.
            SaveInstanceManager.getInstance().getOrCreateBundle(this).putBoolean(BundleKeys.RESUME_MODE.name, true)
        } else {

            // Nothing to pre-select, so this half of the dialog condition is met at once.
            ODSManager.preselectionDone = true
        }
    }

    /**
     * Only the user toolbar button is handled; it passes the shared selection lists on for
     * display.
     */
    private fun manageToolbarActions(id: String) {

        if (id == ToolbarManager.BUTTON_ID.btnUser.name)
        listener.onSelectionAttachRequest(input.odsContext, ODSManager.selectedCards, ODSManager.selectedGroups)
    }

    //---------//
    // SUBLIST //
    //---------//

    val ODSSearchListener =
            object : ODSSearchInteractor.ODSSearchListener {

                // Shows a searching dialog that onResults and onFail hide again.
                override fun onSearching() {
                    UiDisplayerManager.showProgressDialog(router.view.context.getString(R.string.searching))
                }

                // Receives a search page from the search child and forwards it to the result
                // child.
                override fun onResults(searchContext: ODSManager.ODSContext, resultList: List<Card>, shouldClearList: Boolean, isAutoLoadSearch: Boolean, groupList: List<OdsGroup>?) {

                    UiDisplayerManager.hideProgressDialog()

                    // An empty first search shows the no-result message; an empty auto-load page
                    // goes on to the else branch.
                    if (!isAutoLoadSearch && resultList.isEmpty() && (groupList.isNullOrEmpty())) {
                        showNoResultInfo()
                    } else {
                        presenter.showSearchInfoMsg(false)
                        presenter.showBlurOnResults(false)
                        presenter.showSearchContainer(false)
                        isInBlurMode = false

                        // The end-of-list redirection button is offered only when a label exists
                        // and the list is not about to be cleared.
                        val isRedirectionAllow = input.redirectionButtonLabel != null && !shouldClearList
                        // Auto-load pages are appended during scrolling, while a new search
                        // replaces the list and its groups.
                        if (isAutoLoadSearch) {

                            router.odsResultRouter?.interactor?.addCardsIntoList(cards = resultList, hasToShowEndListButton = isRedirectionAllow)

                        } else {

                            router.odsResultRouter?.interactor?.setCardsIntoList(cards = resultList, groups = groupList, showEndListButton = isRedirectionAllow)
                        }
                    }
                }

                override fun onFail(msg: String) {

                    UiDisplayerManager.hideProgressDialog()
                }

                // Collapsing the panel also lifts the blur, which allows records to be opened
                // again.
                override fun onCollapseClick() {

                    presenter.showSearchContainer(false)
                    presenter.showBlurOnResults(false)
                    isInBlurMode = false
                }

                // Decides whether group search is offered by asking the outer listener.
                override fun onGroupsRequest(mainTextField: String?): Boolean = listener.onGroupsRequest(mainTextField)

                override fun onBackRequest() {}
            }

    /**
     * Empty map when the search child is not attached.
     */
    val validFieldsData
        get() = router.odsSearchRouter?.interactor?.getValidFieldsData() ?: mapOf()

    /**
     * Has no effect when the search child is not attached.
     */
    fun insertGroupsIntoSearch(groupList: List<OdsGroup>) {
        router.odsSearchRouter?.interactor?.setGroups(groupList)
    }

    val ODSResultListener =
            object : ODSResultInteractor.ODSResultListener {

                // Defers to the interface's default behavior.
                override fun onShowGroupMembersByID(groupSelected: OdsGroup, cardListId: List<String>): Boolean {

                    return super.onShowGroupMembersByID(groupSelected, cardListId)
                }

                override fun onRequestRecord(patientCard: Card) {

                    // Record opening is blocked while the results are blurred under the search
                    // panel.
                    if (!isInBlurMode) listener.onRecordAttachRequest(patientCard, input.odsContext)
                }

                // Matching is by card uid and group id rather than object equality, so a different
                // instance of the same item is still removed; at most one entry of each is
                // removed.
                override fun onRemoveFromSelectionRequest(card: Card?, group: OdsGroup?): Boolean {

                    card?.let { cardItem ->

                        val indexToRemove = ODSManager.selectedCards.indexOfFirst { it.uid == cardItem.uid }
                        if (indexToRemove != -1) {
                            ODSManager.selectedCards.removeAt(indexToRemove)
                        }
                    }

                    group?.let { groupItem ->

                        val indexToRemove = ODSManager.selectedGroups.indexOfFirst { it.id == groupItem.id }
                        if (indexToRemove != -1) {
                            ODSManager.selectedGroups.removeAt(indexToRemove)
                        }
                    }

                    return true
                }

                // Adding uses equals, so an item already present is not added again.
                override fun onAddToSelection(card: Card?, group: OdsGroup?): Boolean {

                    // Manage card
                    card?.let { cardItem ->
                        if (!ODSManager.selectedCards.contains(card)) {
                            ODSManager.selectedCards.add(cardItem)
                        }
                    }

                    // Manage group
                    group?.let { groupItem ->
                        if (!ODSManager.selectedGroups.contains(groupItem)) {
                            ODSManager.selectedGroups.add(groupItem)
                        }
                    }

                    return true
                }

                override fun onCardsIdToExcludeRequest() = listener.onCardsIdToExcludeRequest()

                // Switches the list to a group's members, sorted by displayed name, either
                // replacing the shown members or adding a further page.
                override fun onShowGroupMembersRequest(groupMembersList: List<Card>, shouldAddToList: Boolean) {

                    isShowingGroupMembers = true
                    presenter.showModifyButon(false)
                    val sortedList = ODSManager.sortProCardsByNameDisplayed(groupMembersList)
                    if (!shouldAddToList) router.odsResultRouter?.interactor?.setGroupMembersCards(sortedList)
                    else router.odsResultRouter?.interactor?.addGroupMembersCards(sortedList)

                    UiDisplayerManager.hideProgressDialog()
                }

                override fun onNothingToShow() {

                    manageNoResultAvailable()
                }

                override fun onBackRequest() {}

                override fun onSelectionUpdate(selectionCount: Int) {
                    manageSelectionBadgeValue(selectionCount)
                }

                // Drives pagination: the next search page for the main list, or the next members
                // page while a group is open.
                override fun onBottomReached() {

                    if (!isShowingGroupMembers) router.odsSearchRouter?.interactor?.fetchNextData()
                    else router.odsResultRouter?.interactor?.manageGroupMembersDisplay()
                }

                // Takes the snapshot only once, before the first change; later changes keep the
                // original for the back-press check, and cards without a uid are left out.
                override fun onSelectionWillChange() {
                    if (selectionInitList == null) {
                        selectionInitList = mutableListOf()
                        ODSManager.selectedCards.forEach { card ->
                            card.uid?.let { uid -> selectionInitList?.add(uid) }
                        }
                        ODSManager.selectedGroups.forEach { group ->
                            selectionInitList?.add(group.id)
                        }
                    }
                }

                override fun onSelectionDone(selectedCardList: List<Card>, selectedGroupList: List<OdsGroup>) {

                    listener.onSelectionDone(odsContext = input.odsContext, selectedCardList = selectedCardList, selectedGroupList = selectedGroupList)
                }

                override fun onRedirectionRequest() {
                    listener.onResultRedirectionButtonClick()
                }
            }

    //------------------//
    // SELECTION BADGER //
    //------------------//

    internal fun manageSelectionBadgeValue(count: Int) {

        // Posted to the UI thread because it is also called from the fetch callbacks; a count of 0
        // removes the badge instead of showing zero.
        HandlerUtils.runOnUiThread {
            if (count == 0) {
                ToolbarManager.removeBadgeToIcon(SELECTION_ICON_REF)
            } else {
                ToolbarManager.addBadgeValueToIcon(router.view.context, SELECTION_ICON_REF, count)
            }
        }
    }

    /**
     * Both done flags live on ODSManager, so whichever of the two loads finishes last is the one
     * that hides the progress dialog.
     */
    internal fun setLimitedDone() {
        ODSManager.showLimitedDone = true
        if (ODSManager.preselectionDone && ODSManager.showLimitedDone) {
            UiDisplayerManager.hideProgressDialog()
        }
    }

    internal fun setPreselectedDone() {
        ODSManager.preselectionDone = true
        if (ODSManager.preselectionDone && ODSManager.showLimitedDone) {
            UiDisplayerManager.hideProgressDialog()
        }
    }

    private fun saveDataBeforeLeaving() {

    }

    private fun showNoResultInfo() {
        (router.odsResultRouter?.interactor as? ODSResultInteractor)?.resetResumeData()
        // Shows the no-result message, with the redirection button enabled only when a redirection
        // label was given.
        this.presenter.showSearchInfoMsg(true, router.view.getContext()!!.getString(R.string.ods_search_no_result_for_this_search), isRedirectionEnabled = input.redirectionButtonLabel != null)
        (router.odsSearchRouter?.interactor as? ODSSearchInteractor)?.showCollapseButton(false)
    }

    /**
     * In multiple mode the card joins the shared selection and the record view is dismissed;
     * otherwise the card alone ends the selection at once.
     */
    fun addSelectedCards(card: Card) {
        
        if (input.odsForm?.selectionType == ODSManager.SelectionType.MULTIPLE.name) {
            ODSManager.selectedCards.add(card)
            listener.onDetachRecordRequest()

        } else {
            listener.onSelectionDone(odsContext = input.odsContext, selectedCardList = mutableListOf(card), selectedGroupList = listOf())
        }
    }

    //--------------//
    // BUNDLE  KEYS //
    //--------------//

    enum class BundleKeys {
        /**
         * Key names stored in the SaveInstanceManager bundle between resign and the next
         * activation.
         */
        RESUME_MODE, GROUP_MEMBERS_SATE, INIT_SELECTION,
    }

    //-----------//
    // INTERFACE //
    //-----------//

    interface ODSSearchAndResultPresenter {
        /**
         * Emits pairs of an ACTIONS value and optional data, which manageActions reads.
         */
        fun getActionsListener(): PublishSubject<Pair<Any, Any?>>
        fun showBlurOnResults(display: Boolean)
        fun showSearchContainer(display: Boolean)
        fun showSearchInfoMsg(display: Boolean, message: String? = null, isRedirectionEnabled: Boolean = false)
        fun initRedirectionButtonLabel(label: String)
        fun updateToolbar(selectionType: String?, title: String?, subtitle: String?, tooltipText: String? = null)
        fun showModifyButon(display: Boolean)
    }

    /**
     * Outer callbacks that supply start data and receive this screen's selection and navigation
     * requests.
     */
    interface ODSSearchAndResultListener {
        fun onFail(msg: String)
        fun onSearching()
        fun onGroupsRequest(mainTextField: String?): Boolean
        /**
         * The first list holds the pre-selected identifiers, the second the pre-selected groups;
         * either may be null.
         */
        fun onPreSelectCards() : Pair<List<String>?, List<OdsGroup>?>
        /**
         * Null or empty sections and groups lead to the search panel being attached instead of a
         * fixed list.
         */
        fun showLimitedData() : OdsLimitedCardInput?
        fun onRecordAttachRequest(patientCard: Card, odsContext: ODSManager.ODSContext)
        fun onSelectionAttachRequest(odsContext: ODSManager.ODSContext, selectedCardList: MutableList<Card>, selectedGroupList: List<OdsGroup>)
        fun onDetachRecordRequest()
        fun onSelectionDone(odsContext: ODSManager.ODSContext, selectedCardList: List<Card>, selectedGroupList: List<OdsGroup>)
        fun onCardsIdToExcludeRequest(): List<String>
        fun onBackRequest()
        fun onResultRedirectionButtonClick()
        /**
         * Pair of title and subtitle passed to updateToolbar; null keeps the default toolbar.
         */
        fun onCustomToolbar(): Pair<String?, String?>? {
            return null
        }
        fun onCustomTooltip(): String? {
            return null
        }
    }
}
