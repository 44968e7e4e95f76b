/*
 * Drives a list screen of cards and groups in the RIBs pattern. The set and add methods receive
 * card, section and group data, filter it, keep copies in companion-level lists and hand it to the
 * presenter for display. User events come from the presenter's actionsListener stream and from the
 * recyclerViewActionsListener callbacks. They pass through manageActions and manageClickOnCard and
 * end either in listener callbacks (opening a record, selection changes, validation) or in
 * presenter refreshes. Selection state is read from ODSManager, while the shown lists, scroll
 * position and group-member paging offset live in the companion object until resetResumeData or
 * resetMembersData clears them. Subscriptions are made in didBecomeActive and cleared in
 * willResignActive.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsResult

import android.annotation.SuppressLint

import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card
import com.jaltetra.product.mrd.proxymobile.api.android.socle.model.NomenclatureProxy
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.AsynchListKeyManaged
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.objects.PersonCoordinate
import fr.jaltetra.ideocm.core.objects.PersonCoordinate.Companion.MapKeys
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.viewModel.ActionViewModel
import fr.jaltetra.ideocm.core.urbanisation.cooptation.CooptationManager
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSComputedListManager
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager.ODSContext
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.OdsActionsManager
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.CardV2
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSResultInput
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OdsGroup
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OdsSectionWithCards
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Inject
import javax.inject.Named

import kotlin.concurrent.thread

import timber.log.Timber
import io.reactivex.subjects.PublishSubject

/**
 * All display goes through presenter and every outward decision (records, selection, navigation)
 * goes through listener.
 */
class ODSResultInteractor : Interactor<ODSResultInteractor.ODSResultPresenter, ODSResultRouter>() {

    /**
     * Callers in this class pass clearPreviousData true for full loads and false when appending a
     * page of cards.
     */
    interface ODSResultPresenter {
        fun showCards(cards: List<Card>, groups: List<OdsGroup>, odsContext: ODSContext, clearPreviousData: Boolean, scrollPosition: Pair<*,*>?, endButtonLabel: String? = null, proCustomSections : Array<Section>? = null, hideHeaders : Boolean? = false)
        fun showTextInInfoSection(text: String)
        fun resetAndHideTextInfoSection()
        fun showValidationButton(show: Boolean)
        fun showDisableValidationButton(disable: Boolean)
        fun setValidationButtonText(text: String)
        fun refreshItemInList(item: Any)
        fun refreshAllItemsInList()
        fun setBackgroundColor(color: Int)
        fun setComputedObjectAndListListener(computed: ValueComputer, listener: RecyclerViewActionsListener)
        /**
         * Each pair is (ODSResultView.ACTIONS, payload); didBecomeActive casts the first element
         * to ACTIONS, so emitting any other type there throws a ClassCastException.
         */
        val actionsListener : PublishSubject<Pair<*, *>>
        fun updateViewWithCooptation(map : Map<String,Boolean>)
        fun showSections(sections: List<OdsSectionWithCards>, groups: List<OdsGroup>, odsContext: ODSContext, clearPreviousData: Boolean, scrollPosition: Pair<*,*>?, endButtonLabel: String? = null)
    }

    /**
     * The add and remove selection calls return false to refuse a change; every path below that
     * makes them stops before refreshing a row or updating the counter when they do.
     */
    interface ODSResultListener{
        fun onBackRequest()
        fun onCardsIdToExcludeRequest() : List<String> // Filter to exclude some cards of the lists
        fun onRequestRecord(card: Card)
        fun onNothingToShow()
        fun onSelectionWillChange()
        fun onSelectionUpdate(updateSelectionCounter: Int)
        fun onSelectionDone(selectedCards: List<Card>, selectedGroups: List<OdsGroup>)
        fun onAddToSelection(card : Card?, group : OdsGroup?) : Boolean
        fun onRemoveFromSelectionRequest(card : Card?,group : OdsGroup?) : Boolean
        fun onRedirectionRequest()
        fun onBottomReached()
        fun onShowGroupMembersRequest(cards : List<Card>, hasToShow : Boolean)
        /**
         * The default returns true, which lets manageClickOnCard reset member paging and load the
         * group's members itself; returning false skips that loading.
         */
        fun onShowGroupMembersByID(odsGroup : OdsGroup, ids : List<String>) : Boolean {return true}
    }

