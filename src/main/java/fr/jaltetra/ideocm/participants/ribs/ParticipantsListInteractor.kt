/*
 * Drives the participants list screen for one patient. On activation it routes back presses, view
 * actions, toolbar buttons, bottom-sheet items and network changes into one CompositeDisposable,
 * then sets up the toolbar and nav bar. When connected it loads the list; when offline it shows
 * what the database holds. Loading runs fetchRole, then fetchParticipants, which saves the
 * response and hands the returned ids to fetchProData; each path ends in showParticipantsFromDb,
 * which renders the current section and starts the database listener. The static
 * currentSectionShown is shared across instances, and willResignActive cancels the tracked web
 * service calls and clears every subscription.
 */
package fr.jaltetra.ideocm.participants.ribs

import com.couchbase.lite.Document
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.managers.OrganizationManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.CoreManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkUtil
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import fr.jaltetra.ideocm.participants.database.ParticipantsDatabaseModels
import fr.jaltetra.ideocm.participants.database.objects.ParticipantObject_Couchbase
import fr.jaltetra.ideocm.participants.managers.ParticipantsActionsManager
import fr.jaltetra.ideocm.participants.managers.ParticipantsDatabaseReaderManager
import fr.jaltetra.ideocm.participants.managers.ParticipantsDatabaseWriterManager
import fr.jaltetra.ideocm.participants.managers.ParticipantsDialogManager
import fr.jaltetra.ideocm.participants.managers.ParticipantsManager
import fr.jaltetra.ideocm.participants.managers.ParticipantsWebserviceManager
import fr.jaltetra.ideocm.participants.objects.ParticipantListInput
import fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.objects.ParticipantsInfoInput
import fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.participant_form.objects.ParticipantFormInput
import fr.jaltetra.ideocm.participants.ribs.participant_search.objects.ParticipantsSearchInput
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootInteractor
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.GetIntervenantsResponse
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.SearchRoleResponse
import fr.jaltetra.ideocm.participants.database.objects.RoleObject_Couchbase
import javax.inject.Inject
import javax.inject.Named
import java.util.concurrent.ConcurrentHashMap
import kotlin.concurrent.thread
import retrofit2.Call
import retrofit2.Response
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import io.reactivex.subjects.PublishSubject

class ParticipantsListInteractor : Interactor<ParticipantsListInteractor.ParticipantsListPresenter, ParticipantsListRouter>() {

    @Inject lateinit var presenter: ParticipantsListPresenter
    @Inject @field:Named("input") lateinit var input: ParticipantListInput
    @Inject lateinit var rootInteraction: RootManager.RootInteraction
    /**
     * Guards activateDbListener so the database update and delete streams are subscribed at most
     * once while this flag stays true.
     */
    var dbListenerIsActive = false
    /**
     * Holds every subscription made here, including the database listeners. willResignActive calls
     * clear() rather than dispose(), so the container stays usable if the interactor becomes
     * active again.
     */
    var actionsDisposable = CompositeDisposable()
    /**
     * Set to true once initList has run, so a later TYPE_CONNECTED event does not run it again
     * after activation already did.
     */
    var listIsInit = false

    companion object {
        /**
         * Lives in the companion, so it is shared by all instances and survives detach until
         * willResignActive resets it. When a child of the list was attached, initList reads it to
         * redraw the same section.
         */
        var currentSectionShown: SECTION = SECTION.Participant
    }

    /**
     * Only BlockedParticipant makes getParticipantsBySection query with blocked = true.
     */
    enum class SECTION {
        Participant,
        BlockedParticipant
    }

    /**
     * actionsListener emits the view action paired with its optional payload; for
     * participantSelected the payload must be the participant id as a String.
     */
    interface ParticipantsListPresenter {
        val participantsShown: List<ParticipantObject_Couchbase>
        val actionsListener: PublishSubject<Pair<ParticipantsListView.LISTENER, Any?>>
        fun showSectionList(section: SECTION, list: List<ParticipantObject_Couchbase>?, animate: Boolean = false)
        fun showWorklistToolbar(patientWorklist: PatientWorklist)
        fun updateToolbar(title: String? = null, subtitle: String? = null)
    }

