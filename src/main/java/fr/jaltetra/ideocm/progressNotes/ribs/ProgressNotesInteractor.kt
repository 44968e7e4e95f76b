/*
 * Drives the progress-notes feature of a patient worklist: on activation it loads production note
 * configurations, from the server when connected and otherwise from the local database, then keeps
 * those allowed by the whitelist and by the user's read rights. Depending on how many remain, it
 * attaches a note list, a configuration picker or an empty picker through ProgressNotesRouter.
 * Child RIBs reach it through the inner listener classes, which call the save, update and delete
 * methods. Those methods run the web service on background threads; a successful save or update
 * goes through fetchProgressNote, which stores the returned note locally and then, on the UI
 * thread, shows its detail. Each write shows the progress dialog first, and each of its outcome
 * branches hides it again.
 */
package fr.jaltetra.ideocm.progressNotes.ribs

import android.graphics.Color
import com.jaltetra.product.mrd.admin.model.config.imf.features.progressNotes.ProgressNotesConfigurationWhitelists
import com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model.ObsConfigProxy
import com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model.ObsConfigResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model.ObservationResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model.SaveObservationResponseProxy
import com.uber.rib.core.Bundle
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.common.webcontentviewer.objects.WebContentViewerData
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.progressNotes.database.objects.ConfigurationObject_Couchbase
import fr.jaltetra.ideocm.progressNotes.database.objects.ProgressNoteObject_Couchbase
import fr.jaltetra.ideocm.progressNotes.managers.ProgressNotesActionsManager
import fr.jaltetra.ideocm.progressNotes.managers.ProgressNotesDatabaseReaderManager
import fr.jaltetra.ideocm.progressNotes.managers.ProgressNotesDatabaseWriterManager
import fr.jaltetra.ideocm.progressNotes.managers.ProgressNotesManager
import fr.jaltetra.ideocm.progressNotes.managers.ProgressNotesWebserviceManager
import fr.jaltetra.ideocm.progressNotes.`object`.ProgressNotesConfigurationInput
import fr.jaltetra.ideocm.progressNotes.`object`.ProgressNotesContentEditorInput
import fr.jaltetra.ideocm.progressNotes.`object`.ProgressNotesDetailInput
import fr.jaltetra.ideocm.progressNotes.`object`.ProgressNotesEditInput
import fr.jaltetra.ideocm.progressNotes.`object`.ProgressNotesInput
import fr.jaltetra.ideocm.progressNotes.`object`.ProgressNotesListInput
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesConfiguration.ProgressNotesConfigurationInteractor
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesContentEditor.ProgressNotesContentEditorInteractor
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.ProgressNotesDetailInteractor
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesEdit.ProgressNotesEditInteractor
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesList.ProgressNotesListInteractor
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesList.ProgressNotesListScreen
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootInteractor
import javax.inject.Inject
import javax.inject.Named
import kotlin.concurrent.thread
import timber.log.Timber
import retrofit2.Call
import retrofit2.Response

/**
 * Has no presenter of its own; every screen comes from a child RIB attached by the router, and the
 * inner listener classes below carry those children's events back here.
 */
class ProgressNotesInteractor : Interactor<EmptyPresenter, ProgressNotesRouter>() {

    /**
     * Parent-side callback; in this class only setBackgroundColor is called on it.
     */
    @Inject
    lateinit var listener: ProgressNotesListener
    /**
     * Supplies the Android context and the patientWorklist used by every request and child input;
     * context is cast to MainActivity in several places, so any other type throws
     * ClassCastException there.
     */
    @Inject
    @Named("input")
    lateinit var input: ProgressNotesInput

    /**
     * Used only by init, to hide the navigation bar while this feature is shown.
     */
    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    private val disposables = CompositeDisposable()

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        // init runs after the base activation, so the configuration load starts again each time
        // this RIB becomes active.
        super.didBecomeActive(savedInstanceState)

