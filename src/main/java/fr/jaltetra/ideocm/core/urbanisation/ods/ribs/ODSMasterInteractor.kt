/*
 * Coordinates the ODS child screens (search-and-result, selection and record) on behalf of a
 * caller. openSearchAndResult or openRecord stores the caller's listeners in fields and asks the
 * router to attach a child. The children then call back through the listener objects held here.
 * Those objects either forward to the stored SearchResultListener or ODSRecordCustomListener, or
 * attach and detach other children through the router. Selected cards and groups live in
 * ODSManager's shared lists, which the result and record callbacks edit in place. Resigning
 * disposes subscriptions and clears ODSManager's resume data and flags.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs

import android.view.View
import com.jaltetra.product.mrd.admin.model.config.imf.features.ods.OdsForm
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.SearchCardsFilterCondition
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.uber.rib.core.EmptyPresenter
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager.ODSContext
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSRecordInput
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSSearchAndResultInput
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSSelectionInput
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OdsGroup
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OdsLimitedCardInput
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsRecord.ODSRecordInteractor
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.ODSSearchAndResultInteractor
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsResult.ODSResultInteractor
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSelection.ODSSelectionInteractor
import fr.jaltetra.ideocm.root.managers.RootManager
import javax.inject.Inject
import timber.log.Timber

class ODSMasterInteractor : Interactor<EmptyPresenter, ODSMasterRouter>() {

    // Actions lifecycle
    var actionsDisposable: CompositeDisposable = CompositeDisposable()

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        // RxJava disposes anything added to an already disposed CompositeDisposable at once, so a
        // new container is needed for each active period.
        actionsDisposable = CompositeDisposable()  //restart actionsDisposable after the dispose done in willResignActive()
    }

    override fun willResignActive() {
        super.willResignActive()
        actionsDisposable.dispose()
        // ODSManager state outlives this interactor, so it is wiped here and the next flow does
        // not inherit resume data or flags.
        ODSManager.clearAllResumeData()
        ODSManager.clearAllFlag()
    }

    // ==========================
    // MAIN
    // ==========================

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction
    /**
     * Null until openSearchAndResult runs. Every forwarding call uses a safe call, so callbacks
     * arriving earlier do nothing or return their default.
     */
    var searchAndResultListener: SearchResultListener? = null
    var customRecordListener: ODSRecordCustomListener? = null
    /**
     * Set only by onRecordAttachRequest; onBackRequestProList uses it to bring back the record
     * opened from the result list.
     */
    var recordOfferInput: ODSRecordInput? = null


    /**
     *Main one, we don't have object we need to create it before opening the result preview
     */
    fun openSearchAndResult(listener: SearchResultListener, formId: String, recordListener: ODSRecordCustomListener?, authorizeNoSelection: Boolean = false, redirectionButtonLabel: String? = null,
                            hideCooptationCircle :Boolean? = false, additionalFilters : List<SearchCardsFilterCondition>? = null ) {
        // Resolves the form through ODSManager by its id and hands every other option unchanged to
        // the OdsForm overload.
        openSearchAndResult(listener, ODSManager.getFormById(formId), recordListener, authorizeNoSelection, redirectionButtonLabel,hideCooptationCircle,additionalFilters)
    }

    /**
     *Main one, to be used when we have all the object to open the result preview immediately
     */
    fun openSearchAndResult(listener: SearchResultListener, odsForm: OdsForm?, recordListener: ODSRecordCustomListener?,
                            authorizeNoSelection: Boolean = false, redirectionButtonLabel: String? = null, hideCooptationCircle :Boolean? = false, additionalFilters : List<SearchCardsFilterCondition>? = null) {
        //we want to start with a fresh new st up
        ODSManager.clearSelectedItems()

        // Each call replaces both listeners, so only the latest caller receives callbacks.
        searchAndResultListener = listener
        customRecordListener = recordListener
        // The search type is derived from the form, and all options are bundled into one input
        // that the router passes to the search-and-result child.
        var searchType = ODSManager.getSearchTypeByForm(odsForm)
        val searchDataInput = ODSSearchAndResultInput(searchType, odsForm, authorizeNoSelection,redirectionButtonLabel,hideCooptationCircle,additionalFilters)
        router.attachODSSearchAndResult(searchDataInput)
    }

    //forwards the validated selection to the search listener
    private fun manageSelectionValidation(odsContext: ODSContext, cards: List<Card>, groups: List<OdsGroup>) {
        // Both the selection screen and the search-and-result screen end up here, so the caller
        // sees a single onSelectionDone whichever screen validated.
        searchAndResultListener?.onSelectionDone(odsContext, cards, groups)
    }



    // ==========================
    // ODS RESULTS
    // ==========================

    val odsResultListener = object : ODSResultInteractor.ODSResultListener {
        // Only onAddToSelection and onRemoveFromSelectionRequest do anything. Every other callback
        // is empty, and onCardsIdToExcludeRequest returns an empty list.
        override fun onSelectionWillChange() {

        }

        override fun onSelectionDone(cards: List<Card>, groups: List<OdsGroup>) {
        }

        override fun onRedirectionRequest() {}
        override fun onCardsIdToExcludeRequest(): List<String> = listOf()
        override fun onNothingToShow() {}
        override fun onBottomReached() {}
        override fun onBackRequest() {}
        override fun onRequestRecord(card: Card) {}
        override fun onShowGroupMembersRequest(cards: List<Card>, flagSelectMode: Boolean) {}
        override fun onAddToSelection(card: Card?, group: OdsGroup?): Boolean {
            // Duplicates are skipped with contains, which compares by equals. Removal below
            // compares uid or id instead. Both return true whatever happened.
            card?.let { if (!ODSManager.selectedCards.contains(it)) ODSManager.selectedCards.add(it) }
            group?.let { if (!ODSManager.selectedGroups.contains(it)) ODSManager.selectedGroups.add(it) }
            return true
        }

        // Removes only the first card whose uid matches and the first group whose id matches. An
        // item that is absent is ignored, and the call still returns true.
        override fun onRemoveFromSelectionRequest(card: Card?, group: OdsGroup?): Boolean {
            card?.let { itemToDelete ->
                val position = ODSManager.selectedCards.indexOfFirst {
                    it.uid == itemToDelete.uid
                }
                if (position != -1) {
                    ODSManager.selectedCards.removeAt(position)
                }
            }

            group?.let { groupToDelete ->
                val position = ODSManager.selectedGroups.indexOfFirst {
                    it.id == groupToDelete.id
                }
                if (position != -1) {
                    ODSManager.selectedGroups.removeAt(position)
                }
            }
            return true
        }

        override fun onSelectionUpdate(count: Int) {}
    }

    // ==========================
    // ODS SELECTION
    // ==========================

    val odsSelectionListener = object : ODSSelectionInteractor.ODSSelectionListener {
        override fun onBackpress(selectionValidated: Boolean) {
            // Detaches the selection screen whether or not the selection was validated.
            router.detachODSSelection()
        }

        override fun onSelectionValidation(odsContext: ODSContext, cards: List<Card>, groups: List<OdsGroup>) {
            manageSelectionValidation(odsContext, cards, groups)
        }

        override fun onRequestRecord(odsContext: ODSContext, card: Card) {
            // This record input is not stored in recordOfferInput, so onBackRequestProList will
            // not reopen it.
            router.attachODSRecord(ODSRecordInput(card, odsContext, false))
        }

    }

    val odsRecordListener = object : ODSRecordInteractor.ODSRecordListener {

        override fun onActiveSelectButton(recordInput: ODSRecordInput): Boolean {
            // Returns false when no custom listener is set. A listener that does not override
            // onActiveSelectButton returns the interface default, true. For example,
            // openRecord(ctx, null, pro) gives false, while an empty ODSRecordCustomListener
            // object gives true.
            return customRecordListener?.let {
                if (customRecordListener != null) {
                    customRecordListener!!.onActiveSelectButton()
                } else {
                    false
                }
            } ?: false
        }

        override fun onBackRequest() {
            router.detachODSRecord()
        }

        override fun onBackRequestProList() {
            // Example: the result list opens record A, which is stored. A then asks for a pro
            // record through onAttachProRecordRequest. Going back from that pro list detaches the
            // record and attaches A again. If nothing was stored, the record is only detached.
            router.detachODSRecord()
            if (recordOfferInput != null) {
                router.attachODSRecord(recordOfferInput!!)
            }
        }

        override fun onAttachProRecordRequest(card: Card) {
            router.attachODSRecord(ODSRecordInput(card, ODSContext.PRO, true))
        }

        override fun onSelection(card: Card) {
            // If the search screen is not attached, its router is null and the selection is
            // silently dropped.
            val resultListener = router.odsSearchAndResultScreen.router?.interactor
            // Selection goes through the search-and-result interactor's addSelectedCards, whereas
            // onDeselection below edits ODSManager.selectedCards directly.
            resultListener?.addSelectedCards(card)
        }

        override fun onDeselection(card: Card) {
            // Matches on uid and removes only the first hit. A card that is not in the list is
            // only logged at debug level.
            val indexToRemove = ODSManager.selectedCards.indexOfFirst {
                it.uid == card.uid
            }

            if (indexToRemove != -1){
                ODSManager.selectedCards.removeAt(indexToRemove)
            }else{
                Timber.d("DLOG - error selectedCards.removeAt, index -1")
            }
        }

        override fun onToolbarActionRequest(): List<String> {
            // Without a custom listener, the record screen gets an empty action list.
            return customRecordListener?.onToolbarActionRequest()?: listOf()
        }

        override fun onActionClick(actionId: String) {
            customRecordListener?.onActionClick(actionId)
        }

        override fun onBottomCustomViewRequest(recordInput: ODSRecordInput): View? {
            return customRecordListener?.onInsertBottomCustomView(recordInput)
        }

        override fun onCommentViewRequest(): View? {
            return customRecordListener?.onInsertCommentView()
        }

        override fun onButtonTitleRequest(): Pair<String, String> {
            // The fallback Pair("", "") is the same as the interface default.
            return customRecordListener?.onButtonTitleRequest()?: Pair("", "")
        }

        override fun onTopCustomViewsRequest(): List<View> {
            // Without a custom listener, no top views are inserted.
            return  customRecordListener?.onInsertTopCustomViews()?: listOf()
        }

        override fun onStructureViewRequest(): View? {
            return customRecordListener?.onInsertStructureView()
        }
    }

    /**
     * Receives callbacks from the search-and-result child. Most of them forward to
     * searchAndResultListener and fall back to the interface defaults when it is null.
     */
    val odsSearchAndResultListener = object : ODSSearchAndResultInteractor.ODSSearchAndResultListener {
        override fun onResultRedirectionButtonClick() {
            searchAndResultListener?.onResultsRedirectionRequest()
        }

        override fun onRecordAttachRequest(card: Card, odsContext: ODSContext) {
            val recordInput = ODSRecordInput(card, odsContext, false)
            // The input is stored before attaching so that onBackRequestProList can reattach this
            // same record later.
            recordOfferInput = recordInput
            router.attachODSRecord(recordInput)
        }

        override fun onDetachRecordRequest() {
            router.detachODSRecord()

        }

        override fun onCardsIdToExcludeRequest(): List<String> {
            // Ids come from the caller; with no listener, nothing is excluded.
            return searchAndResultListener?.onCardsIdToExcludeRequest() ?: listOf()
        }

        override fun onBackRequest() {}
        override fun onSearching() {}


        override fun onFail(msg: String) {}

        override fun onSelectionAttachRequest(odsContext: ODSContext, cardList: MutableList<Card>, groupList: List<OdsGroup>) {
            // The lists from the search screen are wrapped unchanged. The attached selection child
            // reports back through odsSelectionListener.
            val selectionInput = ODSSelectionInput(odsContext, cardList, groupList)
            router.attachODSSelection(selectionInput)
        }

        override fun onSelectionDone(odsContext: ODSContext, cards: List<Card>, groups: List<OdsGroup>) {
            manageSelectionValidation(odsContext, cards, groups)
        }

        override fun onCustomToolbar(): Pair<String?, String?>? {
            return searchAndResultListener?.onCustomToolbar()
        }

        override fun onCustomTooltip(): String? {
            return searchAndResultListener?.onCustomTooltip()
        }

        override fun onPreSelectCards(): Pair<List<String>?, List<OdsGroup>?> {
            // Pair(null, null) when no listener is set, matching the interface default.
            return searchAndResultListener?.onPreSelectCards()?: Pair(null, null)
        }

        override fun showLimitedData(): OdsLimitedCardInput? {
            return searchAndResultListener?.showLimitedCards()
        }

        override fun onGroupsRequest(mainTextField: String?): Boolean {
            // false when no listener is set, matching the interface default.
            return searchAndResultListener?.onGroupsRequest(mainTextField)?:false
        }
    }

    // No-op.
    fun doHiddenSearch(odsContext: ODSContext, listener: SearchResultListener, uidList: List<String>) {
    }

    fun getValidFieldsData(): Map<String, String>{
        // Reads the fields currently held by the search-and-result interactor. The result is an
        // empty map when that screen is not attached and its router is null.
        return  router.odsSearchAndResultScreen.router?.interactor?.validFieldsData ?: emptyMap()
    }

    //Insert a list of OdsGroup into the result of the current ODSSearchAndResult
    fun insertGroupsIntoSearchAndResult(groups: List<OdsGroup>) {
        // Does nothing when the search-and-result screen is not attached.
        router.odsSearchAndResultScreen.router?.let { router ->
            router.interactor?.insertGroupsIntoSearch(groups)
        }
    }

    /**
     * To open a record already displayed for a Professional
     * it's better to use the other method openSearchAndResult.
     */
    fun openRecord(context: ODSContext, customRecordListener: ODSRecordCustomListener?, pro: ProfessionalObject_Couchbase) {
        // The parameter shadows the field, so this.customRecordListener is needed to store it.
        // Unlike openSearchAndResult, this leaves searchAndResultListener and recordOfferInput
        // untouched.
        this.customRecordListener = customRecordListener
        // No card is given; the record is built from the professional object instead.
        val recordInput = ODSRecordInput(null, context, true, null, pro)

        router.attachODSRecord(recordInput)
    }


    /**
     * Enable to customize the result list.
     */
    interface SearchResultListener {
        // Called with the validated selection: its context, cards and groups.
        fun onSelectionDone(odsContext: ODSContext, cards: List<Card>, groups: List<OdsGroup>)

        //Call when a click is detected on a custom redirection button, integrated at the bottom of the ODSResult screen.
        fun onResultsRedirectionRequest(){}

        //Call on ODS loading to know which cards to exclude of the result.
        fun onCardsIdToExcludeRequest() : List<String>{return listOf()}

        /**
         * Both defaults return null, which odsSearchAndResultListener passes on unchanged to the
         * search screen.
         */
        fun onCustomToolbar(): Pair<String?, String?>? = null
        fun onCustomTooltip(): String? = null

        //Call when a user want to send a search request to get groups respecting the search condition.
        fun onGroupsRequest( mainTextField: String?): Boolean {return false}

        //cards to select automatically in the search result
        fun onPreSelectCards(): Pair<List<String>?, List<OdsGroup>?>{
            // Both parts are null. This is the same value odsSearchAndResultListener returns when
            // no listener is set.
            return Pair(null, null)
        }
        /**
         * Returning null is what showLimitedData also yields when no listener is set.
         */
        fun showLimitedCards(): OdsLimitedCardInput?{// used to display only specific cards in the result
            return null
        }
    }

    /**
     * Enable to customize the display of ODSRecord.
     */
    interface ODSRecordCustomListener {
        /**
         * These defaults match the fallbacks odsRecordListener uses when no custom listener
         * exists, except onActiveSelectButton.
         */
        fun onToolbarActionRequest(): List<String> {return listOf()}
        fun onInsertTopCustomViews(): List<View> { return listOf()}
        fun onInsertStructureView(): View? {return null}
        fun onInsertCommentView(): View? {return null}
        fun onInsertBottomCustomView(recordInput: ODSRecordInput): View? {return null}
        fun onButtonTitleRequest(): Pair<String, String> { return Pair("", "")}
        /**
         * Defaults to true, whereas odsRecordListener answers false when no custom listener is set
         * at all.
         */
        fun onActiveSelectButton(): Boolean{return true}
        /**
         * Receives the ids supplied by onToolbarActionRequest when the record screen reports a
         * click.
         */
        fun onActionClick(actionId: String){}

    }
}