    // -------- INITIALIZATION -------- //

    val searchListener: ParticipantsSearchInput.SearchListener = object : ParticipantsSearchInput.SearchListener {
        // Returns false only when the list was opened from the eDoc worklist.
        override fun onBackPressRequest(): Boolean = !input.isFromEdocWorklist

        // Lets the search child read the rows currently displayed, not a fresh database query.
        override fun requestCurrentParticipantsShown(): List<ParticipantObject_Couchbase> = presenter.participantsShown
    }

    /**
     * Update events pass the changed document, while delete events pass null, so every delete
     * reloads the current section.
     */
    private fun activateDbListener() {
        if (!dbListenerIsActive) {
            // Activate database modification listener
            actionsDisposable.add(CoreDatabaseManager.databaseUpdateListener.subscribe { manageDatabaseUpdate(it) })
            actionsDisposable.add(CoreDatabaseManager.databaseDeleteListener.subscribe { manageDatabaseUpdate(null) })
            dbListenerIsActive = true
        }
    }

    /**
     * Written from background threads and read in willResignActive, hence the concurrent map.
     * Calls are keyed by name, so a new fetch replaces the earlier entry and only the latest call
     * under that key gets cancelled.
     */
    private val wsCallsMap: MutableMap<String, Call<*>> = ConcurrentHashMap()
    /**
     * The whole body runs on a new thread, and the callbacks run either on further threads or
     * wherever the webservice manager invokes them.
     */
    private fun fetchParticipants(lightData: Boolean = true, getPhoto: Boolean = false) {
        thread {
            val callback = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    thread {
                        // The body is cast directly to GetIntervenantsResponse. It is written to
                        // the database under the patient's federator id before any professional
                        // details are fetched.
                        val proxyResponse = (response.body() as GetIntervenantsResponse)

                        ParticipantsDatabaseWriterManager.manageProxyResponse(
                                response = proxyResponse,
                                patientId = input.patient.federatorId!!
                        )

                        // Null ids are dropped, and a null intervenants list becomes an empty
                        // list, so fetchProData always runs and ends by showing the database.
                        fetchProData(proxyResponse
                                .intervenants?.mapNotNull { it.id } ?: listOf()
                        )
                    }
                }

                // On failure, whatever the database already holds is shown, which also hides the
                // progress dialog opened below.
                override fun onFailure(call: Call<*>, t: Throwable) {
                    showParticipantsFromDb()
                }
            }

            // Maps the federator id to the patient's id in the IDEODCR domain. A null federator id
            // skips the lookup and yields null.
            val patientId = input.patient.federatorId?.let {
                CoreDatabaseReader.getPatientIdByDomain(it, WebserviceDomain.IDEODCR)
            }