        init()
    }

    override fun willResignActive() {
        super.willResignActive()
        // clear ends the Rx subscriptions but leaves the container reusable; the threads started
        // by the web-service methods below are not tied to it.
        disposables.clear()
    }

    /**
     * This methode is called by initWebView of ProgressNotesListListener and ProgressNotesDetailListener,
     * and by changeToModifyNote of ProgressNotesContentEditorListener.
     *
     * This methode create the [ProgressNotesContentEditorInput] with the user choice of
     * webview use.
     * Then router is call to create a new ProgressNotesContentEditorRibs.
     *
     * @param couchbase     The note shown in the web view, if any.
     * @param description   It's your note description
     * @param configId      Id of the configuration
     * @param context       Enum used for different display
     */
    fun lauchWebView(couchbase: ProgressNoteObject_Couchbase?, description: String?, configId: String?, context: ProgressNotesContentEditorInteractor.EnumWebView) {
        // The constructor takes configId before description, which is not the order of this
        // method's parameters.
        val contentEditorInput = ProgressNotesContentEditorInput(couchbase, configId, description, context)
        // Each call attaches a new content editor child; both the list and detail listeners and
        // changeToModifyNote come through here.
        router.attachProgressNotesContentEditor(contentEditorInput)
    }

    /**
     * This methode is called after updateNote and saveNewNote succeed.
     * It will fetch the note you modify or the note you save.
     *
     * It will call the method manageProxyResponse to handle the proxy response.
     *
     * After that, the UI is updated on the main thread to show the note detail.
     *
     * @param idNote    It's the id of your modified or new note.
     */
    fun fetchProgressNote(idNote: String) {
        // The callback starts its own thread, so the local database write in manageProxyResponse
        // runs off the thread that delivered the response; only the screen changes are posted back
        // to the UI thread.
        thread {
            val webserviceCallbackListener = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    thread {
                        val responseBody = response.isSuccessful
                        if (responseBody) {
                            if (response.body() is ObservationResponseProxy) {
                                val responseObject = response.body() as ObservationResponseProxy
                                // idNote must parse as a Long; a non-numeric value throws
                                // NumberFormatException on this worker thread, and none of the
                                // branches below then runs.
                                ProgressNotesDatabaseWriterManager.manageProxyResponse(responseObject, input.patientWorklist, listOf(idNote.toLong()))
                                UiDisplayerManager.hideProgressDialog()
                                (input.context as MainActivity).runOnUiThread {
                                    // Unwinds the screen stack to the list screen, then attaches
                                    // the detail of the note just stored, read back from the local
                                    // database by its id.
                                    router.screenStack.popBackToScreenClassName(ProgressNotesListScreen::class.java.name)
                                    router.attachProgressNotesDetail(ProgressNotesDetailInput(ProgressNotesDatabaseReaderManager.getNotesById(idNote), input.patientWorklist))
                                    UiDisplayerManager.hideProgressDialog()
                                }
                            } else {
                                // A successful response whose body is not an
                                // ObservationResponseProxy ends here; a null body does too,
                                // because "is" is false for null.
                                val message = input.context.resources.getString(R.string.progress_notes_error_note)
                                UiDisplayerManager.showSimpleLongSnackBar(message)
                                UiDisplayerManager.hideProgressDialog()
                                Timber.d("DLOG - Progress Notes - Object is corrupt")
                            }
                        } else {
                            val message = input.context.resources.getString(R.string.progress_notes_error_note)
                            UiDisplayerManager.showSimpleLongSnackBar(message)
                            UiDisplayerManager.hideProgressDialog()
                            Timber.d("DLOG - Progress Notes - ${response.errorBody()}")
                        }
                    }
                }

                // Unlike onResponse, this runs the dialog and snackbar calls directly on the
                // thread that reports the failure.
                override fun onFailure(call: Call<*>, t: Throwable) {
                    UiDisplayerManager.hideProgressDialog()
                    Timber.d("${CareTeamListHelpers.appendRequest(call, StringBuilder(" on Failure : Progress Notes  "))}")
                    val message = input.context.resources.getString(R.string.progress_notes_error_note)
                    UiDisplayerManager.showSimpleLongSnackBar(message)
                }
            }
            // Fetches the single note by id; the callback above decides what is stored and shown.
            ProgressNotesWebserviceManager.fetchProgressNote(input.context, webserviceCallbackListener, idNote)
        }

    }

    /**
     * Web service call
     * Retrieves the configurations in production state.
     *
     * @param isReload : true to reload the configuration list already displayed
     *
     * */
    fun fetchProgressNotesConfigProd(isReload: Boolean) {
        // On a reload the dialog is hidden right after being shown, so only the first load leaves
        // it visible; in this class it is hidden again only by the empty-list branch of
        // shownListConfiguration.
        UiDisplayerManager.showProgressDialog()
        if (isReload) {
            UiDisplayerManager.hideProgressDialog()
        }
        thread {
            val callback = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    // Whatever the response, shownListConfiguration runs afterwards on the UI
                    // thread and reads the local database, so configurations already stored are
                    // still shown when the server call fails.
                    thread {
                        if (response.isSuccessful) {
                            if (response.body() is ObsConfigResponseProxy) {
                                val responseObject = response.body() as ObsConfigResponseProxy
                                // Writes the received configurations locally under the PRODUCTION
                                // state, the same state shownListConfiguration queries.
                                ProgressNotesDatabaseWriterManager.manageProxyResponse(responseObject, ObsConfigProxy.EtatEnum.PRODUCTION.name, true)
                            } else {
                                Timber.d(" DLOG - Progress Notes Configuration - Object is corrupt")
                            }
                        } else {
                            Timber.d(" DLOG - Progress Notes Configuration ${response.errorBody()}")
                        }
                        (input.context as MainActivity).runOnUiThread {
                            shownListConfiguration(isReload)
                        }
                    }
                }

                override fun onFailure(call: Call<*>, t: Throwable) {
                    Timber.d("${CareTeamListHelpers.appendRequest(call, StringBuilder(" on Failure : Progress Notes Configuration "))}")
                    // Called directly, not through runOnUiThread, so on failure the configuration
                    // screen is attached from the thread that reports the failure.
                    shownListConfiguration(isReload)
                }
            }
            // Requests only PRODUCTION configurations, scoped to the patient's organization id,
            // which is null when the worklist or its patient is missing.
            ProgressNotesWebserviceManager.fetchProgressNotesConfiguration(input.context, callback, listOf(ObsConfigProxy.EtatEnum.PRODUCTION.name), null, null, true, input.patientWorklist?.patient?.organizationId)
        }
    }

    /**
     * Get the user filter config list and filter the configurations if there is a config whitelist with
     * the same case file or type id of patient.
     *
     * @return configurations list
     * */
    fun getFilterConfig(configList: List<ConfigurationObject_Couchbase>?): List<ConfigurationObject_Couchbase>? {
        // Starts from the unfiltered list, so a missing whitelist entry or a missing case type
        // leaves every configuration allowed.
        var allowedConf : List<ConfigurationObject_Couchbase>? = configList
        val caseTypeId = input.patientWorklist?.case?.typeId
        val configWhiteList  =  ConfigManager.getConfig().features.progressNotes.configurationsWhitelists

        if(input.patientWorklist?.type == PatientWorklist.PatientLink.CaseFile) {
            // For a case-file worklist the key is CASE_FILE_ID; with no whitelist entry for that
            // key, filterConfigList returns null and the full list is kept.
            allowedConf = filterConfigList(CASE_FILE_ID, configList, configWhiteList) ?: configList
        }
        else {
            // Otherwise the key is the case type id as text, e.g. typeId 42 matches a whitelist
            // entry of type "42"; with oidList [A, C] and configurations [A, B] the result is [A].
            // A matching entry that selects nothing gives an empty list, not the full one.
            caseTypeId?.let { filterConfigList(it.toString(), configList, configWhiteList) }?.let {
                allowedConf = it
            }
        }
        return allowedConf
    }

    /**
     * Returns null only when no whitelist entry has the given type; otherwise returns a new list
     * in oidList order, holding the configurations whose oid appears there, and it is empty when
     * oidList or configsToFilter is null.
     */
    private fun filterConfigList(type: String, configsToFilter: List<ConfigurationObject_Couchbase>?, whiteListConfig : Array<ProgressNotesConfigurationWhitelists>?): List<ConfigurationObject_Couchbase>?{
        val configs = ArrayList<ConfigurationObject_Couchbase>()
        // Only the first entry with a matching type counts; later entries of the same type are
        // ignored.
        val typeConfig: ProgressNotesConfigurationWhitelists? = whiteListConfig?.firstOrNull {
            it.type == type
        }
        if(typeConfig == null) return null
        else typeConfig.oidList.let{
            it?.forEach {oid ->
                val newConf = configsToFilter?.firstOrNull {
                    it.oid == oid
                }
                newConf?.let {
                    configs.add(it)
                }
            }
        }
        return configs
    }

    fun init() {
        // Hides the floating button and navigation bar before any child screen is attached.
        UiDisplayerManager.hideFloatingButton()
        rootInteraction.hideNavBar()
        // Grey while the configurations load; shownListConfiguration switches the background to
        // white once a child screen is attached.
        listener.setBackgroundColor(ColorManager.getColor(input.context, ColorManager.COLORS.greyBackgroundColor))
        // When connected, the server call ends in shownListConfiguration too; offline, the locally
        // stored configurations are shown at once, without a progress dialog.
        if (NetworkStateManager.isAppConnected()) {
            fetchProgressNotesConfigProd(false)
        }
        else shownListConfiguration(false)
    }

    /**
     * This method is called from createNewNote of the ProgressNotesContentEditorListener to
     * save a new note.
     *
     * @param action    Action of the configuration applied to the new note
     * @param content   content of the note (like a description)
     * @param configId  Id of the configuration
     */
    fun saveNewNote(action: ProgressNotesActionsManager.AllowedActionConfig, content: String?, configId: String?) {
        // The dialog stays up through both requests when the save succeeds; fetchProgressNote
        // hides it at the end.
        UiDisplayerManager.showProgressDialog()
        thread {
            val webserviceCallbackListener = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    thread {
                        val responseBody = response.isSuccessful
                        if (responseBody) {
                            if (response.body() is SaveObservationResponseProxy) {
                                val responseObject = response.body() as SaveObservationResponseProxy
                                // A missing id turns into the text "null" through toString below,
                                // which fetchProgressNote then tries to parse as a Long.
                                val idNote = responseObject.idObservation?.idObservation
                                // Chains straight into the fetch, which stores the saved note
                                // locally and navigates to its detail.
                                fetchProgressNote(idNote.toString())
                            } else {
                                UiDisplayerManager.hideProgressDialog()
                                val message = input.context.resources.getString(R.string.progress_notes_error_note)
                                UiDisplayerManager.showSimpleLongSnackBar(message)
                            }
                        } else {
                            UiDisplayerManager.hideProgressDialog()
                            val message = input.context.resources.getString(R.string.progress_notes_error_note)
                            UiDisplayerManager.showSimpleLongSnackBar(message)
                        }
                    }
                }

                override fun onFailure(call: Call<*>, t: Throwable) {
                    Timber.d("${CareTeamListHelpers.appendRequest(call, StringBuilder(" on Failure : Progress Notes  "))}")
                    UiDisplayerManager.hideProgressDialog()
                    val message = input.context.resources.getString(R.string.progress_notes_error_note)
                    UiDisplayerManager.showSimpleLongSnackBar(message)
                }
            }
            // Builds the note on this background thread from the chosen action, the content, the
            // configuration id and the current worklist.
            val note = ProgressNotesManager.createNewNote(action, content, configId, this@ProgressNotesInteractor.input.patientWorklist)
            ProgressNotesWebserviceManager.saveProgressNote(input.context, webserviceCallbackListener, note)
        }

    }


    fun shownListConfiguration(updateList: Boolean) {
        // Reads the locally stored PRODUCTION configurations of the current user, identified by
        // idNat, then applies the whitelist filter before the read-rights filter.
        val configurationCouchbaseList = getFilterConfig(ProgressNotesDatabaseReaderManager.getConfigurationListByProAndState(User.getInstance().idNat, ObsConfigProxy.EtatEnum.PRODUCTION.name))
        val newConfigurationCouchbaseList = configurationCouchbaseList?.filter { configuration ->
            ProgressNotesActionsManager.hasUserHasRightToReadConfig(input.context, configuration.oid.orEmpty()) }

        // Both a null result and an empty result after filtering fall through to the empty
        // configuration screen below.
        if (!newConfigurationCouchbaseList.isNullOrEmpty()) {
            // With exactly one readable configuration the picker is skipped and its note list is
            // attached directly, with true as the last input argument, where categorySelected
            // passes false.
            if (newConfigurationCouchbaseList.size == 1) {
                // Same shared current id and oid that categorySelected sets when the user picks a
                // configuration.
                ProgressNotesManager.currentConfigId = newConfigurationCouchbaseList[0].id.toString()
                ProgressNotesManager.currentConfigOid = newConfigurationCouchbaseList[0].oid.toString()
                val progressNotesListInput = ProgressNotesListInput(newConfigurationCouchbaseList[0], input.patientWorklist, true)
                router.attachProgressNotesList(progressNotesListInput)
            } else {
                if (updateList) {
                    // A reload refreshes the picker already attached instead of attaching a second
                    // one; if the router has no such child, nothing is refreshed.
                    val child = router.configInteratorChild
                    child?.reload(newConfigurationCouchbaseList)
                } else {
                    val inputInteractor = ProgressNotesConfigurationInput(newConfigurationCouchbaseList, input.patientWorklist)
                    router.attachProgressNotesConfiguration(inputInteractor)
                }
            }
        }
        else {
            // Also hides the dialog left by the first load, then shows the configuration screen
            // with a null list.
            UiDisplayerManager.hideProgressDialog()
            router.attachProgressNotesConfiguration(ProgressNotesConfigurationInput(null, input.patientWorklist))
        }
        // Runs on every path, including the empty one.
        listener.setBackgroundColor(Color.WHITE)
    }

    /**
     * This method is called from the edit, detail and content editor listeners to
     * modify an existing note.
     *
     * Web Service call
     *
     * After that, the modified note is fetched again.
     *
     * @param progressNoteObject    The note to modify
     * @param isResumeNote          Forwarded to the web service call
     */
    fun updateNote(progressNoteObject: ProgressNoteObject_Couchbase?, isResumeNote : Boolean = false) {
        // isResumeNote stays false except when the content editor listener passes its newStatus.
        UiDisplayerManager.showProgressDialog()
        thread {
            val webserviceCallbackListener = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    thread {
                        if (response.isSuccessful) {
                            val responseBody = response.body()
                            if (responseBody is SaveObservationResponseProxy) {
                                // A null idObservation turns into the text "null" here, which
                                // fetchProgressNote cannot parse as a Long.
                                fetchProgressNote(responseBody.idObservation?.idObservation.toString())
                            } else {
                                UiDisplayerManager.hideProgressDialog()
                                val message = input.context.resources.getString(R.string.progress_notes_error_note_modify)
                                UiDisplayerManager.showSimpleLongSnackBar(message)
                            }
                        } else {
                            UiDisplayerManager.hideProgressDialog()
                            val message = input.context.resources.getString(R.string.progress_notes_error_note_modify)
                            UiDisplayerManager.showSimpleLongSnackBar(message)
                        }
                    }
                }

                override fun onFailure(call: Call<*>, t: Throwable) {
                    Timber.d("${CareTeamListHelpers.appendRequest(call, StringBuilder(" on Failure : Progress Notes  "))}")
                    UiDisplayerManager.hideProgressDialog()
                    val message = input.context.resources.getString(R.string.progress_notes_error_note_modify)
                    UiDisplayerManager.showSimpleLongSnackBar(message)
                }
            }
            // Sends the note, the current worklist and isResumeNote; the callback above only
            // checks the response type before refetching.
            ProgressNotesWebserviceManager.modifyProgressNotes(this@ProgressNotesInteractor.input.context, webserviceCallbackListener, progressNoteObject, this@ProgressNotesInteractor.input.patientWorklist, isResumeNote)
        }
    }

    /**
     * Remove one existing note.
     * This methode is called from deleteNote of the ProgressNotesDetailListener
     *
     * Web Service Call
     *
     * @param progressNoteObject     The note to remove
     */
    fun removeNote(progressNoteObject: ProgressNoteObject_Couchbase?) {
        // Unlike save and update, a successful delete triggers no fetch and no local database
        // write in this class.
        UiDisplayerManager.showProgressDialog()
        thread {
            val webserviceCallbackListener = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    thread {
                        val responseBody = response.isSuccessful
                        if (responseBody) {
                            // A delete is treated as successful only when the body is a
                            // SaveObservationResponseProxy; the screen stack then returns to the
                            // list and a success message is shown.
                            if (response.body() is SaveObservationResponseProxy) {
                                (input.context as MainActivity).runOnUiThread {
                                    router.screenStack.popBackToScreenClassName(ProgressNotesListScreen::class.java.name)
                                    UiDisplayerManager.hideProgressDialog()
                                    UiDisplayerManager.showSimpleLongSnackBar(input.context.resources.getString(R.string.progress_notes_success_remove))
                                }
                            } else {
                                UiDisplayerManager.hideProgressDialog()
                                val message = input.context.resources.getString(R.string.progress_notes_error_note_delete)
                                UiDisplayerManager.showSimpleLongSnackBar(message)
                            }
                        } else {
                            UiDisplayerManager.hideProgressDialog()
                            val message = input.context.resources.getString(R.string.progress_notes_error_note_delete)
                            UiDisplayerManager.showSimpleLongSnackBar(message)
                        }
                    }
                }

                override fun onFailure(call: Call<*>, t: Throwable) {
                    Timber.d("${CareTeamListHelpers.appendRequest(call, StringBuilder(" on Failure : Progress Notes  "))}")
                    UiDisplayerManager.hideProgressDialog()
                    val message = input.context.resources.getString(R.string.progress_notes_error_note_delete)
                    UiDisplayerManager.showSimpleLongSnackBar(message)
                }
            }
            ProgressNotesWebserviceManager.deleteProgressNotes(input.context, webserviceCallbackListener, progressNoteObject, input.patientWorklist)
        }
    }

    /**
     * Inner Class
     *
     * Forwards the events of the edit RIB to this interactor.
     *
     */
    inner class ProgressNotesEditListener : ProgressNotesEditInteractor.ProgressNotesEditListener {
        /**
         * Uses the default isResumeNote of false.
         */
        override fun modifyNote(couchbase: ProgressNoteObject_Couchbase?) {
            updateNote(couchbase)
        }

    }

    /**
     * Inner Class
     *
     * Forwards the events of the list RIB to this interactor.
     *
     */
    inner class  ProgressNotesListListener : ProgressNotesListInteractor.ProgressNotesListListener {
        override fun editNote(couchbase: ProgressNoteObject_Couchbase?, configId: String) {
            // configId must parse as a Long; the configuration is read from the local database
            // before the edit screen is attached.
            val configurationObject = ProgressNotesDatabaseReaderManager.getConfigurationById(configId.toLong())
            router.attachProgressNotesEdit(ProgressNotesEditInput(couchbase,configurationObject, input.patientWorklist))
        }


        override fun initWebView(description: String?, configId: String?) {
            UiDisplayerManager.hideFloatingButton()
            // A new note has no existing note object, so null is passed in NEWNOTE mode.
            lauchWebView(null, description, configId, ProgressNotesContentEditorInteractor.EnumWebView.NEWNOTE)
        }

        override fun showDetail(couchbase: ProgressNoteObject_Couchbase?, worklist: PatientWorklist?) {
            // Uses the worklist given by the list child, not input.patientWorklist.
            val progressDetailInput =  ProgressNotesDetailInput(couchbase, worklist)
            router.attachProgressNotesDetail(progressDetailInput)
        }

    }

    /**
     * Inner Class
     *
     * Forwards the events of the detail RIB to this interactor.
     *
     */
    inner class ProgressNotesDetailListener : ProgressNotesDetailInteractor.ProgressNotesDetailListener {
        override fun attachProgressNoteEdit(couchbase: ProgressNoteObject_Couchbase?, configId : String) {
            // Same lookup as editNote in the list listener; the floating button is hidden only
            // after the edit screen is attached.
            val configurationObject = ProgressNotesDatabaseReaderManager.getConfigurationById(configId.toLong())
            router.attachProgressNotesEdit(ProgressNotesEditInput(couchbase,configurationObject, input.patientWorklist))
            UiDisplayerManager.hideFloatingButton()
        }

        override fun deleteNote(couchbase: ProgressNoteObject_Couchbase?) {
            // Delete goes through removeNote, which returns to the list screen on success.
            removeNote(couchbase)
        }

        override fun initWebView(couchbase: ProgressNoteObject_Couchbase?, description: String?, configId: String?, context: ProgressNotesContentEditorInteractor.EnumWebView) {
            UiDisplayerManager.hideFloatingButton()
            // Unlike the list listener, passes the caller's note and display mode through
            // unchanged.
            lauchWebView(couchbase, description, configId, context)
        }

        override fun modifyNote(couchbase: ProgressNoteObject_Couchbase?) {
            updateNote(couchbase)
        }

    }

    /**
     * Inner Class
     *
     * Forwards the events of the configuration RIB to this interactor.
     *
     */
    inner class ProgressNotesConfigurationListener : ProgressNotesConfigurationInteractor.ProgressNotesConfigurationListener {
        override fun reload() {
            // Passing true makes shownListConfiguration refresh the picker already attached,
            // unless the filtered list now holds one configuration or none.
            fetchProgressNotesConfigProd(true)
        }

        override fun goBack(backPressManager: RootInteractor.BackPressManager) {
          backPressManager.backToWorklist()
        }

        override fun categorySelected(configuration: ConfigurationObject_Couchbase) {
            // Stores the picked configuration as current, then opens its note list with false as
            // the last input argument, where the single-configuration path passes true.
            ProgressNotesManager.currentConfigId = configuration.id.toString()
            ProgressNotesManager.currentConfigOid = configuration.oid.toString()
            val progressNotesListInput = ProgressNotesListInput(configuration, input.patientWorklist, false)
            router.attachProgressNotesList(progressNotesListInput)
        }

    }

    /**
     * Inner Class
     *
     * Forwards the events of the content editor RIB to this interactor.
     *
     */
    inner class ProgressNotesContentEditorListener : ProgressNotesContentEditorInteractor.ProgressNotesContentEditorListener {
        override fun modifyNote(couchbase: ProgressNoteObject_Couchbase?, newStatus: Boolean) {
            // newStatus becomes isResumeNote for the update call.
            updateNote(couchbase, newStatus)
        }

        override fun changeToModifyNote(couchbase: ProgressNoteObject_Couchbase?) {
            // A null note or a null configurationId both give the text "null" here, since toString
            // is called on a nullable value.
            val configId = couchbase?.configurationId.toString()
            val description = couchbase?.description

            // Opens the editor in MODIFYNOTE mode with the note's own configuration and
            // description.
            lauchWebView(couchbase, description, configId, ProgressNotesContentEditorInteractor.EnumWebView.MODIFYNOTE)

            (input.context as MainActivity).runOnUiThread {
                // runOnUiThread runs this removal immediately when already on the UI thread and
                // queues it otherwise; either way it happens after lauchWebView has returned.
                router.screenStack.removeLastScreenInStack()
            }
        }

        override fun createNewNote(action: ProgressNotesActionsManager.AllowedActionConfig, content: String?, configId: String?) {
            saveNewNote(action, content, configId)
        }

    }

    companion object {
        /**
         * Whitelist type key used by getFilterConfig for worklists linked to a case file, in place
         * of a case type id.
         */
        const val CASE_FILE_ID = "dossier"
    }

    /**
     * Public Interface
     *
     * Listener of this interactor.
     */
    interface ProgressNotesListener {
        /**
         * Of these callbacks, this class only calls setBackgroundColor, from init and
         * shownListConfiguration.
         */
        fun showProgressDialog()
        fun hideProgressDialog()
        fun hideTabbar()
        fun showTabbar()
        fun goToWebContentViewer(webContentViewerData: WebContentViewerData)
        fun setBackgroundColor(color : Int)
    }

    /**
     * Public Interface
     *
     * Interface that the presenter will implement.
     */
    interface ProgressNotesPresenter
}
