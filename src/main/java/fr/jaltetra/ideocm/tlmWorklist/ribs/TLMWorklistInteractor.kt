/*
 * Runs the worklist screen of medical records as a RIB interactor. When active, it turns toolbar,
 * view, bottom-sheet, floating-menu and offline-task signals into action ids, and publishAction
 * sends them to TLMWorklistActionsManager. Results come back through actionListener, or through a
 * listener the caller supplies, and they show snackbars and loaders, refresh list cards, attach
 * child screens, and are forwarded to childListener or formListener when a child screen has set
 * one. Records are requested page by page from a TlmWorklistDataProvider built on a worker thread
 * in initRib, and its callbacks append each page, newest first, to recordsShown and the presenter.
 * List cells get their texts, icons and colors from manageComputedValues. A SaveInstanceManager
 * bundle keyed by this interactor decides on each activation whether the list is rebuilt or kept.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs

import android.content.Context
import android.text.Spannable
import com.jaltetra.product.mrd.admin.model.config.imf.Action
import com.uber.rib.core.Bundle as RibBundle
import com.uber.rib.core.Interactor
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.EnumComputedFields
import fr.jaltetra.ideocm.core.EnumComputedFields.*
import fr.jaltetra.ideocm.core.common.choice_picker.ChoicePickerInput
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.networking.offlineManager.AbstractOfflineManager
import fr.jaltetra.ideocm.core.networking.offlineManager.GlobalOfflineManager
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.core.searchEngineHelper.SearchEngineBehaviourListener
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.core.ui.SystemNotificationsManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.FontIconDrawable
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.ui.views.FloatingActionMenu
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.tlmCollaborationspace.database.objects.DataRecordStepsObject_Couchbase
import fr.jaltetra.ideocm.tlmCollaborationspace.database.objects.RequestTypeObject_Couchbase
import fr.jaltetra.ideocm.tlmCollaborationspace.manager.TLMCollaborationspaceDatabaseReaderManager
import fr.jaltetra.ideocm.tlmForm.manager.actionsbutton.TLMFormButtonAction
import fr.jaltetra.ideocm.tlmForm.manager.actionsbutton.TypeAction
import fr.jaltetra.ideocm.tlmForm.ribs.tlmFormDetail.TLMFormDetailInteractor
import fr.jaltetra.ideocm.tlmRecipients.managers.TLMRecipientsManager
import fr.jaltetra.ideocm.tlmRecipientsModification.objects.TlmRecordModificationMasterInput
import fr.jaltetra.ideocm.tlmWorklist.manager.TLMWorklistActionsManager
import fr.jaltetra.ideocm.tlmWorklist.manager.TLMWorklistActionsManager.Actions
import fr.jaltetra.ideocm.tlmWorklist.manager.TLMWorklistActionsManager.Events
import fr.jaltetra.ideocm.tlmWorklist.manager.TLMWorklistDatabaseReaderManager
import fr.jaltetra.ideocm.tlmWorklist.manager.TLMWorklistManager
import fr.jaltetra.ideocm.tlmWorklist.manager.TLMWorklistOfflineManager
import fr.jaltetra.ideocm.tlmWorklist.manager.TLMWorklistWebserviceManager
import fr.jaltetra.ideocm.tlmWorklist.manager.TlmWorklistDataProvider
import fr.jaltetra.ideocm.tlmWorklist.objects.FinishCreationData
import fr.jaltetra.ideocm.tlmWorklist.objects.RecordCreationData
import fr.jaltetra.ideocm.tlmWorklist.objects.RecordCreationInput
import fr.jaltetra.ideocm.tlmWorklist.objects.TlmWorklistFilters
import fr.jaltetra.ideocm.tlmWorklist.ribs.tlmWorklistFilter.TLMWorklistFilterInteractor
import fr.jaltetra.ideocm.tlmWorklist.taskables.TlmCreateMedicalRecordTaskable
import fr.jaltetra.ideocm.tlm_core.database.objects.RecordObject_Couchbase
import fr.jaltetra.ideocm.worklist.`object`.WorklistNavigationInput
import java.util.Locale
import javax.inject.Inject
import kotlin.concurrent.thread
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import io.reactivex.subjects.PublishSubject

/**
 * The presenter and listener are injected, so both must be set before didBecomeActive runs,
 * because it reads both at once.
 */
class TLMWorklistInteractor : Interactor<TLMWorklistInteractor.TLMWorklistPresenter, TLMWorklistRouter>() {

    /**
     * Host callbacks for the bottom navigation bar, the record navigation screen and the search
     * engine.
     */
    @Inject
    lateinit var listener: TLMWorklistListener

    @Inject
    lateinit var presenter: TLMWorklistPresenter

