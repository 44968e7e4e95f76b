/*
 * Drives a screen that lists a patient's progress notes. It downloads note configurations and
 * notes from the webservice, stores them through the database writer, reads them back from the
 * local database and hands the presenter a newest-first map of latest note versions. On activation
 * it subscribes to presenter actions and back presses and sets up the worklist nav bar and add
 * button. It then either fetches online (configurations by OID, then notes, then the list) or
 * builds the list straight from stored data. Network requests start on plain threads, each step
 * runs in the callback of the previous one, and list rows get their text and colors from
 * returnComputedValue through valueComputer.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesList

import android.annotation.SuppressLint
import android.os.BaseBundle
import android.text.Html

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model.ObsConfigProxy
import com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model.ObsConfigResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model.ObservationResponseProxy
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.EnumComputedFields
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import fr.jaltetra.ideocm.dashboard_customizer.DashboardCustomizerInput
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.progressNotes.database.objects.ProgressNoteObject_Couchbase
import fr.jaltetra.ideocm.progressNotes.managers.ProgressNotesActionsManager
import fr.jaltetra.ideocm.progressNotes.managers.ProgressNotesDatabaseReaderManager
import fr.jaltetra.ideocm.progressNotes.managers.ProgressNotesDatabaseWriterManager
import fr.jaltetra.ideocm.progressNotes.managers.ProgressNotesManager
import fr.jaltetra.ideocm.progressNotes.managers.ProgressNotesWebserviceManager
import fr.jaltetra.ideocm.progressNotes.`object`.ProgressNotesListInput
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootInteractor

import java.util.Locale

import javax.inject.Inject
import javax.inject.Named

import kotlin.concurrent.thread

import timber.log.Timber

import retrofit2.Call
import retrofit2.Response

import io.reactivex.subjects.Subject

/**
 * Keeps the list's state between calls: the last built note map and the scroll position handed
 * back to the presenter each time the list is rebuilt.
 */
