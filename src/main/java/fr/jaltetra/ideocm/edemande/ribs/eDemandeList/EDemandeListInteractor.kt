/*
 * Drives the request list screen. It reads requests from the local database, narrows them with the
 * active filter, and groups them into titled sections by date, request type or assigned person. It
 * then hands sections and rows to the presenter, together with a value computer that turns each
 * row into labels, colors and images. Professional users get fast-access filter chips and
 * per-status counters, while patients get a plain list; both paths start in initRib on a worker
 * thread and may then call fetchEDemande to pull newer requests from the web service. Filter, sort
 * and scroll state live in companion fields, so a later instance reads back what an earlier one
 * left. Presenter, toolbar, bottom-sheet, network and back-press subscriptions share one
 * CompositeDisposable that is cleared when the interactor resigns.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList

import android.graphics.Bitmap
import android.graphics.Color
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.admin.model.config.imf.HeaderFooter
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.admin.model.config.imf.features.eDemande.EDemandeFilterInfo
import com.jaltetra.product.mrd.admin.model.config.imf.features.eDemande.EDemandeStatus
import com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model.DemandeMotifProxy
import com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model.DemandeMotifResponse
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.ProfilePhotoObject_Couchbase
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ActionEnum
import fr.jaltetra.ideocm.core.ButtonEnum
import fr.jaltetra.ideocm.core.EnumComputedFields
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.objects.PersonObject
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.ContextManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkUtil
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.manager.CoreWebServiceManager
import fr.jaltetra.ideocm.dashboard_customizer.DashboardCustomizerInput
import fr.jaltetra.ideocm.dashboard_customizer.DashboardEntry
import fr.jaltetra.ideocm.edemande.database.objects.MotiveObject_Couchbase
import fr.jaltetra.ideocm.edemande.database.objects.RequestObject_Couchbase
import fr.jaltetra.ideocm.edemande.managers.EDemandeDatabaseReaderManager
import fr.jaltetra.ideocm.edemande.managers.EDemandeManager
import fr.jaltetra.ideocm.edemande.managers.EDemandeWebserviceManager
import fr.jaltetra.ideocm.edemande.`object`.EDemandeStatusViewModel
import fr.jaltetra.ideocm.edemande.`object`.EdemandeListInput
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.eDemandeAdd.EDemandeAddInteractor
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootInteractor
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kotlin.concurrent.thread
import kotlin.jvm.JvmField
import retrofit2.Call
import retrofit2.Response
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

/**
 * Implements the dashboard customizer listener so that the customizer attached from the
 * MORE_ACCESS chip reports its two id lists back through onValidation.
 */