    /**
     * Default callback for publishAction when no actionHandlingListener is given. childListener
     * gets onCantProcess, onFailure and onEvent calls, but onSuccess only for step updates. The
     * worklist then does its own handling.
     */
    val actionListener: CoreInterfaces.ActionManagerListener = object : CoreInterfaces.ActionManagerListener {
        // Hides the loader, shows the generic error, then tells the form callback and the child
        // listener, either of which may be null.
        override fun onCantProcess(actionId: String, noNetworkSupport: Boolean) {
            UiDisplayerManager.hideProgressDialog()
            UiDisplayerManager.showSimpleLongSnackBar(getContext().getString(R.string.operation_error))
            formListener?.onFail()
            childListener?.onCantProcess(actionId, noNetworkSupport)
        }

        override fun onEvent(eventListener: CoreInterfaces.EventListener?, eventId: String, data: Any?) {
            childListener?.onEvent(eventListener, eventId, data)
            // eventId must be the name of an Events constant. valueOf throws
            // IllegalArgumentException for any other id, after the child listener has already
            // received the event.
            when (Events.valueOf(eventId)) {
                Events.attachFilter -> getRouter().attachTLMWorklistFilter()
                Events.attachSearchEngine -> listener.attachSearchEngine(searchEngineBehaviourListener)
                // When data is not a RecordCreationData, the safe cast yields null and
                // createRecord does nothing.
                Events.attachRecordCreation -> createRecord(eventListener, data as? RecordCreationData)
                Events.showSnack -> {
                    (data as? String)?.let { message ->
                        UiDisplayerManager.showSimpleLongSnackBar(message)
                    }
                }
                Events.showMainLoader -> UiDisplayerManager.showProgressDialog(data as? String)
                Events.hideMainLoader -> UiDisplayerManager.hideProgressDialog()
                // This is a hard cast, so data must be a ChoicePickerInput or a ClassCastException
                // is thrown.
                Events.openChoicePicker -> getRouter().attachChoicePicker(data as ChoicePickerInput)
                // Detaches whichever screen was attached last, which is the picker when it is the
                // newest child.
                Events.closeChoicePicker -> getRouter().detachLastScreen()
                // A null or non-String payload becomes null, which attachWorklistNavigation
                // ignores.
                Events.attachRecordContent -> attachWorklistNavigation(data as? String)
                Events.showOrUpdateNotification -> {
                    (data as? SystemNotificationsManager.SystemNotification)?.let { notification ->
                        SystemNotificationsManager.showOrUpdateNotification(getContext(), notification)
                    }
                }
                // The PRO and OFFER events open the same modification screen with different search
                // contexts; only PRO also passes the record's request type.
                Events.attachTlmRecordModificationPro -> {
                    (data as? String)?.let { recordId ->
                        attachTlmRecordModification(recordId, TLMRecipientsManager.SearchContext.PRO)
                    }
                }
                Events.attachTlmRecordModificationOffer -> {
                    (data as? String)?.let { recordId ->
                        attachTlmRecordModification(recordId, TLMRecipientsManager.SearchContext.OFFER)
                    }
                }
                else -> {}
            }
        }

        // Failure path: hide the loader, notify the form and child listeners, then show a message
        // chosen by action id.
        override fun onFailure(actionId: String, networkCode: CoreInterfaces.NetworkCode, message: String?, errorData: Any?) {
            UiDisplayerManager.hideProgressDialog()
            formListener?.onFail()
            childListener?.onFailure(actionId, networkCode, message, errorData)
            // A failed optionFinishCreateRecord gets a message only when the failure was offline;
            // online failures show nothing here.
            if (actionId == Actions.optionFinishCreateRecord.name) {
                if (networkCode == CoreInterfaces.NetworkCode.OFFLINE) {
                    UiDisplayerManager.showSimpleLongSnackBar(getContext().getString(R.string.task_error_offline_not_available))
                }
            } else if (actionId == Actions.updateRecordWorkflowStep.name && formListener == null) {
                when (networkCode) {
                    CoreInterfaces.NetworkCode.ONLINE -> {
                        UiDisplayerManager.showSimpleLongSnackBar(getContext().getString(R.string.tlm_worklist_update_step_error))
                    }
                    CoreInterfaces.NetworkCode.OFFLINE -> {
                        UiDisplayerManager.showSimpleLongSnackBar(getContext().getString(R.string.task_error_offline_not_available))
                    }
                    else -> {}
                }
            }
            // Each failure is logged with its message and error data, whatever the action.
            Timber.e("DLOG - $message - $errorData")
        }

        // Success path, branched by action id; ids matching no branch only hide the loader.
        override fun onSuccess(actionId: String, networkCode: CoreInterfaces.NetworkCode, data: Any?) {
            UiDisplayerManager.hideProgressDialog()
            // All three creation actions end in finishCreation. The cast accepts null but throws
            // for any other type.
            if (actionId == Actions.createRecord.name) {
                finishCreation(data as FinishCreationData?)
            } else if (actionId == Actions.optionFinishCreateRecord.name) {
                finishCreation(data as FinishCreationData?)
            } else if (actionId == Actions.createNewRecordFromCurrentRecordIdentity.name) {
                finishCreation(data as FinishCreationData?)
            } else if (actionId == Actions.updateRecordWorkflowStep.name) {
                // The card is refreshed only when the manager returns the updated record itself.
                if (data is RecordObject_Couchbase) {
                    presenter.refreshItemInList(data)
                }
                formListener?.onSuccess()
                childListener?.onSuccess(actionId, networkCode, data)
                // The success snackbar mirrors onFailure: it shows only when no form callback is
                // waiting.
                if (formListener == null) {
                    UiDisplayerManager.showSimpleLongSnackBar(getContext().getString(R.string.tlm_worklist_update_step_success))
                }
            } else if (actionId == Actions.downloadRecordContent.name) {
                if (data is RecordObject_Couchbase) {
                    presenter.refreshItemInList(data)
                }
            } else if (actionId == Actions.updateRecordWorkflowStepWithoutRight.name) {
                UiDisplayerManager.showSimpleLongSnackBar(getContext().getString(R.string.tlm_worklist_update_step_success))
            }
        }
    }
    /**
     * Set by onWorklistAction from the record navigation screen, and cleared by onFormAction and
     * on each activation.
     */
    private var childListener: CoreInterfaces.ActionManagerListener? = null

    /**
     * Loaded from the profile's saved filter in initRib, and passed to every page request and to
     * the count request.
     */
    internal var currentFilter: TlmWorklistFilters? = null

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction


    /*Data*/
    internal val recordsShown = mutableListOf<RecordObject_Couchbase>()

