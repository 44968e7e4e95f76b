/*
 * Runs the patient worklist screen and a name search over it, both fed in pages by a
 * WorkListDataProvider. On activation it subscribes to back presses, toolbar buttons and presenter
 * actions, loads case types, and then either replays the patients kept from the last visit or
 * fetches the first page. Every provider reply reaches worklistDataProviderListener, which checks
 * the static WorkListDataProvider.nameFilter: when it is empty the page goes to the worklist list,
 * otherwise it goes to the search engine's list. Paging offsets, the patients on screen, the
 * scroll position and the current query live in the companion object, so they survive detaching
 * and reattaching this rib. A click on a row or a search result ends in onFolderOrCaseClicked,
 * which builds a PatientWorklist and attaches the worklist navigation rib.
 */
package fr.jaltetra.ideocm.worklist.ribs

import android.view.View

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PatientProxy
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.SearchAvailableCasesTypes
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.activities.objects.ActivitiesInput
import fr.jaltetra.ideocm.core.EnumComputedFields
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.common.searchEngine.ribs.SearchEngineInteractor
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.managers.OrganizationManager
import fr.jaltetra.ideocm.core.database.objects.CaseTypeObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.imaging.EmoteManager
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.ContextManager
import fr.jaltetra.ideocm.core.managers.CoreManager
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.core.searchEngineHelper.EnumActionInSearchEngine
import fr.jaltetra.ideocm.core.searchEngineHelper.SearchEngineBehaviourListener
import fr.jaltetra.ideocm.core.searchEngineHelper.SearchEngineHistoManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.metaListTemplate.templateModel.SubElementItem
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.TemplateElementViewModel
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.IdUtil
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import fr.jaltetra.ideocm.edocs.`object`.EdocCategoriesInput
import fr.jaltetra.ideocm.inclusion.objects.InclusionInput
import fr.jaltetra.ideocm.participants.objects.ParticipantListInput
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.worklist.case_file.case_file_creation.ribs.PatientCaseFileCreationInteractor
import fr.jaltetra.ideocm.worklist.managers.WorkListDataProvider
import fr.jaltetra.ideocm.worklist.managers.WorkListDatabaseReaderManagerV2
import fr.jaltetra.ideocm.worklist.managers.WorkListManager
import fr.jaltetra.ideocm.worklist.managers.WorklistActionManager
import fr.jaltetra.ideocm.worklist.`object`.WorklistNavigationInput
import fr.jaltetra.ideocm.worklist.ribs.worklistFilter.WorkListFilterInteractor
import fr.jaltetra.ideocm.worklist.ribs.worklistNavigation.WorklistNavigationInteractor
import fr.jaltetra.ideocm.worklist.utils.WorkListUtils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import java.util.Locale

import javax.inject.Inject
import javax.inject.Named

import kotlin.concurrent.thread

/**
 * Interactor bound to WorkListPresenter and WorkListRouter. Most of its paging and selection state
 * sits in the companion object, so a new instance for this screen carries on from what the
 * previous one left.
 */
