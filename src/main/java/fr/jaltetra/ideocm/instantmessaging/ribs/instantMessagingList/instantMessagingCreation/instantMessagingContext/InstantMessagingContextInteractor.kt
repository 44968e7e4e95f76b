/*
 * Drives a screen that lists patients so the user can pick a patient folder, or one of its cases,
 * as the context of an instant-messaging conversation. Patients are fetched page by page through
 * InstantMessagingDataProvider. Its listener either draws them through the presenter or, while a
 * name filter is set, passes them to the attached search engine. Paging offset, scroll position,
 * search text and the patients shown live in the companion object. They outlast one interactor, so
 * the screen can resume with cached data after the search view closes or a folder is left.
 * Clicking a row looks it up in the shown-patient map and reports the chosen context state to the
 * listener; closed folders have their actions verified first.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingContext

import android.view.View
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.core.EnumComputedFields
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.managers.OrganizationManager
import fr.jaltetra.ideocm.core.database.objects.CaseTypeObject
import fr.jaltetra.ideocm.core.database.objects.CaseTypeObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.imaging.EmoteManager
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.ContextManager
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.core.searchEngineHelper.EnumActionInSearchEngine
import fr.jaltetra.ideocm.core.searchEngineHelper.SearchEngineBehaviourListener
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.metaListTemplate.templateModel.SubElementItem
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.TemplateElementViewModel
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingDataProvider
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingManager
import fr.jaltetra.ideocm.instantmessaging.objects.InstantMessagingContextInput
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.worklist.managers.WorkListDatabaseReaderManagerV2
import javax.inject.Inject
import javax.inject.Named
import kotlin.concurrent.thread
import io.reactivex.subjects.PublishSubject
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale

/**
 * RIB interactor whose injected fields are set before didBecomeActive and are used from then on.
 * Templates drawn by the presenter call back into manageComputedFields for their computed values.
 */
class InstantMessagingContextInteractor : Interactor<InstantMessagingContextInteractor.InstantMessagingContextPresenter, InstantMessagingContextRouter>() {

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    @Inject
    @Named("input")
    lateinit var input: InstantMessagingContextInput

    @Inject
    lateinit var presenter: InstantMessagingContextPresenter

    @Inject
    lateinit var listener: InstantMessagingContextListener

    /**
     * Holds the back-press and toolbar subscriptions made in didBecomeActive; willResignActive
     * disposes of them.
     */
    var actionsDisposable = CompositeDisposable()
    /**
     * Replaced by initInstantmessagingDataProvider on activation, pull to refresh, a verified
     * closed-folder action and the search engine's first load; null until the first of these.
     */
    var instantMessagingDataProvider: InstantMessagingDataProvider? = null

    /**
     * Shared by every instance of the interactor, so these values survive detaching and
     * reattaching this screen.
     */
    companion object {
        private var launchSearchEngine = false
        private var currentSearch: String = ""
        /**
         * Patients currently on screen, keyed by federatorId; row identifiers are looked up here
         * when a row is clicked.
         */
        private var currentPatientMapShown: LinkedHashMap<String, PatientObject_Couchbase> = LinkedHashMap()

        /**
         * Patients loaded so far, in list order; getPatientsFiltered matches search text against
         * this list.
         */
        private var listPatient: MutableList<PatientObject_Couchbase>? = null

        //to save scroll position
        private var positionInList = Pair(0, 0)

        /**
         * Page size; a page of exactly this many patients is taken to mean another page may exist.
         */
        private const val PAGINATION_NB = 20

        /**
         * (offset, count) passed to getPatients; the offset grows by PAGINATION_NB after each full
         * page, e.g. 0, then 20, then 40.
         */
        private var paginationData = Pair(0, PAGINATION_NB)
        /**
         * Cleared when a page comes back shorter than PAGINATION_NB; while false, getData does
         * nothing.
         */
        private var isPaginationPossible = true


        fun resetPositionList() {
            positionInList = Pair(0, 0)
        }

        fun resetPaginationData() {
            paginationData = Pair(0, PAGINATION_NB)
            isPaginationPossible = true
        }

        /**
         * Full reset before drawing a fresh list: drops the shown patients and returns to the
         * first page and the top of the list.
         */
        fun resetResumeData() {
            currentPatientMapShown.clear()
            resetPaginationData()
            resetPositionList()
        }

        fun getLaunchSearchEngine() = launchSearchEngine

        fun getListPatient(): MutableList<PatientObject_Couchbase>? {
            return listPatient
        }

        fun setListPatient(list: MutableList<PatientObject_Couchbase>?) {
            this.listPatient = list
        }

        @JvmStatic
        fun getCurrentSearch(): String {
            return currentSearch
        }

        @JvmStatic
        fun setCurrentSearch(currentSearch: String) {
            this.currentSearch = currentSearch
        }

        fun setLaunchSearchEngine(launchSearchEngine: Boolean) {
            this.launchSearchEngine = launchSearchEngine
        }

    }