    /**
     * Drawable cache keyed by icon code only, so the first color used for a code is kept for later
     * calls with that code.
     */
    private val iconCodeMap = mutableMapOf<String, FontIconDrawable?>()
    /**
     * Gender icons cached by gender string; a null gender is stored under "".
     */
    private val iconGenderMap = mutableMapOf<String, FontIconDrawable?>()
    /**
     * Holds the stream subscriptions made in didBecomeActive. They are cleared in
     * willResignActive, so each activation subscribes exactly once.
     */
    private val actionsDisposable = CompositeDisposable()
    /**
     * Set by onFormAction, null otherwise. While it is set, the worklist's own step-update
     * snackbars are suppressed.
     */
    private var formListener : TLMFormDetailInteractor.FormActionCallback? = null

    /**
     * Nav bar height reported by the host, used as the floating menu's bottom offset. It keeps its
     * previous value when the bar is not shown.
     */
    private var paddingBottom = 0

    /**
     * A new provider is created on each initRib and stays null until the first one.
     */
    internal var dataProvider : TlmWorklistDataProvider? = null
    /**
     * Created on first need and reused for every record that has no status icon.
     */
    private var invisibleIcon: FontIconDrawable? = null

    /*Data pagination*/
    internal var paginationSize = DEFAULT_PAGINATION
    /**
     * Pages loaded so far, which is also the index of the next page to request. After page 0
     * succeeds, it becomes 1.
     */
    private var paginationNbDoneSuccessfully = 0
    /**
     * Ids of records created offline whose creation task has not yet succeeded, as reported by the
     * offline manager.
     */
    internal var awaitingCreationRecordId = setOf<String>()

    /**
     * Workflow steps keyed by identifier. associateBy keeps the last step for a duplicate key, and
     * null identifiers all share the "" key.
     */
    private var recordStepsMap: Map<String, DataRecordStepsObject_Couchbase> = emptyMap()
    /**
     * Request type id mapped to its label, with null ids and labels stored as "".
     */
    private var requestTypeMap: Map<String, String> = emptyMap()


    companion object {
        // Page size used until initRib reads the configured pagination step.
        const val DEFAULT_PAGINATION = 15
    }

    /*Data pagination end*/

    enum class BundleKeys{
        /**
         * Set when the screen resigns, so that a plain return keeps the current list.
         */
        Resume,
        /**
         * Asks the next activation for a full reload; it takes priority over Resume.
         */
        ForceViewRefresh,
        /**
         * Last known record count, shown in the toolbar before the new count arrives.
         */
        RecordsNumber,
    }
    /**
     * Order matters here: subscribe, show the nav bar, build the floating menu with its padding,
     * then either reload or keep the list based on the saved bundle.
     */
    override fun didBecomeActive(savedInstanceState: RibBundle?) {
        super.didBecomeActive(savedInstanceState)
        // Clears listeners left by an earlier child session, so that its callbacks do not receive
        // new results.
        childListener = null
        formListener = null
        actionsDisposable.addAll(
            RootManager.onBackPressed
                .subscribe { backPressManager ->
                backPressManager.defaultBackPressManagement()
            },
            ToolbarManager.getToolbarButtonsListener()
                .subscribe { id ->
                manageToolbarActions(id)
            },
            presenter.getActionsListener()
                .subscribe { event ->
                manageViewAction(event.first.name)
            },
            BottomSheetManager.getBottomSheetItemListener()
                .subscribe { item ->
                manageBottomSheetClick(item.first as String, item.second)
            },
            TLMWorklistOfflineManager.getInstance().taskableEvents
                .subscribe { event ->
                manageOfflineRecordCreationDone(event)
            },
        )

        //Show Worklist bottom navigation bar + floating action button
        val showNavBar = listener.showNavBar()
        // showNavBar returns (shown, height). The padding changes only when the bar is actually
        // shown.
        if(showNavBar.first){
            paddingBottom = showNavBar.second
        }
        // Must run after paddingBottom is known, because the menu is placed with that offset.
        initFloatingActionsMenu()
        
        rootInteraction.showWorklistNavBar(false)

        val saveInstanceManager = SaveInstanceManager.getInstance()
        // The bundle is null on the first activation, so every check below fails and initRib runs.
        val storedBundle = saveInstanceManager.getBundle(this)

        // Shows the stored count at once, or null when none was stored.
        presenter.updateToolbar(storedBundle?.getInt(BundleKeys.RecordsNumber.name))

        // ForceViewRefresh is removed and the list reloaded. Otherwise Resume true is reset to
        // false and the list kept. With neither flag, the list loads fresh. For example, a bundle
        // with both flags true reloads and leaves Resume true.
        if (storedBundle?.getBoolean(BundleKeys.ForceViewRefresh.name) == true) {
            storedBundle.remove(BundleKeys.ForceViewRefresh.name)
            initRib()
        } else if (storedBundle?.getBoolean(BundleKeys.Resume.name) == true) {
            // Reset so the flag covers only this one return; willResignActive sets it again.
            storedBundle.putBoolean(BundleKeys.Resume.name, false)
        } else {
            initRib()
        }

        // Runs in every branch, so the card of the last opened record picks up its current state.
        updateUnreadMessageOnRecordCard()
    }

    /**
     * Refresh the card of the previously opened record
     */
    private fun updateUnreadMessageOnRecordCard(){
        // When the record is not in the database, "" is passed instead, since refreshItemInList
        // accepts Any.
        TLMWorklistManager.previousCaseId?.let { recordId ->
            presenter.refreshItemInList(TLMWorklistDatabaseReaderManager.getRecordById(recordId) ?: "")
        }
    }

    /**
     * Marks Resume before resigning, then drops the subscriptions, hides the nav bar and menu, and
     * cancels the provider's pending requests.
     */
    override fun willResignActive() {
        val saveInstanceManager = SaveInstanceManager.getInstance()
        val saveInstanceBundle = saveInstanceManager.getOrCreateBundle(this)
        saveInstanceBundle.putBoolean(BundleKeys.Resume.name, true)
        super.willResignActive()
        actionsDisposable.clear()
        listener.hideNavBar()
        UiDisplayerManager.hideFloatingActionsMenu()
        dataProvider?.cancelAllRequests()
    }