class WorkListInteractor :
    Interactor<WorkListInteractor.WorkListPresenter, WorkListRouter>() {

    /**
     * View contract the interactor drives. showPatientList receives clearPreviousData true for a
     * first page or a replay, and false for an appended page.
     */
    interface WorkListPresenter {
        fun loadData()
        /**
         * scrollPosition is null when a page is appended, and positionInList or (0, 0) when the
         * list is rebuilt from the top.
         */
        fun showPatientList(
            config: Config,
            emptyMessageFromConfig: String?,
            sections: Array<Section>,
            listRubric: Array<LinkedHashMap<Any, Any>>,
            recyclerViewActionsListener: RecyclerViewActionsListener,
            valueComputer: ValueComputer,
            scrollPosition: Pair<Int, Int>?,
            clearPreviousData: Boolean
        )

        fun showFilterSection(isVisible: Boolean)

        fun changeFilterBannerState(isVisible: Boolean)
        fun updateToolbar()

        fun selectElement(element: PatientObject_Couchbase)
        /**
         * didBecomeActive subscribes to this subject and casts each event's first element to
         * WorklistActionManager.Actions, so every emitter must put one there.
         */
        val actionsListener: PublishSubject<Pair<Any, Any?>>
        fun clearAllElements()

        fun showTopLoader(isVisible: Boolean)

        fun hideLoaderPullToRefresh()

        fun setFixedToolbar()

        fun setPaddingbottom(padding: Int)

        fun initFabView(isVisible: Boolean)

        fun hideFabButton()
    }

    /**
     * Holds the list sections, the search sections and the right identifier used here. Some
     * lookups (isFilterShowed, defaultCaseFilter, stateColors, pagination) read
     * ConfigManager.getConfig() instead, so values are not always taken from this injected
     * instance.
     */
    @Inject
    @Named("config_proxy")
    lateinit var config: Config

    /**
     * Only used for the showWorklistNavBar(false) call in didBecomeActive.
     */
    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    @Inject
    lateinit var presenter: WorkListPresenter

    /**
     * Parent-side callbacks: attaching and detaching the search engine, notifications, hiding the
     * nav bar, and the target that every WorklistNavigationListener method forwards to.
     */
    @Inject
    lateinit var rootWorklistInteraction: WorkListListener

    /**
     * Keyed by the case type id as a string, so lookups use typeId.toString(). It stays null until
     * didBecomeActive, and then lookups return null: case titles fall back to "" and no case
     * counts as confidential.
     */
    private var caseTypes: Map<String, CaseTypeObject_Couchbase>? = null

    /**
     * onSearchViewClosing hands this same list object to the search listener as its listData, so
     * clearing it in willResignActive also empties that list.
     */
    var workList: MutableList<LinkedHashMap<Any, Any>> = mutableListOf()

    /**
     * Filled in didBecomeActive and cleared, not disposed, in willResignActive, so the container
     * can take new subscriptions on the next activation.
     */
    private val disposables = CompositeDisposable()

    /**
     * Fallback key into the config's stateColors map when a case's own stateId has no entry.
     */
    val DEFAULT_SATUS_COLOR_ID = "DEFAULT"
    /**
     * Compared with a case file's state in isClosedFolder, where an exact match counts as closed.
     */
    val CASE_FILE_CLOSED_STATE = "CLOSE"

    /**
     * Routes the ValueComputer callback to manageComputedFields, so list cells and the search
     * listener compute fields through the same method.
     */
    val returnComputedValue = object : ValueComputer.ReturnComputedValue {
        override fun parseComputedField(value: String, parsedData: Any): Any? {
            return manageComputedFields(value, parsedData)
        }
    }

    /**
     * Passed to presenter.showPatientList on every page, shown or appended.
     */
    val valueComputer = ValueComputer(returnComputedValue)
    /**
     * Replaced by initWorklistDataProvider on activation, on pull to refresh and on the search
     * engine's first load. Each new provider captures the connectivity at that moment.
     */
    var workListDataProvider: WorkListDataProvider? = null

    /**
     * Receives every provider reply, whether it belongs to the worklist or to the search.
     */
    private val worklistDataProviderListener = object : WorkListDataProvider.WorkListDataProviderListener {
        override fun onPatientReceived(patientList: List<PatientObject_Couchbase>) {
            // The static nameFilter picks the target. getPatientsFiltered sets it, and
            // initWorklistDataProvider, backPressed and onSearchViewClosing clear it. A reply that
            // arrives after the filter changed goes to whichever mode the filter shows at that
            // moment.
            if(WorkListDataProvider.nameFilter.isNullOrEmpty()){
                // A full page means more may follow. For example, with a page size of 20,
                // receiving 20 patients keeps paging on; receiving 13 turns it off, and
                // getWorklistData then sends no more worklist requests until resetPaginationData.
                isPaginationPossible = (patientList.size == PAGINATION_NB)

                workListDataProvider?.run {
                    // A provider created while offline turns paging off even after a full page.
                    if (!this.isNetworkAvailable) {
                        isPaginationPossible = false
                    }
                }

                // An offset of 0 means this reply is the first page: showPatients rebuilds the
                // list at the saved scroll position. Any other offset appends. The offset is still
                // the one used for the request, because updatePagination only runs after this
                // line.
                if (paginationData.first == 0) showPatients(patientList, positionInList)
                else addPatients(patientList)

                // Moves the offset forward only when paging is still possible. For example, (0,
                // 20) becomes (20, 20), while a short last page leaves the offset where it was.
                updatePagination()
            }else{
                // Same full-page rule as the worklist, applied to the separate search counters.
                isPaginationPossibleForSearch = (patientList.size == PAGINATION_NB)
                val mapFromWorkList = searchEngineBeahviourListener.mapPatientFromWorkList
                // an empty map is replaced by a new one instead of being filled
                val mapToFill: LinkedHashMap<Any, Any> = if (mapFromWorkList.isNotEmpty()) mapFromWorkList else linkedMapOf()
                // Merged into the existing results, so each page adds to what onSearch or earlier
                // pages put there, and entries with an equal key replace earlier ones.
                val mapFilled = WorkListUtils.fillPatientList(patientList.toMutableList())
                mapToFill.putAll(mapFilled)
                searchEngineBeahviourListener.mapPatientFromWorkList = mapToFill
                // listData is reduced to one element, the merged map, so the engine redraws all
                // pages of results together.
                searchEngineBeahviourListener.listData.clear()
                searchEngineBeahviourListener.listData.add(searchEngineBeahviourListener.mapPatientFromWorkList)
                // Kept so the same query can be put back in the search view after a record opened
                // from the results is closed.
                WorkListDataProvider.nameFilter?.let {
                    currentSearch = it
                }
               val view = router.view
                // The empty-list message is sent before launchFillMethod, so it is already set
                // when the fill runs on an empty result.
                searchEngineBeahviourListener.handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.setEmptyListMessage, view.resources.getString(R.string.worklist_no_patient)))
                searchEngineBeahviourListener.handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.launchFillMethod, null))
                // Advances the search offset only after a full page, as updatePagination does for
                // the worklist.
                updateSearchPagination()
            }

            // Both branches close the dialog that getWorklistData opened.
            UiDisplayerManager.hideProgressDialog()

        }

        // Paging state is left untouched, so the next pagination request asks for the same offset
        // again.
        override fun onFail(message: String?) {
            UiDisplayerManager.hideProgressDialog()
            message?.let { UiDisplayerManager.showSimpleLongSnackBar(message) }
        }
    }

    /**
     *
     * SearchEngine helpers Zone
     *
     *
     */

    private var searchEngineBeahviourListener = object : SearchEngineBehaviourListener {
        // Search results as returned by WorkListUtils.fillPatientList. onFolderOrCaseClicked looks
        // a clicked result up here when isSearchShowed is true and casts the value to
        // PatientObject_Couchbase.
        var mapPatientFromWorkList: LinkedHashMap<Any, Any> = linkedMapOf()
        override var isSearchPerson: Boolean? = null
        // The getter reads listData each time, so assigning a new list to listData changes what
        // the engine fills.
        override val listToFill: MutableList<LinkedHashMap<Any, Any>>
            get() = listData
        var listData: MutableList<LinkedHashMap<Any, Any>> = mutableListOf()
        // A new empty list is built on every read, so nothing added to it is kept.
        override val listSelectedToFill: MutableList<*>?
            get() = mutableListOf<Any?>()
        // Switched between the history sections (empty query or first load) and the result
        // sections (onSearch).
        override var sectionList: Array<Section>? = null

        // Must be assigned before onFirstLoad or any search reply; reading a lateinit property
        // earlier throws UninitializedPropertyAccessException.
        override lateinit var handleCallbackListener: PublishSubject<Pair<Any, Any?>>

        override fun resetButtonCalled(sectionName: String?) {
        }

        override fun handleBottomSheetAction(actionInfo: Pair<Any, Any?>, view: View) {

        }

        // Sets up the engine (a minimum of 4 characters before searching, search bar shown,
        // validation button hidden, titles, hint, empty message), then either reruns the kept
        // query or shows the history, and fills once at the end.
        override fun onFirstLoad() {
            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.setMinCharBeforeSearch,
                4))
            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.showSearchBar, null))
            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.showValidationButton, false))

            val view = router.view
            val context = view.context

            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.setToolbarTitle,
                context.getString(R.string.search_engine_search_case)))
            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.setToolbarSubtitle,
                ""))

            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.defineQueryHint,
                view.resources.getString(R.string.search_engine_search_case)))
            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.setEmptyListMessage,
                view.resources.getString(R.string.worklist_informations_search)))

            UiDisplayerManager.hideFloatingButton()
            // This clears nameFilter. So the onSearch(currentSearch) just below finds a changed
            // filter and restarts the remote search from offset 0.
            initWorklistDataProvider()
            // currentSearch is still set when the user comes back from a record opened out of the
            // results, because it lives in the companion object.
            if(currentSearch.isNotEmpty()){
                onSearch(currentSearch)
            }else {
                sectionList = config.features.worklist.worklistCaseSearchEngineHistorySections.toTypedArray()
                // History entries are read from shared preferences under the same key that
                // performActionOnModel writes to.
                listCaseHisto = SearchEngineHistoManager.getHistoFromSharedPreference("histo_search_patient", view.context).toMutableList()

                listData.clear()
                listData.addAll(WorkListUtils.fillHistoPatientList(listCaseHisto))

            }
            // A single fill covers both the rerun search and the history list.
            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.launchFillMethod, null))
        }

        // Assigned on first load and whenever the text zone is emptied, before it is read.
        lateinit var listCaseHisto: MutableList<String>

        // Shows at once the matches from the locally held patients. When the query changed, a
        // remote fetch also starts, and its reply is merged into mapPatientFromWorkList by
        // onPatientReceived rather than replacing the local matches.
        override fun onSearch(filter: String) {
            sectionList = config.features.worklist.worklistCaseSearchEngineSections.toTypedArray()
            val list = getPatientsFiltered(filter)
            mapPatientFromWorkList = WorkListUtils.fillPatientList(list)
            listData.clear()
            listData.add(mapPatientFromWorkList)
            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.launchFillMethod, null))
        }

        override fun parseComputedField(value: String, parsedData: Any): Any? {
            return manageComputedFields(value, parsedData)
        }

        // nameFilter is not cleared here. So if the same text is typed again, getPatientsFiltered
        // sees no change and only the local filter runs, with no new remote request.
        override fun onTextZoneEmpty() {
            sectionList = config.features.worklist.worklistCaseSearchEngineHistorySections.toTypedArray()
            val view = router.view
            listCaseHisto = SearchEngineHistoManager.getHistoFromSharedPreference("histo_search_patient", view.context).toMutableList()
            listData.clear()
            listData.addAll(WorkListUtils.fillHistoPatientList(listCaseHisto))
            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.setEmptyListMessage,
                view.resources.getString(R.string.worklist_informations_search)))
            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.launchFillMethod, null))
        }

        // Only arrays with exactly one action are handled. An unknown action name makes valueOf
        // throw IllegalArgumentException, which the catch below swallows, so nothing happens.
        override fun performActionOnModel(identifiant: Any?, actions: Array<String>) {
            if (actions.size == 1) {
                try {
                    val actionAsAction = WorkListUtils.WorkListActions.valueOf(actions.first())
                    when (actionAsAction) {
                        WorkListUtils.WorkListActions.optionPerformAction -> {
                            // Puts the clicked entry, for example a history item, into the search
                            // view as the new query.
                            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.setQueryInSearchView, identifiant))
                        }

                        WorkListUtils.WorkListActions.actionOpenRecord, WorkListUtils.WorkListActions.onItemSelected -> {
                            // A null identifier ends the action with no effect.
                            val identifiantAsString = identifiant ?: return

                            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.hideSearchBar, null))

                            val context = router.view.context
                            // The query is saved to the history before the engine finishes.
                            SearchEngineHistoManager.insertLastHistoSearch("histo_search_patient", context, currentSearch)
                            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.finishSearchEngine, null))
                            // Uses the search result map for the lookup. The flag set just after
                            // makes the next didBecomeActive reattach the search with the same
                            // query.
                            onFolderOrCaseClicked(identifiantAsString, true)
                            launchSearchEngine = true

                        }
                        else -> { }
                    }
                } catch (e: Exception) { }
            }
        }

        // Clears the search state, so the next activation does not reopen the search and later
        // replies go to the worklist branch.
        override fun backPressed() {
            super.backPressed()
            currentSearch = ""
            launchSearchEngine = false
            WorkListDataProvider.nameFilter = null
        }

        override fun onSearchViewClosing() {
            // The engine's list becomes the worklist's own list object; see the note on workList.
            listData = workList
            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.launchFillMethod, null))
            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.finishSearchEngine, null))
            currentSearch = ""
            WorkListDataProvider.nameFilter = null
            // RESUME_MODE true makes the next didBecomeActive replay the patients already shown
            // instead of fetching from the top.
            val bundle = SaveInstanceManager.getInstance().getOrCreateBundle(this@WorkListInteractor)
            bundle.putBoolean(BundleKeys.RESUME_MODE.name, true)
            rootWorklistInteraction.detachSearchEngine()
            resetPaginationDataForSearch()
        }

        // Search pages are only requested while a name filter is active; otherwise the worklist
        // pages itself through performPagination.
        override fun onPaginationTriggered() {
            super.onPaginationTriggered()
            if(!WorkListDataProvider.nameFilter.isNullOrEmpty()){
                getWorklistData(true)
            }

        }
    }

    /**
     * Lets the search engine rib ask the parent to detach it.
     */
    inner class SearchEngineListener : SearchEngineInteractor.SearchEngineListener {
        override fun detachSearchEngine() {
            rootWorklistInteraction.detachSearchEngine()
        }
    }

    /**
     * The order matters: subscriptions first, then case types (used when computing cells), the
     * toolbar and the floating button, a new data provider, and only then a replay or a fetch.
     */
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        disposables.addAll(
            RootManager.onBackPressed.subscribe({ backPressManager ->
                backPressManager.defaultBackPressManagement()
            }),

            ToolbarManager.toolbarButtonsListener.subscribe({ buttonId ->
                manageToolBarActions(buttonId)
            }),

            presenter.actionsListener.subscribe({ actionEvent ->
                manageActions(actionEvent.first as WorklistActionManager.Actions, actionEvent.second)
            })
        )

        // Loaded before any list is shown, because the CASES field and onFolderOrCaseClicked read
        // caseTypes.
        caseTypes = CoreDatabaseReader.getAllCaseType()
        presenter.setFixedToolbar()
        presenter.updateToolbar()
        presenter.loadData()
        rootInteraction.showWorklistNavBar(false)
        UiDisplayerManager.hideFloatingButton()
        // The Int from showNavBar() is passed as the fourth position argument of the floating
        // button.
        UiDisplayerManager.definePositionToAddFloatingButton(0, 0, 0, rootWorklistInteraction.showNavBar().second)
        ConfigManager.getConfig().features.worklist.isFilterShowed?.let {
            presenter.showFilterSection(it)
        }
        // The create button is offered only when the wound module is inactive and the user holds
        // the creation rights from the config.
        val isRight = !CoreManager.isWoundModuleActive() && CoreManager.userHasRights(
            router.view.context,
            ConfigManager.getConfig().features.caseFileCreation.creationRightsNeeded
        )

        presenter.initFabView(isRight)
        initFloatingButtonAction()

        // This also clears nameFilter, so the filter-banner check below only depends on the
        // coordinate-folder flag and the case type list.
        initWorklistDataProvider()

        // cf resume
        val bundle = SaveInstanceManager.getInstance().getBundle(this)
        // A missing bundle counts as no resume.
        val isResume = bundle?.getBoolean(BundleKeys.RESUME_MODE.name) ?: false

        // Offsets are kept on resume so the next page continues where the previous one ended,
        // unless a reopened case file forces a fresh fetch from the top.
        if (!isResume || ContextManager.caseFileReOpened) resetPaginationData()

        // Resume path: the patients kept in the companion object are shown again, in insertion
        // order, at the saved scroll position, with no new request.
        if (isResume && !ContextManager.caseFileReOpened) {
            val patients = currentPatientMapShown.values.toList()
            thread {
                showPatients(patients, positionInList)
            }
        } else {
            // Fresh path: fetches from the current offset, which was reset above. The reopened
            // flag is cleared so the next resume replays again.
            thread {
                getWorklistData()
            }
            ContextManager.caseFileReOpened = false
        }

        // With nameFilter already cleared, the banner shows when isCoordinateFolder is true or the
        // case type list has entries.
        presenter.changeFilterBannerState(
            !WorkListDataProvider.nameFilter.isNullOrEmpty()
                    || WorkListDataProvider.isCoordinateFolder == true
                    || (WorkListDataProvider.caseTypeList != null
                    && WorkListDataProvider.caseTypeList!!.isNotEmpty())
        )
        ContextManager.getInstance().updateState(ContextManager.States.NONE, null)

        // When the config has no identifier, an empty string is passed to the rights check.
        val openClosedCasefileRightIdentifier = config.features.worklist.openClosedCasefileRightIdentifier ?: ""
        // Recomputed on every activation and passed as userRight to every attachWorklistNavigation
        // call.
        hasRightToOpenCaseFile = User.getInstance().hasRights(
            router.view.context,
            listOf(openClosedCasefileRightIdentifier)
        )

        // Set when a record was opened from the search engine. Coming back reattaches it with the
        // same query and restarts the search paging. Pushing it hides this screen and detaches
        // this rib, so it comes once the worklist's own views are set.
        if (launchSearchEngine) {
            rootWorklistInteraction.attachSearchEngine(searchEngineBeahviourListener)
            // Cleared so the search is not reattached again on a later activation.
            launchSearchEngine = false
            searchEngineBeahviourListener.handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.setQueryInSearchView, currentSearch))
            // The search restarts from offset 0 and the list from the top, to match the query set
            // just before.
            resetPaginationDataForSearch()
            resetPositionList()
        }
    }

    /**
     * Clearing the disposables stops the back-press, toolbar and presenter subscriptions of this
     * activation.
     */
    override fun willResignActive() {
        super.willResignActive()
        disposables.clear()
        UiDisplayerManager.hideFloatingButton()
        workList.clear()
    }

    /**
     * Stays false until the first didBecomeActive computes it.
     */
    internal var hasRightToOpenCaseFile = false

    /**
     *
     * End Helpers Zone
     *
     *
     */

    private fun manageToolBarActions(identifiant: String) {
        // Button ids are compared with the enum names as strings, and any other id is ignored.
        when (identifiant) {
            ToolbarManager.BUTTON_ID.btnSearch.name -> {
                presenter.hideFabButton()
                // The toolbar is redrawn with the search title before the search engine is
                // attached.
                ToolbarManager.displayToolbar(
                    router.view.context,
                    config.features.worklist.toolbars,
                    "worklist",
                    router.view.context.getString(R.string.search_engine_search_case)
                )
                rootWorklistInteraction.attachSearchEngine(searchEngineBeahviourListener)
            }
            ToolbarManager.BUTTON_ID.btnBell.name ->{
                // The nav bar is hidden before notifications are attached.
                rootWorklistInteraction.hideNavBar()
                rootWorklistInteraction.attachNotifications()
            }
        }
    }

    /**
     * Only the filter action is handled, and its data argument is not read.
     */
    private fun manageActions(action: WorklistActionManager.Actions, data: Any?) {
        when (action) {
            WorklistActionManager.Actions.actionOpenWorkListFilter -> {
                presenter.hideFabButton()
                router.attachWorkListFilter()
            }
            else -> { }
        }
    }

    /**
     * Adds the config's default case ids to the static caseTypeList, creating it if it is null.
     * Entries that are not numeric are skipped through the caught exception, and duplicates are
     * skipped. For example, ["3","x","3"] with a null list gives [3]. Because this runs before
     * each fetch, these ids come back even after applyFilter replaced the list.
     */
    private fun filterCasesByConfig() {
        ConfigManager.getConfig().features.worklist.defaultCaseFilter?.forEach {
            try {
                if (WorkListDataProvider.caseTypeList == null) WorkListDataProvider.caseTypeList = mutableListOf<Long>()
                val id = it.toLong()
                if (WorkListDataProvider.caseTypeList?.contains(id) == false) WorkListDataProvider.caseTypeList?.add(id)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * isSearch chooses the search offset and flag or the worklist ones. When the chosen flag is
     * false, nothing happens and no dialog is shown.
     */
    private fun getWorklistData(isSearch: Boolean = false) {
        if (isSearch) {
            if (isPaginationPossibleForSearch) {
                UiDisplayerManager.showProgressDialog()
                filterCasesByConfig()
                workListDataProvider?.getPatients(router.view.context, paginationDataForSearch)
            }
        } else if (isPaginationPossible) {
            UiDisplayerManager.showProgressDialog()
            filterCasesByConfig()
            workListDataProvider?.getPatients(router.view.context, paginationData)
        }
    }

    /**
     * Row events from the worklist recycler view.
     */
    var recyclerViewActionsListener: RecyclerViewActionsListener =
        object : RecyclerViewActionsListener {
            override fun performActionOnModel(identifiant: Any?, actions: Array<String>) {
                // A null identifier or an empty action array is ignored. Otherwise the nav bar is
                // hidden before navigating.
                val identifiantAsString = identifiant ?: return

                if (actions.isNotEmpty()) {
                    rootWorklistInteraction.hideNavBar()
                    onFolderOrCaseClicked(identifiantAsString)
                }
            }

            override fun returnPositionList(
                firstVisibleElement: Int,
                scrollPosition: Int
            ) {
                // Stored in the companion object, so a later first page or resume restores this
                // position.
                positionInList = Pair(
                    firstVisibleElement, scrollPosition
                )
            }

            override fun performPagination() {
                // Worklist paging only; search paging goes through onPaginationTriggered.
                getWorklistData()
            }

            // The order matters: a new provider (fresh connectivity, nameFilter cleared), then the
            // UI and the shown map are cleared, then the offset and scroll are reset, then the
            // fetch. Resetting before getWorklistData is needed because a short last page left
            // isPaginationPossible false, which would block the request.
            override fun pullToRefresh() {
                initWorklistDataProvider()
                presenter.clearAllElements()
                currentPatientMapShown.clear()
                resetPaginationData()
                resetPositionList()
                getWorklistData()
            }
        }

    /**
     * Matches the first, last or birth name against the filter. Names and the filter are
     * lower-cased with the default locale. A changed filter also restarts the remote
     * search from offset 0, and its reply arrives through onPatientReceived.
     */
    private fun getPatientsFiltered(filter: String): MutableList<PatientObject_Couchbase> {
        val filterList: MutableList<PatientObject_Couchbase> = mutableListOf()
        // The same filter as the current nameFilter sends no remote request, so only the local
        // match below runs.
        if(!filter.equals(WorkListDataProvider.nameFilter)){
            WorkListDataProvider.nameFilter = filter
            currentSearch = filter
            resetPaginationDataForSearch()
            resetPositionList()
            getWorklistData(true)
            // Closes the dialog that getWorklistData just opened for this search request.
            UiDisplayerManager.hideProgressDialog()
        }
        // A null listPatient gives an empty local result.
        if (listPatient != null) {
            // Plain substring matching: the filter "abc" matches a lastName "XabcY" in any letter
            // case.
            val lowerFilter = filter.toLowerCase(Locale.getDefault())
            for (patient in listPatient!!) {
                if (patient.firstName?.toLowerCase(Locale.getDefault())
                        ?.contains(lowerFilter) == true
                    || patient.lastName?.toLowerCase(Locale.getDefault())
                        ?.contains(lowerFilter) == true
                    || patient.birthName?.toLowerCase(Locale.getDefault())
                        ?.contains(lowerFilter) == true
                ) {
                    filterList.add(patient)
                }
            }
        }

        return filterList
    }

    /**
     * The field name is upper-cased with Locale.FRENCH and matched to EnumComputedFields, so
     * "cases" becomes CASES. An unknown name throws IllegalArgumentException, which is caught, and
     * null is returned. Only PatientObject_Couchbase and String items are handled; any other type,
     * or any field without a case below, returns null.
     */
    fun manageComputedFields(value: String, parsedData: Any): Any? {
        try {
            when (parsedData) {
                is PatientObject_Couchbase -> {
                    when (EnumComputedFields.valueOf(value.toUpperCase(Locale.FRENCH))) {
                        EnumComputedFields.RECORDICON -> {
                            return IconManager.generateIconWithColorValue(
                                router.view.context,
                                IconManager.IconCode.OpenFolder.code,
                                ColorManager.getColor(
                                    router.view.context,
                                    ColorManager.COLORS.mainButtonBackgroundColor
                                )
                            )
                        }

                        // Builds one SubElementItem per case of the patient. The list is empty
                        // unless isCoordinateFolder is exactly false and the case file is not
                        // closed, so a null flag also gives no cases.
                        EnumComputedFields.CASES -> {
                            val caseIds =
                                CoreDatabaseReader.getCasesByIdList(parsedData.caseIdList)
                            val cases: MutableList<SubElementItem> =
                                mutableListOf()

                            if(WorkListDataProvider.isCoordinateFolder == false && !isClosedFolder(parsedData.federatorId)) {
                                caseIds.forEach {
                                    val typeId = it.typeId
                                    val caseType = caseTypes?.get(typeId.toString())

                                    val api = SubElementItem()

                                    // This Pair has the shape that onFolderOrCaseClicked reads:
                                    // first the federator id, then the case id as a string, which
                                    // it converts with toLong().
                                    api.id = Pair(parsedData.federatorId ?: "", it.id.toString())

                                    api.title = caseType?.label ?: ""

                                   // A confidential case type gets the warning emote before its
                                   // title and the vigilance title color.
                                   if (caseType?.confidential == true) {
                                        val emojiCode = EmoteManager.EmoteCode.WARNING.code
                                        api.title = emojiCode + " " + api.title
                                        api.titleColor = ColorManager.COLORS.vigilanSColor
                                    }

                                    val subElementItemChip = TemplateElementViewModel()

                                    subElementItemChip.label = it.stateLabel
                                    // The color name is looked up as stateColors[stateId], then
                                    // stateColors["DEFAULT"], then the name "error". For example,
                                    // a stateId missing from the map takes the DEFAULT entry.
                                    subElementItemChip.foregroundColor = ColorManager.getColorByColorName(
                                        router.view.context,
                                        ConfigManager.getConfig().features.worklist.stateColors?.get(
                                            it.stateId
                                        ) ?: (ConfigManager.getConfig().features.worklist.stateColors?.get(DEFAULT_SATUS_COLOR_ID)
                                            ?: "error")
                                    )

                                    // A second chip for the pathologies is added only when the
                                    // labels are not null.
                                    if(it.getPathologiesLabels() == null) {
                                        api.chipList = arrayOf(subElementItemChip)
                                    } else {
                                        val subElementItem = TemplateElementViewModel()
                                        subElementItem.label = it.getPathologiesLabels()
                                        subElementItem.foregroundColor = ColorManager.getColor(
                                            router.view.context,
                                            ColorManager.COLORS.textMainColor
                                        )
                                        api.chipList = arrayOf(subElementItemChip, subElementItem)
                                    }
                                    cases.add(api)
                                }
                            }

                            return cases.toTypedArray()
                        }

                        // Only closed files get a label. Open files fall through to the null at
                        // the end.
                        EnumComputedFields.CASEFILESTATUS -> {
                            if (isClosedFolder(parsedData.federatorId)) {
                                return router.view.resources.getString(R.string.document_closed)
                            }
                        }

                        EnumComputedFields.CASEFILESTATUSBACKGROUNDCOLOR -> {
                            return ColorManager.getConfigColor(ColorManager.COLORS.blackColor.name)
                        }

                        EnumComputedFields.CASEFILESTATUSFOREGROUNDCOLOR -> {
                            return ColorManager.getConfigColor(ColorManager.COLORS.whiteColor.name)
                        }

                        // The display name is built by OrganizationManager from the whole patient
                        // object.
                        EnumComputedFields.PATIENTDISPLAYNAME -> {
                            return OrganizationManager.getInstance().getPatientLabel(
                                router.view.context,
                                parsedData
                            )
                        }

                        EnumComputedFields.PATIENTDISPLAYNAMECOLOR -> {
                            return ColorManager.getColor(
                                router.view.context,
                                ColorManager.COLORS.textMainColor
                            )
                        }

                        else -> {

                        }
                    }
                }

                is String -> {
                    // String items, such as history entries, support the label, its color and the
                    // icon.
                    when (EnumComputedFields.valueOf(value.toUpperCase(Locale.FRENCH))) {
                        EnumComputedFields.MAINLABEL -> {
                            return parsedData
                        }

                        EnumComputedFields.MAINLABELCOLOR -> {
                            return ColorManager.getColor(
                                router.view.context,
                                ColorManager.COLORS.blackColor
                            )
                        }

                        EnumComputedFields.ICONCODE -> {
                            // The icon code is read as a hexadecimal number and turned into the
                            // one character with that code.
                            return Integer.parseInt(IconManager.IconCode.Clock.code, 16).toChar().toString()
                        }

                        else -> {

                        }
                    }
                }
            }
        } catch (e: IllegalArgumentException) {
            // null can return
        }

        return null
    }

    /**
     * A Pair opens a specific case, and any other value opens the patient's case file.
     * isSearchShowed chooses which map the patient comes from. The id must be in that map, because
     * a missing key makes the cast throw.
     */
    private fun onFolderOrCaseClicked(data: Any, isSearchShowed: Boolean = false) {

        if (data is Pair<*, *>) {

            val patientFederatorId = data.first
            // The second element must be a String for this cast and for the toLong() below.
            val caseIdAsString = data.second as String

            val patientObject: PatientObject_Couchbase = if (isSearchShowed) searchEngineBeahviourListener.mapPatientFromWorkList[patientFederatorId] as PatientObject_Couchbase
            else currentPatientMapShown[patientFederatorId] as PatientObject_Couchbase

            // The case may be null; patientCode and the type lookup then become null through the
            // safe calls.
            val caseObject = WorkListDatabaseReaderManagerV2.getCaseById(caseIdAsString.toLong())
            val patientWorklist = PatientWorklist(PatientWorklist.PatientLink.Case, patientObject, caseObject)

            // The vigilance popup is considered only when the keychain flag is false and the case
            // type is confidential. Navigation then happens only through OnAccept.
            val vigilanShown =
                KeychainHelper.getBooleanValue(router.view.context, "is_vigilans_showed")
            val currentCaseType = this.caseTypes?.get(caseObject?.typeId?.toString())

            if (!vigilanShown && (currentCaseType?.confidential == true)) {
                WorkListManager.showPopupVigilanSIfNeeded(
                    router.view.context,
                    currentCaseType,
                    object : UiDisplayerManager.DialogAnswerListener {
                        override fun OnAccept(pos: Int) {
                            router.attachWorklistNavigation(
                                tlmRecordId = null,
                                patientCode = caseObject?.patientCode,
                                patientWorklist = patientWorklist,
                                userRight = hasRightToOpenCaseFile,
                                isClosedFile = isClosedFolder(patientObject.federatorId)
                            )
                        }
                    })
            } else {
                router.attachWorklistNavigation(
                    tlmRecordId = null,
                    patientCode = caseObject?.patientCode,
                    patientWorklist = patientWorklist,
                    userRight = hasRightToOpenCaseFile,
                    isClosedFile = isClosedFolder(patientObject.federatorId)
                )
            }
        } else {
            val item: PatientObject_Couchbase = if (isSearchShowed) searchEngineBeahviourListener.mapPatientFromWorkList[data] as PatientObject_Couchbase
            else currentPatientMapShown[data] as PatientObject_Couchbase

            // Starts as CaseFile. It switches to Ideolink only when the patient has no IDEOCM key
            // but does have an IDEODCR key. For example, keys [IDEODCR] give Ideolink, keys
            // [IDEOCM, IDEODCR] stay CaseFile, and a null key list stays CaseFile.
            var linkType = PatientWorklist.PatientLink.CaseFile

                val currentKeyIds = item.patientKeyIdList
                if (currentKeyIds != null) {
                    val patientKeys = CoreDatabaseReader.getAllPatientKeysByIds(currentKeyIds)
                    if (!patientKeys.any { patientKeyObject ->
                            patientKeyObject.type.equals(WebserviceDomain.IDEOCM.name)
                        }
                    ) {
                        if (patientKeys.any { patientKeyObject ->
                                patientKeyObject.type.equals(
                                    WebserviceDomain.IDEODCR.name
                                )
                            }
                        ) {
                            linkType = PatientWorklist.PatientLink.Ideolink //Idéolink
                        }
                    }
                }
                // A case-file link carries no case, only the patient.
                val patientWorklist = PatientWorklist(
                    type = linkType,
                    patient = item,
                )

                // patientCode is null on this path because no case was chosen.
                router.attachWorklistNavigation(
                    tlmRecordId = null,
                    patientCode = null,
                    patientWorklist = patientWorklist,
                    userRight = hasRightToOpenCaseFile,
                    isClosedFile = isClosedFolder(item.federatorId)
                )
        }
    }

    /**
     * Finds the patient's IDEOCM key, then the case file under that key's id. The result is true
     * only when that file's state equals CASE_FILE_CLOSED_STATE; a null id is looked up as the
     * string "null", and any missing step returns false.
     */
    private fun isClosedFolder(patientFederatorId: String?): Boolean {
        val patientKey = CoreDatabaseReader.getPatientKeyByDomain(
            patientFederatorId ?: "null",
            WebserviceDomain.IDEOCM
        )
        if (patientKey != null) {
            val caseFile = CoreDatabaseReader.getCaseFileById(patientKey.id ?: "null")
            if (caseFile != null) {
                return caseFile.state == CASE_FILE_CLOSED_STATE
            }
        }
        return false
    }

    /**
     * Replaces everything on screen. It is called from a worker thread on resume and from the
     * provider listener for first pages.
     */
    private fun showPatients(
        patients: List<PatientObject_Couchbase>,
        paginationThreshold: Pair<Int, Int>? = null
    ) {
        // The shown map is rebuilt from this list only, so earlier pages are dropped.
        currentPatientMapShown.clear()
        val resultMap: LinkedHashMap<String, PatientObject_Couchbase> = patientListToMap(patients)
        // After this, listPatient holds every patient of this list, which is the set the local
        // search filter uses.
        listPatient = patients.toMutableList()
        currentPatientMapShown.putAll(resultMap)
        // Copied into a LinkedHashMap<Any, Any> to fit the presenter's parameter type; the order
        // is kept.
        val resultMapAsLinkedHashMap = LinkedHashMap<Any, Any>()
        for ((k, v) in resultMap) {
            resultMapAsLinkedHashMap[k] = v
        }
        presenter.showPatientList(
            config,
            config.features.worklist.noModelLabelSubtitle,
            config.features.worklist.listHealthcare.toTypedArray(),
            arrayOf(resultMapAsLinkedHashMap),
            recyclerViewActionsListener,
            valueComputer,
            paginationThreshold ?: Pair(0, 0),
            true
        )
        // Both the top loader and the progress dialog are closed once the list is sent.
        presenter.showTopLoader(false)
        UiDisplayerManager.hideProgressDialog()
    }

    /**
     * Appends a page without clearing the shown map. A patient whose federatorId is already
     * present is replaced in place.
     */
    private fun addPatients(patients: List<PatientObject_Couchbase>) {
        val resultMap: LinkedHashMap<String, PatientObject_Couchbase> = patientListToMap(patients)
        // listPatient is replaced with just this page, so getPatientsFiltered's local match then
        // sees only the most recently appended page.
        listPatient = patients.toMutableList()
        currentPatientMapShown.putAll(resultMap)
        val resultMapAsLinkedHashMap = LinkedHashMap<Any, Any>()
        for ((k, v) in resultMap) {
            resultMapAsLinkedHashMap[k] = v
        }
        // Only this page's patients go to the presenter, with a null scroll position and
        // clearPreviousData false.
        presenter.showPatientList(
            config,
            config.features.worklist.noModelLabelSubtitle,
            config.features.worklist.listHealthcare.toTypedArray(),
            arrayOf(resultMapAsLinkedHashMap),
            recyclerViewActionsListener,
            valueComputer,
            null,
            false
        )
    }

    /**
     * With the wound module active, only patients with a case in the INCLUS state are kept, and
     * each kept patient's caseIdList is rewritten to that single case. Patients without a
     * federatorId are skipped in both modes. A repeated federatorId keeps its first position but
     * takes the later patient.
     */
    fun patientListToMap(patients: List<PatientObject_Couchbase>): LinkedHashMap<String, PatientObject_Couchbase> {
        val output: LinkedHashMap<String, PatientObject_Couchbase> = linkedMapOf()
        if (config.features.woundModule.isActive == true) {
            for (patient in patients) {
                val idList = patient.caseIdList ?: continue
                if (idList.isNotEmpty()) {
                    // The loop runs over the list read before caseIdList is reassigned, so when
                    // several cases are INCLUS the last one wins. For example, cases [5, 7] both
                    // INCLUS end as caseIdList [7].
                    for (caseId in idList) {
                        val caseForType = WorkListDatabaseReaderManagerV2.getCaseById(caseId.toLong())
                        if (caseForType != null && caseForType.stateId == SearchAvailableCasesTypes.CaseStateEnumEnum.INCLUS.value) {
                            val id = caseForType.id ?: continue
                            // This mutates the patient object the caller passed in, not a copy.
                            patient.caseIdList = mutableListOf(id.toLong())
                            val key = patient.federatorId ?: continue
                            output[key] = patient
                        }
                    }
                }
            }
        } else {
            for (patient in patients) {
                val key = patient.federatorId ?: continue
                output[key] = patient
            }
        }
        return output
    }

    private fun updatePagination() {
        // Only the offset changes, by one page size each time; the second element stays
        // PAGINATION_NB.
        if (isPaginationPossible) {
            paginationData = Pair(paginationData.first + PAGINATION_NB, PAGINATION_NB)
        }
    }

    private fun updateSearchPagination() {
        if (isPaginationPossibleForSearch) {
            paginationDataForSearch = Pair(paginationDataForSearch.first + PAGINATION_NB, PAGINATION_NB)
        }
    }

    /**
     * State shared by every instance of this interactor, which outlives a detach and a reattach.
     */
    companion object {
        /**
         * Set when a search result is opened, read and cleared on the next activation, and cleared
         * by backPressed.
         */
        var launchSearchEngine = false

        /**
         * The last list given to showPatients or addPatients, which getPatientsFiltered filters
         * locally.
         */
        var listPatient: List<PatientObject_Couchbase>? = null

        /**
         * Maps federatorId to patient for every row on screen. It is used for clicks and for the
         * replay on resume.
         */
        private var currentPatientMapShown: LinkedHashMap<String, PatientObject_Couchbase> = linkedMapOf()
        /**
         * (first visible element, scroll offset), as reported by the recycler view.
         */
        private var positionInList = Pair(
            0,
            0
        )

        @JvmStatic
        var currentSearch: String = ""

        /**
         * Read once, when the companion object is first used, so later config changes do not alter
         * the page size. It defaults to 20 when the config has no value.
         */
        private val PAGINATION_NB = ConfigManager.getConfig().features.worklist.pagination ?: 20
        /**
         * (offset, page size) sent with each worklist request.
         */
        private var paginationData = Pair(0, PAGINATION_NB)
        private var isPaginationPossible = true

        /**
         * Search paging is kept apart from the worklist, so a search never moves the worklist
         * offset.
         */
        private var paginationDataForSearch = Pair(0, PAGINATION_NB)
        private var isPaginationPossibleForSearch = true


        /**
         * Goes back to offset 0 and turns paging back on, which is needed after a short last page
         * turned it off.
         */
        fun resetPaginationData() {
            paginationData = Pair(0, PAGINATION_NB)
            isPaginationPossible = true
        }

        fun resetPaginationDataForSearch() {
            paginationDataForSearch = Pair(0, PAGINATION_NB)
            isPaginationPossibleForSearch = true
        }

        fun resetPositionList() {
            positionInList = Pair(
                0,
                0
            )
        }

        /**
         * Clears the shown patients, both offsets and the scroll position. currentSearch and
         * listPatient are left as they are.
         */
        fun resetResumeData() {
            currentPatientMapShown.clear()
            resetPaginationData()
            resetPaginationDataForSearch()
            resetPositionList()
        }
    }

    /**
     * Save Instance Manager
     *
     */
    enum class BundleKeys {
        /**
         * true makes the next didBecomeActive replay the kept patients; applyFilter writes false
         * to force a fresh fetch.
         */
        RESUME_MODE
    }

    /**
     * Parent contract of the worklist. Most methods open a patient screen;
     * WorklistNavigationListener forwards its calls to these.
     */
    interface WorkListListener {
        fun hideNavBar()
        /**
         * The Int in the returned pair is used in didBecomeActive when placing the floating
         * button.
         */
        fun showNavBar(): Pair<Boolean, Int>

        fun openRoomList()

        fun openEDocOfPatient(patientWorklist: PatientWorklist)

        fun openCareTeam(patientWorklist: PatientWorklist,)

        fun openSurvey(patientWorklist: PatientWorklist)

        fun attachNotifications()
        fun openObjectiveOfPatient()

        fun openActivitiesOfPatient()
        fun openActivitiesOfPatient(
            listener: ActivitiesInput.ActivitiesListener?,
            worklist: PatientWorklist?,
            isChild: Boolean
        )

        fun openEDemandeOfPatient(patientWorklist: PatientWorklist)

        fun openCorrespondanceOfPatient(patientWorklist: PatientWorklist)

        fun openInclusion(input: InclusionInput)

        fun openConstantsHealthDataOfPatient(patientWorklist: PatientWorklist)

        fun openContentOfPatient()

        fun openPatientRelatives()

        fun attachEDocsCategories(category : String)

        fun attachConstantAllData(name : String, value : String)

        /**
         * Receives the listener that the search engine calls back for loading, searching and
         * paging.
         */
        fun attachSearchEngine(searchEngineBeahviourListener: SearchEngineBehaviourListener)

        fun detachSearchEngine()

        fun openParticipantsOfPatient(
            listener: ParticipantListInput.ParticipantListListener?,
            patientWorklist: PatientWorklist,
            isChild: Boolean
        )

        fun openWoundModule(patientId: String, patientWorklist: PatientWorklist)
        fun openTLMRecordContent(
            recordId: String,
            listener: WorklistNavigationInput.WorklistNavigationChildListener?
        )

        fun openTLMRecordMessaging(recordId: String)

        fun openProgressNotes(patientWorklist: PatientWorklist)


        fun openEdocOfPatient(
            listener: EdocCategoriesInput.EdocCategoriesListener?,
            patientWorklist: PatientWorklist,
            isChild: Boolean
        )

        fun openParticipantsOfPatient(patientWorklist: PatientWorklist)

    }

    /**
     * Forwards navigation requests from the worklist navigation rib to the parent. openCase is the
     * one method that handles the request here instead.
     */
    inner class WorklistNavigationListener : WorklistNavigationInteractor.WorklistNavigationListener {

        override fun openActivitiesOfPatient() {
            rootWorklistInteraction.openActivitiesOfPatient()
        }

        override fun openParticipantsOfPatient(patientWorklist: PatientWorklist) {
            rootWorklistInteraction.openParticipantsOfPatient(patientWorklist)
        }

        override fun openActivitiesOfPatient(listener: ActivitiesInput.ActivitiesListener?, worklist: PatientWorklist?, isChild: Boolean) {
            rootWorklistInteraction.openActivitiesOfPatient(listener, worklist, isChild)
        }

        override fun openParticipantsOfPatient(listener: ParticipantListInput.ParticipantListListener?, patientWorklist: PatientWorklist, isChild: Boolean) {
            rootWorklistInteraction.openParticipantsOfPatient(listener, patientWorklist, isChild)
        }

        override fun openObjectiveOfPatient() {
            rootWorklistInteraction.openObjectiveOfPatient()
        }

        override fun openCase(caseId: String?, typeId: Long) {
            // This screen is popped before the download starts. A null caseId is passed on as an
            // empty string.
            router.popBackThisScreen()
            forceDownloadAndOpenPatientCaseByType(caseId ?: "",  typeId)
        }

        override fun openContentOfPatient() {
            rootWorklistInteraction.openContentOfPatient()
        }

        override fun openPatientRelatives() {
            rootWorklistInteraction.openPatientRelatives()
        }

        override fun openEdocOfPatient(listener: EdocCategoriesInput.EdocCategoriesListener?, patientWorklist: PatientWorklist, isChild: Boolean) {
            rootWorklistInteraction.openEdocOfPatient(listener, patientWorklist, isChild)
        }


        override fun openTLMRecordContent(
            recordId: String,
            listener: WorklistNavigationInput.WorklistNavigationChildListener?
        ) {
            rootWorklistInteraction.openTLMRecordContent(recordId, listener)
        }

        override fun openTLMRecordMessaging(recordId: String) {
            rootWorklistInteraction.openTLMRecordMessaging(recordId)
        }

        override fun openSurvey(patientWorklist: PatientWorklist) {
            rootWorklistInteraction.openSurvey(patientWorklist)
        }
        override fun openCareTeam(patientWorklist: PatientWorklist) {
            rootWorklistInteraction.openCareTeam(patientWorklist)
        }
        override fun openProgressNote(patientWorklist: PatientWorklist) {
            // The singular callback maps to the parent's openProgressNotes.
            rootWorklistInteraction.openProgressNotes(patientWorklist)
        }
        override fun openRoomList() {
            rootWorklistInteraction.openRoomList()
        }

        override fun openEDemandeOfPatient(patientWorklist: PatientWorklist) {
            rootWorklistInteraction.openEDemandeOfPatient(patientWorklist)
        }


        override fun openInclusion(input: InclusionInput) {
            rootWorklistInteraction.openInclusion(input)
        }

        override fun openCorrespondanceOfPatient(patientWorklist: PatientWorklist) {
            rootWorklistInteraction.openCorrespondanceOfPatient(patientWorklist)
        }

        override fun openEDocOfPatient(patientWorklist: PatientWorklist) {
            rootWorklistInteraction.openEDocOfPatient(patientWorklist)
            //navigation to doucment from worklist nav view
        }

        override fun openConstantsHealthDataOfPatient(patientWorklist: PatientWorklist) {
           rootWorklistInteraction.openConstantsHealthDataOfPatient(patientWorklist)
        }

        override fun openWoundModule(patientCode: String, patientWorklist: PatientWorklist) {
            rootWorklistInteraction.openWoundModule(patientCode, patientWorklist)
        }

    }

    /**
     * Callbacks from the filter rib.
     */
    inner class WorkListFilterCallback :
        WorkListFilterInteractor.WorkListFilterCallback {

        /**
         * RESUME_MODE false makes the next activation fetch again instead of replaying. A null
         * caseTypes keeps the current list. The offset and scroll are reset before the filter rib
         * is detached.
         */
        override fun applyFilter(caseTypes: List<Long>?) {
            val bundle = SaveInstanceManager.getInstance().getOrCreateBundle(this@WorkListInteractor)
            bundle.putBoolean(BundleKeys.RESUME_MODE.name, false)
            caseTypes?.let {
                WorkListDataProvider.caseTypeList = it.toMutableList()
            }
            resetPaginationData()
            resetPositionList()
            router.detachWorkListFilter()
        }

        override fun onFilterReset() {

        }
    }


    /**
     * Binds the shared floating button to the case file creation request. The handler passed to
     * manageAction has empty callbacks, so this method does nothing further with the result.
     */
    private fun initFloatingButtonAction() {
        val listener = object : PatientCaseFileCreationInteractor.PatientCaseFileCreationListener {
            // The creation rib is detached first. The case file is then opened only when the proxy
            // has a cleFederatrice, from which the HL7 id is built.
            override fun onCaseFileAccessGranted(patientProxy: PatientProxy) {
                router.detachCaseFileCreation()

                patientProxy.cleFederatrice?.let {
                    val patientHl7 = IdUtil.getHl7IdFromPatientIdSecond(
                        it.idp,
                        it.cleDomaine
                    )
                    forceDownloadAndOpenPatientCaseFile(
                        patientHl7
                    )
                }
            }

            override fun onFail(errorMsg: String) {
                UiDisplayerManager.showSimpleLongSnackBar(errorMsg)
            }

            override fun onCaseFileClose() {
                router.detachCaseFileCreation()
            }

        }
        // When the floating button is null, no listener is set.
        UiDisplayerManager.floatingButton?.setOnClickListener {
            WorklistActionManager.manageAction(
                router.view.context,
                WorklistActionManager.Actions.actionCaseFileCreationRequest.name,
                WorklistActionManager.ActionData(router, listener),
                object : CoreInterfaces.ActionHandler {
                    override fun onCantProcess(isProcessable: Boolean) {}

                    override fun onFailure(error: Any?) {}

                    override fun onSuccess(result: Any?) {}
                }
            )
        }
    }

    /**
     * Each call builds a provider with the connectivity at that moment. Clearing the static
     * nameFilter sends later replies to the worklist branch until a search sets the filter again.
     */
    private fun initWorklistDataProvider() {
        workListDataProvider = WorkListDataProvider(
            NetworkStateManager.isAppConnected(),
            worklistDataProviderListener
        )
        WorkListDataProvider.nameFilter = null
    }

    /**
     * Runs on a worker thread. The first patient received opens in the worklist navigation; a
     * failure or an empty result shows the record error.
     */
    fun forceDownloadAndOpenPatientCaseFile(idPatientHl7: String) {
        thread {
            UiDisplayerManager.showProgressDialog()

            // The listener keeps a reference to this interactor to act on the result.
            val listener = WorkListInteractorForceDownloadAndOpenPatientCaseFileListener(this)
            WorkListManager.openPatient(
                router.view.context,
                listener,
                idPatientHl7
            )
        }
    }

    /**
     * Runs on a worker thread. The first patient received opens its case of caseTypeId; a failure
     * or no matching case shows the open-case error.
     */
    fun forceDownloadAndOpenPatientCaseByType(idPatientHl7: String, caseTypeId: Long) {
        thread {
            UiDisplayerManager.showProgressDialog()

            // The case type id goes both to the listener and to openPatient.
            val listener = WorkListInteractorForceDownloadAndOpenPatientCaseByTypeListener(this, caseTypeId)
            WorkListManager.openPatient(router.view.context, listener, idPatientHl7, caseTypeId)
        }
    }

}
