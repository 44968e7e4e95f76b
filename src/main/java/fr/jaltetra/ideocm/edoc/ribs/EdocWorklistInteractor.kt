/*
 * Runs a paginated patient worklist screen as a RIB interactor. On activation it subscribes to
 * presenter, toolbar, bottom-sheet, network and back-press streams, then either keeps the current
 * list, refreshes it, or builds it and fetches the first page through an EdocWorklistDataProvider.
 * That provider's listener appends each page and moves the page offset forward. A second provider,
 * created when the search engine first loads, keeps its own pagination pair so searching never
 * disturbs the main list. Record access goes from the floating button to a search-and-results
 * child, then an access-conditions child, then getRecordAccess, whose success attaches worklist
 * navigation; the Resume and ForceRefresh flags in the SaveInstanceManager bundle decide what the
 * next activation does.
 */
package fr.jaltetra.ideocm.edoc.ribs

import android.content.Context
import android.view.View
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.GetAccessModeResponse
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PatientProxy
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.EnumComputedFields
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseWriter
import fr.jaltetra.ideocm.core.database.managers.OrganizationManager
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkUtil
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.core.searchEngineHelper.EnumActionInSearchEngine
import fr.jaltetra.ideocm.core.searchEngineHelper.SearchEngineBehaviourListener
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.edoc.managers.EdocWorklistDataProvider
import fr.jaltetra.ideocm.edoc.managers.EdocWorklistManager
import fr.jaltetra.ideocm.edoc.objects.EdocAccessConditionsInput
import fr.jaltetra.ideocm.edoc.objects.EdocPatientSearchAndResultsInput
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootInteractor
import fr.jaltetra.ideocm.tlmForm.manager.actionsbutton.TLMFormButtonAction
import fr.jaltetra.ideocm.tlmForm.ribs.tlmFormDetail.TLMFormDetailInteractor
import fr.jaltetra.ideocm.worklist.`object`.WorklistNavigationInput
import kotlin.concurrent.thread
import retrofit2.Call
import java.util.LinkedHashMap
import javax.inject.Inject
import timber.log.Timber
import io.reactivex.subjects.PublishSubject

class EdocWorklistInteractor : Interactor<EdocWorklistInteractor.EdocWorklistPresenter, EdocWorklistRouter>() {

    companion object

    @Inject
    lateinit var presenter: EdocWorklistPresenter

    @Inject
    lateinit var listener: EdocWorklistListener

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * Created in initRib; until then calls through the safe-call operator do nothing, including
     * pullToRefresh and getRecordAccess.
     */
    private var edocWorklistDataProvider: EdocWorklistDataProvider? = null
    /**
     * Created only in the search listener's onFirstLoad, so a search fired before that fetches
     * nothing.
     */
    private var edocWorklistDataProviderForSearch: EdocWorklistDataProvider? = null

    /**
     * Every call held here is cancelled and the map emptied in willResignActive.
     */
    private val wsCallsMap = mutableMapOf<String, Call<*>>()

    /**
     * Emptied with clear() rather than dispose() in willResignActive, so the same container can
     * take the new subscriptions on the next didBecomeActive.
     */
    private var actionsDisposable = CompositeDisposable()

    /**
     * Holds every page added since the last reset; its size is compared to the server total to
     * decide whether another page exists.
     */
    private val patientListShown = mutableListOf<PatientObject_Couchbase>()
    /**
     * Page size from configuration, 20 when the setting is null, read once when the interactor is
     * built.
     */
    private val PAGINATION_NB = ConfigManager.config.features.edocWorklist.pagination ?: 20
    /**
     * First is the offset of the next page, second is the page size; after a first page of 20 with
     * more to come it becomes (20, 20).
     */
    private var paginationData = Pair(0, PAGINATION_NB)
    /**
     * fetchPatients on the main list does nothing while this is false.
     */
    private var isPaginationPossible = true