    private fun initFloatingActionsMenu() {
        // Config is read and the menu built on the UI thread.
        HandlerUtils.runOnUiThread {
            val worklistOptions = ConfigManager.getConfig().features.tlmWorklist.worklistOptions
            val actions = ArrayList<FloatingActionMenu.Action>()
            // Option ids with no configured action are skipped, and a missing text or icon becomes
            // "".
            worklistOptions?.forEach { optionId ->
                val configAction: Action? = ConfigManager.getActionById(optionId)
                if (configAction != null) {
                    actions.add(FloatingActionMenu.Action(configAction.id, configAction.text ?: "", configAction.icon ?: ""))
                }
            }
            if (actions.isNotEmpty()) {
                // A single action shows its own icon, several actions are grouped behind a "plus" icon
                val menuIconCode = if (actions.size == 1) actions.first().iconCode else IconManager.IconCode.Plus.code
                // Menu clicks go through publishAction without a record, so each option id must be
                // an Actions name.
                UiDisplayerManager.showFloatingActionsMenu({ actionId: String ->
                    publishAction(actionId)
                }, actions, paddingBottom, menuIconCode)
            }
        }
    }

    /**
     * Init RIB data and call the API
     */
    private fun initRib(){
        /*Worklist list*/
        thread {
            // Everything below runs on a new background thread each time initRib is called,
            // including the presenter calls.
            presenter.showLoader(true)
            TLMWorklistManager.initB64IconStateMap(getContext())
            updateAwaitingCreationRecordId()
            // Step and request-type maps are loaded before the list is initialised, so the first
            // cells can resolve their labels and icons.
            recordStepsMap = TLMWorklistDatabaseReaderManager.getAllRecordSteps().associateBy { it.identifier ?: "" }
            requestTypeMap = TLMWorklistDatabaseReaderManager.getAllRequestType(listOf(RequestTypeObject_Couchbase.KEYS.identifier.name, RequestTypeObject_Couchbase.KEYS.label.name)).associate { it.identifier.orEmpty() to it.label.orEmpty() }

            // Drops any record creation screen still attached before the list is rebuilt.
            getRouter().detachRecordCreation()
            //Worklist list
            paginationSize = ConfigManager.getConfig().features.tlmWorklist.paginationStep
            currentFilter = TLMWorklistManager.getSavedFilterByIdProfile(getRouter().view.context)
            // The filter indicator is on when at least one field of the saved filter is non-null.
            presenter.setFilterActivated(currentFilter?.hasAtLeastOneNonNullFilter() == true)
            presenter.initGenericListAndManager(genericListListener, valueComputerActionsList)
            // recordsShown is emptied here and refilled by the new provider's page callbacks.
            recordsShown.clear()

            dataProvider = TlmWorklistDataProvider(getContext(), worklistDataProviderListener)
            // Runs after the new provider exists, so that the provider's own pagination state is
            // the one reset.
            clearCurrentPaginationData()
            // The first page and the total count are requested together; their results come back
            // through worklistDataProviderListener.
            dataProvider?.getWorklistRecords(currentFilter, paginationSize)
            dataProvider?.getRecordsNumber(currentFilter)

            // Starts its own thread, so the deletion check does not wait for the list.
            fetchRecordsIdToDeleteAndRemoveThem()
        }
    }

    /**
     * Runs only online. It loads from the local database the awaiting records not yet shown and
     * appends them at the bottom. It is called on every page success, and already shown ids are
     * skipped.
     */
    private fun addAwaitingCreationRecordInList(){
        if(NetworkStateManager.isAppConnected()){
            val recordsIdToLoad = mutableListOf<String>()
            awaitingCreationRecordId.forEach { idRecord ->
                if(!recordsShown.map { it.recordId }.contains(idRecord)){
                    recordsIdToLoad.add(idRecord)
                }
            }
            if(recordsIdToLoad.isNotEmpty()){
                // Ids missing from the database yield nulls, which are dropped.
                val awaitingRecordList = TLMWorklistDatabaseReaderManager.getAllRecordsForIdRecordList(recordsIdToLoad).filterNotNull()
                recordsShown.addAll(awaitingRecordList)
                presenter.showRecords(awaitingRecordList, false)
            }
        }
    }

    /**
     * Restarts paging from page 0 in both this interactor and the provider.
     */
    internal fun clearCurrentPaginationData(){
        paginationNbDoneSuccessfully = 0
        dataProvider?.resetPaginationData()
    }

    /**
     * Online only: it sends the ids of local records, minus those awaiting creation, to the web
     * service, and RecordsIdToDeleteCallback handles the reply.
     */
    internal fun fetchRecordsIdToDeleteAndRemoveThem() {
        thread {
            if (NetworkStateManager.isAppConnected()) {
                val recordIds = TLMWorklistDatabaseReaderManager
                    .getRecordsByFilters(null, null)
                    .mapNotNull { it.recordId }
                    .filterNot { awaitingCreationRecordId.contains(it) }

                TLMWorklistWebserviceManager.fetchRecordsToDelete(getContext(), RecordsIdToDeleteCallback(this), recordIds)
            }
        }
    }

    internal fun updateAwaitingCreationRecordId() {
        // Re-read whenever an offline creation task succeeds, so the awaiting icons and headers
        // stay current.
        awaitingCreationRecordId = TLMWorklistOfflineManager.getInstance().getAwaitingCreationRecordId(getRouter().view.context)
    }

    /*function*/
    internal fun getContext(): Context {
        // Every context here is the router view's, so the router must be attached.
        return getRouter().view.context
    }

    /**
     * Manage the toolbar buttons clicks
     */
    private fun manageToolbarActions(id: String){
        // Only the search button is handled; other toolbar ids are ignored.
        if(id == ToolbarManager.BUTTON_ID.btnSearch.name){
            publishAction(Actions.search.name)
        }
    }