class EDemandeListInteractor : Interactor<EDemandeListInteractor.EDemandeListPresenter, EDemandeListRouter>(),
    DashboardCustomizerInput.DashboardCustomizerListener {

    @Inject lateinit var presenter: EDemandeListPresenter
    @Inject lateinit var listener: EDemandeListListener
    /**
     * Nullable on purpose: every reader treats a null input like a list that was not opened from
     * the worklist, which is the work context.
     */
    @Inject @Named("input") @JvmField var input: EdemandeListInput? = null
    /**
     * Used to show or hide the navigation bars and to open notifications; showNavBar also returns
     * the offset used to place the floating add button.
     */
    @Inject lateinit var rootInteraction: RootManager.RootInteraction

    internal var lastUpdateMotiv: Long = 0
    private val disposables = CompositeDisposable()
    /**
     * Filled in initRib from the configured status list and keyed by status id; the value computer
     * reads it to turn a request state into a label and colors.
     */
    private var mapColorByStatus : HashMap<String, EDemandeStatus> = hashMapOf()
    /**
     * Starts with one default request rather than none, so the full-fetch branch of fetchEDemande,
     * which tests isEmpty, is taken only after a database read or a filter has left this list
     * empty. Several worker threads reassign it.
     */
    internal var listRequest: List<RequestObject_Couchbase> = listOf(RequestObject_Couchbase())
    /**
     * Ids of assigned persons that are missing from the local database and not searched yet.
     * manageContactInfo collects them and fetchProDataWS sends them off; every access locks on
     * proNatIdListAlreadySearch.
     */
    private var proNatIdList = mutableListOf<String>()
    /**
     * Filter ids shown as fast-access chips; listOut holds the rest. Both are saved under
     * "fast_access_list_in" and "fast_access_list_out".
     */
    private var listIn: List<String> = emptyList()
    private var listOut: List<String> = emptyList()
    /**
     * Passed as the first value of Pair(REQUEST_SUMMARY_LIMIT_NB, 0) to the summary database
     * reads.
     */
    private val REQUEST_SUMMARY_LIMIT_NB = 5
    /**
     * Matches none of the ActionEnum sort options, so manageSortBy falls through to
     * manageDefaultSorting and builds one unsectioned group.
     */
    private val DEFAULT_SORTING = "default_sorting"


    /**
     * ###########################################################################################
     * ################################           COMPANTION              ########################
     * ###########################################################################################
     */

    companion object {
        /**
         * Set when a detail screen is opened. On return it stops the network refetch and makes
         * goToSelectedFilter restore filter mode.
         */
        var backFromDetail = false
        /**
         * True while a filtered list is shown; back press then returns to the unfiltered list
         * instead of leaving the screen.
         */
        var onRequestFilter = false
        /**
         * Last scroll position reported by the list, passed back to instantiateRequestList so a
         * rebuilt list reopens at the same place.
         */
        var positionScrollRequestList = 0
        /**
         * Title of the active filter, used for the toolbar when the filter is reapplied in
         * manageProContext.
         */
        var filterName = ""
        /**
         * Id of the active filter; the empty string means no filter, which isSummaryMode and
         * fetchMotives test for.
         */
        var activeFilter = ""
        /**
         * Current sort key, shared by every rebuild; manageProContext replaces it with
         * DEFAULT_SORTING in summary mode.
         */
        var sortBy = ActionEnum.optionSortByDate.name
        /**
         * Person ids already sent to the search; the list also serves as the lock object for both
         * id lists. Being in the companion, it outlives each interactor.
         */
        var proNatIdListAlreadySearch = mutableListOf<String>()

        /**
         * - - - - - - - - - resetData  - - - - - - - - -
         */

        public fun resetData() {
            // Restores the filter, sort and scroll state to the defaults;
            // proNatIdListAlreadySearch is left as it is.
            this.onRequestFilter = false
            this.backFromDetail = false
            this.filterName = ""
            this.activeFilter = ""
            this.sortBy = ActionEnum.optionSortByDate.name
            this.positionScrollRequestList = 0
        }
    }

    /**
     * ###########################################################################################
     * ################################           LIFE CYCLE              ########################
     * ###########################################################################################
     */

    /**
     * - - - - - - - - - didBecomeActive  - - - - - - - - -
     */

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        // Every subscription goes into disposables, which willResignActive clears, so each
        // activation subscribes again without piling up handlers.
        disposables.addAll(
                presenter.publishAccessFilter.subscribe {
                    presenter.showListSection(false)
                    // Entering filter mode here is what lets manageBackPress return to the
                    // unfiltered list.
                    onRequestFilter = true
                    goToSelectedFilter(it)
                },
                ToolbarManager.toolbarButtonsListener.subscribe {
                    // The filter check uses contains, but the bell check needs an exact match of
                    // the button id.
                    if (it.contains(ButtonEnum.btnFilter.name)) {
                        // Requires the eDemande feature in the configuration; the bottom sheet
                        // answers through bottomSheetItemListener below.
                        presenter.showOptionFilter(ConfigManager.config.features.eDemande!!.filterOptionList)
                    } else if (it == ToolbarManager.BUTTON_ID.btnBell.name) {
                        rootInteraction.attachNotifications()
                    }
                },
                BottomSheetManager.bottomSheetItemListener.subscribe {
                    // The emitted pair carries the chosen action name as its first value.
                    presenter.showListSection(false)
                    when (it.first) {
                        // A known sort option is stored in the companion sortBy, so later rebuilds
                        // keep it, and the current list is rebuilt with the active filter.
                        ActionEnum.optionSortByDate.name, ActionEnum.optionSortByRequestType.name, ActionEnum.optionSortByAffectation.name -> {
                            UiDisplayerManager.showProgressDialog()
                            sortBy = it.first as String
                            instantiateListRequest(listRequest, activeFilter, it.first as String)
                        }
                        else -> {
                            // Any other sheet item rebuilds by date but leaves sortBy untouched.
                            instantiateListRequest(listRequest, activeFilter, ActionEnum.optionSortByDate.name)
                        }
                    }
                },
                NetworkStateManager.networkChangedListener.subscribe {
                    // The add button exists only while online: it is attached on connect and
                    // removed, with the floating button hidden, on disconnect.
                    if (it == NetworkUtil.NetworkStateChangedEnum.TYPE_CONNECTED) {
                        router.attachEDemandeAdd()
                    } else if (it == NetworkUtil.NetworkStateChangedEnum.TYPE_NOT_CONNECTED) {
                        UiDisplayerManager.hideFloatingButton()
                        router.detachEDemandeAdd()
                    }
                },
                RootManager.onBackPressed.subscribe { manageBackPress(it) }
        )

        // The toolbar is set before initRib because initRib does its work on another thread.
        presenter.updateToolbar(input)

        // true allows manageProContext to fetch from the web service; manageBackPress passes false
        // to rebuild from the database only.
        this.initRib(true)
    }

    /**
     * - - - - - - - - - fetchMotives  - - - - - - - - -
     */

    fun fetchMotives(dateNow: Long) {
        //get motive list
        val motivesCallback = object: WebserviceCallbackListener {
            // Motives are saved before the list is rebuilt, so the MOTIF field of the value
            // computer can find their labels.
            override fun onResponse(call: Call<*>, response: Response<*>) {
                if (response.isSuccessful) {
                    response.body()?.let {
                        val body = response.body() as DemandeMotifResponse
                        body.demandeMotifProxyList?.let {
                            for (motif: DemandeMotifProxy in it) {
                                val mot = MotiveObject_Couchbase(motif.codeMotif, motif.labelMotif)
                                // Each received motive is stored as a new document through the
                                // shared database manager.
                                CoreDatabaseManager.sharedInstance.createAndSaveDocument(mot.getMap())
                            }
                        }
                        // The refresh time under "last_update_motiv" is written only when at least
                        // one motive came back; an empty or missing list leaves the old time and
                        // shows a snackbar instead.
                        if (body.demandeMotifProxyList != null && !body.demandeMotifProxyList!!.isNullOrEmpty()) {
                            KeychainHelper.setLongValue(this@EDemandeListInteractor.router.view.context, dateNow, "last_update_motiv")
                        } else {
                            val message = router.view.resources.getString(R.string.edemande_error_no_motive_received)
                            UiDisplayerManager.showSimpleShortSnackBar(message)
                        }

                        // With a filter active, the current list is refiltered and the counters
                        // refreshed. Otherwise the list is read again from the database by user
                        // role.
                        if (activeFilter != "") {
                            instantiateListRequest(listRequest, activeFilter, sortBy)
                            fillStatusCounters()
                            UiDisplayerManager.hideProgressDialog()
                        } else {
                            if (User.instance.isPro()) {
                                // Pros reload the limited summary set for the concerned patient,
                                // which is null outside the worklist.
                                listRequest = EDemandeDatabaseReaderManager.getAllRequestConcernedByPatientId(getPatientIdConcerned(), Pair(REQUEST_SUMMARY_LIMIT_NB, 0))
                                fillStatusCounters()
                            } else {
                                listRequest = EDemandeDatabaseReaderManager.getAllRequestConcerningUser()
                            }

                            this@EDemandeListInteractor.instantiateListRequest(listRequest, activeFilter, sortBy)
                            // Stops the pull-to-refresh spinner; the filtered branch above hides
                            // the progress dialog instead.
                            this@EDemandeListInteractor.presenter.endPullToRefreshLoader()
                        }
                    }
                }
            }
            override fun onFailure(call: Call<*>, t: Throwable) {
                // Only logged: no dialog or spinner is closed on this path.
                Timber.e(" on Failure : " + call.toString())
            }
        }
        CoreWebServiceManager.fetchMotivesByRequestTypeId(motivesCallback, this.router.view.context)
    }

    /**
     * - - - - - - - - - valueComputer  - - - - - - - - -
     */

    val returnComputedValue = object : ValueComputer.ReturnComputedValue {

        // Caches, per person id, the photo found for the AFFECTATIONIMAGE field. Nothing in the
        // shown code empties it, so it lasts as long as the interactor.
        val assignedPhotosMap: MutableMap<String, Bitmap> = mutableMapOf()

        // Same per-person cache for the display name used by the AFFECTATION field.
        val assignedNamesMap: MutableMap<String, String> = mutableMapOf()

        // Maps a template field name to a value for one row. The name is upper-cased and matched
        // to EnumComputedFields, so "statusColor" becomes STATUSCOLOR. A name with no match makes
        // valueOf throw IllegalArgumentException, which is caught, and the result is null.
        override fun parseComputedField(value: String, parsedData: Any): Any? {
            try {
                // parsedData must be a request; the branches below read it both as parsedData and
                // as item.
                val item = parsedData as RequestObject_Couchbase
                return when (EnumComputedFields.valueOf(value.toUpperCase(Locale.FRENCH))) {
                    // The status label comes from the configured status whose id equals the
                    // request state; an unknown state gives null.
                    EnumComputedFields.STATUS -> {
                        val status = parsedData.state
                        if (status != null) {
                            mapColorByStatus.get(status)?.let {
                                if (status == it.id) it.libelle else null
                            }
                        } else {
                            null
                        }
                    }
                    // Example: a state missing from mapColorByStatus, or a null state, falls back
                    // to the configured white. A known status needs a non-null color.
                    EnumComputedFields.STATUSCOLOR -> {
                        val status = parsedData.state
                        if (status != null) {
                            val color = mapColorByStatus.get(status)?.let {
                                if (status == it.id) {
                                    ColorManager.getConfigColor(it.color!!)
                                } else {
                                    ColorManager.getConfigColor(ColorManager.COLORS.whiteColor.name)
                                }
                            } ?: ColorManager.getConfigColor(ColorManager.COLORS.whiteColor.name)
                            color
                        } else {
                            ColorManager.getConfigColor(ColorManager.COLORS.whiteColor.name)
                        }
                    }
                    // The date shown is the update date only; requests without one show nothing
                    // here, though manageSortDate groups them by creation date.
                    EnumComputedFields.DATE -> {
                        val update = parsedData.updateDate
                        if (update != null) {
                            DateUtil.getSimpleStringDate(update)
                        } else {
                            null
                        }
                    }
                    EnumComputedFields.DATECOLOR -> {
                        ColorManager.getConfigColor(ColorManager.COLORS.textThirdColor.name)
                    }
                    // Patients see their motive labels joined in order, so ["A", "B"] gives "A, B"
                    // and no motives give ""; pros see the request type label.
                    EnumComputedFields.MOTIF -> {
                        if (User.instance.isPatient()) {
                            val motiveList = EDemandeManager.getMotivesLabelByRequest(parsedData)
                            var motiveText = ""
                            if (motiveList.isNotEmpty()) {
                                for (motive in motiveList) {
                                    // The separator is added before every label except the first,
                                    // which is checked by motiveText still being empty.
                                    motiveText += if (motiveText == "") "" else ", "
                                    motiveText += motive
                                }
                            }
                            motiveText
                        } else {
                            parsedData.typeLabel
                        }
                    }
                    EnumComputedFields.MOTIFCOLOR -> {
                        ColorManager.getColor(this@EDemandeListInteractor.router.view.context, ColorManager.COLORS.textSecondaryColor)
                    }
                    EnumComputedFields.DESCRIPTION -> {
                        // A final response, when present, replaces the description in the same
                        // slot.
                        parsedData.finalResponse ?: parsedData.description
                    }
                    EnumComputedFields.DESCRIPTIONCOLOR -> {
                        ColorManager.getConfigColor(ColorManager.COLORS.textMainColor.name)
                    }
                    // Uses the status background color when the status has one, else white; a null
                    // state simply finds nothing in the map.
                    EnumComputedFields.DESCRIPTIONBACKGROUNDCOLOR -> {
                        val color = mapColorByStatus.get(parsedData.state)?.let {
                            it.backgroundColor?.let {
                                ColorManager.getConfigColor(it)
                            }
                        }
                        color ?: ColorManager.getConfigColor(ColorManager.COLORS.whiteColor.name)
                    }
                    // Fallbacks differ here: a state missing from the map gives the main text
                    // color, while a null state gives white.
                    EnumComputedFields.RIBBONCOLOR -> {
                        if (parsedData.state != null) {
                            mapColorByStatus.get(parsedData.state)?.let {
                                if (parsedData.state!! == it.id) {
                                    ColorManager.getConfigColor(it.color!!)
                                } else {
                                    ColorManager.getConfigColor(ColorManager.COLORS.textMainColor.name)
                                }
                            } ?: ColorManager.getConfigColor(ColorManager.COLORS.textMainColor.name)
                        } else {
                            ColorManager.getConfigColor(ColorManager.COLORS.whiteColor.name)
                        }
                    }
                    EnumComputedFields.ATTACHMENTS -> {
                        // Passed through toInt before toString so the text shows a whole number.
                        if (parsedData.attachmentsNb != null) {
                            parsedData.attachmentsNb!!.toInt().toString()
                        } else {
                            null
                        }
                    }
                    EnumComputedFields.ATTACHMENTSCOLOR -> {
                        ColorManager.getConfigColor(ColorManager.COLORS.textMainColor.name)
                    }
                    EnumComputedFields.QUESTIONSWITHANSWERS -> {
                        parsedData.questionsWithResponseNb.toString()
                    }
                    EnumComputedFields.QUESTIONWITHANSWERSCOLOR -> {
                        ColorManager.getConfigColor(ColorManager.COLORS.textMainColor.name)
                    }
                    EnumComputedFields.QUESTIONSWITHOUTANSWERS -> {
                        parsedData.questionsWithoutResponseNb.toString()
                    }
                    EnumComputedFields.QUESTIONSWITHOUTANSWERSCOLOR -> {
                        // isWaitingResponse is nullable: only true picks the notification-dot
                        // color, and false or null pick the main text color.
                        val background: String = when (parsedData.isWaitingResponse) {
                            true -> {
                                ColorManager.getConfigColor(ColorManager.COLORS.newNotificationDotColor.name)
                            }
                            false -> {
                                ColorManager.getConfigColor(ColorManager.COLORS.textMainColor.name)
                            }
                            else -> {
                                ColorManager.getConfigColor(ColorManager.COLORS.textMainColor.name)
                            }
                        }
                        background
                    }
                    EnumComputedFields.AFFECTATION -> {
                        // A cached name is returned straight from parseComputedField. Otherwise
                        // the person is read from the database, cached and returned; a person
                        // missing from the database gives null and is not cached, so it is looked
                        // up again on the next call.
                        item.assignedPersonId?.let { personId ->

                            assignedNamesMap[personId]?.let { cache ->
                                return cache
                            }

                            // The name comes from the locally stored person, which
                            // manageContactInfo and fetchProDataWS work to provide.
                            val person: PersonObject? = CoreDatabaseReader.getPersonById(personId)
                            person?.let { name ->
                                val nameToDisplay = name.getFullNameAndBirthNameWithLastNameFirst()
                                assignedNamesMap[personId] = nameToDisplay
                                return nameToDisplay
                            }
                        }
                        null
                    }
                    EnumComputedFields.AFFECTATIONCOLOR -> {
                        ColorManager.getConfigColor(ColorManager.COLORS.textMainColor.name)
                    }
                    EnumComputedFields.AFFECTATIONIMAGE -> {
                        // Same cache-then-database path as AFFECTATION, applied to the profile
                        // photo of the assigned person.
                        item.assignedPersonId?.let { personId ->

                            assignedPhotosMap[personId]?.let { cache ->
                                return cache
                            }

                            val cachedPhoto = CoreDatabaseReader.getProfilePhotoByContactId(personId)
                            cachedPhoto?.let { photo ->
                                assignedPhotosMap[personId] = photo
                                return photo
                            }
                        }
                        null
                    }
                    else -> null
                }
            } catch (e: IllegalArgumentException) {
                //swallowed
            }
            // Reached for unknown field names and for cases whose branch produced no early return
            // through the catch.
            return null
        }

    }
    /**
     * Handed to the presenter with every list build so rows resolve their computed fields through
     * returnComputedValue.
     */
    val valueComputer = ValueComputer(returnComputedValue)

    /**
     * - - - - - - - - - recyclerViewActionsListener  - - - - - - - - -
     */

    var recyclerViewActionsListener = object: RecyclerViewActionsListener {

        override fun performActionOnModel(identifiant: Any?, actions: Array<String>) {
            // Only the first action is examined; any other first action is ignored.
            if (actions.isNotEmpty()) {
                //Launch detail request
                if (actions[0] == ActionEnum.openEDemandeDetail.name) {
                    // Marks the return from detail so the list is not refetched and filter mode is
                    // restored, and drops the filter flag so back press there is not taken for
                    // leaving a filter.
                    backFromDetail = true
                    onRequestFilter = false
                    // The detail is attached only when the row id is a String.
                    if (identifiant is String) run { router.attachEDemandeDetail(identifiant) }
                }
            }
        }

        override fun performPagination() {
            //empty
        }

        override fun pullToRefresh() {
            // The list is hidden and cleared before fetchEDemande reloads from the server for the
            // concerned patient.
            presenter.showListSection(false)
            presenter.clearAllElements()
            fetchEDemande(getPatientIdConcerned())
        }

        override fun returnPositionList(position: Int, completePosition: Int) {
            // Kept in the companion so the next build of the list scrolls back to it.
            positionScrollRequestList = position
        }
    }

    private fun initRib(fetchRequest: Boolean) {

        // Rebuilt on every call from the configuration; if two statuses share an id, the later one
        // wins.
        ConfigManager.config.features.eDemande?.let {
            it.statusList?.let {
                for (status in it) {
                    mapColorByStatus[status.id] = status
                }
            }
        }

        // Connection state is checked once here; later changes are handled by the network
        // subscription.
        if (NetworkStateManager.isAppConnected()) {
            this.router.attachEDemandeAdd()
        }
        // Database reads and the role-specific setup run off the main thread; the setup methods
        // post UI work through HandlerUtils or the presenter.
        thread {
            if (User.instance.isPro()) {
                // Pros get the chips, counters and optional fetch; fetchRequest decides whether
                // the web service is called.
                manageProContext(fetchRequest, isSummaryMode())
            } else {
                // Patients load every request concerning them, with no limit, before
                // managePatientContext builds the view.
                listRequest = EDemandeDatabaseReaderManager.getAllRequestConcerningUser()
                managePatientContext()
            }
        }
    }

    override fun willResignActive() {
        super.willResignActive()

        this.input?.let {
            // Opening from the worklist shows the worklist navigation bar, so it is hidden again
            // on the way out.
            if (it.isFromWorklist) {
                this.rootInteraction.showWorklistNavBar(false)
            }
        }

        // clear rather than dispose keeps the container usable, so didBecomeActive can add new
        // subscriptions later.
        disposables.clear()
    }

    /**
     * - - - - - - - - - onValidation  - - - - - - - - -
     */

    override fun onValidation(inDashboardIdList: List<String>, outDashboardIdList: List<String>) {
        // Fresh ArrayLists are stored behind List types and cast back to MutableList to be filled
        // with the customizer's ids in the order given.
        this.listIn = ArrayList()
        this.listOut = ArrayList()
        for (id in inDashboardIdList) {
            (this.listIn as MutableList<String>).add(id)
        }
        for (id in outDashboardIdList) {
            (this.listOut as MutableList<String>).add(id)
        }

        // Saved under the keys that instanceOfConfigElementPro reads, so the choice survives the
        // next build of the pro screen.
        KeychainHelper.setStringList(this.router.view.context, this.listIn, "fast_access_list_in")
        KeychainHelper.setStringList(this.router.view.context, this.listOut, "fast_access_list_out")

        router.detachDashboardCustomizer()
    }

    /**
     * ###########################################################################################
     * ################################           WEBSERVICE              ########################
     * ###########################################################################################
     */

    /**
     * - - - - - - - - - fetchEDemande  - - - - - - - - -
     */

    private fun fetchEDemande(patientFedeIdTarget: String?) {
        // Shown at once; the full-fetch branch below replaces it with a dialog that has a title
        // and text.
        UiDisplayerManager.showProgressDialog()
        thread {
            val context = this.router.view.context
            val webserviceCallbackListener = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    // The fetched requests are saved, then the motives are fetched when they are a
                    // day old or more, and the list is rebuilt.
                    FetchEDemandeWebserviceCallbackListener(this@EDemandeListInteractor).onResponse(call, response)
                }

                // On failure both the progress dialog and the pull-to-refresh spinner are closed;
                // the list keeps what it shows.
                override fun onFailure(call: Call<*>, t: Throwable) {
                    UiDisplayerManager.hideProgressDialog()
                    presenter.endPullToRefreshLoader()
                }
            }
            // An empty list asks for all requests. Otherwise only requests after the first
            // element's update date are asked for, in milliseconds: an epoch second of 1000
            // becomes 1000000, and sub-second parts are dropped.
            if (listRequest.isEmpty()) {
                UiDisplayerManager.showProgressDialog(
                        this.router.view.context.getString(R.string.edemande_list_instantiation_description_dialog),
                        this.router.view.context.getString(R.string.edemande_list_instantiation_title_dialog))
                EDemandeWebserviceManager.fetchAllEDemande(context, webserviceCallbackListener, patientFedeIdTarget)
            } else {
                listRequest[0].updateDate?.let {
                    EDemandeWebserviceManager.fetchAllEDemande(context, webserviceCallbackListener, patientFedeIdTarget, it.toEpochSecond() * 1000)
                } ?: EDemandeWebserviceManager.fetchAllEDemande(context, webserviceCallbackListener, patientFedeIdTarget)
            }
        }

    }

    /**
     * - - - - - - - - - fetchProDataWS  - - - - - - - - -
     */

    private fun fetchProDataWS() {
        //Request pros data
        val listener: ODSManager.SearchProListener = object: ODSManager.SearchProListener {
            // Pending ids are cleared under the lock; they are already in
            // proNatIdListAlreadySearch, so the rebuild below does not queue them again and
            // renders the list.
            override fun onDone(pros: Pair<List<ProfessionalObject_Couchbase>, List<ProfilePhotoObject_Couchbase>>) {
                synchronized(proNatIdListAlreadySearch) { proNatIdList.clear() }

                //reloadData
                instantiateListRequest(listRequest, activeFilter, sortBy)
            }

            // On failure the pending ids are cleared too, so those persons stay marked as searched
            // and are not sent again by later builds of the list.
            override fun onFailed(error: String) {
                //Failed but reload data
                UiDisplayerManager.hideProgressDialog()
                synchronized(proNatIdListAlreadySearch) { proNatIdList.clear() }
                //reload data only for PRO
                if (User.instance.isPro()){
                    // Pros also get their status counters refreshed on this path.
                    fillStatusCounters()
                }
                instantiateListRequest(listRequest, activeFilter, sortBy)
            }
        }
        //add id to search in already searched array
        val idsToSearch = synchronized(proNatIdListAlreadySearch) {
            for (id in proNatIdList) {
                proNatIdListAlreadySearch.add(id)
            }
            proNatIdList.toMutableList()
        }
        ODSManager.searchProsByIdNat(this.router.view.context, listener, idsToSearch, true, true)
    }

    /**
     * - - - - - - - - - fillStatusCounters  - - - - - - - - -
     */

    private fun fillStatusCounters(local: Boolean = false) {
        // Runs twice: the first pass sends every status with COUNT_UNKNOWN so the chips appear at
        // once, then the recursive local pass sends database counts.
        var statusList = mutableListOf<EDemandeStatusViewModel>()

        val statuses: Array<EDemandeStatus>? = ConfigManager.config.features.eDemande?.statusList
        statuses?.let {
            if (it.isNotEmpty()) {
                for (status: EDemandeStatus in it) {
                    // A status without a color passes "" to getConfigColor before parseColor.
                    val color = Color.parseColor(ColorManager.getConfigColor(status?.color ?: ""))
                    // Counts come from the database only on the local pass.
                    val count = if (local) EDemandeDatabaseReaderManager.getCountRequestBystatus(status.id) else EDemandeStatusViewModel.Companion.COUNT_UNKNOWN
                    statusList.add(EDemandeStatusViewModel(status.id, color, status?.libelleSynthesis ?: "", count, status.order))
                }
            }
        }

        presenter.updateStatusList(statusList)


        // The recursion stops because the nested call passes true.
        if (!local) {
            fillStatusCounters(true)
        }
    }

    /**
     * ###########################################################################################
     * ################################            PRIVATE                ########################
     * ###########################################################################################
     */

    /**
     * - - - - - - - - - getEdemandeFromDbProContext  - - - - - - - - -
     */

    internal fun getEdemandeFromDbProContext(): List<RequestObject_Couchbase> {
        // Opened from the worklist, all requests of that patient are read with no limit.
        // Otherwise, or with no input, the limited summary set is read with a null patient id.
        return this.input?.let {
            if (it.isFromWorklist) {
                EDemandeDatabaseReaderManager.getAllRequestConcernedByPatientId(this.getPatientIdConcerned()) //WORKLIST

            } else {
                EDemandeDatabaseReaderManager.getAllRequestConcernedByPatientId(null, Pair(REQUEST_SUMMARY_LIMIT_NB, 0)) //WORK CONTEXT

            }

        } ?: EDemandeDatabaseReaderManager.getAllRequestConcernedByPatientId(null, Pair(REQUEST_SUMMARY_LIMIT_NB, 0)) //WORK CONTEXT
    }



    /**
     * - - - - - - - - - getFilterList  - - - - - - - - -
     */

    private fun getFilterList(): List<EDemandeFilterInfo> {
        // Copies the configured filter list to a List, or returns an empty list when the feature
        // or its filters are absent.
        val filterOptionList: List<EDemandeFilterInfo> = ConfigManager.config.features.eDemande?.filterList?.toList() ?: emptyList()
        return filterOptionList
    }

    /**
     * - - - - - - - - - getPatientIdConcerned  - - - - - - - - -
     */

    private fun getPatientIdConcerned(): String? {
        // A patient uses their own idNat; a pro uses the worklist patient from the input, which is
        // null outside the worklist.
        return if (User.instance.isPatient()) {
            User.instance.idNat
        } else {
            this.input?.patientWorklist?.patient?.federatorId
        }
    }

    /**
     * - - - - - - - - - getRequestsByFilter  - - - - - - - - -
     */

    private fun getRequestsByFilter(filter: String?, listRequest: List<RequestObject_Couchbase>): List<RequestObject_Couchbase> {
        // A null filter returns the given list unchanged, as does an id that matches no configured
        // filter, such as "" or a FilterStatus name. Branches are checked in order, so a filter
        // that has both flags set never reaches the status-list branch.
        return filter?.let {
            var list = listRequest
            val filterSelected = ConfigManager.config.features.eDemande?.filterList?.find { it.id == filter }
            if (filterSelected != null) {
                if (filterSelected.isCreatedByMe && filterSelected.isAssignedToMe) {
                    // With both flags set, the list is read again for the user and concerned
                    // patient instead of narrowing the given list.
                    list = EDemandeDatabaseReaderManager.getAllRequestConcerningUser(getPatientIdConcerned()) //REQUEST ASSIGNED TO ME AND /OR BY ME
                } else if (filterSelected.isAssignedToMe && !filterSelected.isCreatedByMe) {
                    // The patient here comes from the current context object, not from input as in
                    // getPatientIdConcerned.
                    val patientId = (ContextManager.instance.contextObject as? PatientWorklist)?.patient?.federatorId
                    list = if (patientId != null) {
                        EDemandeDatabaseReaderManager.getAllRequestAffectedToProUserForPatient(patientId) //REQUESTS FOR PATIENT
                    } else {
                        EDemandeDatabaseReaderManager.getAllRequestAffectedToMe() //All REQUESTS
                    }
                } else if (filterSelected.hasNonAnsweredQuestions) {
                    val patientId = (ContextManager.instance.contextObject as? PatientWorklist)?.patient?.federatorId
                    list = if (patientId != null) {
                        EDemandeDatabaseReaderManager.getAllRequestWhoNeedAnswerForPatient(true, patientId) //REQUESTS WITH QUESTIONS FOR PATIENT
                    } else {
                        EDemandeDatabaseReaderManager.getAllRequestWhoNeedAnswer(true) //All REQUESTS WITH QUESTIONS
                    }
                } else if (filterSelected.statusList != null && filterSelected.statusList?.isNotEmpty() == true) {
                    val patientId = (ContextManager.instance.contextObject as? PatientWorklist)?.patient?.federatorId
                    // The null branch makes the elvis operator pick the query over all patients,
                    // which also runs if the patient query returns null.
                    list = (if (patientId != null) {
                        EDemandeDatabaseReaderManager.getAllRequestByStatusListForPatient(filterSelected.statusList!!.toList(), patientId)
                    } else {
                        null
                    }) ?: EDemandeDatabaseReaderManager.getAllRequestByStatusList(filterSelected.statusList!!.toList())

                    if (filterSelected.isCreatedByMe) {
                        // isCreatedByMe alone narrows status results to requests whose creator is
                        // the current contact.
                        list = list.filter { it.creatorPersonId == User.instance.contactId }
                    }
                }
            }
            list
        } ?: listRequest
    }

    /**
     * - - - - - - - - - goToSelectedFilter  - - - - - - - - -
     */

    private fun goToSelectedFilter(selectedFilter: Pair<*, *>) {
        // MORE_ACCESS opens the customizer instead of loading a list, so it gets no progress
        // dialog.
        if (selectedFilter.first != FilterAcessEdemande.MORE_ACCESS.name) {
            UiDisplayerManager.showProgressDialog()
        }
        //show progress dialog

        //Clear list before, request filtering
        presenter.clearAllElements()

        // The pair carries the filter title second and its id first; both go into the companion
        // state read by later rebuilds.
        filterName = selectedFilter.second as String
        activeFilter = selectedFilter.first as String
        //hide navBar
        this.rootInteraction.hideNavBar()

        //hide floating button
        if (this.input?.isFromWorklist != true) {
            UiDisplayerManager.definePositionToAddFloatingButton(0, 0, 0, 0)
        }

        presenter.manageToolbarFilter(selectedFilter.second as String)
        // On return from detail, filter mode is shown again and onRequestFilter set so back press
        // leaves the filter. The one-shot flag is then consumed.
        if(backFromDetail) {
            presenter.manageVisibilityFilterMode(backFromDetail)
            backFromDetail = false
            onRequestFilter = true
        } else {
            presenter.manageVisibilityFilterMode(onRequestFilter)
        }

        when (selectedFilter.first as String) {
            FilterAcessEdemande.FLTR_1.name, FilterAcessEdemande.FLTR_2.name, FilterAcessEdemande.FLTR_3.name,
            FilterAcessEdemande.FLTR_4.name, FilterAcessEdemande.FLTR_5.name, FilterAcessEdemande.FLTR_6.name -> {
                // Fast chips refilter the current listRequest by looking the id up in the
                // configured filters.
                instantiateListRequest(listRequest, activeFilter, sortBy)
            }
            FilterAcessEdemande.MORE_ACCESS.name -> {
                // The customizer is not a filtered list, so back press must not try to leave a
                // filter.
                onRequestFilter = false
                val listIn: MutableList<DashboardEntry> = mutableListOf()
                val listOut: MutableList<DashboardEntry> = mutableListOf()

                // Entries follow the saved id order; ids missing from the configuration are
                // skipped, and titles and descriptions must be non-null.
                for (inId: String in this.listIn) {
                    for (filter: EDemandeFilterInfo in getFilterList()) {
                        if (filter.id == inId) {
                            listIn.add(DashboardEntry(filter.id, filter.title!!, filter.description!!))
                        }
                    }
                }
                for (outId: String in this.listOut) {
                    for (filter: EDemandeFilterInfo in getFilterList()) {
                        if (filter.id == outId) {
                            listOut.add(DashboardEntry(filter.id, filter.title!!, filter.description!!))
                        }
                    }
                }

                // The filter is cleared so the next build of the list comes back unfiltered.
                filterName = ""
                activeFilter = ""

                val dashboard = DashboardCustomizerInput(
                        this,
                        this.router.view.context.getString(R.string.edemande_dashboard_customizer_title),
                        this.router.view.context.getString(R.string.edemande_dashboard_customizer_text_banner_in),
                        this.router.view.context.getString(R.string.edemande_dashboard_customizer_text_banner_out),
                        listIn,
                        listOut)

                router.attachDashboardCustomizer(dashboard)
            }

            FilterStatus.AFFECTED.name, FilterStatus.CREATE.name, FilterStatus.IN_PROGRESS.name, FilterStatus.REJECTED.name, FilterStatus.FINISHED.name -> {
                // Status entries read by state straight from the database; getRequestsByFilter
                // keeps this list as it is unless a configured filter has the same id.
                listRequest = EDemandeDatabaseReaderManager.getAllRequestByStatus(selectedFilter.first as String)
                this.instantiateListRequest(listRequest, activeFilter, sortBy)
            }
        }
    }

    /**
     * - - - - - - - - - instanceOfConfigElementPro  - - - - - - - - -
     */

    private fun instanceOfConfigElementPro() {
        // Loads the saved chip lists; manageFastFiltersSection seeds them when both come back
        // empty.
        this.listIn = this.router.view.context.let { KeychainHelper.getStringList(it, "fast_access_list_in") }
        this.listOut = this.router.view.context.let { KeychainHelper.getStringList(it, "fast_access_list_out") }
    }

    /**
     * - - - - - - - - - instantiateListRequest  - - - - - - - - -
     */

    internal fun instantiateListRequest(requestList: List<RequestObject_Couchbase>, filter: String? = null, sortBy: String? = null) {
        // The whole build runs on its own thread; the presenter calls below are made from it.
        thread {
            val requests = getRequestsByFilter(filter, requestList)
            val sortedRequests = manageSortBy(requests, sortBy)
            // The filtered but unsorted list is stored, so later rebuilds and fetchEDemande start
            // from this narrowed set.
            listRequest = requests

            // An empty result shows the empty text, marked as filtered when a filter id was given,
            // and still sets up the list manager so later rows can be shown.
            if (sortedRequests.first.isEmpty()) {
                UiDisplayerManager.hideProgressDialog()
                presenter.endPullToRefreshLoader()
                presenter.showListEmptyText(true, !filter.isNullOrEmpty())
                presenter.showListSection(true)
                presenter.intializeListManager(recyclerViewActionsListener, valueComputer)
            } else {

                if (User.instance.isPro()) {
                    // Queues assigned persons unknown to the database before deciding whether to
                    // render.
                    manageContactInfo()
                }
                // With persons to look up, rendering waits: fetchProDataWS calls
                // instantiateListRequest again from its callback, and by then the pending list is
                // empty.
                if (proNatIdList.isNotEmpty()) {
                    this.fetchProDataWS()
                } else {
                    presenter.showListEmptyText(false)
                    // The elements built by the manageSort methods are LinkedHashMaps, which this
                    // cast relies on.
                    presenter.instantiateRequestList(ConfigManager.config, sortedRequests.second, (sortedRequests.first as List<LinkedHashMap<Any, Any>>).toTypedArray(), recyclerViewActionsListener, valueComputer, positionScrollRequestList)
                    if (User.instance.isPro()) {
                        presenter.showListSection(true, isSummaryMode())

                    } else {
                        presenter.showListSection(true)
                    }
                    UiDisplayerManager.hideProgressDialog()
                }
            }
        }
    }

    /**
     * - - - - - - - - - isSummaryMode  - - - - - - - - -
     */

    private fun isSummaryMode(): Boolean {
        // Summary mode needs no active filter and a screen not opened from the worklist; a null
        // input counts as not from the worklist, so input null with activeFilter "" gives true.
        return this.input?.let {
            it.isFromWorklist == false && activeFilter == ""

        } ?: (activeFilter == "")
    }

    /**
     * - - - - - - - - - manageBackPress  - - - - - - - - -
     */

    private fun manageBackPress (manager : RootInteractor.BackPressManager) {
        // In filter mode, back press clears the filter, reloads the limited summary list and
        // reruns initRib(false), so nothing is fetched from the server. Outside it, navigation
        // goes back to the worklist or follows the default handling.
        if (onRequestFilter) {
            UiDisplayerManager.showProgressDialog()
            presenter.showListSection(false)
            presenter.scrollToTop()
            presenter.updateToolbar(input)
            thread {
                onRequestFilter = false
                activeFilter = ""

                this.listRequest = EDemandeDatabaseReaderManager.getAllRequestConcernedByPatientId(this.getPatientIdConcerned(), Pair(REQUEST_SUMMARY_LIMIT_NB, 0))
                presenter.manageVisibilityFilterMode(onRequestFilter)

                // initRib starts its own thread again, so this worker only resets state and
                // reloads.
                this.initRib(false)
            }

        } else {
            if (this.input?.isFromWorklist == true) {
                manager.backToWorklist()
            } else {
                manager.defaultBackPressManagement()
            }
        }
    }

    /**
     * - - - - - - - - - manageContactInfo  - - - - - - - - -
     */

    private fun manageContactInfo() {
        // Holds the lock for the whole scan so fetchProDataWS cannot move ids between the two
        // lists midway.
        synchronized(proNatIdListAlreadySearch) {
            for (request: RequestObject_Couchbase in listRequest) {
                if (request.assignedPersonId != null) {
                    val assignedPersonId = request.assignedPersonId!!
                    if (!proNatIdListAlreadySearch.contains(assignedPersonId)) {
                        val personAlreadySearched = CoreDatabaseReader.getPersonById(assignedPersonId)
                        if (!proNatIdList.contains(assignedPersonId)) {
                            // An id is queued only when it was never searched, is not already
                            // pending and has no person in the local database.
                            if (!proNatIdListAlreadySearch.contains(assignedPersonId) && personAlreadySearched == null)
                                assignedPersonId.let { proNatIdList.add(it) }
                        }
                    }
                }
            }
        }
    }

    /**
     * - - - - - - - - - manageDefaultSorting  - - - - - - - - -
     */

    private fun manageDefaultSorting (requests: List<RequestObject_Couchbase>) : Pair<List<Map<String, RequestObject_Couchbase>>, Array<Section>>
    {
        // All requests go into one LinkedHashMap keyed by id in the given order. Requests without
        // an id share the key "", so with two such requests only the later one stays.
        val elements = mutableListOf<Map<String, RequestObject_Couchbase>>()
        val item = LinkedHashMap<String, RequestObject_Couchbase>()

        for (req in requests) {
            item[req.id ?: ""] = req
        }



        elements.add(item)
        // The single group is paired with the sections from the configuration rather than built
        // ones.
        return Pair(elements, ConfigManager.config.features.eDemande.listEDemandes.toTypedArray())
    }

    /**
     * - - - - - - - - - manageFastFiltersSection  - - - - - - - - -
     */

    private fun manageFastFiltersSection() {

        // The first time, with nothing saved, the first two configured filters become chips and
        // the rest go out. Example: filters a, b, c, d give in [a, b] and out [c, d]. This needs
        // at least two configured filters.
        if (listIn.isEmpty() && listOut.isEmpty()) {
            listIn = mutableListOf(getFilterList()[0].id, getFilterList()[1].id)
            listOut = ArrayList()
            for (i in 2  until getFilterList().size) {
                (listOut as MutableList<String>).add(getFilterList()[i].id)
            }


            // Saved at once so the next reads find them and skip this seeding.
            this.router.view.context.let { KeychainHelper.setStringList(it, listIn, "fast_access_list_in")}
            this.router.view.context.let { KeychainHelper.setStringList(it, listOut, "fast_access_list_out")}
        }

        val fastAccessInList: MutableList<Pair<String, String>> = mutableListOf()

        // Chips follow the saved order, and ids no longer in the configuration are dropped.
        for (filterId: String in this.listIn) {
            for (filter: EDemandeFilterInfo in getFilterList()) {
                if (filter.id == filterId) {
                    fastAccessInList.add(Pair(filter.id, filter.title!!))
                }
            }
        }
        // The MORE_ACCESS chip is appended last and opens the customizer in goToSelectedFilter.
        fastAccessInList.add(Pair(FilterAcessEdemande.MORE_ACCESS.name, this.router.view.context.getString(R.string.edemande_list_pro_third_filter)))


        presenter.showEdemandeDataOptions(fastAccessInList)
    }

    /**
     * - - - - - - - - - managePatientContext  - - - - - - - - -
     */

    private fun managePatientContext() {
        presenter.managePatientView()

        // View work goes to the UI thread; the nav bar's second value becomes the floating
        // button's bottom offset.
        HandlerUtils.runOnUiThread(object:Runnable {
            override fun run() {
                val navBarPosition = rootInteraction.showNavBar()
                UiDisplayerManager.definePositionToAddFloatingButton(0, 0, 0, navBarPosition.second)
            }
        })

        // The local list is shown first, then refreshed from the server unless returning from a
        // detail.
        instantiateListRequest(listRequest, activeFilter, sortBy)

        if (!backFromDetail) {
            fetchEDemande(getPatientIdConcerned())
        }

        presenter.setPaddingbottom(140)
    }

    /**
     * - - - - - - - - - manageProContext  - - - - - - - - -
     */

    private fun manageProContext(fetchData: kotlin.Boolean = true, isSummaryMode: Boolean) {
        // Same bottom padding as the patient view.
        presenter.setPaddingbottom(140)

        presenter.showListSection(false)

        HandlerUtils.runOnUiThread(object:Runnable {
            override fun run() {
                val navBarPosition = rootInteraction.showNavBar()
                UiDisplayerManager.definePositionToAddFloatingButton(0, 0, 0, navBarPosition.second)
            }
        })

        instanceOfConfigElementPro()
        // Filled before any branch so both the reapplied filter and the summary use fresh database
        // data.
        listRequest = getEdemandeFromDbProContext()

        // A filter still active from before, for example after a detail, is applied again with its
        // saved title.
        if (activeFilter.isNotEmpty()) {
            this.goToSelectedFilter(Pair(activeFilter, filterName))
        } else {
            if (isSummaryMode) {
                // Written to the companion sortBy, so it stays the sort key after leaving summary
                // mode until the user picks another option.
                sortBy = DEFAULT_SORTING
            }
            manageFastFiltersSection()
            manageRequestStatusSection(isSummaryMode)
            instantiateListRequest(listRequest, activeFilter, sortBy)

            if (fetchData) {
                // The fetch is skipped when returning from a detail or when fetchData is false.
                if (!backFromDetail) {
                    fetchEDemande(getPatientIdConcerned())
                }
            }
        }
    }

    /**
     * - - - - - - - - - manageRequestStatusSection  - - - - - - - - -
     */

    private fun manageRequestStatusSection(isSummaryMode: Boolean) {
        // The status section and its counters appear only in summary mode.
        presenter.showStatusSection(isSummaryMode)
        if (isSummaryMode) {
            fillStatusCounters()
        }
    }

    /**
     * - - - - - - - - - manageSortBy  - - - - - - - - -
     */

    private fun manageSortBy(requestList: List<RequestObject_Couchbase>, sortBy: String?): Pair<List<Map<String, RequestObject_Couchbase>>, Array<Section>> {
        var result = ArrayList<Any>()
        return when (sortBy) {
            ActionEnum.optionSortByDate.name -> {
                // sortedBy puts null dates first, so after reversed the newest come first and
                // requests without an update date come last.
                manageSortDate(requestList.sortedBy { it.updateDate }.reversed())
            }
            ActionEnum.optionSortByRequestType.name -> {
                // Sorted by type label here; manageSortRequestType also sorts the sections.
                manageSortRequestType(requestList.sortedBy { it.typeLabel })
            }
            ActionEnum.optionSortByAffectation.name -> {
                // Ids only give a stable order here; sections are later sorted by person name.
                manageSortRequestAffectation(requestList.sortedBy { it.assignedPersonId })
            } else -> {
                manageDefaultSorting(requestList.sortedBy { it.updateDate }.reversed())
            }
        }
    }

    /**
     * - - - - - - - - - manageSortDate  - - - - - - - - -
     */

    private fun manageSortDate (sortedList: List<RequestObject_Couchbase>) : Pair<List<Map<String, RequestObject_Couchbase>>, Array<Section>>
    {
        val sections: MutableList<Section> = mutableListOf()
        val values = mutableListOf<Any>()
        val elements = mutableListOf<Map<String, RequestObject_Couchbase>>()
        val dateList = mutableListOf<String>()

        // Collects distinct date strings in list order, using the creation date when there is no
        // update date; requests with equal formatted dates share one section.
        for (req in sortedList) {
            val item: RequestObject_Couchbase = req
            if (item?.updateDate != null) {
                val date = DateUtil.getSimpleStringDate(item?.updateDate!!)
                if (!dateList.contains(date)) {
                    dateList.add(date)
                }
            } else {
                val date = DateUtil.getSimpleStringDate(item?.creationDate)
                if (!dateList.contains(date)) {
                    dateList.add(date)
                }
            }
        }

        //FILL SECTION
        for (date in dateList) {
            var isExisting = false
            for (item in sections) {
                item.header?.let {
                    if (it.title ==  date) {
                        isExisting = true
                    }
                }
            }

            // Each section header carries the date as title and color names from ColorManager,
            // plus the list template id from resources.
            if (!isExisting) {
                val newSection = Section()
                val footerItem = HeaderFooter()
                footerItem.title = date
                footerItem.backgroundColor = ColorManager.COLORS.sectionBackgroundColor.name
                footerItem.titleColor = ColorManager.COLORS.sectionTextColor.name
                newSection.header = footerItem
                newSection.templateId = this@EDemandeListInteractor.router.view.context.getString(R.string.edemande_list_template)
                sections.add(newSection)
            }
        }

        //FILL HEADER
        elements.clear()

        // Each section gets the rows whose formatted date equals its title, using the same date
        // fallback as above; ids must be non-null.
        for (sec in sections) {
            val item = LinkedHashMap<String, RequestObject_Couchbase>()
            for (req in sortedList) {
                if (req?.updateDate != null) {
                    val date = DateUtil.getSimpleStringDate(req?.updateDate!!)
                    if (date == sec.header!!.title) {
                        item[req.id!!] = req
                    }
                } else if (DateUtil.getSimpleStringDate(req?.creationDate) == sec.header!!.title) {
                    item[req.id!!] = req
                }
            }
            elements.add(item)
        }

        return Pair(elements, sections.toTypedArray())
    }


    /**
     * - - - - - - - - - manageSortRequestType  - - - - - - - - -
     */

    fun manageSortRequestType (sortedList: List<RequestObject_Couchbase>) : Pair<List<Map<String, RequestObject_Couchbase>>, Array<Section>>
    {
        val sections: MutableList<Section> = mutableListOf()
        val values = mutableListOf<Any>()
        val elements = mutableListOf<Map<String, RequestObject_Couchbase>>()
        val typeList = mutableListOf<String>()

        // Requests with a null type label get no section here, nor a row below.
        for (req in sortedList) {
            val item: RequestObject_Couchbase = req
            if (item?.typeLabel != null) {
                val type = item?.typeLabel!!
                if (!typeList.contains(type)) {
                    typeList.add(type)
                }
            }
        }

        //FILL SECTION
        for (type in typeList) {
            var isExisting = false
            for (item in sections) {
                item.header?.let {
                    if (it.title ==  type) {
                        isExisting = true
                    }
                }
            }

            if (!isExisting) {
                val newSection = Section()
                val footerItem = HeaderFooter()
                footerItem.title = type
                footerItem.backgroundColor = ColorManager.COLORS.sectionBackgroundColor.name
                footerItem.titleColor = ColorManager.COLORS.sectionTextColor.name
                newSection.header = footerItem
                newSection.templateId = this@EDemandeListInteractor.router.view.context.getString(R.string.edemande_list_template)
                sections.add(newSection)
            }
        }


        // Section titles are sorted in natural string order, which is case-sensitive.
        if (sections.size > 1) {
            sections.sortBy { it.header?.title }
        }

        //FILL HEADER
        elements.clear()

        // Rows are matched to a section by an exact type label.
        for (sec in sections) {
            val item = LinkedHashMap<String, RequestObject_Couchbase>()
            for (req in sortedList) {
                if (req.typeLabel != null) {
                    val type = req.typeLabel
                    if (type == sec.header!!.title) {
                        item[req.id!!] = req
                    }
                }
            }
            elements.add(item)
        }

        return Pair(elements, sections.toTypedArray())
    }

    /**
     * - - - - - - - - - manageSortRequestAffectation  - - - - - - - - -
     */

    private fun manageSortRequestAffectation (sortedList: List<RequestObject_Couchbase>) : Pair<List<Map<String, RequestObject_Couchbase>>, Array<Section>>
    {
        val sections: MutableList<Section> = mutableListOf()
        val values = mutableListOf<Any>()
        val elements = mutableListOf<Map<String, RequestObject_Couchbase>>()
        val affectationList = mutableListOf<String>()
        var countNoAffectation = 0

        // Names come from the local database. An assigned person missing there gives no name and
        // no section, and so no row; requests with no assignment are counted.
        for (req in sortedList) {
            val item: RequestObject_Couchbase = req
            if (item?.assignedPersonId != null) {
                val personRef = item?.assignedPersonId!!
                val person = CoreDatabaseReader.getPersonById(personRef)
                val name = person?.getFullNameAndBirthNameWithLastNameFirst()

                if (!affectationList.contains(name) && name != null) {
                    affectationList.add(name)
                }
            } else {
                countNoAffectation++
            }
        }

        //FILL SECTION
        for (affectationPersonName in affectationList) {
            var isExisting = false
            for (item in sections) {
                item.header?.let {
                    if (it.title ==  affectationPersonName) {
                        isExisting = true
                    }
                }
            }

            if (!isExisting) {
                val newSection = Section()
                val footerItem = HeaderFooter()
                footerItem.title = affectationPersonName
                footerItem.backgroundColor = ColorManager.COLORS.sectionBackgroundColor.name
                footerItem.titleColor = ColorManager.COLORS.sectionTextColor.name
                newSection.header = footerItem
                newSection.templateId = this@EDemandeListInteractor.router.view.context.getString(R.string.edemande_list_template)
                sections.add(newSection)
            }
        }

        // Titles are sorted without regard to case before the unassigned section is appended, so
        // that section stays last.
        if (sections.size > 1) {
            sections.sortBy { it.header?.title?.toLowerCase() }
        }

        // Only added when at least one request has no assignment; its title is a string resource.
        if (countNoAffectation != 0) {
            val newSection = Section()
            val footerItem = HeaderFooter()
            footerItem.title = this@EDemandeListInteractor.router.view.context.getString(R.string.edemande_no_affected_filter)
            footerItem.backgroundColor = ColorManager.COLORS.sectionBackgroundColor.name
            footerItem.titleColor = ColorManager.COLORS.sectionTextColor.name
            newSection.header = footerItem
            newSection.templateId = this@EDemandeListInteractor.router.view.context.getString(R.string.edemande_list_template)
            sections.add(newSection)
        }

        //FILL HEADER
        elements.clear()

        // Each section reads every assigned person from the database again to match names to its
        // title.
        for (sec in sections) {
            val item = LinkedHashMap<String, RequestObject_Couchbase>()
            for (req in sortedList) {
                if (req.assignedPersonId != null) {
                    val personRef = req.assignedPersonId!!
                    val person = CoreDatabaseReader.getPersonById(personRef)
                    val personName = person?.getFullNameAndBirthNameWithLastNameFirst()
                    if (personName == sec.header!!.title) {
                        item[req.id!!] = req
                    }
                } else {
                    // Requests with no assignment land only in the section titled with the
                    // unassigned resource string.
                    if (this@EDemandeListInteractor.router.view.context.getString(R.string.edemande_no_affected_filter) == sec.header!!.title)
                        item[req.id!!] = req
                }
            }
            elements.add(item)
        }

        return Pair(elements, sections.toTypedArray())
    }




    /**
     * ###########################################################################################
     * ################################           PRESENTER              #########################
     * ###########################################################################################
     */

    interface EDemandeListPresenter {

        /**
         * - - - - - - - - - publishAccessFilter  - - - - - - - - -
         */

        val publishAccessFilter: PublishSubject<Pair<String, String>>

        /**
         * - - - - - - - - - updateToolbar  - - - - - - - - -
         */

        fun updateToolbar(input: EdemandeListInput?)

        /**
         * - - - - - - - - - showOptionFilter  - - - - - - - - -
         */

        fun showOptionFilter(listOption: Array<String>)

        /**
         * - - - - - - - - - setPaddingbottom  - - - - - - - - -
         */

        fun setPaddingbottom(size: Int)

        /**
         * - - - - - - - - - loadData  - - - - - - - - -
         */

        fun loadData()

        /**
         * - - - - - - - - - endLoadData  - - - - - - - - -
         */

        fun endLoadData()

        /**
         * - - - - - - - - - endPullToRefreshLoader  - - - - - - - - -
         */

        fun endPullToRefreshLoader()

        /**
         * - - - - - - - - - managePatientView  - - - - - - - - -
         */

        fun managePatientView()

        /**
         * - - - - - - - - - manageToolbarFilter(filter)  - - - - - - - - -
         */

        fun manageToolbarFilter(filter: String)

        /**
         * - - - - - - - - - manageVisibilityFilterMode  - - - - - - - - -
         */

        fun manageVisibilityFilterMode(isFiltered: Boolean)

        /**
         * - - - - - - - - - instantiateRequestList  - - - - - - - - -
         */

        fun instantiateRequestList(config: Config, sections: Array<Section>, listRubric: Array<LinkedHashMap<Any, Any>>, recyclerViewActionsListener: RecyclerViewActionsListener, valueComputer: ValueComputer, positionScrollRequestList: Int)

        /**
         * - - - - - - - - - intializeListManager  - - - - - - - - -
         */

        fun intializeListManager(recyclerViewActionsListener: RecyclerViewActionsListener, valueComputer: ValueComputer)

        /**
         * - - - - - - - - - showLastUpdateBanner  - - - - - - - - -
         */

        fun showLastUpdateBanner(visibility: Boolean)

        /**
         * - - - - - - - - - showListSection  - - - - - - - - -
         */

        fun showListSection(visibility: Boolean, isSummaryMode: Boolean = false)

        /**
         * - - - - - - - - - showStatusSection  - - - - - - - - -
         */

        fun showStatusSection(visibility: Boolean)

        /**
         * - - - - - - - - - showListEmptyText  - - - - - - - - -
         */

        fun showListEmptyText(visibility: Boolean, isFilteredEmptyList: Boolean = false)

        /**
         * - - - - - - - - - updateStatusList  - - - - - - - - -
         */

        fun updateStatusList(statusList: List<EDemandeStatusViewModel>)

        /**
         * - - - - - - - - - showStatusListLoader  - - - - - - - - -
         */

        fun showStatusListLoader(visibility: Boolean)

        /**
         * - - - - - - - - - showEdemandeDataOptions  - - - - - - - - -
         */

        fun showEdemandeDataOptions(fastAccessInList: List<Pair<String, String>>)

        /**
         * - - - - - - - - - clearAllElements  - - - - - - - - -
         */

        fun clearAllElements()

        /**
         * - - - - - - - - - scrollToTop  - - - - - - - - -
         */

        fun scrollToTop()
    }

    /**
     * ###########################################################################################
     * ################################           ADD LISTENER           #########################
     * ###########################################################################################
     */

    inner class EDemandeAddListener : EDemandeAddInteractor.EDemandeAddListener {

        override fun hideNavBar() {
            // The add screen's request to hide the navigation bar is passed on to this screen's
            // own listener.
            listener.hideNavBar()
        }
    }

    /**
     * ###########################################################################################
     * ################################           ENUM                   #########################
     * ###########################################################################################
     */

    enum class FilterAcessEdemande {
        /**
         * Chip ids compared as names in goToSelectedFilter; each of these six refilters through
         * the configured filter with the same id.
         */
        FLTR_1,
        FLTR_2,
        FLTR_3,
        FLTR_4,
        FLTR_5,
        FLTR_6,
        /**
         * The extra chip that opens the dashboard customizer instead of a list.
         */
        MORE_ACCESS
    }

    /**
     * ###########################################################################################
     * ################################           ENUM                   #########################
     * ###########################################################################################
     */

    enum class FilterStatus {
        /**
         * Names passed straight to getAllRequestByStatus when chosen in goToSelectedFilter.
         */
        IN_PROGRESS,
        CREATE,
        AFFECTED,
        REJECTED,
        FINISHED
    }

    /**
     * ###########################################################################################
     * ################################           LISTENERS              #########################
     * ###########################################################################################
     */

    /**
     * - - - - - - - - - EDemandeListListener  - - - - - - - - -
     */

    interface EDemandeListListener {
        /**
         * Implemented by the parent and reached through EDemandeAddListener.
         */
        fun hideNavBar()
    }
}