    //region VARIABLES DECLARATION
    companion object {
        /**
         * These lists live in the companion, so all instances of this interactor in the process
         * share them; this lets resumePreviousData rebuild the list after the interactor is
         * detached and attached again.
         */
        private val groupsShown = mutableListOf<OdsGroup>()
        private val cardsShown = mutableListOf<Card>()
        private val cardsGroupMembersShown = mutableListOf<Card>()
        /**
         * Re-read from the listener on each full card or member load; compared against a card's
         * ID_NAT value and against a group's id.
         */
        private var cardsIdToExclude : List<String> = emptyList()
        /**
         * Holds the (position, offset) last reported through returnPositionList; it is passed back
         * as scrollPosition on resume and reset to (0,0) when leaving the member view.
         */
        private var positionInList : Pair<Int,Int> = Pair(0,0)
        private var hasToShowEndListButton : Boolean = false
        /**
         * Non-null only when the last full load came through setSectionsIntoList;
         * resumePreviousData uses it to choose between the sections display and the plain cards
         * display.
         */
        private var sectionsShown : List<OdsSectionWithCards>? = null

        //DATA POUR LA PAGINATION DANS MEMBRE DU GROUPES
        private var membersPaginationOffset : Int = 0
        /**
         * Group whose members are being paged; membersPaginationOffset is the index of the next
         * member ID to fetch and grows by 20 per page in manageGroupMembersDisplay.
         */
        private var currentGroup : OdsGroup? = null

        /**
         * Called before a group is opened, so paging restarts at member index 0.
         */
        fun resetMembersData(){
            membersPaginationOffset = 0
            currentGroup = null
        }
        /**
         * Clears everything resumePreviousData would restore, but leaves the member paging fields
         * alone.
         */
        fun resetResumeData(){
            groupsShown.clear()
            cardsShown.clear()
            cardsGroupMembersShown.clear()
            cardsIdToExclude = emptyList()
            positionInList  = Pair(0,0)
            hasToShowEndListButton = false
            sectionsShown = null
        }
    }
    @Inject
    lateinit var presenter: ODSResultPresenter
    @Inject
    lateinit var listener : ODSResultListener
    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction
    @Inject
    @Named("input")
    lateinit var input : ODSResultInput
    /**
     * clear() disposes the held subscriptions but keeps the container usable, so the next
     * didBecomeActive can add new ones to it.
     */
    var actionsDisposable : CompositeDisposable = CompositeDisposable()
    /**
     * Callbacks from the list engine; only label requests, model actions, pagination, scroll
     * position and the end button do any work here.
     */
    var recyclerViewActionsListener : RecyclerViewActionsListener = object : RecyclerViewActionsListener{
        override fun loadPage() {
            //do nothing
        }

        override fun loadData() {
            //do nothing
        }

        override fun pullToRefresh() {
           //do nothing
        }

        // Only the SECONDLABEL field is resolved, to the card's speciality label; requests for
        // other fields get no answer from here.
        override fun onLabelWanted(listLabelListener: ListManager.ListLabelListener, itemId: String, fieldId: AsynchListKeyManaged) {
            if(fieldId == AsynchListKeyManaged.SECONDLABEL){
                manageSpecialityFetching(listLabelListener,itemId)
            }
        }

        override fun onDataWanted(listDataListener: ListManager.ListDataListener, itemId: String, fieldId: AsynchListKeyManaged) {
            //do nothing
        }

        override fun onSwipeAction(identifiant: Any?, actions : List<ActionViewModel>) : List<ActionViewModel>?{
            return super.onSwipeAction(identifiant, actions)
        }

        override fun onImageWanted(listImageListener: ListManager.ListImageListener, itemId: String, fieldId: AsynchListKeyManaged) {
            super.onImageWanted(listImageListener, itemId, fieldId)
        }

        // An empty action array is ignored; otherwise the identifier is cast to String, so the
        // list must report card and group IDs as strings.
        override fun performActionOnModel(identifiant: Any?, actions: Array <String>) {
            if(actions.isEmpty()){
                return
            }
            manageClickOnCard(identifiant as String, actions)
        }

        override fun performPagination() {
            manageActions(ODSResultView.ACTIONS.PAGINATION_REQUEST,null)
        }

        // Stored in the companion so a later resume scrolls back to this place.
        override fun returnPositionList(position: Int, offset: Int) {
            positionInList = Pair(position,offset)
        }

        override fun onEndButtonClick() {
            listener.onRedirectionRequest()
        }
    }
    //endregion VARIABLES DECLARATION