    /**
     * Manage actions fired from the view
     */
    private fun manageViewAction(eventAction: String){
        // Only the filter tab click is forwarded; other view actions are ignored.
        if(eventAction == TLMWorklistView.ACTIONS.filterTabClick.name){
            publishAction(Actions.filterTabClick.name)
        }
    }

    private fun manageOfflineRecordCreationDone(event: AbstractOfflineManager.TaskableEvent) {
        val taskable = event.taskable

        // Reacts only to successful offline record creation. The awaiting ids are refreshed first,
        // so the refreshed card no longer shows the awaiting clock or header.
        if (taskable is TlmCreateMedicalRecordTaskable && event.eventCode == GlobalOfflineManager.TaskStreamCode.TASK_DONE_SUCCESSFULLY) {
            updateAwaitingCreationRecordId()

            TLMWorklistDatabaseReaderManager.getRecordById(taskable.recordCreationData.recordId)?.let { record ->
                presenter.refreshItemInList(record)
            }
        }
    }

    internal fun manageBottomSheetClick(id: String, data : Any?){
        // A String payload becomes the record id; any other payload runs the action without a
        // record.
        publishAction(id, data as? String)
    }

    /**
     * The single entry point for actions. It resolves the record, builds the action object and
     * hands it to TLMWorklistActionsManager with the chosen listener.
     */
    internal fun publishAction(id: String, recordId: String? = null, targetStepId: String? = null, actionHandlingListener: CoreInterfaces.ActionManagerListener? = null){
        // Only the part after the last "@" is used as the record id ("profile@record", as the list
        // keys are built). A null id means the action runs without a record.
        val record : RecordObject_Couchbase? = recordId?.split("@")?.lastOrNull()?.let { recordId ->
            TLMWorklistDatabaseReaderManager.getRecordById(recordId)
        }
        // valueOf throws for an id that is not an Actions constant; for a valid id, .name equals
        // id.
        var actionObject = TLMWorklistActionsManager.ActionObject(Actions.valueOf(id).name, record)

        // A caller's listener replaces actionListener entirely, so the worklist's own handling is
        // skipped for that action.
        val listener : CoreInterfaces.ActionManagerListener = actionHandlingListener ?: actionListener
        // Step updates carry targetStepId. The without-right variant also passes false to
        // UpdateStepActionObject.
        if(id == Actions.updateRecordWorkflowStep.name){
            actionObject = TLMWorklistActionsManager.UpdateStepActionObject(actionObject.actionId, actionObject.record, targetStepId)
        }else if(id == Actions.updateRecordWorkflowStepWithoutRight.name){
            actionObject = TLMWorklistActionsManager.UpdateStepActionObject(actionObject.actionId, actionObject.record, targetStepId, false)
        }
        TLMWorklistActionsManager.manageAction(getContext(), actionObject, listener)

    }

    /**
     * Handed to the host when an attachSearchEngine event arrives.
     */
    var searchEngineBehaviourListener: SearchEngineBehaviourListener = TLMWorklistInteractorSearchEngineBehaviourListener(this)