    /**
     * Search keeps separate pagination so resetting one never moves the other.
     */
    private var paginationDataForSearch = Pair(0, PAGINATION_NB)
    private var isPaginationPossibleForSearch = true

    /**
     * The enum names serve as keys in the bundle that SaveInstanceManager keeps for this
     * interactor.
     */
    enum class BundleKeys {
        Resume,
        ForceRefresh,
    }


    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // Subscriptions are added on every activation and cleared on resign, so each stream has
        // one live subscriber while the screen is active.
        actionsDisposable.addAll(
            presenter.actionsListener.subscribe { actionsRequested(it) },
            ToolbarManager.toolbarButtonsListener.subscribe { manageToolbarActions(it) },
            BottomSheetManager.bottomSheetItemListener.subscribe { manageBottomSheetClick(it.first as String, it.second) },
            NetworkStateManager.networkChangedListener.subscribe { onNetworkStateChanged(it) },
            RootManager.onBackPressed.subscribe { handleBackPress(it) }
        )

        presenter.updateToolbar()
        // When offline the button stays hidden; onNetworkStateChanged creates it once the
        // connection returns.
        if (NetworkStateManager.isAppConnected()) {
            initFloatingButton()
        }

        // willResignActive always sets Resume, so a return from a record opened on first access
        // carries both flags; ForceRefresh is checked first and wins.
        val savedInstanceBundle = SaveInstanceManager.instance.getBundle(this)
        if (savedInstanceBundle?.getBoolean(BundleKeys.ForceRefresh.name) == true) {
            Timber.d("DLOG - edocWorklist - didbecomeActive - requestWorklistRefresh")
            // The flag is removed before refreshing so the refresh happens on this activation
            // only.
            savedInstanceBundle.remove(BundleKeys.ForceRefresh.name)
            // Goes through pullToRefresh so the old rows are cleared and loading restarts at
            // offset 0.
            edocWorklistGenericListListener.pullToRefresh()
        } else if (savedInstanceBundle?.getBoolean(BundleKeys.Resume.name) == true) {
            // The list is kept as it is; resetting the flag means a later activation with no
            // resign in between rebuilds through initRib.
            savedInstanceBundle.putBoolean(BundleKeys.Resume.name, false)
        } else {
            // Reached when there is no bundle or neither flag is true, as on the first activation.
            initRib()
        }
    }

    override fun willResignActive() {
        // Marks the next activation as a return, so the list already shown is kept rather than
        // fetched again.
        SaveInstanceManager.instance.getOrCreateBundle(this).putBoolean(BundleKeys.Resume.name, true)

        // Pending calls are cancelled so no response arrives after the screen has stopped
        // listening.
        wsCallsMap.entries.forEach {
            it.value.cancel()
        }
        wsCallsMap.clear()

        actionsDisposable.clear()
        super.willResignActive()
    }

    /**
     * Toolbar ids other than the bell and search buttons are ignored.
     */
    private fun manageToolbarActions(buttonId: String) {
        when (buttonId) {
            ToolbarManager.BUTTON_ID.btnBell.name -> {
                rootInteraction.attachNotifications()
            }

            ToolbarManager.BUTTON_ID.btnSearch.name -> {
                // The floating button is hidden while the search engine covers the list.
                presenter.showFloatingButton(false)
                listener.attachSearchEngine(searchEngineBehaviourListener)
            }
        }
    }

    private fun manageBottomSheetClick(itemId: String, data: Any?) {

    }

    private fun actionsRequested(actionInfo: Pair<*, *>) {
        // The pair's first value must be an EdocWorklistView.ACTIONS; any other type makes the
        // cast throw ClassCastException.
        manageActions(actionInfo.first as EdocWorklistView.ACTIONS, actionInfo.second)
    }

    private fun manageActions(action: EdocWorklistView.ACTIONS, data: Any?) {

    }

    private fun handleBackPress(backPressManager: RootInteractor.BackPressManager) {
        // Back press keeps the default root handling.
        backPressManager.defaultBackPressManagement()
    }

    /**
     * Read from the router's view on each access, so it is valid only while that view exists;
     * computed fields, snackbars and both providers use it.
     */
    private val context: Context
        get() = router.view.context


    //-----------------------------------------------------------------------------------------
    //--------------------------------------- worklist object -----------------------------
    //-----------------------------------------------------------------------------------------

    private fun getEdocWorklistComputedValues() = ValueComputer(object : ValueComputer.ReturnComputedValue {
        // Both the main list and the search engine route computed fields through
        // manageComputedFields, so rows render the same in each.
        override fun parseComputedField(value: String, parsedData: Any): Any? {
            return manageComputedFields(value, parsedData)
        }
    })

    /**
     * The field name is uppercased and looked up in EnumComputedFields, so "patientDisplayName"
     * resolves to PATIENTDISPLAYNAME and returns the organization's label for the patient.
     */
    private fun manageComputedFields(value: String, parsedData: Any): Any? {
        try {
            when (parsedData) {
                is PatientObject_Couchbase -> {
                    // valueOf throws IllegalArgumentException for a name that is not in the enum;
                    // the catch below turns that into a null result.
                    return when (EnumComputedFields.valueOf(value.uppercase())) {
                        EnumComputedFields.PATIENTDISPLAYNAME -> {
                            OrganizationManager.instance.getPatientLabel(context, parsedData)
                        }

                        EnumComputedFields.PATIENTDISPLAYNAMECOLOR -> {
                            ColorManager.getColor(context, ColorManager.COLORS.textMainColor)
                        }

                        EnumComputedFields.RECORDICON -> {
                            // The record icon is the OpenFolder glyph, tinted with the main button
                            // background color.
                            IconManager.generateIconWithColorValue(
                                context,
                                iconValue = IconManager.IconCode.OpenFolder.code,
                                iconColor = ColorManager.getColor(
                                    context,
                                    ColorManager.COLORS.mainButtonBackgroundColor
                                )
                            )
                        }

                        else -> {
                            // Known fields without a case here yield null, as do values whose data
                            // is not a PatientObject_Couchbase.
                            null
                        }
                    }
                }
            }
        } catch (illegalArgExc: IllegalArgumentException) {
            // value is not a computed field of this list
        }

        return null
    }

    private val edocWorklistGenericListListener = object : RecyclerViewActionsListener {
        override fun performActionOnModel(identifiant: kotlin.Any?, actions: Array<String>) {
            if (identifiant is String) {
                // The record id is the part before the first "@", so "abc@site" gives "abc"; a
                // string with no "@" is used whole.
                val id = identifiant.substringBefore("@")
                // An identifier that starts with "@" leaves an empty id and is only logged.
                if (id.isNotEmpty()) {
                    onPatientClick(id, actions)
                } else {
                    Timber.d("DLOG - EdocWorklistInteractor - edocWorklistGenericListListener - performActionOnModel - record id is empty")
                }
            } else {
                Timber.d("DLOG - EdocWorklistInteractor - edocWorklistGenericListListener - performActionOnModel - identifiant null or not String")
            }
        }

        override fun performPagination() {
            // Loads the page at the current paginationData offset; after the last page
            // isPaginationPossible is false, so nothing is fetched.
            fetchPatients()
        }

        override fun pullToRefresh() {
            presenter.showPullToRefreshLoader(false)
            // In-flight requests are cancelled before clearing, so a late response cannot append
            // old rows to the fresh list.
            edocWorklistDataProvider?.cancelAllRequests()
            presenter.clearDataList()
            patientListShown.clear()
            // Without this reset the fetch would continue from the old offset, or be blocked if
            // the last page had already been reached.
            resetPaginationData()
            fetchPatients()
        }

    }

    /**
     * Each requested action is handled in order; only actionOpenRecord opens a screen.
     */
    private fun onPatientClick(patientId: String, actions: Array<String>) {
        actions.forEach {
            when (it) {
                EdocWorklistManager.EdocWorklistAction.actionOpenRecord.name -> {
                    // Reads the patient from the local database, so only records already stored
                    // there can be opened from a row.
                    val patient = CoreDatabaseReader.getPatientById(patientId)
                    if (patient != null) {
                        // Opened in PEC mode with isFirstAccessOnCaseFile left false, so leaving
                        // the record needs no confirmation.
                        attachWorklistNavigation(PatientWorklist(PatientWorklist.PatientLink.None, patient), EdocWorklistManager.AccessMode.PEC)
                    } else {
                        Timber.d("DLOG - EdocWorklistInteractor - onPatientClick - no patient found")
                        UiDisplayerManager.showSimpleLongSnackBar(context.resources.getString(R.string.error_please_try_later))
                    }
                }

                else -> {
                    Timber.d("DLOG - EdocWorklistInteractor - onPatientClick - $it not managed")
                }
            }
        }
    }

    /**
     * Puts the main list back to its first page and allows fetching again.
     */
    private fun resetPaginationData() {
        paginationData = Pair(0, PAGINATION_NB)
        isPaginationPossible = true
    }

    private fun resetPaginationDataForSearch() {
        paginationDataForSearch = Pair(0, PAGINATION_NB)
        isPaginationPossibleForSearch = true
    }

    /**
     * Moves the offset forward one page only when more pages exist: with a page size of 20 it goes
     * (0,20) to (20,20) to (40,20); the second value stays the page size.
     */
    private fun updatePagination() {
        if (isPaginationPossible) {
            paginationData =
                Pair(paginationData.first + PAGINATION_NB, PAGINATION_NB)
        }
    }

    private fun updatePaginationForSearch() {
        // When offline, search paging stops whatever the success callback computed.
        if(!NetworkStateManager.isAppConnected()){
            isPaginationPossibleForSearch = false
        }

        if (isPaginationPossibleForSearch) {
            paginationDataForSearch =
                Pair(paginationDataForSearch.first + PAGINATION_NB, PAGINATION_NB)
        }
    }

    private val edocWorklistDataProviderListener = object : EdocWorklistDataProvider.EdocWorklistDataProviderListener {
        // Each successful page is appended to both the shown list and the view, then the next
        // offset is prepared.
        override fun onFetchPatientsSuccess(patientList: List<PatientObject_Couchbase>, totalEntries: Int?) {
            presenter.showLoader(false)
            var isPaginationPossibleTmp = false
            Timber.i("DLOG - edoc worklist total patients :$totalEntries")

            patientListShown.addAll(patientList)
            presenter.showPatientList(patientList, false)
            // Online: with a total of 45, pages of 20 and 20 give 40 < 45, so another page is
            // allowed at offset 40; after 5 more, 45 is not < 45 and paging stops. A null total
            // stops paging.
            if (NetworkStateManager.isAppConnected()) {
                isPaginationPossibleTmp = totalEntries != null && patientListShown.size < totalEntries
            } else {
                // Offline there is no total, so a full page suggests more may exist: 20 rows allow
                // another page, 13 rows end paging.
                isPaginationPossibleTmp = patientList.size == PAGINATION_NB
            }
            isPaginationPossible = isPaginationPossibleTmp
            updatePagination()
        }

        // Shows an empty page and an error message; pagination state is untouched, so the next
        // scroll retries the same offset.
        override fun onFetchPatientsFailure(failType: EdocWorklistDataProvider.FailType) {
            presenter.showLoader(false)
            presenter.showPatientList(emptyList(), false)
            UiDisplayerManager.showSimpleLongSnackBar(
                context.resources.getString(R.string.ws_generic_error)
            )
        }

        // Both handled modes open the record with isFirstAccessOnCaseFile true, so leaving it asks
        // for confirmation and forces a list refresh.
        override fun onGetRecordAccessSuccess(patient: PatientProxy, selectedMode: EdocWorklistManager.AccessMode) {
            presenter.showLoader(false)

            when (selectedMode) {
                EdocWorklistManager.AccessMode.PEC -> launchWorklistNavigation(patient, selectedMode, true)

                EdocWorklistManager.AccessMode.EMERGENCY -> launchWorklistNavigation(patient, selectedMode, true)
                else -> Timber.d("DLOG - EdocWorklistInteractor - onGetRecordAccessSuccess - ${selectedMode.name} not managed")
            }
        }

        override fun onGetRecordAccessFailure(failType: EdocWorklistDataProvider.FailType) {
            presenter.showLoader(false)

            // A web-service failure shows the localized generic message; any other fail type shows
            // its enum name.
            val errorMessage = when (failType) {
                EdocWorklistDataProvider.FailType.WsFailure -> context.resources.getString(R.string.ws_generic_error)
                else -> failType.name
            }
            UiDisplayerManager.showSimpleLongSnackBar(errorMessage)
        }
    }

    private fun launchWorklistNavigation(patientProxy: PatientProxy, mode: EdocWorklistManager.AccessMode, isFirstAccessOnCaseFile: Boolean = false) {
        // Runs on a new thread, where the proxy is written to the database and turned into a
        // patient object before navigation is attached.
        thread {
            val patientObject = CoreDatabaseWriter.manageProxyResponse(patientProxy)
            val patientWorklist = PatientWorklist(
                PatientWorklist.PatientLink.None, patientObject
            )
            // Children opened on the way, such as search results and access conditions, are popped
            // before the record is attached.
            router.popBackToEdocWorklist()
            attachWorklistNavigation(patientWorklist, mode, isFirstAccessOnCaseFile)

        }
    }

    /**
     * Worklist and form actions from the record are ignored; only back press is handled.
     */
    private fun attachWorklistNavigation(patientWorklist: PatientWorklist, mode: EdocWorklistManager.AccessMode, isFirstAccessOnCaseFile: Boolean = false) {
        val worklistListener = object : WorklistNavigationInput.WorklistNavigationChildListener {
            override fun onWorklistAction(actionId: String, recordId: String, value: String?, actionListener: CoreInterfaces.ActionManagerListener?) {}
            override fun onFormAction(action: TLMFormButtonAction, value: String?, formActionCallback: TLMFormDetailInteractor.FormActionCallback?) {}
            override fun onBackPress() {
                // On a first access, leaving the record waits for the user to accept a dialog;
                // only acceptance is handled, and it pops the record.
                if (isFirstAccessOnCaseFile) {
                    val dialogListener = object : UiDisplayerManager.DialogAnswerListener {
                        override fun OnAccept(id: Int) {
                            Timber.d("DLOG - edocWorklist - requestWorklistRefresh for next opening")
                            // This flag makes the next didBecomeActive call pullToRefresh, so the
                            // newly accessed record appears in the list.
                            SaveInstanceManager.instance.getOrCreateBundle(this@EdocWorklistInteractor).putBoolean(BundleKeys.ForceRefresh.name, isFirstAccessOnCaseFile)
                            router.popBackToEdocWorklist()
                        }
                    }
                    presenter.showBackFromPatientRecordDialog(dialogListener)
                } else {
                    router.popBackToEdocWorklist()
                }
            }
        }

        // The navigation child is told it comes from this worklist and which access mode was
        // granted.
        val input = WorklistNavigationInput(
            patientWorklist = patientWorklist,
            listener = worklistListener,
            isEdocWorklist = true,
            accessMode = mode
        )
        listener.attachWorklistNavigation(input)
    }

    // ---------------------------------------- SEARCH ENGINE ----------------------------------------

    private val searchEngineBehaviourListener = object : SearchEngineBehaviourListener {
        // Backing store for listToFill; search results go here as one map per response.
        var dataList: MutableList<LinkedHashMap<Any, Any>> = mutableListOf()

        // Handles responses from the search provider only; record access callbacks are not used
        // for search.
        private val edocWorklistDataProviderListenerForSearh = object : EdocWorklistDataProvider.EdocWorklistDataProviderListener {
            override fun onFetchPatientsSuccess(patientList: List<PatientObject_Couchbase>, totalEntries: Int?) {
                // Patients are keyed by federatorId; those without one are dropped, and a repeated
                // id keeps the later patient.
                val patientMap = mutableMapOf<Any, Any>()
                // Each response replaces the previous results rather than adding to them.
                listToFill.clear()
                patientList.forEach { patient ->
                    patient.federatorId?.let { id -> patientMap[id] = patient }
                }
                // mutableMapOf creates a LinkedHashMap, so the cast holds and results keep the
                // server's order.
                listToFill.add(patientMap as LinkedHashMap<Any, Any>)
                // With offset 0, 20 results and a total of 35, 0 + 20 < 35 allows another page and
                // the offset moves to 20; a null total stops paging.
                isPaginationPossibleForSearch = totalEntries != null && paginationDataForSearch.first + patientList.size < totalEntries

                updatePaginationForSearch()

                // launchFillMethod tells the search engine to redraw from listToFill.
                handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.launchFillMethod, null))
            }

            // Shows the no-result message, redraws, and reports the error; a web-service failure
            // gets the retry-later text, other fail types their enum name.
            override fun onFetchPatientsFailure(failType: EdocWorklistDataProvider.FailType) {
                presenter.showLoader(false)
                val errorMessage = when (failType) {
                    EdocWorklistDataProvider.FailType.WsFailure -> context.resources.getString(R.string.error_please_try_later)
                    else -> failType.name
                }
                handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.setEmptyListMessage, router.view.resources.getString(R.string.edoc_worklist_search_no_result)))
                handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.launchFillMethod, null))
                UiDisplayerManager.showSimpleLongSnackBar(errorMessage)
            }

            override fun onGetRecordAccessSuccess(patient: PatientProxy, selectedMode: EdocWorklistManager.AccessMode) {}

            override fun onGetRecordAccessFailure(failType: EdocWorklistDataProvider.FailType) {}
        }

        // Must be assigned before onFirstLoad or any provider callback emits on it; reading it
        // earlier throws UninitializedPropertyAccessException.
        override lateinit var handleCallbackListener: PublishSubject<Pair<Any, Any?>>

        // Search columns come from configuration, read when this listener object is created.
        override var sectionList: Array<Section>?= ConfigManager.config.features.edocWorklist.searchListSection.toTypedArray()

        // Returns the same dataList on each read, so clearing listToFill clears dataList.
        override val listToFill: MutableList<LinkedHashMap<Any, Any>>
            get() = dataList
        override val listSelectedToFill: MutableList<Any>?
            get() = null
        override var isSearchPerson: Boolean? = null

        override fun handleBottomSheetAction(actionInfo: Pair<Any, Any?>, view: View) {}

        // Sets up the search screen through a fixed series of commands: at least 4 characters
        // before a search, title and hint, an empty subtitle, the instruction message, then a fill
        // that renders the empty list.
        override fun onFirstLoad() {
            edocWorklistDataProviderForSearch = EdocWorklistDataProvider(context, edocWorklistDataProviderListenerForSearh)
            presenter.showFloatingButton(false)
            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.setMinCharBeforeSearch, 4))
            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.showSearchBar, null))
            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.showValidationButton, false))
            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.setToolbarTitle, router.view.context.getString(R.string.search_engine_search_case)))
            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.setToolbarSubtitle, ""))
            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.defineQueryHint, router.view.resources.getString(R.string.search_engine_search_case)))
            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.setEmptyListMessage, router.view.resources.getString(R.string.edoc_worklist_search_instruction)))
            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.launchFillMethod, null))
        }

        override fun onSearch(filter: String) {
            // Each query replaces the results, so it starts again from the first page.
            resetPaginationDataForSearch()
            // A non-null searchFilter routes the fetch to the search provider, and the reset above
            // makes sure it is allowed.
            fetchPatients(searchFilter = filter)
        }

        // Resets search paging, tells the engine to finish, and lets the parent detach it.
        override fun onSearchViewClosing() {
            resetPaginationDataForSearch()
            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.finishSearchEngine, null))
            listener.detachSearchEngine()
        }

        override fun resetButtonCalled(buttonId: String?) {}

        override fun onTextZoneEmpty() {
            resetPaginationDataForSearch()
            // Pending searches are cancelled so a late response cannot refill the list after the
            // text was erased.
            edocWorklistDataProviderForSearch?.cancelAllRequests()
            listToFill.clear()
            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.setEmptyListMessage, router.view.resources.getString(R.string.edoc_worklist_search_instruction)))
            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.launchFillMethod, null))
        }

        override fun performActionOnModel(identifiant: Any?, actions: Array<String>) {
            // Taps on search results take the same path as taps on the main list, so a record
            // opens the same way from both.
            edocWorklistGenericListListener.performActionOnModel(identifiant, actions)
        }

        override fun parseComputedField(value: String, parsedData: Any): Any? {
            return manageComputedFields(value, parsedData)
        }
    }

    // ---------------------------------------- DATA PROVIDER ----------------------------------------

    private fun onNetworkStateChanged(networkStateChangedEnum: NetworkUtil.NetworkStateChangedEnum?) {
        // Losing the connection hides the floating button; regaining it creates the button again;
        // other states are ignored.
        when (networkStateChangedEnum) {
            NetworkUtil.NetworkStateChangedEnum.TYPE_NOT_CONNECTED -> {
                presenter.showFloatingButton(false)
            }

            NetworkUtil.NetworkStateChangedEnum.TYPE_CONNECTED -> {
                initFloatingButton()
            }

            else -> {
                //do nothing
            }
        }
    }


    /**
     * A non-null searchFilter selects the search provider and its pagination; otherwise the main
     * provider is used and a loader is shown. Either path does nothing when its pagination flag is
     * false or its provider is null.
     */
    private fun fetchPatients(patientFilter: String? = null, searchFilter: String? = null) {
        if (searchFilter != null) {
            if (isPaginationPossibleForSearch) {
                edocWorklistDataProviderForSearch?.fetchPatients(paginationDataForSearch, patientFilter, searchFilter)
            }
        } else {
            if (isPaginationPossible) {
                presenter.showLoader(true)
                edocWorklistDataProvider?.fetchPatients(paginationData, patientFilter)
            }
        }
    }

    /**
     * The generic list is set up before the provider is created and the first page fetched, so the
     * first results have a list to land in.
     */
    private fun initRib() {
        patientListShown.clear()
        resetPaginationData()
        resetPaginationDataForSearch()

        presenter.initGenericListAndManager(edocWorklistGenericListListener, getEdocWorklistComputedValues())

        edocWorklistDataProvider = EdocWorklistDataProvider(context, edocWorklistDataProviderListener)
        fetchPatients()
    }


    // ---------------------------------------- FLOATING BUTTON HANDLER ---------------------------------------

    private fun initFloatingButton() {
        // Setup always goes through HandlerUtils.runOnUiThread, so it runs on the UI thread
        // whichever thread calls initFloatingButton.
        HandlerUtils.runOnUiThread { run_initFloatingButton() }
    }

    private fun initFloatingButtonAction() {
        // Binds the click to whatever button UiDisplayerManager holds now; with no button nothing
        // is bound.
        UiDisplayerManager.getFloatingButton()
            ?.setOnClickListener { onFloatingButtonClick(it) }
    }

    // --- ACTION TRIGGERED FROM FLOATING BUTTON ITEMS

    private fun onFloatingButtonClick(view: View) {
        // Opens the patient search-and-results child, whose access requests come back through
        // edocPatientSearchAndResultsListener.
        val edocPatientSearchAndResultsBundle = EdocPatientSearchAndResultsInput(context, edocPatientSearchAndResultsListener)
        router.attachEdocPatientSearchAndResults(edocPatientSearchAndResultsBundle)
    }

    // ---------------------------------------- EDOCPATIENTSEARCHANDRESULTS ----------------------------------------

    private val edocPatientSearchAndResultsListener = object : EdocPatientSearchAndResultsInput.EdocPatientSearchAndResultsListener {
        override fun onRecordRequestAccess(accessModeData: GetAccessModeResponse, patient: PatientProxy) {
            // Direct EHR access opens the record in PEC mode without the first-access dialog.
            if (accessModeData.isAccessibleEhr() == true) {
                launchWorklistNavigation(patient, EdocWorklistManager.AccessMode.PEC)
            } else {
                // Only two explicit false values block access; a null flag is not equal to false,
                // so emergency null with auto-habilitation false still opens the conditions
                // screen.
                if (accessModeData.isShowEmergencyAccess() == false && accessModeData.isShowAutoHabilitation() == false) {
                    presenter.showAccessRequestImpossibleDialog()
                } else {
                    // The conditions child shows only the options the response allows and reports
                    // the choice to edocAccessConditionsListener.
                    val edocAccessConditionsBundle = EdocAccessConditionsInput(edocAccessConditionsListener, null, patient, accessModeData.isShowEmergencyAccess(), accessModeData.isShowAutoHabilitation())
                    router.attachEdocAccessConditions(edocAccessConditionsBundle)
                }
            }
        }
    }

    // ---------------------------------------- EDOCACCESSCONDITIONS ----------------------------------------

    private val edocAccessConditionsListener = object : EdocAccessConditionsInput.EdocAccessConditionsListener {
        override fun onAccessModeSelection(selectedMode: EdocWorklistManager.AccessMode, accessReason: String, patient: PatientProxy) {
            // The result arrives at onGetRecordAccessSuccess or onGetRecordAccessFailure of
            // edocWorklistDataProviderListener.
            edocWorklistDataProvider?.getRecordAccess(patient, selectedMode, accessReason)
        }
    }

    // ---------------------------------------- EXTERNAL INTERFACES ----------------------------------------

    interface EdocWorklistPresenter {

        fun updateToolbar()
        /**
         * Emits pairs whose first value is an EdocWorklistView.ACTIONS; actionsRequested casts it
         * to that type.
         */
        val actionsListener: PublishSubject<Pair<*, *>>

        fun initGenericListAndManager(listListener: RecyclerViewActionsListener, valueComputer: ValueComputer)

        fun showBackFromPatientRecordDialog(listener: UiDisplayerManager.DialogAnswerListener)

        fun showFloatingButton(isVisible: Boolean)

        fun showLoader(isVisible: Boolean)

        /**
         * All calls here pass false for isFistLoad.
         */
        fun showPatientList(patients: List<PatientObject_Couchbase>, isFistLoad: Boolean)

        fun showPullToRefreshLoader(isVisible: Boolean)

        fun clearDataList()

        fun showAccessRequestImpossibleDialog()
    }

    /**
     * Implemented by the parent, which attaches and detaches the children this interactor asks
     * for.
     */
    interface EdocWorklistListener {
        fun showNavBar(): Pair<Boolean, Int>

        fun hideNavBar()

        fun attachWorklistNavigation(input: WorklistNavigationInput)

        fun attachSearchEngine(listener: SearchEngineBehaviourListener)
        fun detachSearchEngine()
    }

    private fun run_initFloatingButton() {
        // The second value of showNavBar is taken as the bottom offset, so the button sits above
        // the navigation bar.
        val calculateNavBarHeight = rootInteraction.showNavBar().second
        UiDisplayerManager.initAddFloatingButton()
        UiDisplayerManager.definePositionToAddFloatingButton(0, 0, 0, calculateNavBarHeight)
        presenter.showFloatingButton(true)
        // The click listener is bound last because it looks up the button created just above.
        initFloatingButtonAction()
    }

}