class ProgressNotesListInteractor :
    Interactor<ProgressNotesListInteractor.ProgressNotesListPresenter, ProgressNotesListRouter>(),
    DashboardCustomizerInput.DashboardCustomizerListener {

    /**
     * Holds the presenter-action and back-press subscriptions made in didBecomeActive; cleared in
     * willResignActive, so they live only while the interactor is active.
     */
    private val disposables = CompositeDisposable()
    /**
     * Read once at construction; initGenericList asks ConfigManager again rather than using this
     * field.
     */
    var config : Config = ConfigManager.getConfig()
    /**
     * Rebuilt by initGenericList: cleared, then filled with exactly one map from note id to note,
     * which the presenter receives as a one-element array.
     */
    private var progressNotesDataList : MutableList<LinkedHashMap<Any, Any>> = mutableListOf()

    /**
     * First visible row reported through returnPositionList; passed to instantiateRequestList so a
     * rebuilt list reopens at the same position. Starts at 0, the top.
     */
    var positionScrollRequestList : Int = 0

    /**
     * Key names stored in the SaveInstanceManager bundle kept for this interactor.
     */
    enum class BundleKeys {
        Resume
    }

    /**
     * Each note state with the one-letter code compared against the upper-cased note state in the
     * FIRSTELEMENT branch of parseComputedField.
     */
    enum class EnumState(val code: String){
        signed("I"),
        save("P"),
        validate("V"),
        information("D");
    }
    enum class EnumPriorityNumber(val number: String){
        vital("1"),
        urgent("2"),
        normal("3");
    }

    /**
     * Screen input: patient worklist, configuration and the single-configuration flag. It is
     * nullable, so uses go through safe calls, except fetchProgressNotes, which requires
     * patientWorklist.
     */
    @Inject
    @Named("input")
    @JvmField
    var input: ProgressNotesListInput? = null

    @Inject
    lateinit var listener: ProgressNotesListListener

    /**
     * Implemented by the view layer; the two list-setup calls in initGenericList are posted to the
     * UI thread through MainActivity.
     */
    interface ProgressNotesListPresenter {
        val actionsListener : Subject<Pair<ProgressNotesListView.LISTENER, Any?>>
        fun showWorklistToolbar(patientWorklist: PatientWorklist)
        fun instantiateRequestList(config: Config, sections: Array<Section>, listRubric : Array<LinkedHashMap<Any, Any>>, recyclerViewActionsListener: RecyclerViewActionsListener, valueComputer: ValueComputer, positionScrollListRequest : Int)
        fun endPullToRefreshLoader()
        fun intializeListManager(listener: RecyclerViewActionsListener, valueComputer: ValueComputer)
        fun setPaddingbottom(paddingBottom: Int)
        fun setBackgroundColorGrey()
        fun scrollToTop()
        fun setFloatingButtonListener()
        fun hideList(hide: Boolean)
    }

    /**
     * Events sent from the progress notes list
     */
    interface ProgressNotesListListener {
        fun showDetail(patient: ProgressNoteObject_Couchbase?, patientWorklist: PatientWorklist?)
        fun initWebView(id: String?, configId: String?)
        fun editNote(note: ProgressNoteObject_Couchbase?, id: String)
    }

    @Inject
    lateinit var presenter : ProgressNotesListPresenter

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * Subscriptions go into disposables and are removed in willResignActive. The list load runs
     * last and opens a progress dialog that initGenericList or an error path closes.
     */
    @SuppressLint("CheckResult")
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        disposables.addAll(
            presenter
                .actionsListener
                    .subscribe { manageActions(it.first, it.second) },
                RootManager.onBackPressed.subscribe { manageBackPress(it) }
        )

        // The worklist toolbar only appears when the input carries a worklist.
        this.input?.patientWorklist?.let { presenter.showWorklistToolbar(it) }

        manageFloatingButton()

        val bundle2 : BaseBundle? = SaveInstanceManager.getInstance().getBundle(this)
        if (bundle2?.getBoolean(BundleKeys.Resume.name) == true){
            bundle2.putBoolean(BundleKeys.Resume.name, false)
        }

        initProgressNotesList(bundle2?.getBoolean(BundleKeys.Resume.name) ?: false)
    }

    override fun willResignActive() {
        super.willResignActive()

        // Stores Resume = true in the bundle kept by SaveInstanceManager for this interactor,
        // creating that bundle if it does not exist yet.
        val bundle2 = SaveInstanceManager.getInstance().getOrCreateBundle(this)
        bundle2.putBoolean(BundleKeys.Resume.name,true)

        disposables.clear()
    }

    /**
     * Shown when a note's configuration fields are not stored locally and the device is offline;
     * both answer callbacks are empty, so the dialog only informs.
     */
    private fun displayDialogBox(){
        val dialogListener = object : UiDisplayerManager.DialogAnswerListener{
            override fun OnAccept(id: Int) {
            }

            override fun OnDecline(id: Int) {
            }
        }
        val context = router.view.context
        val dialog = ProgressNotesManager.getNotAccessNote(context, dialogListener)
        UiDisplayerManager.showDialog(dialog)
    }

    /**
     * Downloads the configuration with this id in ARCHIVE and PRODUCTION modes, then opens note
     * idnote re-read from the database. The request starts on a new thread and the response is
     * handled on another one. Any error shows the note-detail snackbar and leaves the note closed.
     */
    fun fetchProgressNotesConfigByID(id: Long, idnote : String) {
        thread {
            val wsCallBack: WebserviceCallbackListener = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<out Any?>, response: Response<out Any?>) {
                    thread {
                        if (response.isSuccessful) {
                            if (response.body() is ObsConfigResponseProxy) {
                                val listener = object :ProgressNotesDatabaseWriterManager.Companion.ProgressNoteWriterInterface{
                                    // The detail opens here, after manageProxyResponse reports it
                                    // has finished with the response, not right after that call
                                    // returns.
                                    override fun onFinish(){
                                        rootInteraction.showWorklistNavBar(false)
                                        listener.showDetail(ProgressNotesDatabaseReaderManager.getNotesById(idnote),input?.patientWorklist)
                                    }
                                }
                                ProgressNotesDatabaseWriterManager.manageProxyResponse(response.body() as ObsConfigResponseProxy, true, listener);
                            } else {
                                Timber.d(" DLOG - Progress Notes Configuration - Object is corrupt")
                                UiDisplayerManager.showSimpleLongSnackBar(router.view.resources.getString(R.string.progress_notes_error_note_detail))
                            }
                        } else {
                            Timber.d(" DLOG - Progress Notes Configuration " + response.errorBody())
                            UiDisplayerManager.showSimpleLongSnackBar(router.view.resources.getString(R.string.progress_notes_error_note_detail))
                        }
                    }
                }

                override fun onFailure(call: Call<out Any?>, t: Throwable) {
                    Timber.d(CareTeamListHelpers.appendRequest(call, StringBuilder(" on Failure : Progress Notes Configuration ")))
                    UiDisplayerManager.showSimpleLongSnackBar(router.view.resources.getString(R.string.progress_notes_error_note_detail))
                }
            }
            val context = router.view.context

            val modeList : List<String> = listOf(ObsConfigProxy.EtatEnum.ARCHIVE.name, ObsConfigProxy.EtatEnum.PRODUCTION.name)
            // Looks up by id with no OID; the organization id comes from the worklist patient and
            // may be null.
            ProgressNotesWebserviceManager.fetchProgressNotesConfiguration(context, wsCallBack, modeList, null, id, true, input?.patientWorklist?.patient?.organizationId)
        }
    }

    /**
     * First step of an online refresh. It fetches the ARCHIVE-mode configurations for oid and
     * stores them, then collects the ids of stored configurations in ARCHIVE or PRODUCTION state
     * for the user's idNat and this oid, then fetches notes for those ids. On any error the dialog
     * is hidden, a snackbar shown and the chain stops, so the list is not rebuilt.
     */
    fun fetchProgressNotesConfigByOID(oid: String) {
        thread{
            val wsCallBack: WebserviceCallbackListener = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<out Any?>, response: Response<out Any?>) {
                    thread {
                        if (response.isSuccessful) {
                            if (response.body() is ObsConfigResponseProxy) {
                                val obsConfigResponseProxy = response.body() as ObsConfigResponseProxy

                                ProgressNotesDatabaseWriterManager.manageProxyResponse(obsConfigResponseProxy, ObsConfigProxy.EtatEnum.ARCHIVE.name, false)

                                val configIdList = mutableListOf<Long>()

                                // Get config available for current user
                                val listOppositeStateType : List<String> = listOf(ObsConfigProxy.EtatEnum.ARCHIVE.name, ObsConfigProxy.EtatEnum.PRODUCTION.name)
                                val configurationObjectList = ProgressNotesDatabaseReaderManager.getConfigurationIdListByOIDAndState(User.getInstance().idNat, listOppositeStateType, oid)
                                configurationObjectList?.forEach {
                                    // Configurations without an id add 0. Example: ids 12, null
                                    // and 40 give [12, 0, 40].
                                    configIdList.add(it.id ?: 0)
                                }
                                // Continues the chain; the list is drawn from the database once
                                // the notes have been fetched and stored.
                                searchProgressNotesByCaseContext(configIdList)

                            } else {
                                Timber.d(" DLOG - Progress Notes Configuration - Object is corrupt")
                                UiDisplayerManager.hideProgressDialog()
                                UiDisplayerManager.showSimpleLongSnackBar(router.view.resources.getString(R.string.progress_notes_error_note))
                            }
                        } else {
                            Timber.d(" DLOG - Progress Notes Configuration " + response.errorBody())
                            UiDisplayerManager.hideProgressDialog()
                            UiDisplayerManager.showSimpleLongSnackBar(router.view.resources.getString(R.string.progress_notes_error_note))
                        }
                    }
                }
                override fun onFailure(call: Call<out Any?>, t:  Throwable) {
                    Timber.d(CareTeamListHelpers.appendRequest(call, StringBuilder(" on Failure : Progress Notes Configuration ")))
                    UiDisplayerManager.hideProgressDialog()
                    UiDisplayerManager.showSimpleLongSnackBar(router.view.resources.getString(R.string.progress_notes_error_note))
                }
            }
            val context = router.view.context
            val modeList : List<String> = listOf(ObsConfigProxy.EtatEnum.ARCHIVE.name)
            ProgressNotesWebserviceManager.fetchProgressNotesConfiguration(context, wsCallBack, modeList, oid, null, false, input?.patientWorklist?.patient?.organizationId)
        }
    }
    
    /**
     * Handles the actions that ProgressNotesActionsManager leaves to this screen. openProgressNote
     * needs the note id as a String, and any other object is ignored.
     */
    private fun manageSpecificRibAction(actionName : String, noteObject: Any?){
        if (actionName == ProgressNotesActionsManager.Actions.openProgressNote.name){
            if (noteObject is String){
                UiDisplayerManager.showProgressDialog(router.view.resources.getString(R.string.progress_notes_loading_note_detail))
                // A missing note, or a note without configurationId, gives 0, and the
                // configuration is then looked up with 0.
                val lastVersion = ProgressNotesDatabaseReaderManager.getNotesById(noteObject)?.configurationId ?: 0
                val configObject = ProgressNotesDatabaseReaderManager.getConfigurationById(lastVersion)

                // Check if Oid Config is download
                if (configObject?.isFieldsDownload == true){
                    UiDisplayerManager.hideProgressDialog()
                    rootInteraction.showWorklistNavBar(false)
                    listener.showDetail(ProgressNotesDatabaseReaderManager.getNotesById(noteObject), input?.patientWorklist)
                }else{
                    // Wait and Download config before open ProgressNote
                    if (NetworkStateManager.isAppConnected()) {
                        // The download is asynchronous, so the progress dialog is hidden right
                        // away and the detail opens later from onFinish in
                        // fetchProgressNotesConfigByID.
                        fetchProgressNotesConfigByID(ProgressNotesDatabaseReaderManager.getNotesById(noteObject)?.configurationId ?: 0,noteObject)
                        UiDisplayerManager.hideProgressDialog()
                    }else{
                        UiDisplayerManager.hideProgressDialog()
                        displayDialogBox()
                    }
                }
            }
        }else if (actionName == ProgressNotesActionsManager.Actions.actionAddProgressNote.name){
            rootInteraction.showWorklistNavBar(false)
            // An empty note id opens the editor for a new note under the screen's configuration
            // id, passed as text.
            listener.initWebView("",input?.configuration?.id.toString())
        }
    }

    /**
     * Presenter actions go first to ProgressNotesActionsManager with an empty ActionData. This
     * screen acts only when it calls onCantProcess(true), and then with a null object, so from
     * here only the add-note branch of manageSpecificRibAction can run.
     */
    private fun manageActions(actions: ProgressNotesListView.LISTENER, noteObject: Any?) {
        val listener = object : CoreInterfaces.ActionHandler {
            override fun onSuccess(inputString: Any?) {

            }

            override fun onFailure(errorMessage: Any?) {

            }

            override fun onCantProcess(handle: Boolean) {
                if (handle){
                    manageSpecificRibAction(actions.name, null)
                }
            }

        }
        ProgressNotesActionsManager.manageAction(router.view.context, actions.name, ProgressNotesActionsManager.ActionData(), listener)
    }

    /**
     * With a single configuration, back returns to the worklist and hides the add button;
     * otherwise the root's default back handling applies.
     */
    private fun manageBackPress(orientationViewDetector : RootInteractor.BackPressManager) {
        if (this.input?.isOneConfiguration == true){
            UiDisplayerManager.hideFloatingButton()
            orientationViewDetector.backToWorklist()
        } else{
            orientationViewDetector.defaultBackPressManagement()
        }
    }

    /**
     * Shows the worklist nav bar only for a single configuration and passes the height it returns
     * as the last argument of definePositionToAddFloatingButton. Otherwise the nav bar is hidden
     * and 0 is passed. Example: a returned height of 56 gives (0, 0, 0, 56).
     */
    private fun manageFloatingButton() {
        var heightParam = 0
        if (this.input?.isOneConfiguration == true){
            heightParam = rootInteraction.showWorklistNavBar(true)
        }else {
            rootInteraction.showWorklistNavBar(false)
        }

        // The button is set up and shown only if the user may add notes; the presenter's listener
        // is attached either way.
        if(ProgressNotesActionsManager.hasUserHasRightToAddNote(router.view.context)){
            UiDisplayerManager.initAddFloatingButton()
            UiDisplayerManager.showFloatingButton()
            UiDisplayerManager.definePositionToAddFloatingButton(0, 0, 0, heightParam)
        }else{
            UiDisplayerManager.hideFloatingButton()
        }

        presenter.setFloatingButtonListener()
    }

    //region Configuration and list tools
    fun searchProgressNotesByCaseContext(configIdList: MutableList<Long>) {
        // With a case, one fetch for the configurations is enough. Without one, a second fetch
        // with searchSharingNotes = true follows, storing with removePreviousNotes = false instead
        // of the default true of the first pass. The list is drawn only after both fetches.
        if (input?.patientWorklist?.case?.id != null){ // Patient With Case Context
            getAndStoreProgressNotes(configIdList, false) {
                shownListNote()
            }
        } else { // Patient Without Case Context
            getAndStoreProgressNotes(configIdList, false) {
                getAndStoreProgressNotes(configIdList, true, false) {
                    shownListNote()
                }
            }
        }
    }

    /**
     * Fetches and stores when a response arrives. It always calls callback, even after the error
     * snackbar, so the chain goes on and the list is still drawn from what is already stored.
     */
    private fun getAndStoreProgressNotes(configIdList: MutableList<Long>, searchSharingNotes : Boolean, removePreviousNotes : Boolean = true, callback: () -> Unit) {
        fetchProgressNotes(configIdList, searchSharingNotes) { proxy ->
            if (proxy != null) {
                ProgressNotesDatabaseWriterManager.manageProxyResponse(proxy, this.input?.patientWorklist, configIdList, removePreviousNotes)
            } else {
                UiDisplayerManager.hideProgressDialog()
                UiDisplayerManager.showSimpleLongSnackBar(router.view.resources.getString(R.string.progress_notes_error_note))
            }
            callback()
        }
    }

    /**
     * Sends the notes request from a new thread and reports through callback on another new
     * thread. The response body is passed when it is an ObservationResponseProxy; null is passed
     * for a failed status, another body type or a network failure.
     */
    private fun fetchProgressNotes(configIdList: MutableList<Long>, searchSharingNotes : Boolean, callback: (ObservationResponseProxy?) -> Unit) {
        thread {
            val wsCallBack: WebserviceCallbackListener = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<out Any?>, response: Response<out Any?>) {
                    thread {
                        if (response.isSuccessful) {
                            if (response.body()  is ObservationResponseProxy) {
                                callback(response.body() as ObservationResponseProxy)
                            } else {
                                callback(null)
                                Timber.d("DLOG - Progress Notes List - Object is corrupt")
                            }
                        } else {
                            callback(null)
                            Timber.d("DLOG - Progress Notes List - " + response.errorBody())
                        }
                    }
                }

                override fun onResponse() {
                    super.onResponse()
                }

                override fun onFailure(call: Call<out Any?>, t: Throwable) {
                    // The dialog is hidden here and again by getAndStoreProgressNotes when the
                    // null arrives.
                    UiDisplayerManager.hideProgressDialog()
                    val message = CareTeamListHelpers.appendRequest(call, StringBuilder(" on Failure : Progress Notes List "))
                    Timber.d(message)
                    thread {
                        callback(null)
                    }
                }
            }
            val context = router.view.context
            // The !! throws if the input has no patient worklist, so this screen needs one to
            // fetch notes.
            ProgressNotesWebserviceManager.fetchProgressNotes(context, wsCallBack, configIdList, this@ProgressNotesListInteractor.input?.patientWorklist!!, searchSharingNotes)
        }
    }
    //endregion

    //region list View

    private fun initProgressNotesList(resume : Boolean) {
        // Shown for every load, including pull-to-refresh; hidden in initGenericList or on an
        // error path.
        UiDisplayerManager.showProgressDialog(router.view.resources.getString(R.string.progress_notes_loading_note))

        // Fetches only when online and not resuming; otherwise the list is built from the local
        // database alone. Pull-to-refresh always passes false.
        if(NetworkStateManager.isAppConnected() && !resume) {
            // A missing configuration OID is sent as an empty string.
            val oid = input?.configuration?.oid ?: ""
            fetchProgressNotesConfigByOID(oid)
        } else {
            shownListNote()
        }
    }

    /**
     * Builds the list from the database. The user's configurations for the screen's OID in
     * PRODUCTION or ARCHIVE state give the config ids. Notes are then read by case id when the
     * worklist has a case, or by patient otherwise.
     */
    private fun shownListNote(){
        val caseId = input?.patientWorklist?.case?.id
        val activeProgressNotesConfigurations = User.getInstance().idNat
        val listState : List<String> = listOf(ObsConfigProxy.EtatEnum.PRODUCTION.name, ObsConfigProxy.EtatEnum.ARCHIVE.name)
        val configurationObjectList = ProgressNotesDatabaseReaderManager.getConfigurationIdListByOIDAndState(activeProgressNotesConfigurations, listState, input?.configuration?.oid)
        val configIdList = mutableListOf<Long>()
        configurationObjectList?.forEach {
            configIdList.add(it.id ?: 0)
        }

        val noteList = if (caseId != null){
            ProgressNotesDatabaseReaderManager.getNotesByCaseIdAndConfig(caseId,configIdList)
        }else{
            val patientId = input?.patientWorklist?.patient?.federatorId ?: ""
            // Keeps the text after the first ';' of the patient id stored for the domain, or the
            // whole id if it has none. Example: "X;42" gives "42".
            val patWithoutCaseId = CoreDatabaseReader.getPatientIdByDomain(patientId, WebserviceDomain.IDEOCM).substringAfter(";")

            ProgressNotesDatabaseReaderManager.getNotesByPatientIdAndConfigForCaseFile(patWithoutCaseId, configIdList)
        }

        initGenericList(noteList)
    }

    //region RecyclerView
    private fun initGenericList(list : List<ProgressNoteObject_Couchbase>?) {
        // A null or empty list only initializes the list manager on the UI thread and sends no
        // rows; otherwise the notes are reduced to their latest versions before display.
        if (list.isNullOrEmpty()){
            (router.view.context as MainActivity).runOnUiThread {
                presenter.intializeListManager(recyclerViewActionsListener, valueComputer)
            }
        }else{
            val progressNotesDataListUp = linkedMapOf<Any, Any>()

            val notReplaceNotes = mutableListOf<ProgressNoteObject_Couchbase>()

            // fond gris sur la liste
            presenter.setBackgroundColorGrey()
            // Format list and remove replace Note from the list
            list.sortedByDescending { it.updateDate }.forEach {
                // First pass: a note with no parent is kept. A note that replaces another adds
                // whatever getLastNotesVersionById returns for its parent, skipping notes already
                // in the kept list.
                if (it.idParent == null){
                    notReplaceNotes.add(it)
                }else{
                    val lastVersion = ProgressNotesDatabaseReaderManager.getLastNotesVersionById(it.idParent)
                    lastVersion?.forEach { progressNoteObjectReplace ->
                        if (!notReplaceNotes.contains(progressNoteObjectReplace)){
                            notReplaceNotes.add(progressNoteObjectReplace)
                        }
                    }
                }
            }

            // remove previous version of a Note, only keep the last version
            list.sortedByDescending { it.updateDate }.forEach {
                if (it.idParent != null){
                    // Second pass: drops every kept note whose id equals the text of some listed
                    // note's parent. Example: A (id "1") and its replacement B (idParent 1): the
                    // first pass keeps A plus the versions found for 1, and this pass removes A.
                    notReplaceNotes.removeAll { note -> note.id == it.idParent.toString() }
                }
            }

            // init map of element
            notReplaceNotes.sortedByDescending { it.updateDate }.forEach {
                // Keyed by note id and inserted newest first; a repeated id keeps its first
                // position but takes the later value. The !! requires every kept note to have an
                // id.
                progressNotesDataListUp.put(it.id!!, it)
            }

            this.progressNotesDataList.clear()
            this.progressNotesDataList.add(progressNotesDataListUp)

            (router.view.context as MainActivity).runOnUiThread {
                // Config and sections are re-read from ConfigManager, and the saved scroll
                // position reopens the list where it was.
                presenter.instantiateRequestList(ConfigManager.getConfig(), ConfigManager.getConfig().features.progressNotes.progressNotesListSection.toTypedArray(), progressNotesDataList.toTypedArray(), recyclerViewActionsListener, valueComputer, positionScrollRequestList)
            }
        }
        // Runs on both branches and closes the dialog opened by initProgressNotesList.
        UiDisplayerManager.hideProgressDialog()
    }

    /**
     * Callbacks from the list view. The load and pagination hooks do nothing, so the list never
     * asks for more pages here.
     */
    var recyclerViewActionsListener : RecyclerViewActionsListener = object : RecyclerViewActionsListener {

        override fun loadData() {
        }

        override fun loadPage() {
        }

        override fun performPagination() {
        }

        override fun returnPositionList(lastFirstVisiblePosition: Int, lastVisiblePosition: Int) {
            this@ProgressNotesListInteractor.positionScrollRequestList = lastFirstVisiblePosition
        }

        // Ends the pull loader at once and reloads with resume = false, which refetches from the
        // server when online.
        override fun pullToRefresh() {
            presenter.endPullToRefreshLoader()
            initProgressNotesList(false)
        }

        // Only the first action name is used, and the row identifier is passed on only when
        // ProgressNotesActionsManager calls onCantProcess(true). An empty array does nothing.
        override fun performActionOnModel(identifiant: Any?, actions: Array<String>) {
            if (actions.isNotEmpty()){
                val actionListener = object : CoreInterfaces.ActionHandler {
                    override fun onSuccess(inputString: Any?) {

                    }

                    override fun onFailure(errorMessage: Any?) {

                    }

                    override fun onCantProcess(handle: Boolean) {
                        if (handle){
                            manageSpecificRibAction(actions[0], identifiant)
                        }
                    }

                }
                ProgressNotesActionsManager.manageAction(router.view.context, actions[0], ProgressNotesActionsManager.ActionData(), actionListener)
            }
        }
    }

    /**
     * Supplies per-row values to the list template: value names a computed field and parsedData is
     * the note. Names are upper-cased with the French locale and matched by
     * EnumComputedFields.valueOf, so an unknown name throws IllegalArgumentException and yields
     * null. Example: "date" becomes DATE and returns the formatted update date.
     */
    val returnComputedValue : ValueComputer.ReturnComputedValue = object : ValueComputer.ReturnComputedValue{
        override fun parseComputedField(value: String, parsedData: Any): Any? {
            try {
                val progressNote = parsedData as ProgressNoteObject_Couchbase
                when (EnumComputedFields.valueOf(value.uppercase(Locale.FRENCH))){
                    EnumComputedFields.STATUS-> {
                        val priorityNumber : String? = ProgressNotesManager.getPriorityLabel(router.view.context,progressNote.priority)
                        return priorityNumber
                    }
                    EnumComputedFields.STATUSCOLOR-> return ProgressNotesManager.getColorFromPriority(progressNote.priority)
                    EnumComputedFields.STATUSIMAGE-> return progressNote.confidentiality
                    EnumComputedFields.STATUSIMAGECOLOR-> return ColorManager.getConfigColor(ColorManager.COLORS.mainColor.name)
                    // The update date is turned into a ZonedDateTime string and then reformatted
                    // by DateUtil.
                    EnumComputedFields.DATE-> return DateUtil.getStringDateFromIso8601Format(progressNote.updateDate?.toZonedDateTime().toString())
                    EnumComputedFields.DATECOLOR-> return ColorManager.getConfigColor(ColorManager.COLORS.textThirdColor.name)
                    EnumComputedFields.LABEL-> {
                        val notes: CharSequence? = progressNote.description?.let {
                            // The description holds HTML. It is rendered to styled text and
                            // trimmed, and a null description gives null.
                            Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY).trim()
                        }
                        return notes
                    }
                    EnumComputedFields.LABELCOLOR-> return ColorManager.getConfigColor(ColorManager.COLORS.textMainColor.name)
                    EnumComputedFields.RIBBONCOLOR-> return ProgressNotesManager.getColorFromPriority(progressNote.priority)
                    EnumComputedFields.FIRSTELEMENT->{
                        // Upper-cased state codes I, P and V map to labels; any other state falls
                        // through to the null at the end.
                        when(progressNote.state?.uppercase(Locale.FRENCH)){
                            EnumState.signed.code-> return router.view.resources.getString(R.string.progress_notes_signed)
                            EnumState.save.code-> return router.view.resources.getString(R.string.progress_notes_save)
                            EnumState.validate.code-> return router.view.resources.getString(R.string.progress_notes_validated)
                        }
                    }
                    EnumComputedFields.FIRSTELEMENTCOLOR-> return ColorManager.getConfigColor(ColorManager.COLORS.textMainColor.name)
                    EnumComputedFields.SECONDELEMENT->{
                        // A note that is not shared gets no second element and falls through to
                        // null.
                        if (progressNote.isShared == true){
                            return router.view.resources.getString(R.string.progress_notes_shared)
                        }
                    }
                    EnumComputedFields.SECONDELEMENTCOLOR-> return ColorManager.getConfigColor(ColorManager.COLORS.textMainColor.name)

                    else -> return null
                }
            }catch (e: IllegalArgumentException){
                return null
            }
            return null
        }
    }

    /**
     * Built once from returnComputedValue and passed to the presenter with every list setup.
     */
    val valueComputer = ValueComputer(returnComputedValue)
    //endregion RecyclerView

    //endregion list View

    override fun onValidation(inDashboardIdList: List<String>, outDashboardIdList: List<String>) {
        TODO("Not yet implemented")
    }

}