    /**
     * Handle the events fired by the records list
     */
    internal var genericListListener: RecyclerViewActionsListener = GenericListListener(this)
    /**
     * Routes ValueComputer field requests for list cells into manageComputedValues.
     */
    private val returnComputedValueContactList: ValueComputer.ReturnComputedValue = object : ValueComputer.ReturnComputedValue {
        override fun parseComputedField(value: String, parsedData: Any): Any? {
            return manageComputedValues(value, parsedData)
        }
    }
    /**
     * Given to the presenter in initRib together with the list listener.
     */
    private val valueComputerActionsList = ValueComputer(returnComputedValueContactList)
    /**
     * Returns a cell value for a field name and a record. The name is upper-cased with the French
     * locale and matched to EnumComputedFields. Unknown names and non-record data both yield null.
     */
    fun manageComputedValues(
        value: String,
        parsedData: Any
    ): Any? {
        try {
            when (parsedData) {
                is RecordObject_Couchbase -> {
                    val record: RecordObject_Couchbase = parsedData

                    // For example, "recordIcon" becomes RECORDICON. An unknown name makes valueOf
                    // throw, which the catch below turns into null.
                    when (EnumComputedFields.valueOf(value.uppercase(Locale.FRENCH))) {
                        RECORDICON -> {
                            // Priority: an awaiting creation shows a clock. Otherwise, a record
                            // downloaded after its last edit shows a cloud. Everything else,
                            // including a record never edited, gets the invisible icon.
                            return if (awaitingCreationRecordId.contains(record.recordId)) {
                                getIconInCache(IconManager.IconCode.Clock.code, ColorManager.COLORS.warningColor)
                            } else if (record.downloadDate != null && record.lastEditDate != null && record.downloadDate?.isAfter(record.lastEditDate) == true){
                                getIconInCache(IconManager.IconCode.DownloadCloud.code, ColorManager.COLORS.checkColor)
                            } else {
                                if (invisibleIcon == null) {
                                    invisibleIcon = IconManager.generateInvisibleIcon(getRouter().view.context)
                                }
                                invisibleIcon
                            }
                        }
                        MENU -> {
                            return getIconInCache(IconManager.IconCode.MenuMore.code, ColorManager.COLORS.iconeActionColor)
                        }
                        NAME -> {
                            return StringManager.getFullNameAndBirthNameWithLastNameFirst(
                                record.patientFirstname,
                                record.patientLastname,
                                record.patientBirthname
                            )
                        }
                        AGE -> {
                            // Returns " (N ...)" with a leading space, so it can follow the name;
                            // a record without a birth date yields null.
                            val birthDate = record.patientBirthDate
                            return if (birthDate != null) {
                                " (${DateUtil.getAgeWithOffSetDateTime(birthDate)} ${getRouter().view.context.getString(R.string.years_old)})"
                            } else {
                                null
                            }
                        }
                        GENDER -> {
                            // A null gender is looked up and cached under "".
                            var gender = record.patientGender ?: ""

                            if (!iconGenderMap.containsKey(gender)) {
                                iconGenderMap[gender] =IconManager.getIconByGender(
                                    getRouter().view.context,
                                    gender
                                )
                            }
                            return iconGenderMap[gender]
                        }
                        // The raw gender, possibly null, goes straight to IconManager with no
                        // caching.
                        SMALLIMAGECOLOR -> return IconManager.getBackgroundColorByGender(
                            getRouter().view.context,
                            record.patientGender
                        )
                        // Header choice: an awaiting record shows the awaiting text. A
                        // never-edited record shows its creation date. Any other record shows its
                        // last edit date.
                        CREATIONDATE -> return if (awaitingCreationRecordId.contains(record.recordId)) {
                            getContext().getString(R.string.tlm_worklist_awaiting_creatin_header)
                        } else if (record.lastEditDate == null) {
                            getContext().getString(
                                R.string.tlm_worklist_created_header,
                                DateUtil.getDateWithHour(record.creationDate, true, true)
                            )
                        } else {
                            getContext().getString(
                                R.string.tlm_worklist_modified_header,
                                DateUtil.getDateWithHour(record.lastEditDate, true, true)
                            )
                        }
                        WORKFLOWSTEP -> {
                            // Null when the step id is null or missing from the map.
                            return recordStepsMap[record.stepId]?.label
                        }
                        WORKFLOWSTEPICON -> {
                            // A record without a step gets no icon. A step id missing from the map
                            // passes a null icon id to getStateIcon.
                            if (record.stepId == null) {
                                return null
                            }
                            val stepIcon = recordStepsMap[record.stepId]?.iconId

                            return TLMWorklistManager.getStateIcon(getContext(), stepIcon, false)
                        }
                        APPLICANTNAME -> {
                            // Kotlin string templates print null names as "null".
                            return "${record.applicantLastName} ${record.applicantFirstName}"
                        }
                        APPLICANTHEALTHINSTITUTION -> {
                            return record.applicantHealthInstitution
                        }
                        FREEFIELD -> {
                            // Joins the free-field values with ", ". For example, values A and B
                            // give "A, B", and no fields give "".
                            var result = ""
                            val freeFields = TLMWorklistDatabaseReaderManager.getFreeFieldsById(record.freeFields ?: mutableListOf())
                            freeFields.forEach freeFieldLoop@{ field ->
                                result+= field.value
                                if(field != freeFields.last()) result+= ", "
                            }
                            return result
                        }
                        REQUESTTYPE -> {
                                // Null when the request type id is unknown.
                                return requestTypeMap[record.requestTypeId]
                        }
                        CRITICITY -> {
                            // Only emergency records get the error color; all others fall through
                            // to the final null.
                            if (record.emergency == true){
                                return ColorManager.getColor(getRouter().view.context, ColorManager.COLORS.errorColor)
                            }
                        }
                        else -> {}
                    }
                }
                else -> null
            }
        } catch (e: Exception) {
            // Any exception is logged at debug level, and the method returns null.
            Timber.d("ERROR : ${e.message}")
        }
        return null
    }

    private fun getIconInCache(
        iconCode: String,
        colorName: ColorManager.COLORS
    ): FontIconDrawable? {
        // First use of a code generates the colored drawable; later calls reuse it whatever
        // colorName they pass.
        if (!iconCodeMap.containsKey(iconCode)) {
            iconCodeMap[iconCode]= IconManager.generateIconWithColorValue(
                getRouter().view.context, iconCode, ColorManager.getColor(
                    getRouter().view.context,
                    colorName
                )
            )
        }
        return iconCodeMap[iconCode]
    }

    /**
     * Receives the provider's results for pages, counts and per-record discussion status.
     */
    private val worklistDataProviderListener = object : TlmWorklistDataProvider.TlmWorklistDataProviderListener {

        override fun onGetRecordsDiscussionStatusFailed(failType: TlmWorklistDataProvider.FailType) {
            Timber.e("onGetRecordsDiscussionStatus + {$failType.name}")
        }

        override fun onGetRecordsDiscussionStatusSuccess(
            listImageListener: ListManager.ListImageListener,
            numberTeamDiscussions: Int, recordId: String?) {

            // The notification image is set only when the record has at least one team discussion;
            // otherwise the image is left as it is.
            if(numberTeamDiscussions > 0){
                listImageListener.setImage(TLMWorklistManager.getNotificationMessageIcon(getContext()))
            }
        }

        override fun onGetRecordsFailure(failType: TlmWorklistDataProvider.FailType) {
            presenter.showPaginationLoader(false)
            presenter.showLoader(false)
            // A web service failure shows a localized message; any other fail type shows its enum
            // name.
            val errorMessageToDisplay : String = when (failType) {
                TlmWorklistDataProvider.FailType.WsFailure -> {
                    getContext().resources.getString(R.string.error_please_try_later)
                }
                else -> {
                    failType.name
                }
            }
            UiDisplayerManager.showSimpleLongSnackBar(errorMessageToDisplay)
        }

        override fun onGetRecordsNumberFailure(failType: TlmWorklistDataProvider.FailType) {
            // Passes null, as on a first activation with no stored count.
            presenter.updateToolbar(null)
        }

        override fun onGetRecordsNumberSuccess(numberFile: Int) {
            presenter.updateToolbar(numberFile)

            // The count is saved so the next activation can show it before the reload finishes.
            var bundle = SaveInstanceManager.getInstance().getOrCreateBundle(this@TLMWorklistInteractor)
            bundle.putInt(BundleKeys.RecordsNumber.name, numberFile)
        }

        override fun onGetRecordsSuccess(records: List<RecordObject_Couchbase>, paginationId: Int) {
            // The next page requested is paginationId + 1, so after page 1 succeeds, the count is
            // 2.
            paginationNbDoneSuccessfully = paginationId + 1
            // On the first page, awaiting records are appended before that page's records; later
            // pages find them already shown.
            addAwaitingCreationRecordInList()
            val recordsSorted = sortRecordsByMostRecent(records)

            recordsShown.addAll(recordsSorted)
            presenter.showRecords(recordsSorted, false)
        }

    }