            // A null id and an empty id both take the snackbar path. No request is sent and no
            // progress dialog is shown in that case.
            if (patientId != null && patientId.isNotEmpty()) {
                UiDisplayerManager.showProgressDialog(router.view!!.resources.getString(R.string.participants_participant_fetching))
                // The returned Call is tracked only when it is non-null, so willResignActive can
                // cancel it.
                ParticipantsWebserviceManager.fetchParticipants(
                        router.view!!.context,
                        callback,
                        patientId,
                        input.patient.lastName.orEmpty(),
                        input.patient.firstName.orEmpty(),
                        null,
                        lightData,
                        getPhoto
                )?.let { wsCallsMap["fetchParticipants"] = it }
            } else {
                UiDisplayerManager.showSimpleShortSnackBar(router.view!!.context.getString(R.string.participants_patient_key_error))
            }
        }
    }

    /**
     * Requests patient data for the federator id and starts the participants fetch only on
     * success. Failure is ignored, and a null federator id does nothing.
     */
    private fun fetchPatientKeys() {
        val patientKeysListener = object : CoreInterfaces.ActionHandler {
            override fun onFailure(data: Any?) {}

            override fun onSuccess(data: Any?) {
                fetchParticipants()
            }
        }

        input.patient.federatorId?.let {
            CoreManager.getPatientData(
                    context = router.view!!.context,
                    patientId = it,
                    handler = patientKeysListener
            )
        }
    }

    /**
     * Looks up professionals by national id. Success and failure both end in
     * showParticipantsFromDb, so the list is redrawn even when the lookup fails.
     */
    internal fun fetchProData(idNatList: List<String>) {
        thread {
            val callback = object : ODSManager.SearchProListener {
                override fun onDone(pros: Pair<List<fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase>, List<fr.jaltetra.ideocm.core.database.objects.ProfilePhotoObject_Couchbase>>) {
                    thread {
                        showParticipantsFromDb()
                    }
                }

                override fun onFailed(error: String) {
                    showParticipantsFromDb()
                }
            }

            ODSManager.searchProsByIdNat(
                    context = router.view!!.context,
                    idNatList = idNatList,
                    listener = callback
            )
        }
    }

    /**
     * On apps other than the ProEdoc one, saves every returned role that has a non-null libelle as
     * a new database document and then reports true. Otherwise it reports false without a request.
     * Both callers here ignore the flag and fetch participants either way.
     */
    private fun fetchRole(callback: ((succeed: Boolean) -> Unit)) {
        thread {
            if (!ConfigManager.isProEdocApp()) {
                val wsCallback = object : WebserviceCallbackListener {
                    override fun onResponse(call: Call<*>, response: Response<*>) {
                        thread {
                            (response.body() as SearchRoleResponse).roles?.let { roles ->
                                roles.filter { it.libelle != null }.forEach { roleProxy ->
                                    RoleObject_Couchbase(roleProxy.id, roleProxy.libelle).let {
                                        CoreDatabaseManager.sharedInstance.createAndSaveDocument(it.getMap())
                                    }
                                }
                            }
                            // Called after all roles are saved, so participants are fetched only
                            // once the roles are in the database.
                            callback.invoke(true)
                        }
                    }

                    // A failed role request still reaches the callback, so the participant fetch
                    // is not blocked.
                    override fun onFailure(call: Call<*>, t: Throwable) {
                        callback.invoke(false)
                    }
                }

                ParticipantsWebserviceManager.fetchRole(webserviceCallbackListener = wsCallback, context = router.view?.context!!)
            } else callback.invoke(false)
        }
    }

    /**
     * Requires a non-null federator id. For example, SECTION.Participant queries with blocked =
     * false.
     */
    private fun getParticipantsBySection(section: SECTION) = ParticipantsDatabaseReaderManager.getAllParticipantsByPatientId(
            patientId = input.patient.federatorId!!,
            blocked = section == SECTION.BlockedParticipant
    )

    /**
     * Handles three cases. With an empty database it fetches roles and then participants. With
     * data present and no attached child, it resets to the Participant section and refetches
     * online. With a child attached, for example when coming back from details, it redraws the
     * remembered section from the database and starts the listener.
     */
    private fun initList() {
        // If there is no participant in database, call fetch on first access
        if (!ParticipantsDatabaseReaderManager.hasParticipantInDb()) {
            fetchRole {
                fetchParticipants()
            }

            // Else fetch them online, or show data from database when a child of the list was attached
        } else {
            if (!ParticipantsManager.participantListChildAttached) {
                currentSectionShown = SECTION.Participant
                ParticipantsManager.participantListChildAttached = false
                fetchParticipants()
            } else {
                presenter.showSectionList(currentSectionShown, getParticipantsBySection(currentSectionShown))
                activateDbListener()
            }
        }
    }

    /**
     * The branches are checked in order, so isFromWorklist wins over isFromEdocWorklist. A null
     * patientWorklist or patient in a worklist branch leaves the toolbar untouched.
     */
    private fun initToolbar() {
        when {
            input.isFromWorklist -> input.patientWorklist?.let { patientWorklist ->
                presenter.showWorklistToolbar(patientWorklist)
            }
            input.isFromEdocWorklist -> input.patientWorklist?.let { patientWorklist ->
                patientWorklist.patient?.let {
                    presenter.updateToolbar(
                            title = OrganizationManager.getInstance().getPatientLabel(router.view!!.context, it),
                            subtitle = router.view!!.context.resources.getString(R.string.participants_toolbar_list_subtitle_pro_edoc)
                    )
                }
            }
            else -> {
                presenter.updateToolbar()
            }
        }
    }

    // -------- PERFORMERS -------- //

    private fun manageActions(action: ParticipantsListView.LISTENER, data: Any?) {
        // pullToRefresh repeats the full role-then-participants fetch used on first access.
        when (action) {
            ParticipantsListView.LISTENER.switchToParticipant -> manageSectionSwitch(SECTION.Participant)
            ParticipantsListView.LISTENER.switchToBlockedParticipant -> manageSectionSwitch(SECTION.BlockedParticipant)
            ParticipantsListView.LISTENER.participantSelected -> manageParticipantSelection(data as String)
            ParticipantsListView.LISTENER.pullToRefresh -> fetchRole { fetchParticipants() }
        }
    }

    /**
     * From the eDoc worklist, the input listener decides. The default back runs when that listener
     * returns true or is absent.
     */
    private fun manageBackPress(action: RootInteractor.BackPressManager) {
        when {
            input.isFromWorklist -> {
                action.backToWorklist()
            }
            input.isFromEdocWorklist -> {
                val needToPerformDefaultBack = input.listener?.onBackPressRequest() ?: true
                if (needToPerformDefaultBack) action.defaultBackPressManagement()
            }
            else -> action.defaultBackPressManagement()
        }
    }

    /**
     * The second element of the pair must be the participant id as a String.
     * ParticipantsActionsManager handles the action first. onCantProcess(true) means the action
     * needs a RIB of this screen, so it is routed to manageSpecificRibAction.
     */
    private fun manageBottomSheetActions(action: Pair<String, Any?>) {
        val participantId = action.second as String
        // If action failed it's because this is a rib action, so launch it
        val bsHandler = object : CoreInterfaces.ActionHandler {
            override fun onCantProcess(needAction: Boolean) {
                if (needAction) manageSpecificRibAction(action.first, participantId)
            }

            override fun onFailure(data: Any?) {}

            override fun onSuccess(data: Any?) {}
        }

        ParticipantsActionsManager.manageAction(
                context = router.view!!.context,
                actionId = action.first,
                actionData = ParticipantsActionsManager.ActionData(
                        patient = input.patient,
                        participantId = participantId
                ),
                listener = bsHandler
        )
    }

    /**
     * A non-null document triggers an animated reload only when it is a Participant record whose
     * blocked state differs from the shown section. For example, a participant becoming blocked
     * while the Participant section is shown is reloaded out of the list. Matching or unrelated
     * documents are ignored. isBlocked must be non-null on Participant records.
     */
    private fun manageDatabaseUpdate(document: Document?) {
        if (document != null) {
            document.getString(CoreDatabaseConstants.Companion.KEYS.tableName.toString())?.let {
                if (it == ParticipantsDatabaseModels.Companion.TABLE_NAMES.Participant.name) {
                    val participant = ParticipantObject_Couchbase().fromMap(document.toMap())
                    if (currentSectionShown == SECTION.Participant && participant.isBlocked!!) {
                        presenter.showSectionList(
                                section = currentSectionShown,
                                list = getParticipantsBySection(currentSectionShown),
                                animate = true
                        )
                        return
                    }

                    if (currentSectionShown == SECTION.BlockedParticipant && !participant.isBlocked!!) {
                        presenter.showSectionList(
                                section = currentSectionShown,
                                list = getParticipantsBySection(currentSectionShown),
                                animate = true
                        )
                        return
                    }
                }
            }
        } else {
            // The enum has only two values, so any delete event reloads the current section
            // without animation.
            if (currentSectionShown == SECTION.Participant) presenter.showSectionList(currentSectionShown, getParticipantsBySection(currentSectionShown))
            else if (currentSectionShown == SECTION.BlockedParticipant) presenter.showSectionList(currentSectionShown, getParticipantsBySection(currentSectionShown))
        }
    }

    /**
     * Shows a progress dialog and reads the participant and its professional from the database.
     * The search and detail screen run only if the participant exists locally.
     */
    private fun manageParticipantSelection(participantId: String) {
        UiDisplayerManager.showProgressDialog(router.view!!.resources.getString(R.string.pro_data_info_fetching))
        val proId = ParticipantsManager.getProIdFromParticipantId(participantId)
        var participant = ParticipantsDatabaseReaderManager.getParticipantById(participantId)
        var pro = ParticipantsDatabaseReaderManager.getProById(proId)

        participant?.let {
            val callback = object : ODSManager.SearchProListener {
                override fun onDone(pros: Pair<List<fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase>, List<fr.jaltetra.ideocm.core.database.objects.ProfilePhotoObject_Couchbase>>) {
                    rootInteraction.hideNavBar()

                    // Re-read after the search, because the search may have refreshed the stored
                    // participant and professional.
                    participant = ParticipantsDatabaseReaderManager.getParticipantById(participantId)
                    pro = ParticipantsDatabaseReaderManager.getProById(proId)

                    router.attachParticipantDetails(ParticipantsInfoInput(
                            patientConcerned = input.patient,
                            participant = participant!!,
                            pro = pro,
                            actionContext = ParticipantsInfoInput.ACTION_CONTEXT.readInfo
                    ))

                    UiDisplayerManager.hideProgressDialog()
                }

                // Falls back to the values read before the search, so details still open when the
                // professional lookup fails.
                override fun onFailed(error: String) {
                    rootInteraction.hideNavBar()

                    router.attachParticipantDetails(ParticipantsInfoInput(
                            patientConcerned = input.patient,
                            participant = it,
                            pro = pro,
                            actionContext = ParticipantsInfoInput.ACTION_CONTEXT.readInfo
                    ))

                    UiDisplayerManager.hideProgressDialog()
                }
            }

            // Searches for the single professional id derived from the participant id.
            ODSManager.searchProsByIdNat(
                    context = router.view!!.context,
                    listener = callback,
                    idNatList = listOf(proId)
            )
        }
    }

    /**
     * Selecting the section already shown does nothing. Otherwise the search child's context and
     * the list are both updated to the new section.
     */
    private fun manageSectionSwitch(sectionSelected : SECTION) {
        if (currentSectionShown != sectionSelected) {
            currentSectionShown = sectionSelected

            router.participantsSearchRouter?.interactor?.updateViewWithContext(currentSectionShown)
            presenter.showSectionList(sectionSelected, getParticipantsBySection(currentSectionShown))

        }
    }

    /**
     * Only optionModifyParticipant is handled; any other id is ignored. data must be the
     * participant id as a String.
     */
    private fun manageSpecificRibAction(actionId: String, data: Any?) {
        when (actionId) {
            ParticipantsActionsManager.Actions.optionModifyParticipant.name -> {
                rootInteraction.hideNavBar()
                val formListener = object : CoreInterfaces.ActionHandler {
                    override fun onFailure(data: Any?) {}

                    override fun onSuccess(data: Any?) {}
                }

                (data as String).apply {
                    // The professional is found through the professional id derived from the
                    // participant id. Its professionId selects the mandate list offered in the
                    // form.
                    val pro = ParticipantsDatabaseReaderManager.getProById(ParticipantsManager.getProIdFromParticipantId(this))
                    pro?.let {
                        ParticipantFormInput(
                                listener = formListener,
                                mandateList = ParticipantsManager.getAuthorizedMandateList(it.professionId),
                                context = ParticipantFormInput.CONTEXT.modification,
                                participantId = this,
                                patient = input.patient
                        ).run {
                            router.attachParticipantForm(this)
                        }
                    } ?: {
                        Timber.d("DLOG - ParticipantListInteractor - optionModifyParticipant - pro not found")
                        UiDisplayerManager.showSimpleLongSnackBar(router.view!!.context.resources.getString(R.string.error_please_try_later))
                    }()
                }
            }
        }
    }

    /**
     * Buttons other than the question mark and the bell are ignored here.
     */
    private fun manageToolbarActions(buttonId: String) {
        when (buttonId) {
            ToolbarManager.BUTTON_ID.btnQuestionMark.name -> {
                UiDisplayerManager.showDialog(
                        dialog = ParticipantsDialogManager.getParticipantsListInfoDialog(router.view!!.context)
                )
            }
            ToolbarManager.BUTTON_ID.btnBell.name -> {
                rootInteraction.attachNotifications()
            }
        }
    }

    // -------- COMMONS -------- //

    internal fun showParticipantsFromDb() {
        // Starts the database listener first, so changes made after this render still refresh the
        // list. It is reached from worker threads on every fetch path.
        activateDbListener()
        presenter.showSectionList(currentSectionShown, getParticipantsBySection(currentSectionShown))
        UiDisplayerManager.hideProgressDialog()
    }

    // -------- LIFECYCLE -------- //

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // Activate actions listeners
        actionsDisposable.addAll(
                RootManager.onBackPressed.subscribe { manageBackPress(it) },
                presenter.actionsListener.subscribe { manageActions(it.first, it.second) },
                ToolbarManager.toolbarButtonsListener.subscribe { manageToolbarActions(it) },
                BottomSheetManager.bottomSheetItemListener.subscribe { manageBottomSheetActions(Pair(it.first as String, it.second)) },
                NetworkStateManager.networkChangedListener.subscribe { action: NetworkUtil.NetworkStateChangedEnum ->
                    when (action) {
                        // Shows the floating button on every connection. It runs the deferred list
                        // init and search attachment only if activation happened offline.
                        NetworkUtil.NetworkStateChangedEnum.TYPE_CONNECTED -> {
                            UiDisplayerManager.showFloatingButton()
                            if(!listIsInit){
                                listIsInit = true
                                initList()
                                router.attachParticipantsSearch(
                                    ParticipantsSearchInput(
                                        listener = searchListener,
                                        actionContext = currentSectionShown,
                                        patientConcerned = input.patient
                                    ))
                            }
                        }
                        // Losing the connection only hides the floating button; the list stays as
                        // shown.
                        NetworkUtil.NetworkStateChangedEnum.TYPE_NOT_CONNECTED -> {
                            UiDisplayerManager.hideFloatingButton()
                        }
                        else -> {
                            // Do nothing
                        }
                    }
                }
        )

        // The toolbar and mandate list are set up before any list loading starts.
        initToolbar()
        ParticipantsManager.initMandateList(router.view!!.context)
        // Position the search bar of the list and the "add participant" button above the navBar
        // Also, detect if user is coming from worklist
        if (!(input.isFromWorklist || input.isFromEdocWorklist)) {
            // The second value of the pair returned by showNavBar is used as the bottom offset, so
            // the floating button sits above the nav bar.
            val navBarHeight = rootInteraction.showNavBar().second
            UiDisplayerManager.definePositionToAddFloatingButton(0, 0, 0, navBarHeight)
        } else {
            // Worklist screens use the worklist nav bar's height instead and hide the main nav
            // bar.
            val worklistNavBarHeight = rootInteraction.showWorklistNavBar(true)
            UiDisplayerManager.definePositionToAddFloatingButton(0, 0, 0, worklistNavBarHeight)
            rootInteraction.hideNavBar()
        }

        // Offline, only database contents are shown. No database listener or search child is set
        // up until a TYPE_CONNECTED event arrives.
        if(NetworkStateManager.isAppConnected()) {
            listIsInit = true
            initList()
            router.attachParticipantsSearch(
                ParticipantsSearchInput(
                    listener = searchListener,
                    actionContext = currentSectionShown,
                    patientConcerned = input.patient
                )
            )
        } else {
            presenter.showSectionList(currentSectionShown, getParticipantsBySection(currentSectionShown))
        }
    }

    /**
     * Undoes activation: resets the shared section, hides the floating button, cancels tracked
     * calls, restores the worklist nav bar state and drops all subscriptions.
     */
    override fun willResignActive() {
        super.willResignActive()

        // Reset statics
        currentSectionShown = SECTION.Participant

        // Hide floating button
        UiDisplayerManager.hideFloatingButton()

        // Cancel all this page web service call
        wsCallsMap.forEach { (_: String, value: Call<*>) -> value.cancel() }
        // Clearing after cancelling keeps cancelled calls from being cancelled again on the next
        // resign.
        wsCallsMap.clear()

        // Mirrors the showWorklistNavBar(true) call made during activation for worklist entries.
        if (input.isFromWorklist || input.isFromEdocWorklist) rootInteraction.showWorklistNavBar(false)

        // Disposing listeners
        actionsDisposable.clear()
    }

}
