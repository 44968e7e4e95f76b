package fr.jaltetra.ideocm.core.common.searchEngine.ribs


import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.RecipientCorresProxy
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.core.AsynchListKeyManaged
import fr.jaltetra.ideocm.core.EnumContextSearchEngine
import fr.jaltetra.ideocm.core.common.searchEngine.horizontalAddedContactList.listeners.ImageClickListener
import fr.jaltetra.ideocm.core.common.searchEngine.objects.PersonSelectedModel
import fr.jaltetra.ideocm.core.searchEngineHelper.EnumActionInSearchEngine
import fr.jaltetra.ideocm.core.searchEngineHelper.SearchEngineBehaviourListener
import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetManager
import fr.jaltetra.ideocm.core.ui.bottomSheet.EnumBottomSheetAction
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.ui.viewModel.ActionViewModel
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootInteractor

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Named

import io.reactivex.subjects.PublishSubject

class SearchEngineInteractor :
    Interactor<SearchEngineInteractor.SearchEnginePresenter, SearchEngineRouter>() {

    @Inject
    lateinit var listener: SearchEngineListener

    @Inject
    lateinit var presenter: SearchEnginePresenter

    @Inject
    @Named("config_proxy")
    lateinit var config : Config

    @Inject
    @Named("searchEngineBehaviourListener")
    lateinit var searchEngineBehaviourListener: SearchEngineBehaviourListener

    @Inject
    lateinit var navBar: RootManager.RootInteraction

    /**
     * Set only through the sendToolbarCallback action; defaults to false so the search button
     * opens the search bar.
     */
    private var isToolbarCallbackActivated = false

    /**
     * Rows are LinkedHashMaps, so field order follows insertion order. Rebuilt from listToFill on
     * every fill.
     */
    private var listData : MutableList<LinkedHashMap<Any,Any>> = mutableListOf()

    private val disposables = CompositeDisposable()

    /**
     * Set through the hideDivider action; defaults to false.
     */
    private var hideSeparator = false

    /**
     * Instantiation of researchEngineList
     */
    private fun fillDataList(){
        listData.clear()
        listData.addAll(searchEngineBehaviourListener.listToFill)

        // Without sections no list is built, but the loader is still ended below so it never stays
        // visible.
        searchEngineBehaviourListener.sectionList?.let{ sectionList ->
            presenter.instantiateRecyclerView(
                EnumContextSearchEngine.InstantMessaging_Pro,
                config,
                sectionList,
                listData.toTypedArray(),
                recyclerViewActionsListenerContactList,
                valueComputerContactList,
                hideSeparator
            )
        }

        // Runs whether or not the recycler view was instantiated.
        presenter.endLoadData()
    }

    /**
     * Run fillDataList and fillSelectedList in the UI thread
     */
    private fun fillDataOnUIThread(){
        (router.view.context as MainActivity).runOnUiThread(::onFillData)
    }

    /**
     * Instantiate the view bellow the searchView who store the selected person
     */
    private fun fillSelectedList(){
        // listData is already copied into the recycler by this point, so clearing only drops this
        // interactor's copy until the next fill.
        listData.clear()
        searchEngineBehaviourListener.listSelectedToFill?.let{ selectedList ->
            presenter.instantiateAddedRecipient(selectedList.filterIsInstance<RecipientCorresProxy>(),imageClickListener)
        }
    }

    private fun finishSearchEngine(){
        presenter.displaySearchBar(false)
        presenter.clearClickListenerSearchView()
    }

    /**
     * A imageClickListener who follow the click event on the cross of each selected element
     */
    private var imageClickListener = object :
        ImageClickListener(){
        // Only the position is forwarded; the id is not used.
        override fun imageClick(position: Int,id: String) {
            searchEngineBehaviourListener.onCloseElementInSelectedList(position)
        }
    }

    /**
     * Compute information to the contactList
     * implement RecyclerViews informations
     */
    private val returnComputedValueContactList = object : ValueComputer.ReturnComputedValue {
        override fun parseComputedField(value: String, parsedData: Any): Any? {
           // Field computation is delegated entirely to the behaviour listener.
           return searchEngineBehaviourListener.parseComputedField(value,parsedData)
        }
    }

    /**
     * Compute information to the contactList
     */
    private val valueComputerContactList = ValueComputer(
        returnComputedValueContactList
    )

    private var recyclerViewActionsListenerContactList = object : RecyclerViewActionsListener{

        override fun pullToRefresh() {
            //not implemented
        }

        /**
         * Notice when the data are wanted by the RecyclerView
         * Permits creating a pagination
         */
        override fun loadData() {
            //not implemented
        }

        /**
         * Notice when the Data label are wanted by the RecyclerView
         */
        override fun onLabelWanted(
            listener: ListManager.ListLabelListener,
            key: String,
            item: AsynchListKeyManaged
        ) {
            super.onLabelWanted(listener, key, item)
        }

        /**
         * Notice when the Data image are wanted by the RecyclerView
         */
        override fun onImageWanted(
            listener: ListManager.ListImageListener,
            key: String,
            item: AsynchListKeyManaged
        ) {
            super.onImageWanted(listener, key, item)
        }

        /**
         * Notice when the Data are wanted by the RecyclerView
         */
        override fun onDataWanted(
            listener: ListManager.ListDataListener,
            key: String,
            item: AsynchListKeyManaged
        ) {
            super.onDataWanted(listener, key, item)
        }

        // Only the first visible position is kept; lastPosition is ignored.
        override fun returnPositionList(position: Int, lastPosition: Int) {
            presenter.setFirstItemPositionInList(position)
        }
        
        override fun onSwipeAction(value: Any?, sections: List<ActionViewModel>): List<ActionViewModel>? {
            return super.onSwipeAction(value, sections)
        }

        /**
         * Notice when the button on the EndOfList view is clicked
         */
        override fun onEndButtonClick() {
            super.onEndButtonClick()
        }

        /**
         * Notice when the RecyclerView wanted a new page loaded
         */
        override fun loadPage() {
            //not implemented
        }

        /**
         * Forward the pagination request to the behaviour listener
         */
        override fun performPagination() {
            // Pagination goes through performPagination; loadData and loadPage do nothing here.
            searchEngineBehaviourListener.onPaginationTriggered()
        }

        /**
         * Permits to perform an action on a backData triggered
         */
        override fun performActionOnModel(
            fkContactPk: Any?,
            actionOn: Array<String>
        ) {
            searchEngineBehaviourListener.performActionOnModel(fkContactPk, actionOn)
        }
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        // The navigation bar stays hidden while the search engine is active.
        navBar.hideNavBar()
        // A fresh subject is assigned before subscribing, so each activation listens to its own
        // stream rather than one left over from an earlier activation.
        searchEngineBehaviourListener.handleCallbackListener = PublishSubject.create()
        val toolbarButtonListener = ToolbarManager.toolbarButtonsListener
        presenter.updateToolbar(config)

        disposables.addAll(
            RootManager.onBackPressed.subscribe (::onBackPress),
            presenter.selectionDone().subscribe (::onSelectionDone),
            BottomSheetManager.bottomSheetItemListener.subscribe (::onBottomSheetAction),
            toolbarButtonListener.subscribe(::onToolbarButton),
            presenter.getResetClickEvent().subscribe (::onResetCall),
            presenter.getFilterRequest()?.subscribe (::onSearchText),
            searchEngineBehaviourListener.handleCallbackListener.subscribe (::onActionEvent)
        )
        // Called after the subscriptions above, so actions emitted while the first load runs are
        // already routed to onActionEvent.
        searchEngineBehaviourListener.onFirstLoad()

        // Ends any loader left from setup once the first load has been requested.
        presenter.endLoadData()
    }

    private fun onBackPress(unit: RootInteractor.BackPressManager){
        // A null isSearchPerson counts as false. Only defaultBackPressManagement depends on this
        // condition; backPressed runs on every back press.
        if (searchEngineBehaviourListener.isSearchPerson == null || searchEngineBehaviourListener.isSearchPerson == false)
        unit.defaultBackPressManagement()
            searchEngineBehaviourListener.backPressed()
    }

    private fun onSelectionDone(unit: Any){
        searchEngineBehaviourListener.onSelectionDone()
    }

    private fun onBottomSheetAction(action : Pair<Any, Any?>){
        searchEngineBehaviourListener.handleBottomSheetAction(action,router.view)
    }

    private fun onToolbarButton(buttonId: String) {
        when(buttonId){
            // Until a sendToolbarCallback action turns the flag on, the search button only reveals
            // the search bar. After that it is forwarded to the behaviour listener. Other button
            // ids are ignored.
            ToolbarManager.BUTTON_ID.btnSearch.name->if (!isToolbarCallbackActivated) presenter.displaySearchBar(true)
            else searchEngineBehaviourListener.onSearchButtonClick()
        }
    }

    private fun onResetCall(value: String) {
        searchEngineBehaviourListener.resetButtonCalled(value)
    }

    private fun onSearchText(value: String) {
        // The "showHisto" value is checked before the emptiness test. Any other non-empty text
        // starts a search with the top progress bar shown, and empty text closes the search.
        if (value == "showHisto") searchEngineBehaviourListener.onTextZoneEmpty()
        else if (value.isNotEmpty()){
            presenter.showTopProgressBar(true)
            searchEngineBehaviourListener.onSearch(value)
        }
        else searchEngineBehaviourListener.onSearchViewClosing()
    }

    private fun onActionEvent(actionEvent: Pair<Any, Any?>) {
        val action = actionEvent.first
        val value = actionEvent.second
        when(action){
            EnumActionInSearchEngine.defineQueryHint->{
                // Type-checked branches silently ignore a payload of the wrong type instead of
                // failing.
                if (value is String) presenter.defineQueryHint(value)
            }
            EnumActionInSearchEngine.hideMagnifyingGlass -> presenter.hideMagnifyingGlass()
            EnumActionInSearchEngine.finishSearchEngine -> finishSearchEngine()
            EnumActionInSearchEngine.addPersonToSelectedView -> {
                // Only the Pair type is checked at runtime; a payload of another type throws here,
                // and wrong component types fail when they are used.
                @Suppress("UNCHECKED_CAST")
                val person = value as Pair<PersonSelectedModel, SelectedPersonListener>
                presenter.addNewSelectedPerson(
                    person.first,
                    person.second
                )
            }
            // Unlike most branches, this cast is not guarded and throws if the payload is not a
            // String.
            EnumActionInSearchEngine.removePersonToSelectedView -> presenter.removeSelectedPerson(value as String)
            EnumActionInSearchEngine.setEmptyListMessage -> {
                if (value is String) presenter.setEmptyListMessage(value)
            }
            EnumActionInSearchEngine.setValidationButtonPaddingBottom -> {
                if (value is Int) presenter.setPaddingBottom(value)
            }
            EnumActionInSearchEngine.activateValidationButton ->{
                if (value is Boolean) presenter.enableValidationButton(value)
            }
            EnumActionInSearchEngine.showValidationButton ->{
                if (value is Boolean) presenter.showValidationButton(value)
            }
            EnumActionInSearchEngine.showLoader ->{
                presenter.loadData()
            }
            EnumActionInSearchEngine.hideLoader -> {
                presenter.endLoadData()
            }
            EnumActionInSearchEngine.launchFillMethod ->{
                fillDataOnUIThread()
            }
            EnumActionInSearchEngine.setToolbarSubtitle ->{
                if (value is String) presenter.setSubtitleToolbar(value)
            }
            EnumActionInSearchEngine.setToolbarTitle->{
                if (value is String) presenter.setTitleToolbar(value)
            }
            EnumActionInSearchEngine.setTitleButton->{
                if (value is String) presenter.setTitleButton(value)
            }
            EnumActionInSearchEngine.sendToolbarCallback ->{
                // Decides whether later search-button clicks open the search bar or go to the
                // behaviour listener.
                if (value is Boolean) isToolbarCallbackActivated = value
            }
            EnumActionInSearchEngine.hideDivider ->{
                // Read only in fillDataList, so the change shows on the next launchFillMethod, not
                // on the current list.
                if (value is Boolean) hideSeparator = value
            }
            EnumActionInSearchEngine.setResetInformationText->{
                if (value is String) presenter.setResetTextInformation(value)
            }
            EnumActionInSearchEngine.setMinCharBeforeSearch->{
                if (value is Int) presenter.setMinCharBeforeSearch(value)
            }
            EnumActionInSearchEngine.setResetButtonText -> {
                if (value is String) presenter.setResetButtonText(value)
            }
            EnumActionInSearchEngine.setQueryInSearchView -> {
                if (value is String) presenter.setQueryInSearchView(value)
            }
            EnumActionInSearchEngine.hideSearchBar ->{
                presenter.displaySearchBar(false)
            }
            EnumActionInSearchEngine.showSearchBar ->{
                presenter.displaySearchBar(true)
            }

            EnumActionInSearchEngine.showResetSection->{
                if (value is Boolean) presenter.showResetOption(value)
            }
            else -> {}
        }
    }

    override fun willResignActive() {
        super.willResignActive()
        // The input mode is reset and the search bar hidden before subscriptions end, so the view
        // is left closed when this interactor is no longer active.
        presenter.resetInputMode()
        presenter.displaySearchBar(false)
        // Drops the subscriptions made in didBecomeActive so the next activation does not stack a
        // second set of callbacks.
        disposables.clear()
        listData.clear()
    }

    /**
     * View-side operations driven by this interactor, mostly in response to actions from the
     * behaviour listener.
     */
    interface SearchEnginePresenter {

        /**
         * display or hide a loader (for search process, para example)
         */
        fun displayLoadSpin(value: Boolean)

        /**
         * hide or display the ResearchBar
         */
        fun displaySearchBar(searchBarDisplay: Boolean)

        fun setQueryInSearchView(text: String)

        /**
         * Clear the click listener of the search view
         */
        fun clearClickListenerSearchView()

        /**
         * Instantiate a recyclerVew with the correct model
         */
        fun instantiateRecyclerView(
            contextSearchEngine: EnumContextSearchEngine,
            config: Config,
            sections: Array<Section>,
            listRubric: Array<LinkedHashMap<Any, Any>>,
            recyclerViewActionsListener: RecyclerViewActionsListener,
            valueComputer : ValueComputer,
            showSeparator : Boolean
        )

        /**
         * Builds the strip of selected recipients under the search view; each cross click reports
         * its position through imageClickListener.
         */
        fun instantiateAddedRecipient(selectedObject: List<RecipientCorresProxy>, imageClickListener: ImageClickListener)

        /**
         * Launch a toast with the selected message in parametter
         */
        fun toast(message: String)

        /**
         * Shows the loader; paired with endLoadData through the showLoader and hideLoader actions.
         */
        fun loadData()


        fun endLoadData()

        /**
         * Permits to refresh
         */
        fun refreshList(
            config: Config,
            sections: Array<Section>,
            listRubric: Array<LinkedHashMap<Any, Any>>
        )

        /**
         * Permits connect the SearchView to a listener who is trigger for each writing action
         */
        fun getFilterRequest(): PublishSubject<String>?

        /**
         * Call selectionDone Callback
         */
        fun selectionDone(): Observable<Any>

        /**
         * Notify whether an element is selected
         */
        fun onSelectedElement(selectedObject: Boolean)

        /**
         * Show or hide the top progress bar
         */
        fun showTopProgressBar(visible: Boolean)

        /**
         * Call searchView reset
         */
        fun resetInputMode()

        /**
         * hide the magnifying glass, (Search view button) only the imageButton
         */
        fun hideMagnifyingGlass()

        /**
         * update the searchView Query hint
         */
        fun defineQueryHint(message: String)

        /**
         * Set the title of the validation button
         */
        fun setTitleButton(title: String)

        /**
         * Set the first item in List on the top of the screen
         */
        fun setFirstItemPositionInList(position: Int)

        /**
         * Allow (or not) the validation, allowing to enable or disable the button
         */
        fun enableValidationButton(value: Boolean)

        /**
         * Hide or show the validation button
         */
        fun showValidationButton(value : Boolean)

        /**
         * Change the subtitle of the toolbar
         */
        fun setSubtitleToolbar(title: String)

        /**
         * Change the title of the toolbar
         */
        fun setTitleToolbar(title: String)

        /**
         * Redefine padding bottom for keep the button on the display
         */
        fun setPaddingBottom(padding: Int)

        /**
         * Update the toolbar from the config
         */
        fun updateToolbar(config: Config)

        /**
         * Set message displayed on the middle of the screen during empty view list
         */
        fun setEmptyListMessage(message: String)

        /**
         * Set informations about the current situation of the selected recipient list
         */
        fun setResetTextInformation(message: String)

        /**
         * Set the minimum number of characters before a search is launched
         */
        fun setMinCharBeforeSearch(amount: Int)

        /**
         * Set text of the button who is used for reset the selected person list
         */
        fun setResetButtonText(message: String)

        /**
         * Stream of clicks on the reset button
         */
        fun getResetClickEvent() : Observable<String>

        /**
         * Show or not the Reset section
         */
        fun showResetOption(value: Boolean)

        /**
         * Remove a person from de list
         * This method must adapt the recyclerView
         */
        fun removeSelectedPerson(idPerson: String)

        /**
         * Add new person at his list view
         */
        fun addNewSelectedPerson(value: PersonSelectedModel, selectedPersonListener: SelectedPersonListener)

        /**
         * Activate the header and his search view
         */
        fun setFixedToolbar()

        /**
         * Show the text view of the empty list
         */
        fun showEmptyTextViewListEmpty()
    }

    /**
     * Lets the parent detach this search engine.
     */
    interface SearchEngineListener {

        /**
         * SearchEngineRib is detached as a child from Rib Manager
         */
        fun detachSearchEngine()
    }

    /**
     * Receives the id of a person removed from the selected list.
     */
    interface SelectedPersonListener {

        /**
         * Called when a person is removed from the selected list
         * @param idPerson is the person id who has been removed
         */
        fun onPersonRemoved(idPerson: String)
    }

    /**
     * Order matters: fillDataList hands the presenter a copied array before fillSelectedList
     * clears listData, so clearing it does not empty the list just shown.
     */
    private fun onFillData(){
        fillDataList()
        fillSelectedList()
    }
}