    private fun sortRecordsByMostRecent(records: List<RecordObject_Couchbase>): List<RecordObject_Couchbase> {
        // Sorts by last edit date, or by creation date when there is none, then reverses so the
        // newest come first. Records with neither date, sorted first as nulls, end up last.
        return records.sortedBy { it.lastEditDate ?: it.creationDate }.reversed()
    }

    /**
     * Load the next page of records if some are still missing
     */
    internal fun managePagination(){
        // With a known total, more pages remain while pages × size < total. For example, 2 × 15 =
        // 30 < 42 requests page 2, and 3 × 15 = 45 ≥ 42 stops. An unknown total counts as more.
        val hasRecordsToGet : Boolean = dataProvider?.getOnlineRecordsNb()?.let { recordsNb ->
            paginationNbDoneSuccessfully * paginationSize < recordsNb.toInt()
        } ?: true

        // Nothing is requested while a page request is pending, or when there is no provider (null
        // == false is false).
        if(dataProvider?.isGetRecordsPending == false && hasRecordsToGet){
            presenter.showPaginationLoader(true)
            // The page index passed is the number of pages already loaded.
            dataProvider?.getWorklistRecords(currentFilter, paginationSize, paginationNbDoneSuccessfully)
        }
    }

    /**
     * The record is read once and used for the success message, the patient label and the request
     * type; it may be null.
     */
    private fun attachTlmRecordModification(recordId: String, searchContext: TLMRecipientsManager.SearchContext) {
        val record = TLMWorklistDatabaseReaderManager.getRecordById(recordId)

        val listener = object : TlmRecordModificationMasterInput.TlmRecordModificationMasterListener {
            override fun onCloseRequest() {
                // Both the close and success paths return to this screen, then detach the
                // modification screen.
                getRouter().backToThisScreen()
                getRouter().detachTlmRecordModification()
            }

            override fun onUpdateSuccess() {
                getRouter().backToThisScreen()
                getRouter().detachTlmRecordModification()
                // When the record is missing, a null name is passed to the format string.
                UiDisplayerManager.showSimpleShortSnackBar(getContext().getString(R.string.tlm_record_modification_record_update, record?.let {
                    StringManager.getFullNameAndBirthNameWithLastNameFirst(record.patientFirstname, record.patientLastname, record.patientBirthname)
                }))
            }
        }

        // Null when the record is missing; otherwise the formatted name followed by the age in
        // parentheses.
        val targetPatient: String? = record?.let {
            "${StringManager.getFullNameAndBirthNameWithLastNameFirst(record.patientFirstname, record.patientLastname, record.patientBirthname)} (${record.patientBirthDate?.let { DateUtil.getAgeWithOffSetDateTime(it) }} ${getRouter().view.context.getString(R.string.years_old)})"
        }

        // Only the PRO context passes the record's current request type.
        val actualRequestType: String? = if (searchContext == TLMRecipientsManager.SearchContext.PRO) {
            record?.requestTypeId
        } else {
            null
        }

        val tlmRecordModificationMasterInput = TlmRecordModificationMasterInput(listener, searchContext, recordId, actualRequestType, targetPatient)

        getRouter().attachTlmRecordModification(tlmRecordModificationMasterInput)
    }

    /**
     * Opens the record navigation screen. Its actions come back here and run through
     * publishAction.
     */
    private fun attachWorklistNavigation(recordId: String?){
        if(recordId != null){
            val worklistNavigationListener = object : WorklistNavigationInput.WorklistNavigationChildListener {
                override fun onBackPress() {}

                override fun onWorklistAction(actionId: String, recordData: String, targetStepId: String?, actionHandlingListener: CoreInterfaces.ActionManagerListener?) {
                    // The child's listener becomes childListener, so actionListener forwards
                    // results to it. Clearing formListener lets step-update snackbars show again.
                    this@TLMWorklistInteractor.childListener = actionHandlingListener
                    this@TLMWorklistInteractor.formListener = null
                    publishAction(actionId, recordData, targetStepId)
                }

                // From a form: formListener is set so worklist snackbars stay quiet, and
                // childListener is cleared.
                override fun onFormAction(action: TLMFormButtonAction, recordData: String?, formActionCallback: TLMFormDetailInteractor.FormActionCallback?) {
                    childListener = null
                    formListener = formActionCallback

                    // Replaces actionListener for the step change, so the outcome reaches only
                    // formActionCallback, without a list refresh or snackbar.
                    val actionManagerListener = object : CoreInterfaces.ActionManagerListener {
                        override fun onSuccess(actionId: String, networkCode: CoreInterfaces.NetworkCode, data: Any?) {
                            UiDisplayerManager.hideProgressDialog()
                            formActionCallback?.onSuccess(data)
                        }

                        override fun onFailure(actionId: String, networkCode: CoreInterfaces.NetworkCode, message: String?, errorData: Any?) {
                            UiDisplayerManager.hideProgressDialog()
                            formActionCallback?.onFail()
                        }

                        override fun onEvent(listener: CoreInterfaces.EventListener?, eventId: String, data: Any?) {}

                        override fun onCantProcess(actionId: String, noNetworkSupport: Boolean) {
                            UiDisplayerManager.hideProgressDialog()
                            formActionCallback?.onFail()
                        }

                    }

                    // CHANGER_ETAPE moves to action.etape through the listener above. AJOUTER_DEST
                    // runs the recipients update with the default actionListener. Other types are
                    // ignored.
                    when (action.type) {
                        TypeAction.CHANGER_ETAPE -> {
                            publishAction(Actions.updateRecordWorkflowStep.name, recordData, action.etape, actionManagerListener)
                        }

                        TypeAction.AJOUTER_DEST -> {
                            publishAction(Actions.updateRecordRecipients.name, recordData, null, null)
                        }
                        else -> {}
                    }
                }
            }
            // Only the record id is given; the observation and patient are null.
            listener.attachWorklistNavigationBar(recordId, null, null, worklistNavigationListener)
        }
    }