    /**
     * Stops handling back presses and toolbar buttons while the screen is inactive.
     */
    override fun willResignActive() {
        super.willResignActive()
        actionsDisposable.dispose()
    }


    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)


        // Back presses fall back to the default handling; toolbar clicks go to
        // manageToolbarActions.
        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe { it.defaultBackPressManagement() },
            ToolbarManager.getToolbarButtonsListener().subscribe { manageToolbarActions(it) }

        )

        // The flag is set when a row is opened from the search engine; otherwise any search text
        // left from an earlier visit is dropped.
        if (!InstantMessagingManager.getSelectedContextSearchEngineIsActive()) {
            setCurrentSearch("")
            setLaunchSearchEngine(false)
        }

        // Cached for the CASES computed field, which reads it by case type id text.
        caseTypes = CoreDatabaseReader.getAllCaseType()
        // Must run before launchSearchEngine is cleared further down, because it copies
        // currentSearch into the provider's name filter only while that flag is true.
        initInstantmessagingDataProvider()

        // Check if resume mode
        // In resume mode the cached patients are shown again at the saved scroll position, and
        // nothing is fetched.
        val bundle = SaveInstanceManager.getInstance().getBundle(this)
        // RESUME_MODE is written by onSearchViewClosing and set back to false here, so one close
        // resumes only once.
        if (bundle?.getBoolean(BundleKeys.RESUME_MODE.name) == true) {
            bundle?.putBoolean(BundleKeys.RESUME_MODE.name, false)
            showPatients(currentPatientMapShown.values.toList(), positionInList)

        } else {
            // Fresh entry: the offset restarts at 0 so onPatientReceived replaces the list; the
            // fetch runs on a new thread.
            resetPaginationData()
            thread {
                getData()
            }

        }

        manageToolBarByContext()

        presenter.loadData()

        // if we come back from a folder, open back the search with the last typed text
        if (launchSearchEngine) {
            // Reopens the search: its last query is pushed back into the search view, and paging
            // and scroll restart for the new results.
            listener.attachSearchEngine(searchEngineBeahviourListener)
            launchSearchEngine = false
            searchEngineBeahviourListener.handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.setQueryInSearchView, currentSearch))
            resetPaginationData()
            resetPositionList()
        }

        // getSelectedContext reads this to pick between the two closed-folder states; when the
        // config has no right identifier, an empty identifier is checked.
        hasRightToOpenCaseFile =
            User.getInstance().hasRights(
                router.view.context, listOf(ConfigManager.getConfig().features.worklist.openClosedCasefileRightIdentifier ?: "")
            )
    }

    /**
     * Single entry point for loading. In a case-file context it loads only that patient, by
     * federatorId; otherwise it requests the page described by paginationData. The provider was
     * built with instantMesagingDataProviderListener, whose callbacks hide the progress dialog
     * shown here.
     */
    private fun getData() {
        if (isPaginationPossible) {
            UiDisplayerManager.showProgressDialog()
            if (getPatientIdByContext() != null) {
                instantMessagingDataProvider?.getPatientByBdd(getPatientIdByContext() ?: "")
            } else {
                instantMessagingDataProvider?.getPatients(router.view.context, paginationData)
            }
        }
    }

    /**
     * Only the search button is handled: it swaps in the search toolbar and attaches the search
     * engine with this interactor's search listener.
     */
    private fun manageToolbarActions(idString: String) {
        when (idString) {

            ToolbarManager.BUTTON_ID.btnSearch.name -> {
                ToolbarManager.displayToolbar(router.view.context, CareTeamListHelpers.getCorrespondenceToolbars(ConfigManager), "instantMessagingContext", router.view.context.getString(R.string.search_engine_search_case))
                listener.attachSearchEngine(searchEngineBeahviourListener)

            }

        }
    }

    /**
     * Returns matches from the patients already loaded. When the text differs from the current
     * name filter, ignoring case, it also starts a new remote query from offset 0. Example: with a
     * loaded last name "Labcde", the filter "ABC" lowercases to "abc", which that name contains,
     * so the patient is returned now. Remote pages reach the search engine later through
     * onPatientReceived.
     */
    private fun getPatientsFiltered(filter: String): MutableList<PatientObject_Couchbase> {
        val listToReturn = mutableListOf<PatientObject_Couchbase>()

        if (!filter.equals(InstantMessagingDataProvider.nameFilter, true)) {
            InstantMessagingDataProvider.nameFilter = filter
            currentSearch = filter
            resetPaginationData()
            resetPositionList()
            // Runs on the calling thread; the dialog that getData opens is hidden as soon as the
            // request has been made.
            getData()
            UiDisplayerManager.hideProgressDialog()
        }
        // Local match against the patients already loaded. A patient matches when its lowercased
        // first, last or birth name contains the lowercased filter.
        listPatient?.forEach {
            // Null names never match; each of the three names is tested on its own, so one hit is
            // enough.
            if (it.firstName?.toLowerCase(Locale.getDefault())?.contains(filter.toLowerCase(Locale.getDefault())) == true
                || it.lastName?.toLowerCase(Locale.getDefault())?.contains(filter.toLowerCase(Locale.getDefault())) == true
                || it.birthName?.toLowerCase(Locale.getDefault())?.contains(filter.toLowerCase(Locale.getDefault())) == true
            ) {
                listToReturn.add(it)
            }
        }

        return listToReturn
    }

    /**
     * Callbacks from the patient list drawn by the presenter.
     */
    var recyclerViewActionsListener: RecyclerViewActionsListener = object : RecyclerViewActionsListener {
        override fun performActionOnModel(identifiant: Any?, actions: Array<String>) {
            // Rows without an identifier are ignored.
            identifiant?.let {
                onWorkListFolderOrCaseClicked(it, actions)
            }
        }
        // The list asks for the next page; getData ignores the request after a short page.
        override fun performPagination() {
            getData()
        }

        // Restarts from scratch. A new provider is built with its name filter cleared, unless a
        // search is being relaunched. The screen and map are emptied and the offset goes back to
        // 0, so the reply is drawn through showPatients.
        override fun pullToRefresh() {
            //here we should destroy and rebuild all listener
            initInstantmessagingDataProvider()
            presenter.clearAllElements()
            currentPatientMapShown.clear()
            resetPaginationData()
            resetPositionList()
            getData()
        }

        // Stored so that resume mode can put the list back where the user left it.
        override fun returnPositionList(page: Int, scroll: Int) {
            positionInList = Pair(page, scroll)
        }
    }

    /**
     * A Pair identifier is (federatorId, case id as text), as built by the CASES computed field;
     * any other identifier is taken as a federatorId. The federatorId must be in
     * currentPatientMapShown, since casting a missing entry to the non-null patient type throws.
     * Cases and open folders are reported to the listener at once; closed folders go through
     * manageActionCaseFolder.
     */
    private fun onWorkListFolderOrCaseClicked(identifiant: Any, actions: Array<String>) {
        lateinit var patientWorklist: PatientWorklist
        if (identifiant is Pair<*, *>) {
            // case
            identifiant as Pair<String, String>
            // The case id text is parsed as a Long, so non-numeric text throws
            // NumberFormatException.
            patientWorklist =
                PatientWorklist(PatientWorklist.PatientLink.Case, currentPatientMapShown[identifiant.first] as PatientObject_Couchbase, WorkListDatabaseReaderManagerV2.getCaseById((identifiant.second.toLong())))
            listener.attachSubject(ContextManager.States.CASE, patientWorklist)

        } else {
            // case file
            patientWorklist = PatientWorklist(PatientWorklist.PatientLink.CaseFile, currentPatientMapShown[identifiant] as PatientObject_Couchbase)
            if (isClosedFolder(patientWorklist.patient.federatorId)) {
                manageActionCaseFolder(patientWorklist, actions)
            } else
                listener.attachSubject(ContextManager.States.OPENED_CASEFILE, patientWorklist)
        }


    }

    /**
     * The default argument false gives the open state. True or null gives a closed state, with or
     * without rights depending on hasRightToOpenCaseFile.
     */
    private fun getSelectedContext(isClosedFile: Boolean? = false) = when (isClosedFile) {
        false -> ContextManager.States.OPENED_CASEFILE
        else -> if (hasRightToOpenCaseFile) ContextManager.States.CLOSED_CASEFILE_WITH_RIGHTS else ContextManager.States.CLOSED_CASEFILE_WITHOUT_RIGHTS
    }

    /**
     * ContextManager first verifies the row's actions against the closed state. Only a positive
     * answer reloads the list from the first page and then reports the closed context; a negative
     * answer leaves the screen as it was.
     */
    private fun manageActionCaseFolder(patientWorklist: PatientWorklist, actions: Array<String>) {
        ContextManager.getInstance().verifyActions(router.view.context, actions.toList(), object : ContextManager.ActionListener {
            override fun onActionVerified(verified: Boolean) {
                if (verified) {
                    initInstantmessagingDataProvider()
                    presenter.clearAllElements()
                    currentPatientMapShown.clear()
                    resetPaginationData()
                    resetPositionList()
                    getData()
                    listener.attachSubject(getSelectedContext(true), patientWorklist)
                }
            }
        }, getSelectedContext(true), patientWorklist)
    }

    /**
     * In the NONE state the presenter is not asked to change the toolbar.
     */
    private fun manageToolBarByContext() {
        if (ContextManager.getInstance().contextState != ContextManager.States.NONE) {
            presenter.updateToolbarByContext()
        }
    }

    /**
     * Bridge handed to ValueComputer, so that template fields are resolved by
     * manageComputedFields.
     */
    val returnComputedValue = object : ValueComputer.ReturnComputedValue {
        override fun parseComputedField(value: String, parsedDataObject: Any): Any? {
            return manageComputedFields(value, parsedDataObject)
        }
    }

    val valueComputer: ValueComputer = ValueComputer(returnComputedValue)

    /**
     * Receives the results and failures of the provider built in initInstantmessagingDataProvider.
     */
    private val instantMesagingDataProviderListener = object : InstantMessagingDataProvider.InstantMessagingProviderListener {
        override fun onPatientReceived(patientObjectList: List<PatientObject_Couchbase>) {

            // For example, a page of 20 keeps paging on and lets updatePagination move the offset
            // from 0 to 20; a page of 7 stops further requests.
            isPaginationPossible = (patientObjectList.size == PAGINATION_NB)
            // A non-empty name filter means the results belong to the search engine. They are then
            // merged into the engine's accumulated map instead of the screen list.
            if (!InstantMessagingDataProvider.nameFilter.isNullOrEmpty()) {
                val arrayMap = patientListToMap(patientObjectList)
                currentPatientMapShown.putAll(arrayMap)
                var mapOfPatient = searchEngineBeahviourListener.mapPatientList

                if (mapOfPatient.isNullOrEmpty()) {
                    mapOfPatient = LinkedHashMap()
                } else {
                    searchEngineBeahviourListener.mapPatientList.putAll(mapOfPatient)
                }

                // Each result page adds to the same map, so later pages extend the search results
                // instead of replacing them.
                mapOfPatient.putAll(InstantMessagingManager.fillPatientList(patientObjectList.toMutableList()))
                searchEngineBeahviourListener.mapPatientList = mapOfPatient
                searchEngineBeahviourListener.listData.clear()
                searchEngineBeahviourListener.handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.hideLoader, null))
                // listData is rebuilt as the single accumulated map before the engine is told to
                // refill.
                searchEngineBeahviourListener.listData.add(searchEngineBeahviourListener.mapPatientList)
                InstantMessagingDataProvider.nameFilter?.let { setCurrentSearch(it) }
                searchEngineBeahviourListener.handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.setEmptyListMessage, router.view.resources.getString(R.string.worklist_no_patient)))
                searchEngineBeahviourListener.handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.launchFillMethod, null))
            } else {
                // Checked before updatePagination moves the offset. Offset 0 means a first page
                // that replaces the list; any later offset appends.
                if (paginationData.first == 0)
                    showPatients(patientObjectList, null)
                else
                    addPatients(patientObjectList)

            }
            updatePagination()

            UiDisplayerManager.hideProgressDialog()

        }


        // A failure only closes the dialog and shows the message when there is one. Paging state
        // is left unchanged, so the same page is requested again next time.
        override fun onFail(message: String?) {
            UiDisplayerManager.hideProgressDialog()
            message?.let {
                UiDisplayerManager.showSimpleLongSnackBar(message)
            }

        }

    }

    /**
     * Each call replaces the provider and resets the shared name filter, restoring currentSearch
     * only when the search engine is being reopened.
     */
    private fun initInstantmessagingDataProvider() {
        instantMessagingDataProvider =
            InstantMessagingDataProvider(
                instantMesagingDataProviderListener
            )
        InstantMessagingDataProvider.nameFilter = null
        if (launchSearchEngine) {
            InstantMessagingDataProvider.nameFilter = currentSearch
        }
    }

    /**
     * Appends a page without clearing. listPatient is extended with this page.
     */
    private fun addPatients(list: List<PatientObject_Couchbase>) {
        // Patients without a federatorId stay out of the map, and so out of the drawn rows, yet
        // still join listPatient.
        val arrayMap = patientListToMap(list)
        listPatient = (listPatient.orEmpty() + list).toMutableList()
        currentPatientMapShown.putAll(arrayMap)

        // Copied into the key and value types the presenter expects; each lookup finds a value
        // because the keys come from arrayMap itself.
        val listOfPatient = LinkedHashMap<Any, Any>()
        for (key in arrayMap.keys) {
            listOfPatient[key] = arrayMap[key]!!
        }
        // Only the new page is passed, with no scroll position and clearPreviousData false, unlike
        // showPatients.
        presenter.showPatientList(
            ConfigManager.getConfig(),
            ConfigManager.getConfig().features.correspondence.listSelectContextPatient.toTypedArray(),
            arrayOf(listOfPatient),
            recyclerViewActionsListener, valueComputer, null,
            false
        )
    }

    /**
     * Replaces everything shown: the map and listPatient are reset to this list, the presenter is
     * told to clear previous rows, and the scroll goes to position or to (0, 0). Used for first
     * pages and for resume mode with the cached map.
     */
    private fun showPatients(list: List<PatientObject_Couchbase>, position: Pair<Int, Int>? = null) {
        currentPatientMapShown.clear()
        val arrayMap = patientListToMap(list)
        listPatient = list.toMutableList()
        currentPatientMapShown.putAll(arrayMap)

        val listOfPatient = LinkedHashMap<Any, Any>()
        for (key in arrayMap.keys) {
            listOfPatient[key] = arrayMap[key]!!
        }
        presenter.showPatientList(
            ConfigManager.getConfig(),
            ConfigManager.getConfig().features.correspondence.listSelectContextPatient.toTypedArray(),
            arrayOf(listOfPatient),
            recyclerViewActionsListener, valueComputer, position ?: Pair(0, 0),
            true
        )
        // The top loader is hidden after every full redraw.
        presenter.showTopLoader(false)
    }

    /**
     * An id is returned only in one of the three case-file states with a PatientWorklist context
     * object; getData then limits the list to that patient. Any other state or object gives null.
     */
    private fun getPatientIdByContext(): String? {
        if (ContextManager.getInstance().contextState == ContextManager.States.OPENED_CASEFILE
            ||
            ContextManager.getInstance().contextState == ContextManager.States.CLOSED_CASEFILE_WITH_RIGHTS
            ||
            ContextManager.getInstance().contextState == ContextManager.States.CLOSED_CASEFILE_WITHOUT_RIGHTS
        ) {
            (ContextManager.getInstance().contextObject as? PatientWorklist)?.let {
                return it.patient.federatorId
            }
        }
        return null
    }


    /**
     * After a short page the offset stays as it is, because getData will not ask again.
     */
    private fun updatePagination() {
        if (isPaginationPossible) {
            paginationData = Pair(paginationData.first + PAGINATION_NB, PAGINATION_NB)
        }
    }

    /**
     * Clears the shared search text and the flag that reopens the search on return.
     */
    fun resetDataSearchEngine() {
        currentSearch = ""
        launchSearchEngine = false
    }

    /**
     * Names that performActionOnModel matches, through valueOf, against the first entry of the
     * actions array, so the spelling must match exactly.
     */
    enum class MessagingContextEngine {
        optionPerformAction,
        actionOpenRecord,
        onItemSelected
    }

    /**
     * Resolves one computed template field for a patient; any other object gives null. The field
     * name is upper-cased with the French locale and mapped to EnumComputedFields, e.g.
     * "patientImage" becomes PATIENTIMAGE. An unknown name throws IllegalArgumentException, which
     * is caught and gives null. Fields not handled below, and cases that find nothing, also give
     * null.
     */
    fun manageComputedFields(value: String, parsedData: Any): Any? {
        try {
            if (parsedData is PatientObject_Couchbase) {
                when (EnumComputedFields.valueOf(value.toUpperCase(Locale.FRENCH))) {
                    // Falls through to null when the patient has no image id or no stored photo.
                    EnumComputedFields.PATIENTIMAGE -> {
                        parsedData.imageId?.let { imageId ->
                            CoreDatabaseReader.getProfilePhotoByContactId(imageId)?.let { return it }
                        }
                    }
                    EnumComputedFields.GENDER -> {
                        return parsedData.gender?.let { IconManager.getIconByGender(router.view.context, it) }
                    }
                    EnumComputedFields.SMALLIMAGECOLOR -> {
                        return ColorManager.getColor(router.view.context, ColorManager.COLORS.whiteColor)
                    }
                    EnumComputedFields.RECORDICON -> {
                        return IconManager.generateIconWithColorValue(
                            router.view.context,
                            IconManager.IconCode.RightArrowSelection.code,
                            ColorManager.getColor(router.view.context, ColorManager.COLORS.mainButtonBackgroundColor)
                        )
                    }
                    // Open folders fall through to null.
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
                    // Builds one sub-row per case. Its id, Pair(federatorId, case id), is what
                    // onWorkListFolderOrCaseClicked treats as a case click.
                    EnumComputedFields.CASES -> {
                        val casesByIdList = CoreDatabaseReader.getCasesByIdList(parsedData.caseIdList)
                        val subElements = ArrayList<SubElementItem>()
                        // sub elements are only listed for open, non coordinated folders
                        if (InstantMessagingDataProvider.isCoordinateFolder == false && !isClosedFolder(parsedData.federatorId)) {
                            for (caseObject in casesByIdList) {
                                val caseType: CaseTypeObject? = caseTypes?.get(caseObject.typeId.toString())
                                val item = SubElementItem()
                                item.title = caseObject.getCaseTypeLabel() ?: ""
                                item.id = Pair(parsedData.federatorId ?: "", caseObject.id.toString())
                                // Confidential case types get a warning emote before the title and
                                // a separate title colour.
                                if (caseType?.confidential == true) {
                                    item.title = EmoteManager.EmoteCode.WARNING.code + " " + item.title
                                    item.titleColor = ColorManager.COLORS.vigilanSColor
                                }
                                val stateModel = TemplateElementViewModel()
                                stateModel.label = caseObject.stateLabel
                                val stateColors = ConfigManager.getConfig().features.worklist.stateColors
                                // The state colour comes from the state's own entry in
                                // stateColors, else from the DEFAULT entry, else from the name
                                // "error".
                                val colorName = stateColors?.get(caseObject.stateId)
                                    ?: ConfigManager.getConfig().features.worklist.stateColors?.get(DEFAULT_SATUS_COLOR_ID)
                                stateModel.foregroundColor = ColorManager.getColorByColorName(router.view.context, colorName ?: "error")
                                val pathologiesModel = TemplateElementViewModel()
                                pathologiesModel.label = caseObject.getPathologiesLabels()
                                pathologiesModel.foregroundColor = ColorManager.getColor(router.view.context, ColorManager.COLORS.textMainColor)
                                // Two chips per case: the state label first, then the pathology
                                // labels.
                                item.chipList = arrayOf(stateModel, pathologiesModel)
                                subElements.add(item)
                            }
                        }
                        // Closed or coordinated folders get an empty array, not null.
                        return subElements.toTypedArray()
                    }
                    EnumComputedFields.PATIENTDISPLAYNAME -> {
                        return OrganizationManager.getInstance().getPatientLabel(router.view.context, parsedData)
                    }
                    EnumComputedFields.PATIENTDISPLAYNAMECOLOR -> {
                        return ColorManager.getColor(router.view.context, ColorManager.COLORS.textMainColor)
                    }
                    else -> return null
                }
            }
        } catch (e: IllegalArgumentException) {
        }
        return null
    }

    /**
     * Key in the SaveInstanceManager bundle: onSearchViewClosing sets it, and didBecomeActive
     * consumes it once.
     */
    enum class BundleKeys {
        RESUME_MODE
    }

    /**
     * Implemented by the parent to switch the messaging context and to show or hide the search
     * engine.
     */
    interface InstantMessagingContextListener {
        fun attachSubject(id: ContextManager.States, patientWorklist: PatientWorklist)
        fun attachSearchEngine(listener: SearchEngineBehaviourListener)
        fun detachSearchEngine()
    }


    /**
     * Becomes the search engine's data when the search view closes.
     */
    var patientList: MutableList<LinkedHashMap<Any, Any>> = mutableListOf()
    /**
     * Filled in didBecomeActive; the CASES field reads it by case type id.
     */
    private var caseTypes: Map<String, CaseTypeObject_Couchbase>? = null
    /**
     * Case-file state value that isClosedFolder treats as closed.
     */
    val CASE_FILE_CLOSED_STATE = "CLOSE"
    /**
     * Key of the fallback entry in the worklist state colour map.
     */
    val DEFAULT_SATUS_COLOR_ID = "DEFAULT"
    /**
     * Stays false until didBecomeActive reads the user's rights.
     */
    private var hasRightToOpenCaseFile = false


    /**
     * A folder counts as closed only when all of these hold: its federatorId maps to a patient key
     * in the IDEOCM domain, that key's id maps to a case file, and the case file's state equals
     * CASE_FILE_CLOSED_STATE. A miss at any step gives false.
     */
    private fun isClosedFolder(federatorId: String?): Boolean =
        CoreDatabaseReader.getPatientKeyByDomain(federatorId
            ?: "null", WebserviceDomain.IDEOCM)?.let { patientKey ->

            CoreDatabaseReader.getCaseFileById(patientKey.id
                    ?: "null")?.let { casefile ->
                casefile.state == CASE_FILE_CLOSED_STATE
            } ?: false

        } ?: false

    /**
     * Keys patients by federatorId and drops those without one. On a duplicate id the later
     * patient wins but keeps the first one's position, since LinkedHashMap keeps insertion order
     * on overwrite. Example: [A(id1), B(id2), C(id1)] gives {id1: C, id2: B}.
     */
    fun patientListToMap(patients: List<PatientObject_Couchbase>): LinkedHashMap<String, PatientObject_Couchbase> {
        var arrayMap = LinkedHashMap<String, PatientObject_Couchbase>()
        patients.forEach { patient ->
            patient.federatorId?.let { federatorId ->
                arrayMap[federatorId] = patient
            }
        }

        return arrayMap
    }

    /**
     * Search engine callbacks. handleCallbackListener is lateinit, so the engine must set it
     * before any callback that emits, or reading it throws.
     */
    private var searchEngineBeahviourListener = object : SearchEngineBehaviourListener {


        override var isSearchPerson: Boolean? = null
        override lateinit var handleCallbackListener: PublishSubject<Pair<Any, Any?>>

        // Empty text clears the results and shows the search hint message instead.
        override fun onTextZoneEmpty() {
            listData.clear()
            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.setEmptyListMessage, router.view.resources.getString(R.string.instant_messaging_informations_search)))
            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.launchFillMethod, null))

        }

        // What the engine draws through listToFill; each search rebuilds it as a single map.
        var listData: MutableList<LinkedHashMap<Any, Any>> = mutableListOf<LinkedHashMap<Any, Any>>()
        // Search results as built by InstantMessagingManager.fillPatientList; onPatientReceived
        // adds each new page here.
        var mapPatientList: LinkedHashMap<Any, Any> = LinkedHashMap()


        override var sectionList: Array<Section>? = null

        // Fetches the next page for the current name filter through the shared paging state.
        override fun onPaginationTriggered() {
            super.onPaginationTriggered()
            getData()
        }

        // Local matches are shown at once; getPatientsFiltered may also start a remote query,
        // whose pages arrive in onPatientReceived.
        override fun onSearch(filter: String) {
            sectionList = ConfigManager.getConfig().features.correspondence.listSelectContextPatientSearchEngine.toTypedArray()
            val listPatientFiltered = getPatientsFiltered(filter)
            mapPatientList = InstantMessagingManager.fillPatientList(listPatientFiltered)
            listData.clear()
            listData.add(mapPatientList)
            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.launchFillMethod, null))


        }

        // Closing sets RESUME_MODE, so the next didBecomeActive redraws the cached patients
        // without fetching. It also clears the filter, so later fetches return the plain list.
        override fun onSearchViewClosing() {
            listData = patientList
            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.launchFillMethod, null))
            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.finishSearchEngine, null))
            setCurrentSearch("")
            InstantMessagingDataProvider.nameFilter = null
            val bundle = SaveInstanceManager.getInstance().getOrCreateBundle(this@InstantMessagingContextInteractor)
            bundle.putBoolean(BundleKeys.RESUME_MODE.name, true)
            launchSearchEngine = false
            listener.detachSearchEngine()

        }


        override val listToFill: List<LinkedHashMap<Any, Any>> get() {
            return listData
        }

        // A new empty list on each call, so nothing is marked as selected.
        override val listSelectedToFill: List<Any> get() {
            return mutableListOf()
        }


        // No bottom-sheet actions are handled on this screen.
        override fun handleBottomSheetAction(actionInfo: Pair<Any, Any?>, view: View) {

        }

        // Sets up the engine before showing results: it sends 4 through setMinCharBeforeSearch,
        // shows the bar, hides validation, and sets the title, an empty subtitle, the hint and the
        // empty-list message. It then replays any saved search text, or otherwise starts from an
        // empty result list.
        override fun onFirstLoad() {
            val view = router.view
            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.setMinCharBeforeSearch, 4))

            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.showSearchBar, null))

            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.showValidationButton, false))

            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.setToolbarTitle, view.context.getString(R.string.search_engine_search_case)))


            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.setToolbarSubtitle, ""))

            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.defineQueryHint, view.resources.getString(R.string.search_engine_search_case)))

            handleCallbackListener.onNext(
                Pair(EnumActionInSearchEngine.setEmptyListMessage, view.resources.getString(R.string.instant_messaging_informations_search))
            )
            UiDisplayerManager.hideFloatingButton()

            // Rebuilt so that the provider's name filter matches the search being reopened.
            initInstantmessagingDataProvider()

            if (getCurrentSearch().isNotEmpty()) {
                onSearch(getCurrentSearch())
            } else {
                //set the list of patient to sublist selected in list patient
                sectionList = ConfigManager.getConfig().features.correspondence.listSelectContextPatientSearchEngine.toTypedArray()
                listData.clear()
            }
            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.launchFillMethod, null))

        }

        override fun parseComputedField(value: String, parsedDataObject: Any): Any? {
            return manageComputedFields(value, parsedDataObject)
        }

        // Leaving the search with back press forgets the search text and filter, so the next visit
        // starts from the plain list.
        override fun backPressed() {
            super.backPressed()
            setCurrentSearch("")
            setLaunchSearchEngine(false)
            InstantMessagingDataProvider.nameFilter = null
        }

        // The first action name picks the behaviour. An empty array or an unknown name throws
        // inside the try, and then nothing happens.
        override fun performActionOnModel(identifiant: Any?, actions: Array<String>) {
            try {
                when (MessagingContextEngine.valueOf(actions.first())) {
                    // Opening a row closes the engine first. Both flags are then set, so coming
                    // back to this screen reopens the search with the last query instead of
                    // clearing it.
                    MessagingContextEngine.actionOpenRecord -> {
                        if (identifiant != null) {

                            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.finishSearchEngine, null))
                            onWorkListFolderOrCaseClicked(identifiant, actions)
                            launchSearchEngine = true
                            InstantMessagingManager.setSelectedContextSearchEngineIsActive(true)

                        }

                    }
                    MessagingContextEngine.onItemSelected -> {
                        if (identifiant != null) {
                            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.finishSearchEngine, null))
                            onWorkListFolderOrCaseClicked(identifiant, actions)
                            launchSearchEngine = true
                            InstantMessagingManager.setSelectedContextSearchEngineIsActive(true)


                        }

                    }
                    // Puts the identifier into the search view as the new query and keeps the
                    // search marked for reopening.
                    MessagingContextEngine.optionPerformAction -> {
                        handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.setQueryInSearchView, identifiant))
                        launchSearchEngine = true
                    }
                }

            } catch (e: Exception) {
            }

        }

        override fun resetButtonCalled(value: String?) {
        }

    }

    /**
     * Drawing side, driven by the interactor.
     */
    interface InstantMessagingContextPresenter {
        fun updateToolbarByContext()
        fun showTopLoader(show: Boolean)
        fun hideLoaderPullToRefresh()
        fun setPaddingbottom(height: Int)
        fun loadData()
        fun clearAllElements()
        /**
         * listRubric holds maps of rows keyed by federatorId. addPatients passes a null
         * scrollPosition with clearPreviousData false; showPatients passes a position with true.
         */
        fun showPatientList(
            config: Config,
            sections: Array<Section>,
            listRubric: Array<LinkedHashMap<Any, Any>>,
            recyclerViewActionsListener: RecyclerViewActionsListener,
            valueComputer: ValueComputer,
            scrollPosition: Pair<Int, Int>?,
            clearPreviousData: Boolean
        )

        fun selectElement(patient: PatientObject_Couchbase)
    }
}