    //region OVERRIDE FUNCTIONS
    @SuppressLint("CheckResult")
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        // Back presses reach the listener only while active, because this subscription is disposed
        // in willResignActive.
        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe {
                listener.onBackRequest()
            },
            presenter.actionsListener.subscribe {
                manageActions(it.first as ODSResultView.ACTIONS,it.second)
            }
        )
        // PRO lists get the pro value computer, with selection icons unless selectionType is NONE,
        // and a white background; OFFER lists get the offer computer and a grey background; other
        // contexts set neither.
        when(input.odsContext){
            ODSContext.PRO -> {
                val context = router.view.context
                presenter.setComputedObjectAndListListener(ODSComputedListManager.getProListComputedValues(context = context,
                    manageSelectionIcon = input.selectionType != ODSManager.SelectionType.NONE,
                    hideCooptationCircle = input.hideCooptationCircle),recyclerViewActionsListener)
                presenter.setBackgroundColor(ColorManager.getColor(context,ColorManager.COLORS.whiteColor))
                // With no selection mode, the validation button is relabelled with the
                // ods_validate string.
                if(input.selectionType == ODSManager.SelectionType.NONE){
                    presenter.setValidationButtonText(context.getString(R.string.ods_validate))
                }
            }
            ODSContext.OFFER -> {
                val context = router.view.context
                presenter.setComputedObjectAndListListener(ODSComputedListManager.getOfferListComputedValues(context),recyclerViewActionsListener)
                presenter.setBackgroundColor(ColorManager.getColor(context,ColorManager.COLORS.greyBackgroundColor))
            }
            else -> {
               //do nothing
            }
        }
        // The button is shown only if the input asks for it and the mode is MULTIPLE or NONE;
        // UNIQUE ends selection on the first tap in manageCardSelection. Its enabled state starts
        // from the current ODSManager selection count.
        if(input.showValidationButton && (input.selectionType == ODSManager.SelectionType.MULTIPLE || input.selectionType == ODSManager.SelectionType.NONE)){
            presenter.showValidationButton(true)
            manageValidationButtonState(ODSManager.getSelectedItemSize())
        }else{
            presenter.showValidationButton(false)
        }

    }

    override fun willResignActive() {
        super.willResignActive()
        // Stops further back presses and presenter actions from reaching this interactor while it
        // is inactive.
        actionsDisposable.clear()
        showTextInInfoSection("")
    }
    //endregion OVERRIDE FUNCTIONS

    //region FUN DECLARATION
    private fun manageSpecialityFetching(listLabelListener: ListManager.ListLabelListener, itemId: String) {
        // Only main-list cards are looked up; a member card or an unknown ID gets no label call at
        // all, not even an empty one.
        val card = cardsShown.firstOrNull { it.uid == itemId } ?: return
        // The lookup runs on a new thread, so setLabel is called either from that thread or from
        // the thread the nomenclature fetcher calls back on.
        thread {
            // A card without a speciality code gets an empty label.
            val speciality = ODSManager.getSpecialityCode(card) ?: run{
                listLabelListener.setLabel("")
                return@thread
            }
            val context = router.view.context
            ODSManager.getNomenclature(context,object : ODSManager.NomenclatureFecther{
                override fun onSuccess(nomenclatureList : List<NomenclatureProxy>) {
                    // The nomenclature fetched under the SPECIALITES key is searched by code; if
                    // no entry has a code equal to the card's speciality, the label is empty.
                    val nomenclature = nomenclatureList.firstOrNull { it.code == speciality}
                    listLabelListener.setLabel(nomenclature?.pseudoLibelle ?: "")
                }

                override fun onFail(msg: String) {
                    listLabelListener.setLabel("")
                }

            },PersonCoordinate.Companion.MapKeys.SPECIALITES.name)
        }
    }

    /**
     * objectToCheck depends on the action: a String ID for OPEN_DETAIL, a Pair of card ID and
     * wanted selection state for SELECT_CARD, and unused for the others.
     */
    private fun manageActions(actions: ODSResultView.ACTIONS, objectToCheck : Any?) {
        when(actions){
            ODSResultView.ACTIONS.PAGINATION_REQUEST -> {
                listener.onBottomReached()
            }
            ODSResultView.ACTIONS.OPEN_DETAIL->{
                objectToCheck as String
                // This looks only in cardsShown, whereas optionOpenProRecord in manageClickOnCard
                // also checks group member cards.
                val card = cardsShown.firstOrNull { it.uid == objectToCheck} ?: return
                listener.onRequestRecord(card)
            }
            ODSResultView.ACTIONS.SELECT_CARD->{
                objectToCheck as Pair<String,Boolean>
                // Taps in NONE mode never change the selection.
                if(input.selectionType == ODSManager.SelectionType.NONE){
                    return
                }
                manageCardSelection(objectToCheck.first,objectToCheck.second)
            }
            ODSResultView.ACTIONS.VALIDATION ->{
                // Both lists come from ODSManager's selection state rather than from the items
                // currently shown.
                listener.onSelectionDone(getSelectedCards(), ODSManager.selectedGroups)
            }
            else -> {
                //do nothing
            }
        }
    }

    private fun manageBottomSheetClick(id : String, actions: Any?) {

    }

    /**
     * Handles the single action string a row reports; arrays of any other size are ignored.
     * Actions are matched against OdsActionsManager.Actions names, plus a selectCard form with a
     * colon-separated flag.
     */
    private fun manageClickOnCard(identifiant: String, actions: Array<String>) {
        if(actions.size != 1){
            //do nothing
        }else{
            val action = actions[0]
            // For example, "selectCard:true" splits into two parts and selects the card,
            // "selectCard:yes" gives false through toBoolean, and a string that does not split
            // into exactly two parts is ignored.
            if(action.startsWith("selectCard")){
                val splitedAction = action.split(":")
                if(splitedAction.size == 2){
                    val bool = splitedAction[1].toBoolean()
                    manageActions(ODSResultView.ACTIONS.SELECT_CARD, Pair(identifiant,bool))
                }
            }
            if(action == OdsActionsManager.Actions.optionOpenOfferRecord.name){
               manageActions(ODSResultView.ACTIONS.OPEN_DETAIL,identifiant)
            }else if(action == OdsActionsManager.Actions.optionSelectProCard.name){
                // This toggles: isSelect is true when no card with this uid is yet in
                // ODSManager.selectedCards.
                val isSelect = ODSManager.selectedCards.firstOrNull { it.uid ==  identifiant} == null
                manageActions(ODSResultView.ACTIONS.SELECT_CARD, Pair(identifiant,isSelect))
            }else if(action == OdsActionsManager.Actions.optionOpenProRecord.name){

                // Main-list cards are checked before group member cards, so an ID present in both
                // opens the main-list copy.
                val cardShown = cardsShown.firstOrNull { it.uid == identifiant}
                if(cardShown != null){
                    listener.onRequestRecord(cardShown)
                    return
                }
                val membersCard = cardsGroupMembersShown.firstOrNull { it.uid == identifiant}
                if(membersCard != null){
                    listener.onRequestRecord(membersCard)
                    return
                }
            }else if(action == OdsActionsManager.Actions.optionGroupSelection.name || action == OdsActionsManager.Actions.optionAddGroupToSelection.name){
                manageGroupSelection(identifiant)
            }else if(action == OdsActionsManager.Actions.optionAddToSelection.name){
                // Unlike optionGroupSelection, this toggles the group directly, without the UNIQUE
                // shortcut or onSelectionWillChange.
                val group = groupsShown.firstOrNull { it.id == identifiant} ?: return
                manageGroupChangesInSelection(group)
                manageValidationButtonState(updateSelectionCounter())
            }else if(action == OdsActionsManager.Actions.optionShowGroupMembers.name){
                val group = groupsShown.firstOrNull { it.id == identifiant} ?: return
                val ids = group.membersId
                // A group with no member IDs still calls the listener with an empty list; if it
                // returns true, manageGroupMembersDisplay finds no IDs and only hides the progress
                // dialog.
                if(listener.onShowGroupMembersByID(group,ids ?: emptyList())){
                    resetMembersData()
                    currentGroup = group
                    manageGroupMembersDisplay()
                }
            }
        }
    }

    private fun manageToolbarActions(action: String) {

    }

    /**
     * Reads the count once, reports it to the listener and returns it, so callers set the
     * validation button from the same value.
     */
    private fun updateSelectionCounter(): Int {
        val selectedItemSize = ODSManager.getSelectedItemSize()
        listener.onSelectionUpdate(selectedItemSize)
        return selectedItemSize
    }
    private fun manageCardSelection(cardId : String, isSelected : Boolean){
        // Main cards are searched first, then group member cards, so selection works in both
        // views.
        val card = cardsShown.firstOrNull { it.uid == cardId} ?: cardsGroupMembersShown.firstOrNull { it.uid == cardId}
        if(card == null){
            Timber.d("DLOG - error - manageCardSelection - card == null")
            return
        }
        // CardV2 instances marked non-selectable are ignored without feedback; plain Card
        // instances have no such flag and pass this check.
        if(card is CardV2 && !card.isSelectable){
            return
        }
        // In UNIQUE mode a tap ends selection with just this card, whatever isSelected says, and
        // onAddToSelection is never asked.
        if(input.selectionType == ODSManager.SelectionType.UNIQUE){
            listener.onSelectionDone(listOf(card), emptyList())
            return
        }
        // Announced before the listener is asked to add or remove, even if it then refuses the
        // change.
        listener.onSelectionWillChange()
        if(isSelected){
            if(!listener.onAddToSelection(card,null)){
                return
            }
        }else{
            if(!listener.onRemoveFromSelectionRequest(card,null)){
                return
            }
        }
        // Only PRO rows are refreshed one by one here; other contexts still get the counter and
        // button update below.
        if(input.odsContext == ODSContext.PRO){
            presenter.refreshItemInList(card)

        }
        manageValidationButtonState(updateSelectionCounter())
    }

    /**
     * A non-selectable group opens its members instead of being selected; in UNIQUE mode a
     * selectable group ends selection at once with only that group.
     */
    private fun manageGroupSelection(groupId : String){
        val group = groupsShown.firstOrNull { it.id == groupId}
        if(group == null){
            Timber.d("DLOG - error - manageGroupSelection - group is null")
            return
        }
        if(input.selectionType == ODSManager.SelectionType.UNIQUE && group.isSelectable){
            listener.onSelectionDone(emptyList(), listOf(group))
            return
        }
        listener.onSelectionWillChange()
        if(!group.isSelectable){
            resetMembersData()
            currentGroup = group
            manageGroupMembersDisplay()
        }else{
            manageGroupChangesInSelection(group)
            manageValidationButtonState(updateSelectionCounter())
        }
    }

    private fun manageGroupChangesInSelection(group : OdsGroup) {
        // The group's presence in ODSManager.selectedGroups, matched by id, decides between
        // removing and adding, so the same action toggles.
        val selectedGroup = ODSManager.selectedGroups.firstOrNull { it.id == group.id}
        if(selectedGroup != null){
            if(!listener.onRemoveFromSelectionRequest(null,group)){
                return
            }
        }else{
            if(!listener.onAddToSelection(null,group)){
                return
            }
        }
        presenter.refreshItemInList(group)
    }

    /**
     * With authorizeNoSelection the button stays enabled even at zero; otherwise it is disabled
     * only at zero, for example 0 disables it and 1 enables it.
     */
    private fun manageValidationButtonState(selectedItemSize: Int) {
        if(input.authorizeNoSelection){
            //Si la sélection vide est autorisé
            presenter.showDisableValidationButton(false)
        }else{
            presenter.showDisableValidationButton(selectedItemSize == 0)
        }
    }

    /**
     * In PRO context a card is dropped when its IDENTIFIANTS then ID_NAT value is in
     * cardsIdToExclude; cards lacking that path give null and are kept. OFFER and
     * GEOGRAPHIC_ENTITY pass through, and any other context yields an empty list.
     */
    private fun excludeCards(cardsToShow: List<Card>): List<Card> {
        when(input.odsContext){
            ODSContext.PRO -> {
                return cardsToShow.filterNot {
                    it.data?.get(MapKeys.IDENTIFIANTS.name)?.data?.get(MapKeys.ID_NAT.name)?.value in cardsIdToExclude
                }
            }
            ODSContext.OFFER ,
            ODSContext.GEOGRAPHIC_ENTITY -> {
               return cardsToShow
            }
            else -> return emptyList()
        }
    }

    /**
     * Groups are matched on their own id against the same exclusion list, in PRO context only.
     */
    private fun excludeGroups(groupToShow: List<OdsGroup>): List<OdsGroup> {
        when(input.odsContext){
            ODSContext.PRO -> {
                return groupToShow.filterNot {
                    it.id in cardsIdToExclude
                }
            }
            ODSContext.OFFER ,
            ODSContext.GEOGRAPHIC_ENTITY -> {
                return groupToShow
            }
            else -> return emptyList()
        }
    }

    /**
     * On a new thread, one ID_NAT is collected per card in baseList order, with an empty entry for
     * cards that have none. No check runs without an odsForm, failures are ignored and a response
     * map goes straight to the presenter.
     */
    private fun manageCooptationProcess(baseList : List<Card>){
        thread {
            val odsForm = input.odsForm ?: return@thread
            val proIdNats = mutableListOf<String>()
            baseList.forEach{
                val proIdNat = ODSManager.getProIdNatByCard(it) ?: ""
                proIdNats.add(proIdNat)
            }
            CooptationManager.instance.verifyProAccessByIdNats(router.view.context,object : CooptationManager.CooptationListener{
                override fun onResponse(proVerifiedMap: Map<String, Boolean>) {
                    presenter.updateViewWithCooptation(proVerifiedMap)
                }

                override fun onFail(msg: String) {
                    //do nothing
                }
            }, listOf(odsForm.checkAppAccessUrl ?: ""), proIdNats)
        }
    }
    //endregion FUN DECLARATION

    //region PUBLIC FUNCTIONS
    fun backToMainList(){
        // Leaves the member view: clears member cards and scroll position, resets paging, hides
        // the info text and redraws the main list from the companion copies. The redraw starts at
        // the top because positionInList was just zeroed.
        cardsGroupMembersShown.clear()
        positionInList = Pair(0,0)
        resetMembersData()
        presenter.resetAndHideTextInfoSection()
        resumePreviousData()
    }
    /**
     * Flattens the cards of every section into cardsShown for uid lookups. Unlike setCardsIntoList
     * it neither re-reads nor applies the exclusion IDs, and groups are stored as given. When
     * nothing remains the listener is told and the view is not updated.
     */
    fun setSectionsIntoList(sections: List<OdsSectionWithCards>, groups: List<OdsGroup>?, scrollPosition: Pair<*,*>? = null, isResumingData : Boolean = false, hasToShowEndListButton : Boolean = false){
        // The Companion prefix is needed because the parameter shadows the companion field of the
        // same name.
        Companion.hasToShowEndListButton = hasToShowEndListButton
        val buttonLabel = if(hasToShowEndListButton) input.endListButtonLabel else null
        val allCards = mutableListOf<Card>()
        sections.forEach { allCards.addAll(it.cards) }
        cardsShown.clear()
        groupsShown.clear()
        cardsShown.addAll(allCards)
        val hasGroups = !groups.isNullOrEmpty()
        if(hasGroups){
            groupsShown.addAll(groups!!)
        }
        if(cardsShown.isEmpty() && !hasGroups){
            listener.onNothingToShow()
            return
        }
        // Resumed data skips the cooptation check; only fresh data triggers it.
        if(!isResumingData){
            manageCooptationProcess(allCards)
        }
        sectionsShown = sections
        // A null scroll position becomes (0,0), and clearPreviousData is always true here.
        presenter.showSections(sections,groupsShown,input.odsContext,true,scrollPosition ?: Pair(0,0),buttonLabel)
    }
    /**
     * Replaces the main list: sectionsShown is nulled so a later resume uses the cards path,
     * exclusion IDs are re-read from the listener, and cards and groups are filtered before being
     * stored and shown.
     */
    fun setCardsIntoList(cards: List<Card>, groups: List<OdsGroup>? , scrollPosition: Pair<*,*>? = null, isResumingData : Boolean = false, showEndListButton : Boolean = false, hideHeaders : Boolean? = false){
        hasToShowEndListButton = showEndListButton
        sectionsShown = null
        val buttonLabel = if(showEndListButton) input.endListButtonLabel else null
        cardsShown.clear()
        groupsShown.clear()
        cardsIdToExclude = listener.onCardsIdToExcludeRequest()
        cardsShown.addAll(excludeCards(cards))
        val hasGroups = !groups.isNullOrEmpty()
        if(hasGroups){
            groupsShown.addAll(excludeGroups(groups!!))
        }
        if(cardsShown.isEmpty() && !hasGroups){
            listener.onNothingToShow()
            return
        }
        if(!isResumingData){
            manageCooptationProcess(cards)
        }
        presenter.showCards(cardsShown,groupsShown,input.odsContext,true,scrollPosition ?: Pair(0,0),buttonLabel,input.customProSections,hideHeaders)
    }

    /**
     * Appends a page using the current cardsIdToExclude without re-reading it and passes only the
     * new cards, with clearPreviousData false. nothing-to-show fires only if the whole accumulated
     * list is empty, so an empty page after earlier pages just appends nothing.
     */
    fun addCardsIntoList(cards: List<Card>, hasToShowEndListButton : Boolean = false){
        Companion.hasToShowEndListButton = hasToShowEndListButton
        val buttonLabel = if(hasToShowEndListButton) input.endListButtonLabel else null
        val cardsToAdd = excludeCards(cards)
        cardsShown.addAll(cardsToAdd)
        if(cardsShown.isEmpty()){
            listener.onNothingToShow()
            return
        }
        manageCooptationProcess(cards)
        presenter.showCards(cardsToAdd,groupsShown,input.odsContext,false,null,buttonLabel,input.customProSections)
    }

    /**
     * Replaces the member list; when every member is filtered out it shows the
     * ods_no_menber_in_group text but still calls showCards with the empty list and no groups.
     */
    fun setGroupMembersCards(cards: List<Card>, scrollPosition: Pair<*,*>? = null){
        cardsGroupMembersShown.clear()
        cardsIdToExclude = listener.onCardsIdToExcludeRequest()
        cardsGroupMembersShown.addAll(excludeCards(cards))
        if(cardsGroupMembersShown.isEmpty()){
            showTextInInfoSection(router.view.context.getString(R.string.ods_no_menber_in_group))
        }
        presenter.showCards(cardsGroupMembersShown,emptyList(),input.odsContext,true,scrollPosition,null,input.customProSections,false)
    }

    /**
     * Appends a member page without re-reading exclusions; the caller decides whether earlier rows
     * are cleared.
     */
    fun addGroupMembersCards(cards: List<Card>, clearPreviousData : Boolean = false){
        val cardsToAdd = excludeCards(cards)
        cardsGroupMembersShown.addAll(cardsToAdd)
        presenter.showCards(cardsToAdd,emptyList(),input.odsContext,clearPreviousData,null,null,input.customProSections,false)
    }

    fun forceAllItemsListRefresh(){
        presenter.refreshAllItemsInList()
    }
    /**
     * After the refresh, the stored copy with the same uid is replaced, so later uid lookups
     * return the updated card; non-Card items and cards not in the main list only trigger the
     * refresh.
     */
    fun forceItemListRefresh(item : Any){
        presenter.refreshItemInList(item)
        if(item is Card && cardsShown.firstOrNull { it.uid == item.uid} != null){
            cardsShown[cardsShown.indexOfFirst { it.uid == item.uid }] = item
        }
    }

    fun updateValidationButtonStateByCurrentSelection(){
        manageValidationButtonState(ODSManager.getSelectedItemSize())
    }

    /**
     * Counts main cards and groups only; group member cards are not considered.
     */
    fun hasCardsShown() = cardsShown.isNotEmpty() || groupsShown.isNotEmpty()
    fun showTextInInfoSection(text : String){
        presenter.showTextInInfoSection(text)
    }

    fun resetResumeData(){
        Companion.resetResumeData()
    }

    /**
     * Snapshots are taken first because the set methods clear cardsShown and groupsShown before
     * refilling them; passing the live lists would empty them. Sections are used when present;
     * otherwise cards are filtered again with freshly requested exclusions.
     */
    fun resumePreviousData() {
        val selectedCards = cardsShown.toList()
        val selectedGroups = groupsShown.toList()
        sectionsShown?.let {
            setSectionsIntoList(it,selectedGroups,positionInList, isResumingData =true,hasToShowEndListButton)
        } ?: setCardsIntoList(selectedCards, selectedGroups,positionInList, isResumingData =true,hasToShowEndListButton)
    }

    /**
     * Uses a snapshot for the same reason and restores the saved scroll position.
     */
    fun resumeGroupMembersData(){
        setGroupMembersCards(cardsGroupMembersShown.toList(),positionInList)
    }

    fun getSelectedCards() = ODSManager.selectedCards

    /**
     * On a new thread, takes the next page of up to 20 member IDs of currentGroup and searches pro
     * cards by those IDs. The results go to the listener with a flag that is false for the first
     * page and true for later ones.
     */
    fun manageGroupMembersDisplay(){
        thread {
            val ids = mutableListOf<String>()
            // The offset is read and advanced under the companion lock so concurrent calls take
            // different pages; for a group of 45 members, offsets 0, 20 and 40 give 20, 20 and 5
            // IDs, and the next call finds none.
            val initialOffset = synchronized(Companion) {
                val offset = membersPaginationOffset
                for(i in offset until offset + 20){
                   // Indices past the member count are skipped, so the last page may hold fewer
                   // than 20 IDs.
                   if((currentGroup?.membersId?.size ?: 0) > i){
                       ids.add(currentGroup?.membersId?.get(i) ?: "")
                   }
                }
                if(ids.isNotEmpty()){
                    membersPaginationOffset += 20
                }
                offset
            }
            // An empty page ends paging by hiding the progress dialog; on the success path below
            // this method does not hide it again, only the two error paths do.
            if(ids.isEmpty()){
                UiDisplayerManager.hideProgressDialog()
                return@thread
            }else{
                UiDisplayerManager.showProgressDialog()
            }
            ODSManager.searchProsCardsByIdNat(router.view.context, object : ODSManager.SearchProCardListener{
                override fun onDone(proCards: List<Card>?) {
                    if (proCards == null) {
                        Timber.d("DLOG - error - manageGroupMembersDisplay - SearchProCardListener - proCards == null")
                        UiDisplayerManager.showSimpleLongSnackBar(router.view.context.getString(R.string.operation_error))
                        UiDisplayerManager.hideProgressDialog()
                    } else {
                        // initialOffset is 0 for the first page, so the flag is false there and
                        // true for every following page.
                        listener.onShowGroupMembersRequest(proCards,initialOffset != 0)
                    }
                }

                override fun onFailed(error: String) {
                    Timber.d("DLOG - error - manageGroupMembersDisplay - SearchProCardListener - onFailed $error")
                    UiDisplayerManager.showSimpleLongSnackBar(router.view.context.getString(R.string.operation_error))
                    UiDisplayerManager.hideProgressDialog()
                }
            }, ids, false, true)
        }
    }

    //endregion PUBLIC FUNCTIONS
}