    /**
     * Opens record creation only when creationData is non-null. Online, it opens directly.
     * Offline, offers need at least one last offer, and a warning popup is shown once per creation
     * type before opening.
     */
    private fun createRecord(eventResponse: CoreInterfaces.EventListener?, creationData: RecordCreationData?) {
        if (creationData != null) {
            val recordCreationListener = object : RecordCreationInput.RecordCreationListener {
                override fun attachSearchEngine(searchEngineBehaviourListener: SearchEngineBehaviourListener) {
                    listener.attachSearchEngine(searchEngineBehaviourListener)
                }

                override fun cancelCreation() {
                    getRouter().detachAllChildMasterRibs()
                    getRouter().backToThisScreen()
                }

                override fun detachSearchEngine() {
                    listener.detachSearchEngine()
                }

                // The finished data is answered to the original event under the
                // attachRecordCreation name.
                override fun sendRecord(recordCreationData: RecordCreationData) {
                    eventResponse?.onEventResponse(Events.attachRecordCreation.name, recordCreationData)
                }
            }
            if (NetworkStateManager.isAppConnected()) {
                getRouter().attachRecordCreation(RecordCreationInput(creationData, recordCreationListener))
            } else {
                val numberOfLastOffers = TLMCollaborationspaceDatabaseReaderManager.getNumberOfLastOffers()
                if (creationData.recordCreationType == RecordCreationData.CreationType.OFFER && numberOfLastOffers == 0) {
                    UiDisplayerManager.showSimpleLongSnackBar(getContext().getString(R.string.tlm_record_creation_popup_no_offer))
                } else if (!TLMWorklistManager.isWarnOfflinePopupAlreadyShowed(getRouter().view.context, creationData.recordCreationType)) {
                    // Warn once about offline creation before opening the creation screen
                    TLMWorklistManager.showStartOfflineCreationPopup(getRouter().view.context, object : UiDisplayerManager.DialogAnswerListener {
                        override fun OnAccept(result: Int) {
                            TLMWorklistManager.setWarnOfflinePopupAlreadyShowed(getRouter().view.context, creationData.recordCreationType)
                            getRouter().attachRecordCreation(RecordCreationInput(creationData, recordCreationListener))
                        }
                    }, creationData.recordCreationType)
                } else {
                    getRouter().attachRecordCreation(RecordCreationInput(creationData, recordCreationListener))
                }
            }
        }
    }

    /**
     * Closes the child screens and flags a reload before returning to this screen, so reactivation
     * rebuilds the list. It then opens the new record when asked.
     */
    fun finishCreation(data: FinishCreationData?) {
        getRouter().detachAllChildMasterRibs()
        // With no bundle yet, no flag is set, but reactivation still runs initRib because the
        // bundle is absent.
        SaveInstanceManager.getInstance().getBundle(this)?.putBoolean(BundleKeys.ForceViewRefresh.name, true)
        UiDisplayerManager.hideProgressDialog()
        getRouter().backToThisScreen()
        if (data?.openRecord == true) {
            attachWorklistNavigation(data.recordId)
            // Opening it can cancel the list's reload: set once the record is on top, this reloads the list on back.
            HandlerUtils.runOnUiThread { SaveInstanceManager.getInstance().getBundle(this)?.putBoolean(BundleKeys.ForceViewRefresh.name, true) }
        }
    }

    /**
     * When the filter screen finishes, it flags a reload and returns, so initRib re-reads the
     * newly saved filter.
     */
    inner class TLMFilterListener : TLMWorklistFilterInteractor.TLMWorklistFilterListener{
        override fun onDone() {
            SaveInstanceManager.getInstance().getBundle(this@TLMWorklistInteractor)?.putBoolean(BundleKeys.ForceViewRefresh.name, true)
            getRouter().backToThisScreen()
        }
    }

    interface TLMWorklistPresenter {
        fun getDataShownNb(): Int

        fun updateToolbar(numberFile: Int?)

        fun showLoader(show: Boolean)

        /**
         * Passing false for addOnTop appends at the bottom of the list.
         */
        fun showRecords(recordsList: List<RecordObject_Couchbase>, addOnTop: Boolean)

        fun stopPullToRefreshLoader()

        /**
         * Emits pairs of view action and payload; only the action name is read here.
         */
        fun getActionsListener(): PublishSubject<Pair<TLMWorklistView.ACTIONS, Any?>>

        fun initGenericListAndManager(listener: RecyclerViewActionsListener, manager: ValueComputer)

        fun clearListData()

        /**
         * Takes Any: callers pass a record, or "" when the record was not found.
         */
        fun refreshItemInList(record: Any)

        fun showPaginationLoader(show: Boolean)

        fun isLoading(): Boolean

        fun setFilterActivated(setActivated: Boolean)
    }
    interface TLMWorklistListener {
        /**
         * Returns (shown, bottom padding); the padding is used only when shown is true.
         */
        fun showNavBar(): Pair<Boolean, Int>
        fun hideNavBar()
        fun attachWorklistNavigationBar(recordId: String?, observationId: String?, patient: PatientWorklist?, worklistNavigationListener: WorklistNavigationInput.WorklistNavigationChildListener?)
        fun attachSearchEngine(searchEngineBehaviourListener: SearchEngineBehaviourListener)
        fun detachSearchEngine()
    }
}
