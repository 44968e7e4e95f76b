/*
 * Runs the health-data (constants) screen as a RIB interactor. On activation it subscribes to the
 * back-press, tab-swipe and toolbar streams, then either shows a one-time presentation while
 * patient constants load on a worker thread, or runs initProcess. initProcess picks a case ID,
 * sets the nav bars and toolbar, reads cached health data and starts a chain of web-service calls.
 * The patient chain ends by attaching the dashboard or all-data child, and the professional chain
 * ends in fetchPatientMeasuresInProContext or the no-constant message. The companion's filterType
 * and listHealthDataEmpty decide which child is attached or detached. Responses are saved only
 * once caseID is non-negative.
 */
package fr.jaltetra.ideocm.constants.ribs

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.view.View

import androidx.core.content.ContextCompat

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.admin.model.config.imf.features.constantes.MyConstants
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.ConstantProxy
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.HealthDataFullVariableProxy
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.ReleveConstanteResponse
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.ValueResponse
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.constants.database.objects.HealthDataObject_Couchbase
import fr.jaltetra.ideocm.constants.managers.ConstantsDatabaseReaderManager
import fr.jaltetra.ideocm.constants.managers.ConstantsDatabaseWriterManager
import fr.jaltetra.ideocm.constants.managers.ConstantsManager
import fr.jaltetra.ideocm.constants.managers.ConstantsWebserviceManager
import fr.jaltetra.ideocm.constants.`object`.InputConstantsDetailData
import fr.jaltetra.ideocm.constants.`object`.InputConstantsHealthData
import fr.jaltetra.ideocm.constants.ribs.constants_all_data.ConstantsAllDataInteractor
import fr.jaltetra.ideocm.constants.ribs.constants_dashboard.ConstantsDashboardInteractor
import fr.jaltetra.ideocm.constants.ribs.constants_oc_list.ConstantsOCListInteractor
import fr.jaltetra.ideocm.core.EnumContextSwipeHealthData
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.common.webcontentviewer.objects.WebContentViewerData
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarConfig
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.presentation.objects.PresentationInput
import fr.jaltetra.ideocm.presentation.objects.PresentationSlide
import fr.jaltetra.ideocm.root.managers.RootManager

import io.reactivex.disposables.CompositeDisposable

import io.reactivex.Observable

import timber.log.Timber

import retrofit2.Call
import retrofit2.Response

import javax.inject.Inject
import javax.inject.Named

import kotlin.concurrent.thread
import kotlin.jvm.JvmField

/**
 * Corresponds to the Interactor class in the constants module.
 */
class ConstantsHealthDataInteractor : Interactor<ConstantsHealthDataInteractor.ConstantsHealthDataPresenter, ConstantsHealthDataRouter>() {

    /**
     * Injected view contract. Its allData and overview streams drive tab switching, and the rest
     * of the class calls it for toolbar, swipe label, progress bar and empty-state updates.
     */
    @Inject
    lateinit var presenter: ConstantsHealthDataPresenter

    /**
     * Parent-facing callbacks for leaving this screen, used to open notifications and the web
     * content viewer.
     */
    @Inject
    lateinit var listener: HealthDataListener

    /**
     * Controls the regular and worklist navigation bars. Each flow hides or shows them before
     * attaching a full-screen child.
     */
    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * Nullable input. A null value counts as "not from worklist" wherever it is tested. In the
     * professional flow it supplies patientFedeId, caseObject and patientWorklist, and every read
     * of those yields null when it is absent.
     */
    @Inject
    @field:Named("input_constants_health_data")
    @JvmField
    var inputConstantsHealthData: InputConstantsHealthData? = null

    /**
     * Holds every subscription made in didBecomeActive and is disposed in willResignActive.
     * RxJava's CompositeDisposable disposes anything added after dispose(), so it serves a single
     * activation of this instance.
     */
    private val disposables = CompositeDisposable()
    /**
     * -1 means "no case". Web-service responses in fetchVariableInfo, fetchDataMeasure and
     * fetchConstantInfoInBackground skip saving while it is negative. It is set from the user's
     * first case ID for patients, or from the input case object otherwise.
     */
    var caseID = -1

    /**
     * Set to true when the toolbar's connected-object button attaches the OC list, and reset to
     * false on each activation.
     */
    var onListOC = false

    /**
     * Assigned in initProcess and read by handleVisibilitySwipe and fetchDataMeasure. Reading it
     * before initProcess has run throws UninitializedPropertyAccessException, so those two methods
     * require initProcess first.
     */
    lateinit var healthDataList: List<HealthDataObject_Couchbase>

    /**
     * Companion state is shared by every instance and outlives any one interactor. The tab chosen
     * last therefore carries over to the next time the screen opens.
     */
    companion object {

        // Tab values stored in filterType: 0 shows the dashboard child and 1 shows the all-data
        // child.
        const val FILTER_DASHBOARD = 0
        const val FILTER_ALL_DATA = 1

        // Current tab. It is flipped by the presenter's swipe streams and forced back to
        // FILTER_DASHBOARD when all-data display is disabled in config.
        var filterType: Int = FILTER_DASHBOARD

        // True when no child was attached from cached data. It decides whether progress bars are
        // shown and hidden, and whether fetchDataMeasure must detach an existing child before
        // attaching a fresh one.
        var listHealthDataEmpty: Boolean = true
    }

    //region ---------------- Interactor Override ----------------

    override fun didBecomeActive(bundle: Bundle?) {
        // The base class activates first, so the router and view are usable by the subscriptions
        // and calls that follow.
        super.didBecomeActive(bundle)

        // All three subscriptions share one CompositeDisposable so willResignActive can end them
        // together.
        disposables.addAll(

            //region -------------- BackPressManagement subscribe --------------

            RootManager.onBackPressed
                .subscribe {

                    // Compared with == true so that a null input or null flag falls through to the
                    // default back-press handling.
                    if(inputConstantsHealthData?.isFromWorklist == true) {
                        // Display worklist
                        it.backToWorklist()
                    }
                    else {
                        // Default back press
                        it.defaultBackPressManagement()
                    }
                },

            //endregion

            //region -------------- ConstantsListSections subscribe --------------

            presenter.allData()
                .subscribe {

                    // The guard ignores swipes to the tab that is already shown, so repeated
                    // emissions do not detach and re-attach the same child.
                    if(filterType == FILTER_DASHBOARD) {

                        // filterType is updated before the attach, so a later fetchDataMeasure
                        // response refreshes the newly chosen child.
                        filterType = FILTER_ALL_DATA

                        presenter.updateSwipeAtInit(EnumContextSwipeHealthData.SWIPE_ALL_DATA.name)
                        // The dashboard child is detached before the all-data child is attached,
                        // so only one of them is attached at a time.
                        router.detachConstantsDashboard()
                        router.attachConstantsAllData(inputConstantsHealthData)
                    }
                },

            presenter.overview()
                .subscribe {

                    // Mirror of the all-data handler: it acts only when leaving the all-data tab.
                    if(filterType == FILTER_ALL_DATA) {

                        // Set before routing, for the same reason as in the all-data handler.
                        filterType = FILTER_DASHBOARD

                        presenter.updateSwipeAtInit(EnumContextSwipeHealthData.SWIPE_SYNTHESE.name)
                        // The all-data child is detached before the dashboard is attached, so only
                        // one child is attached at a time.
                        router.detachConstantsAllData()
                        router.attachConstantsDashboard()
                    }
                },

            //endregion

            //region -------------- Toolbar subscribe --------------

            ToolbarManager.getToolbarButtonsListener()
                .subscribe {

                    // Toolbar buttons arrive as string identifiers. The two checks are independent
                    // ifs, and an unknown identifier does nothing.
                    if (it == "btnBell") {

                        // Hide navbar
                        rootInteraction.hideNavBar()

                        // The parent opens notifications; this interactor keeps its children
                        // attached.
                        listener.attachNotifications()
                    }

                    if (it == "btnConnectObj") {

                        // Marks that the OC list is now shown from the toolbar.
                        onListOC = true

                        rootInteraction.hideNavBar()

                        // The OC list is attached on top of whatever child is present.
                        // ConstantsOCListListener.goToConstantsHealth detaches it later.
                        router.attachOCList()
                    }

                })

            //endregion

        onListOC = false

        // Persistent flag stored through KeychainHelper. Once it is true, the presentation branch
        // below is never taken again on this device.
        val hasShownAlready = KeychainHelper.getBooleanValue(getContext(), "presentation_oc_already_shown")

        val presentation = ConfigManager.config.features.constantes.OCpresentation

        // All four conditions must hold. For example, a professional user or a presentation
        // missing from config always goes straight to initProcess.
        if(presentation != null && presentation.active && User.instance.isPatient() && !hasShownAlready) {

            // Show the connected objects presentation once, while the patient constants are fetched in background
            UiDisplayerManager.showProgressDialog()
            // Handler() binds to the looper of the calling thread and runs the block 500 ms later.
            // The flag is written inside the block, so it is set when the presentation is actually
            // attached.
            Handler().postDelayed({

                KeychainHelper.setBooleanValue(getContext(), true, "presentation_oc_already_shown")

                rootInteraction.hideNavBar()

                router.attachPresentation(getPresentationScreensFromConfig())
            }, 500L)

            // No-op handler. On this branch initProcess is not run; the background fetch only
            // stores data, and navigation continues from the presentation's skip button to the OC
            // list.
            val constantDataFetcher = object : CoreInterfaces.ActionHandler {
                override fun onSuccess(resultObj: Any?) {
                }

                override fun onFailure(errorObj: Any?) {
                }
            }

            // Starts on a worker thread. It may first fetch case IDs and then retry itself before
            // fetching constants.
            fetchPatientConstantDataInBackground(constantDataFetcher)
        }
        else {
            // Normal path: pick the case, configure bars and toolbar, show cached data, then
            // refresh from the web services.
            initProcess()
        }

        // Display the worklist toolbar when opened from the worklist
        if (inputConstantsHealthData?.isFromWorklist == true) {

            // Replaces the toolbar with the worklist variant for the worklist patient. This runs
            // after either branch above.
            ToolbarManager.setWorklistToolbar(
                getContext(),
                inputConstantsHealthData?.patientWorklist,
                ConfigManager.config.features.constantes.toolbars,
                ""
            )
        }
    }

    /**
     * Reverses the worklist nav bar shown by initProcess, only when the screen came from the
     * worklist.
     */
    override fun willResignActive() {
        super.willResignActive()

        // Check if the constants health data is from worklist
        if (inputConstantsHealthData != null && inputConstantsHealthData!!.isFromWorklist) {
            // Hide worklist toolbar
            rootInteraction.showWorklistNavBar(false)
        }

        // Ends the back-press, swipe and toolbar subscriptions, so no routing happens through this
        // interactor after it resigns.
        disposables.dispose()
    }

    //endregion

    //region ---------------- Listeners ----------------

    inner class ConstantsDashboardListener : ConstantsDashboardInteractor.DashboardListener {

        /**
         * The dashboard passes the whole health-data object. Its id must be non-null, or the !!
         * throws a NullPointerException.
         */
        override fun goToMyData(healthData: HealthDataObject_Couchbase) {

            // Three-argument form: unlike the all-data listener, no worklist information is
            // forwarded.
            val data = InputConstantsDetailData(
                inputConstantsHealthData?.patientFedeId,
                inputConstantsHealthData?.caseObject,
                healthData.id!! // -> constant Id
            )

            router.attachConstantsMyData(data)
        }

        /**
         * Hides the nav bar before attaching, because the new-value form is shown full screen.
         */
        override fun goToNewValue(constantId: String) {

            // Hide navbar
            rootInteraction.hideNavBar()

            // Built from the injected input plus the chosen constant; patient and case fields are
            // null when the input is null.
            val data = InputConstantsDetailData(
                inputConstantsHealthData?.patientFedeId,
                inputConstantsHealthData?.caseObject,
                constantId
            )

            router.attachNewValue(data)
        }
    }

    /**
     * These callbacks forward worklist context (patientWorklist and isFromWorklist), so detail
     * screens opened from all-data know their origin.
     */
    inner class ConstantsAllDataListener : ConstantsAllDataInteractor.AllDataListener {

        /**
         * Named with a capital G to match ConstantsAllDataInteractor.AllDataListener.
         */
        override fun GoToNewValue(constantId: String) {

            // Hide navbar
            rootInteraction.hideNavBar()

            // The fourth argument is false, and the ?: false makes a missing input count as not
            // from worklist.
            val data = InputConstantsDetailData(
                inputConstantsHealthData?.patientFedeId,
                inputConstantsHealthData?.caseObject,
                constantId,
                false,
                inputConstantsHealthData?.patientWorklist,
                inputConstantsHealthData?.isFromWorklist ?: false
            )

            router.attachNewValue(data)
        }

        override fun goToMyData(healthData: HealthDataObject_Couchbase) {

            // Same shape as GoToNewValue, but keyed by the tapped object's id, which must be
            // non-null.
            val data = InputConstantsDetailData(
                inputConstantsHealthData?.patientFedeId,
                inputConstantsHealthData?.caseObject,
                healthData.id!!, // -> constant Id
                false,
                inputConstantsHealthData?.patientWorklist,
                inputConstantsHealthData?.isFromWorklist ?: false
            )

            router.attachConstantsMyData(data)
        }
    }

    inner class ConstantsOCListListener : ConstantsOCListInteractor.ConstantsOCListListener {

        /**
         * Leaving the OC list always returns to the dashboard child, whatever filterType holds.
         */
        override fun goToConstantsHealth() {

            router.detachOCList()

            router.attachConstantsDashboard()
        }

        override fun goToWebContentViewer(url: String, titleToolbar: String) {

            // Opens the URL through the parent listener; the last two WebContentViewerData fields
            // are passed as null.
            listener.goToWebContentViewer(
                WebContentViewerData(url, titleToolbar, null, null)
            )
        }
    }

    //endregion

    //region ---------------- Interfaces ----------------

    interface ConstantsHealthDataPresenter {

        /**
         * Emits when the user swipes to the overview (dashboard) tab. Handled in didBecomeActive.
         */
        fun overview(): Observable<String>

        /**
         * Emits when the user swipes to the all-data tab.
         */
        fun allData(): Observable<String>

        /**
         * Overload used for patients: the title string comes from getTitleModuleByAction.
         */
        fun updateToolbar(myConfig: Config, title: String)

        /**
         * Overload used for professionals: the toolbar is built from the patient record found in
         * the local database.
         */
        fun updateToolbar(myConfig: Config, title: PatientObject_Couchbase)

        /**
         * Receives an EnumContextSwipeHealthData name so that the swipe label matches the attached
         * child.
         */
        fun updateSwipeAtInit(context: String)

        /**
         * Hides the tab switcher. Used when all-data is disabled and in every professional flow.
         */
        fun hideSwipeData()

        fun showProgressBar(visible: Boolean)

        /**
         * Defaults to true, so showNoConstantMsg() shows the empty-state message.
         */
        fun showNoConstantMsg(visible: Boolean = true)
    }

    interface HealthDataListener {

        fun goToWebContentViewer(data: WebContentViewerData)

        fun attachNotifications()

        fun showNavBar()
    }

    //endregion

    //region ---------------- Enums ----------------
    enum class BundleKeys

    /**
     * Its name string is matched against rubric actions in the config to find this module's
     * toolbar title.
     */
    enum class ActionEnum {
        openConstantsHealthData
    }
    //endregion

    //region ---------------- Methods ----------------

    /** The view's context, for the helper classes of this rib. */
    val context: Context
        @JvmName("viewContext") get() = getContext()

    private fun getContext(): Context {
        // Requires the router to have a view; every context lookup in this class goes through it.
        return router.view.context
    }

    //region -------------- Initialize process --------------

    private fun initProcess() {

        // For a patient the case IDs are fetched when none is stored yet,
        // otherwise the case ID comes from the input case object

        if (User.instance.isPatient() && CareTeamListHelpers.isCasesEmpty(User)) {

            // initProcess does not wait for this callback. The code after the if/else runs right
            // away with caseID still -1 until onSuccess sets it.
            val callbackListener = object : CoreInterfaces.ActionHandler {
                override fun onSuccess(resultObj: Any?) {
                    if (User.instance.casesIdList.isNotEmpty()) {
                        // The first case ID is expected to be a numeric String, for example "42"
                        // gives 42. Any other type or text throws here.
                        caseID = (CareTeamListHelpers.getFirstCaseId(User) as String).toInt()
                    } else {
                        ConstantsManager.showNoCaseAvailableErrorMessage(getContext())
                    }
                }

                override fun onFailure(errorObj: Any?) {

                    presenter.showProgressBar(false)

                    // On failure caseID stays -1, so later responses are not saved for a case.
                    UiDisplayerManager.showSimpleLongSnackBar(router.view.resources.getString(R.string.constants_myData_no_cases_issues))
                }
            }
            RootManager.getAndStorePatientCasesIdByWs(getContext(), callbackListener, User.instance.idNat)
        }
        else if (User.instance.isPatient()) {

            // Cases are already stored locally, so the first one is used without a web-service
            // call.
            if (User.instance.casesIdList.isNotEmpty())
            {
                caseID = (CareTeamListHelpers.getFirstCaseId(User) as String).toInt()
            }
            else
            {
                ConstantsManager.showNoCaseAvailableErrorMessage(getContext())
            }
        }
        else {
            // Professional context: the case comes from the input. A null input, case or id gives
            // -1.
            caseID = inputConstantsHealthData?.caseObject?.id?.toInt() ?: -1
        }

        // A null input is treated as the regular flow and shows the standard nav bar.
        if (inputConstantsHealthData == null || !inputConstantsHealthData!!.isFromWorklist) {
            rootInteraction.showNavBar()
        } else {
            // The worklist nav bar replaces the regular one. willResignActive hides it again.
            rootInteraction.showWorklistNavBar(true)
            rootInteraction.hideNavBar()
        }

        // Hide floating button
        UiDisplayerManager.hideFloatingButton()

        // Refresh toolbar
        if(User.instance.isPatient()) {
            // The title is the id of the first rubric whose actions include
            // openConstantsHealthData, or "" when none matches.
            presenter.updateToolbar(ConfigManager.config, getTitleModuleByAction())
        }
        else {
            // The patient is looked up by the input's federator ID. If it is not found, the
            // toolbar is left unchanged.
            val patientObj = CoreDatabaseReader.getPatientById(inputConstantsHealthData?.patientFedeId)
            if (patientObj != null) {
                presenter.updateToolbar(ConfigManager.config, patientObj)
            }
        }

        // synchronizedDashboard chooses both the cached data shown now and which web-service chain
        // refreshes it below.
        val syntheseConfig = ConfigManager.config.features.constantes.synchronizedDashboard
        healthDataList = if(syntheseConfig) {
            ConstantsDatabaseReaderManager.getHealthDataDashboard(true) // <- RECUPERATION DES DONNES DASHBOARD DEPUIS LA BASE LOCALE
        }
        else {
            ConstantsDatabaseReaderManager.getAllHealthData() // <- RECUPERATION DES DONNES DEPUIS LA BASE LOCALE
        }

        // Check if context is patient else display corresponding data
        if (User.instance.isPatient()) {
            // PATIENT INFORMATIONS

            // Handle constants visibility
            handleVisibilitySwipe(ConfigManager.config.features.constantes.showAllMyData)

            // If it's referential display dashboard else all constants
            if(syntheseConfig) {
                // Dashboard mode: the dashboard variables are fetched, then their details, then
                // the dashboard child is attached.
                fetchReleveDesConstantesPatient()
            }
            else {
                // Config mode: variable info is fetched, then the measures, then the current tab's
                // child is refreshed.
                fetchVariableInfo()
            }
        } else {

            // Professionals take a separate path that never uses the swipe tabs.
            manageProContext()
        }
    }

    //endregion

    //region -------------- Specialist context improvement --------------

    /**
     * Retrieve variables model id
     *
     * Then fetch variables model
     */
    private fun manageProContext() {

        // Professional screens never show the dashboard/all-data switcher.
        presenter.hideSwipeData()

        // Only CaseFile and Case worklist links are handled. Any other type, or a missing input,
        // ends here with only the swipe data hidden.
        if(inputConstantsHealthData?.patientWorklist?.type == PatientWorklist.PatientLink.CaseFile) {

            if (inputConstantsHealthData != null) {

                // Retrieve model id from the patient organization
                val organizationId = inputConstantsHealthData?.patientWorklist?.patient?.organizationId

                // With an organisation, the record is requested by that organisation's variables
                // model ID. That ID is null when the organisation is not in the local database.
                if (organizationId != null) {

                    // Retrieve user constants
                    fetchReleveDeConstantes(
                        null,
                        CoreDatabaseReader.getOrganisationById(organizationId)?.variablesModelId
                    )
                    // Skips the config fallback below once the record request has been issued.
                    return
                }

                // A missing organisation ID is logged, and the code falls through to the constants
                // defined in config.
                Timber.e("DLOG - error - inputConstantsHealthData.patientWorklist?.patient?.organizationId isNull")
            }

            // Display constants from config
            val constantsObj = ConfigManager.config.features.constantes.myConstants?.firstOrNull {
                it.caseTypeId == ""
            }

            if(constantsObj == null) {

                // No result message
                presenter.showNoConstantMsg()
                // Nothing to display, so only the empty-state message is shown and no request is
                // made.
                return
            }

            // Display constants from config
            showConstantsFromConfigInProContext(constantsObj)
        }
        else if(inputConstantsHealthData?.patientWorklist?.type == PatientWorklist.PatientLink.Case) {

            // Get case type
            inputConstantsHealthData?.caseObject?.typeId?.let {

                // Case link: the record is requested by case type ID, with no organisation model
                // ID.
                fetchReleveDeConstantes(it)
            } ?: run {

                // A missing case type ID is logged and reported with a generic error snack bar; no
                // request is made.
                Timber.d("DLOG - error - manageProContext - case context - caseTypeId is null")
                // UiDisplayer
                UiDisplayerManager.showSimpleLongSnackBar(getContext().getString(R.string.operation_error))
            }
        }
    }

    //endregion

    //region -------------- Transformation section --------------

    private fun getTitleModuleByAction(): String {

        // Walks sections, then rubrics, then actions. The return inside the inline forEach lambdas
        // exits the whole method at the first match.
        ConfigManager.config.rubricElement?.listRubricSection?.forEach { rubricSection ->// section

            rubricSection.listeRubric.forEach { rubric ->// rubrique

                rubric.actions?.forEach { action ->

                    when (action) {

                        ActionEnum.openConstantsHealthData.name -> {

                            // Example: a rubric with id "constants" whose actions contain
                            // "openConstantsHealthData" makes the title "constants".
                            return rubric.id
                        }
                    }
                }
            }
        }

        // Not found -> set empty string
        return ""
    }

    /**
     * Build the connected objects presentation slides from the config.
     */
    private fun getPresentationScreensFromConfig(): PresentationInput {

        // One slide per configured presentation entry, in config order.
        val slides = ArrayList<PresentationSlide>()
        // The caller only attaches the presentation after checking that OCpresentation is non-null
        // and active.
        val ocPresentation = ConfigManager.config.features.constantes.OCpresentation
        val listActions = ConfigManager.config.listActions

        // Each entry gets its own url and listeners, so the buttons on different slides act
        // independently.
        for (presentationObject in ocPresentation.presentationsList) {

            // Url of the action linked to the skip button, opened by the second button
            var url: String? = null

            // Scans every action. If several actions match the skip button's action id, the last
            // one with a URL setting wins. A missing skipButton throws through the !!.
            for (action in listActions) {
                // url is declared for each entry, so it holds the URL of this entry's skip button
                // action when that action has a URL setting, and stays null otherwise.
                if (presentationObject.skipButton!!.action == action.id) {
                    if (action.settingsMap?.containsKey("URL") == true) {
                        url = action.settingsMap?.get("URL")
                    }
                }
            }

            // The URL is copied into a val so the null check and the call read the same value.
            // Without a URL, tapping shows a snack bar instead.
            val urlClickListener = View.OnClickListener {
                val currentUrl = url
                if (currentUrl != null) {
                    listener.goToWebContentViewer(WebContentViewerData(currentUrl, "", null, null))
                } else {
                    UiDisplayerManager.showSimpleLongSnackBar(router.view.resources.getString(R.string.constants_myData_no_presentation_url))
                }
            }

            // Skipping closes the presentation and goes straight to the OC list.
            val skipClickListener = View.OnClickListener {
                router.detachPresentation()
                router.attachOCList()
            }

            // The first button gets a listener that does nothing.
            val emptyClickListener = View.OnClickListener { }

            // getIdentifier returns 0 when no drawable has that name. The slide then has no image,
            // and an existing drawable is passed on as bytes.
            val identifier = router.view.resources.getIdentifier(presentationObject.image, "drawable", getContext().packageName)
            val image = if (identifier != 0) {
                ContextCompat.getDrawable(getContext(), identifier)?.let { ImageManager.convertDrawableToByteArray(it) }
            } else {
                null
            }

            // Text order is skip, button1, button2, and the listeners follow the same order: skip,
            // no-op, URL.
            slides.add(
                PresentationSlide(
                    presentationObject.title,
                    presentationObject.description,
                    image,
                    presentationObject.skipButton?.text,
                    presentationObject.button1?.text,
                    presentationObject.button2?.text,
                    skipClickListener,
                    emptyClickListener,
                    urlClickListener
                )
            )
        }

        // changeLanguage does nothing here; back pops the presentation off the screen stack.
        val presentationListener = object : PresentationInput.PresentationListener {
            override fun changeLanguage() {
            }

            override fun onBackPressed() {
                router.getScreenStack().popScreen()
            }
        }

        val toolbars = ConfigManager.config.features.constantes.toolbars
        val title = getContext().getString(R.string.constante_oc_presentation_title)
        // The toolbar is identified as "OCPresentation" and titled from resources.
        val toolbarConfig = ToolbarConfig(toolbars, "OCPresentation", title)

        // Color.parseColor throws IllegalArgumentException when the configured colour cannot be
        // parsed.
        val backgroundColor = Color.parseColor(ColorManager.getConfigColor(ocPresentation.backgroundColor))
        val mainColor = Color.parseColor(ColorManager.getConfigColor(ocPresentation.mainColor))

        return PresentationInput(presentationListener, backgroundColor, mainColor, slides, toolbarConfig)
    }

    //endregion

    // region ----------- Service section -----------

    /**
     * Fetch variables info in
     * doctor or specialist context.
     */
    private fun fetchVariableInfoInProfesionalContext() {

        if (listHealthDataEmpty || !ConfigManager.config.features.constantes.showAllMyData) {
            presenter.showProgressBar(true)
        }

        inputConstantsHealthData?.caseObject?.let { caseObject ->

            // Get List of constants
            val list = ConstantsDatabaseReaderManager.getAllVariablesByCaseTypeId(caseObject.typeId?.toInt() ?: -1)
            val constantIds = ArrayList<String>()

            list.forEach {

                if (!it.isNullOrEmpty()) {
                    constantIds.add(it)
                }
            }

            if (constantIds.isEmpty()) {

                presenter.showProgressBar(false)
                return
            }

            // Prepare callback listener
            val callbackListener = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    response.body()?.let { body ->

                        val listConstant= body as List<ConstantProxy>

                        if (caseID >= 0)
                        {
                            ConstantsDatabaseWriterManager.manageProxyResponseConstante(listConstant)

                            // Fetch DataMeasures in ListConstants
                            fetchDataMeasure()
                        }
                    }
                }

                override fun onFailure(call: Call<*>, throwable: Throwable) {

                    if (listHealthDataEmpty || !ConfigManager.config.features.constantes.showAllMyData) {
                        presenter.showProgressBar(false)
                    }

                    Timber.d(CareTeamListHelpers.appendRequest(call, StringBuilder("")))
                }
            }

            // Web service call
            ConstantsWebserviceManager.fetchVariableInfo(
                webserviceCallbackListener = callbackListener,
                constantIdList = constantIds,
                context = getContext()
            )

            // Fetch units for pro context
            for (s in constantIds) {

                ConstantsManager.fetchUnits(getContext(), s, caseID)
            }
        }
    }

    /**
     * Fetch the variables info,
     * required when a user launch the
     * constants health data module.
     */
    fun fetchVariableInfo() {

        // The progress bar shows when no cached child was attached, or when all-data is disabled.
        // Example: cached list empty makes listHealthDataEmpty true, so the bar is shown.
        if (listHealthDataEmpty || !ConfigManager.config.features.constantes.showAllMyData) {
            presenter.showProgressBar(true)
        }

        // For a patient with no stored case, the case ids are fetched and this method then runs
        // again from the top once some are stored.
        if (User.instance.isPatient() && CareTeamListHelpers.isCasesEmpty(User)) {

            val callbackListener = object : CoreInterfaces.ActionHandler {

                override fun onSuccess(resultObj: Any?) {

                    // Re-checked after the fetch. If the web service stored no case, the user gets
                    // the no-case message instead of an endless retry.
                    if (CareTeamListHelpers.isCasesEmpty(User)) {
                        presenter.showProgressBar(false)
                        ConstantsManager.showNoCaseAvailableErrorMessage(getContext())
                    } else {
                        // Reruns this method from the top now that cases exist, so the check at
                        // the start no longer branches here.
                        fetchVariableInfo()
                    }
                }

                override fun onFailure(errorObj: Any?) {

                    presenter.showProgressBar(false)

                    UiDisplayerManager.showSimpleLongSnackBar(router.view.resources.getString(R.string.constants_myData_no_cases_issues))
                }
            }

            RootManager.getAndStorePatientCasesIdByWs(getContext(), callbackListener, User.instance.idNat)

            return
        }

        // Reached by non-patients, or by patients whose cases already exist. With no cases there
        // is nothing to request.
        if (CareTeamListHelpers.isCasesEmpty(User)) {

            presenter.showProgressBar(false)
            ConstantsManager.showNoCaseAvailableErrorMessage(getContext())

            return
        }

        // Get the first case object
        val caseObject = CoreDatabaseReader.getCaseById((CareTeamListHelpers.getFirstCaseId(User) as String).toString()) ?: run {
            presenter.showProgressBar(false)
            return
        }

        // Get case type Id
        val caseTypeId = caseObject.typeId.toString()

        // Get the constant id required fetch variables info
        val constantId = ConstantsManager.getAllConstantIdFromConfig(caseTypeId)

        // If no constant id stops the process
        if (constantId.isEmpty()) {
            presenter.showProgressBar(false)
            return
        }

        // Prepare callback listener
        val callbackListener = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                response.body()?.let { body ->

                    // Fetch data measurements
                    val listConstant = body as List<ConstantProxy>

                    // Details are saved, and measures fetched, only once a case ID is known.
                    // fetchDataMeasure then hides the progress bar.
                    if (caseID >= 0) {

                        ConstantsDatabaseWriterManager.manageProxyResponseConstante(listConstant)

                        fetchDataMeasure()
                    }
                }
            }

            override fun onFailure(call: Call<*>, throwable: Throwable) {

                // Uses the same condition as the one that showed the bar, so it is hidden only if
                // this method showed it.
                if (listHealthDataEmpty || !ConfigManager.config.features.constantes.showAllMyData) {
                    presenter.showProgressBar(false)
                }

                Timber.e(CareTeamListHelpers.appendRequest(call, CareTeamListHelpers.newErrorBuilder(throwable, " ->")))
            }
        }

        // Web service call
        ConstantsWebserviceManager.fetchVariableInfo(
            webserviceCallbackListener = callbackListener,
            constantIdList = constantId,
            context = getContext()
        )

        // Fetch unit for each constant
        for (id in constantId) {

            // Units are fetched per constant with the current caseID, which may still be -1 if the
            // case lookup is pending.
            ConstantsManager.fetchUnits(getContext(), id, caseID)
        }
    }

    // endregion

    // region -------------- Fetch data section --------------

    /**
     * Fetch data measurement
     * required when user launch the
     * constants health data module.
     */
    fun fetchDataMeasure() {

        // Prepare callback listener
        val callbackListener = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {

                // A null body leaves everything unchanged; only a non-null response hides progress
                // and refreshes children.
                response.body()?.let { body ->

                    if (listHealthDataEmpty || !ConfigManager.config.features.constantes.showAllMyData) {
                        presenter.showProgressBar(false)
                    }

                    // Fetch data measurements
                    val listConstant = body as List<ValueResponse>

                    // Measures are stored against the case only when caseID is known; the re-read
                    // below sees whatever is in the database.
                    if (caseID >= 0) {

                        // Save the measures of the case
                        ConstantsDatabaseWriterManager.manageProxyResponse(caseID, listConstant)
                    }

                    // Get all health data
                    val listHealthData = ConstantsDatabaseReaderManager.getAllHealthData()

                    // With all-data disabled the dashboard is attached directly, without the size
                    // comparison or a detach.
                    if (!ConfigManager.config.features.constantes.showAllMyData) {
                        router.attachConstantsDashboard()
                        return
                    }

                    // Check if sizes are differents then previous health data
                    if (healthDataList.size != listHealthData.size || listHealthData.isEmpty()) {

                        // Attach dashboard
                        if (filterType == FILTER_DASHBOARD) {

                            // Update swipe language
                            (presenter).updateSwipeAtInit(EnumContextSwipeHealthData.SWIPE_SYNTHESE.name)

                            // Detach previous child if exist
                            if (!listHealthDataEmpty) {
                                router.detachConstantsDashboard()
                            }

                            // Attach dashboard
                            router.attachConstantsDashboard()
                        }

                        // Attach all data
                        if (filterType == FILTER_ALL_DATA) {

                            // Update swipe language
                            presenter.updateSwipeAtInit(EnumContextSwipeHealthData.SWIPE_ALL_DATA.name)

                            // Detach previous child if exist
                            if (!listHealthDataEmpty) {
                                router.detachConstantsAllData()
                            }

                            // Attach all data
                            router.attachConstantsAllData(inputConstantsHealthData)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<*>, throwable: Throwable) {

                if (listHealthDataEmpty || !ConfigManager.config.features.constantes.showAllMyData) {
                    presenter.showProgressBar(false)
                }

                Timber.e(CareTeamListHelpers.appendRequest(call, CareTeamListHelpers.newErrorBuilder(throwable ," ->")))
            }
        }

        // Both IDs come from one "first;second" string, from the user for patients and from the
        // input otherwise.
        var patientFedeId: String? = null
        var patientFedeDomain: String? = null

        when {

            // Get ids from user
            User.instance.isPatient() -> {
                // For "abc;xyz" this gives "abc" and "xyz". Without a ';', both substring calls
                // return the whole string.
                patientFedeId = User.instance.idNat.substringBefore(";")
                patientFedeDomain = User.instance.idNat.substringAfter(";")
            }

            // Get ids in input
            else -> {
                patientFedeId = inputConstantsHealthData?.patientFedeId?.substringBefore(";")
                patientFedeDomain = inputConstantsHealthData?.patientFedeId?.substringAfter(";")
            }
        }

        // For patients both values are non-null. For professionals a missing input or
        // patientFedeId means no request is made.
        if(patientFedeId != null && patientFedeDomain != null) {

            // Webservice call
            ConstantsWebserviceManager.fetchMeasuresByConstant(
                webserviceCallbackListener = callbackListener,
                context = getContext(),
                federatorDomain = patientFedeId,
                federatorKey = patientFedeDomain,
                constantId = null,
                returnVariationValues = true
            )
        }
    }

    /**
     * Fetch data measurement
     * required when Specialist launch the
     * constants health data module.
     */
    fun fetchPatientMeasuresInProContext() {

        // Prepare callback listener
        val callbackListener = object : WebserviceCallbackListener {
            // `as?` only checks that the body is a List, because generics are erased. A null or
            // non-list body hides progress and stops.
            override fun onResponse(call: Call<*>, response: Response<*>) {

                // Fetch data measurements
                val listConstant = response.body() as? List<ValueResponse> ?: run {
                    presenter.showProgressBar(false)
                    return
                }

                // Save responses to available objects
                ConstantsDatabaseWriterManager.manageProxyResponse(null, listConstant, inputConstantsHealthData?.patientFedeId)

                Timber.d("DLOG - ok - fetchPatientMeasuresInProContext - fetchMeasuresByConstant - size : ${listConstant.size}")

                presenter.showProgressBar(false)

                // Always opens the all-data child, matching the SWIPE_ALL_DATA label set in
                // showConstantsFromConfigInProContext.
                router.attachConstantsAllData(inputConstantsHealthData)
            }

            override fun onFailure(call: Call<*>, throwable: Throwable) {

                presenter.showProgressBar(false)

                Timber.d("DLOG - fail - fetchPatientMeasuresInProContext - fetchMeasuresByConstant")
            }
        }

        // Here the part before ';' is the domain and the part after is the key.
        val patientFedeDomain = inputConstantsHealthData?.patientFedeId?.substringBefore(";")
        val patientFedeKey = inputConstantsHealthData?.patientFedeId?.substringAfter(";")

        // With patient federator ids
        if(patientFedeDomain != null && patientFedeKey != null) {

            // Webservice call
            ConstantsWebserviceManager.fetchMeasuresByConstant(
                webserviceCallbackListener = callbackListener,
                context = getContext(),
                federatorDomain = patientFedeDomain,
                federatorKey = patientFedeKey,
                constantId = null,
                returnVariationValues = true
            )
        } else {

            // Without federator IDs nothing is requested; only a debug log is written.
            Timber.d("DLOG - error - fetchPatientMeasuresInProContext - federatorDomain or federatorKey is null")
        }
    }

    /**
     * Fetch the patient dashboard variables
     * then their details.
     *
     * @param actionHandler
     */
    fun fetchReleveConstantPatientInBackground(actionHandler: CoreInterfaces.ActionHandler?) {

        // The dashboard response feeds fetchVariableDetails with the same handler. A null body
        // reports onFailure(null).
        val webserviceCallbackListener = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {

                val body = response.body()

                if (body != null) {

                    // Fetch variables details
                    fetchVariableDetails(body as List<HealthDataFullVariableProxy>, actionHandler)
                } else {

                    actionHandler?.onFailure(null)
                }
            }

            override fun onFailure(call: Call<*>, throwable: Throwable) {

                actionHandler?.onFailure(throwable)
            }
        }

        // Webservice call
        ConstantsWebserviceManager.getHealthDataDashboard(
            webserviceCallbackListener = webserviceCallbackListener,
            context = getContext()
        )
    }

    /**
     * Fetch variables details
     * and save all data.
     *
     * @param variables
     * @param callback
     */
    fun fetchVariableDetails(variables: List<HealthDataFullVariableProxy>, callback: CoreInterfaces.ActionHandler? = null) {

        // Get code constants list
        val listConstantCodes = ArrayList<String>()

        // Get constant code list
        for (variable in variables) {
            // Variables without a code are skipped, so the request lists only non-null codes.
            variable.code?.let { code ->

                listConstantCodes.add(code)
            }
        }

        val webserviceCallbackListener = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                // Details are saved only for a non-null body, but the progress bar and callback
                // below run in both cases.
                response.body()?.let { body ->

                    // Save constants details
                    ConstantsDatabaseWriterManager.manageProxyResponseConstante(body as List<ConstantProxy>)
                }

                presenter.showProgressBar(false)

                // With a callback, the caller decides what happens next and receives the raw body,
                // possibly null. Without one, the dashboard child is attached.
                if (callback != null) {
                    callback.onSuccess(response.body())
                } else {
                    router.attachConstantsDashboard()
                }
            }

            override fun onFailure(call: Call<*>, throwable: Throwable) {

                presenter.showProgressBar(false)

                // The progress bar is hidden before the callback. A null callback means a failure
                // only hides progress.
                callback?.onFailure(throwable)
            }
        }

        // Get details req
        ConstantsWebserviceManager.fetchVariableInfo(
            webserviceCallbackListener = webserviceCallbackListener,
            constantIdList = listConstantCodes,
            context = getContext()
        )
    }

    /**
     * Fetch all constants and save
     * all data required to fetch dashboard
     * constants.
     *
     * @param actionHandler
     */
    fun fetchPatientConstantDataInBackground(actionHandler: CoreInterfaces.ActionHandler) {

        Timber.d("DLOG - fetchPatientConstantDataInBackground")

        // The whole chain starts on a new thread, so web-service callbacks and caseID writes may
        // happen off the main thread.
        thread {
            if (CareTeamListHelpers.isCasesEmpty(User)) {

                // Fetch cases then retry
                val callback = object : CoreInterfaces.ActionHandler {
                    // The case fetch's success runs this check before retrying the whole method.
                    override fun onSuccess(resultObj: Any?) {

                        // This retries once the case ids are stored. When the fetch stores none,
                        // the handler receives a failure instead.
                        if (CareTeamListHelpers.isCasesEmpty(User)) {
                            // Reports a localized "no case" message as the failure object.
                            actionHandler.onFailure(getContext().getString(R.string.constants_no_case))
                        } else {
                            fetchPatientConstantDataInBackground(actionHandler)
                        }
                    }

                    override fun onFailure(errorObj: Any?) {

                        actionHandler.onFailure(errorObj)
                    }
                }

                RootManager.getAndStorePatientCasesIdByWs(
                    context = getContext(),
                    callback = callback,
                    patientId = User.instance.idNat
                )

                // Stops this pass; the retry in onSuccess continues once cases are stored.
                return@thread
            }

            // The first case ID must be a numeric String, as in initProcess. Example: "42" gives
            // 42.
            caseID = (CareTeamListHelpers.getFirstCaseId(User) as String).toInt()

            // Refers to dedicated dashboard configuration
            val isDedicatedDashboard = ConfigManager.config.features.constantes.synchronizedDashboard

            // Only patients continue. For any other user the handler is never called.
            if (User.instance.isPatient()) {

                // Patient behaviour
                if (isDedicatedDashboard) {
                    // Dashboard mode: supported connected-object constants first, then the
                    // dashboard and its details.
                    fetchConstantsAndDashBoard(actionHandler)
                } else {
                    // Fetch constants info
                    fetchConstantInfoInBackground(actionHandler)
                }
            }
        }
    }

    /**
     * Fetch constant info to save constant details.
     *
     * Invoked in:
     * - [fetchPatientConstantDataInBackground]
     *
     */
    private fun fetchConstantInfoInBackground(actionHandler: CoreInterfaces.ActionHandler) {

        // The same pattern as fetchVariableInfo: fetch case IDs once, then rerun this method.
        if (User.instance.isPatient() && CareTeamListHelpers.isCasesEmpty(User)) {

            val callbackListener = object : CoreInterfaces.ActionHandler {

                override fun onSuccess(resultObj: Any?) {

                    fetchConstantInfoInBackground(actionHandler)
                }

                override fun onFailure(errorObj: Any?) {

                    presenter.showProgressBar(false)

                    UiDisplayerManager.showSimpleLongSnackBar(router.view.resources.getString(R.string.constants_myData_no_cases_issues))

                    // The failure is also passed on to the caller's handler after the snack bar.
                    actionHandler.onFailure()
                }
            }

            RootManager.getAndStorePatientCasesIdByWs(getContext(), callbackListener, User.instance.idNat)

            return
        }

        // Check if cases is empty
        if (CareTeamListHelpers.isCasesEmpty(User)) {
            ConstantsManager.showNoCaseAvailableErrorMessage(getContext())
            return
        }

        // Get the first case object
        val caseObject = CoreDatabaseReader.getCaseById((CareTeamListHelpers.getFirstCaseId(User) as String).toString()) ?: run {
            // A first case missing from the local database is reported to the handler with a
            // localized message.
            val message = getContext().getString(R.string.constants_no_case)
            actionHandler.onFailure(message)
            return
        }

        // Get case type Id
        val caseTypeId = caseObject.typeId.toString()

        // Get the constant id required fetch variables info
        val constantId = ConstantsManager.getAllConstantIdFromConfig(caseTypeId)

        // If no constant id stops the process
        if (constantId.isEmpty()) {

            // A case type with no configured constants is reported as a failure rather than
            // treated as success.
            val message = getContext().getString(R.string.constants_no_constant_id)
            actionHandler.onFailure(message)
            return
        }

        val webserviceCallbackListener = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {

                response.body()?.let { body ->

                    // Save responses to object
                    val constants = body as List<ConstantProxy>

                    // Details are saved only when caseID is non-negative. It was set in
                    // fetchPatientConstantDataInBackground before this call.
                    if (caseID >= 0) {

                        // Save responses to available objects
                        ConstantsDatabaseWriterManager.manageProxyResponseConstante(constants)
                    }
                }

                // Success is reported for any HTTP response, even one with a null body.
                actionHandler.onSuccess(response.body())
            }

            override fun onFailure(call: Call<*>, throwable: Throwable) {

                actionHandler.onFailure(throwable)
            }
        }

        // Web service call
        ConstantsWebserviceManager.fetchVariableInfo(
            webserviceCallbackListener = webserviceCallbackListener,
            constantIdList = constantId,
            context = getContext()
        )

        // Fetch unit for each constant
        for (id in constantId) {

            // Unit fetches start alongside the info request, keyed by the current caseID.
            ConstantsManager.fetchUnits(
                getContext(),
                id,
                caseID
            )
        }
    }

    /**
     * Fetch the config constants then the dashboard.
     *
     * Invoked in:
     * - [fetchPatientConstantDataInBackground]
     *
     * @param constantsInfoHandler
     */
    private fun fetchConstantsAndDashBoard(constantsInfoHandler: CoreInterfaces.ActionHandler) {

        // Delegates directly: the dashboard fetch is chained inside fetchAllConfigConstants.
        fetchAllConfigConstants(constantsInfoHandler)
    }

    /**
     * Fetch all config constants details.
     *
     * @param callback:CoreInterfaces.ActionHandler?
     */
    private fun fetchAllConfigConstants(callback: CoreInterfaces.ActionHandler?) {

        // Get the constants supported by the connected objects
        val configConstants = ConfigManager.config.features.constantes.OCSupportedData
        // Only non-empty constant IDs from OCSupportedData are requested. A null or empty config
        // list requests with an empty ID list.
        val constantIds = ArrayList<String>()

        if (!configConstants.isNullOrEmpty()) {

            for (configConstant in configConstants) {
                val constantId = configConstant.getConstantId()
                if (!constantId.isNullOrEmpty()) {

                    constantIds.add(constantId)
                }
            }
        }

        val webserviceCallbackListener = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {

                // A null body skips saving, but the units and dashboard are still fetched.
                response.body()?.let { body ->

                    // Save constants details
                    ConstantsDatabaseWriterManager.manageProxyResponseConstante(body as List<ConstantProxy>)
                }

                // Fetch unit for each constant
                for (id in constantIds) {
                    // Units are fetched only after the details response, unlike the other fetch
                    // methods that start both together.
                    ConstantsManager.fetchUnits(getContext(), id, caseID)
                }

                // Then fetch the dashboard
                fetchReleveConstantPatientInBackground(callback)
            }

            override fun onFailure(call: Call<*>, throwable: Throwable) {

                // A failure here stops the chain; neither units nor the dashboard are fetched.
                callback?.onFailure(throwable)
            }
        }

        // Web service call
        ConstantsWebserviceManager.fetchVariableInfo(
            webserviceCallbackListener = webserviceCallbackListener,
            constantIdList = constantIds,
            context = getContext()
        )
    }

    /**
     * Handle display visibility
     *
     * @param isEnabled
     */
    private fun handleVisibilitySwipe(isEnabled: Boolean) {

        // With all-data disabled, no child is attached here. fetchDataMeasure or
        // fetchVariableDetails attaches the dashboard when its response arrives.
        if (!isEnabled) {

            // Reset page position
            filterType = FILTER_DASHBOARD

            // Hide swipe data
            presenter.hideSwipeData()

            // filterType was just set to dashboard, so this reduces to healthDataList.isEmpty().
            // Example: 3 cached items give false.
            listHealthDataEmpty = !(filterType == FILTER_DASHBOARD && healthDataList.isNotEmpty())

            return
        }

        // A child is attached immediately from the cached data, before the web service refresh
        // starts.
        if (filterType == FILTER_DASHBOARD && healthDataList.isNotEmpty()) {

            // Marks that a child is attached, so fetchDataMeasure detaches it before re-attaching.
            listHealthDataEmpty = false

            // Update language
            (presenter).updateSwipeAtInit(EnumContextSwipeHealthData.SWIPE_SYNTHESE.name)

            // Attach constants dashboard
            router.attachConstantsDashboard()
        } else if (filterType == FILTER_ALL_DATA && healthDataList.isNotEmpty()) {

            // Same as the dashboard case, for the all-data tab remembered in the companion.
            listHealthDataEmpty = false

            // Update language
            presenter.updateSwipeAtInit(EnumContextSwipeHealthData.SWIPE_ALL_DATA.name)

            // Attach all data fragment
            router.attachConstantsAllData(inputConstantsHealthData)
        } else {
            // Empty cache: nothing is attached, so later fetches show progress and attach without
            // detaching.
            listHealthDataEmpty = true
        }
    }

    /**
     * Fetch the patient dashboard variables
     * and display dashboard.
     */
    private fun fetchReleveDesConstantesPatient() {

        // Show progress dialog
        presenter.showProgressBar(true)

        // Prepare callback listener
        val callbackListener = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                response.body()?.let { variablesModel ->

                    fetchVariableDetails(variablesModel as List<HealthDataFullVariableProxy>)
                }
            }

            override fun onFailure(call: Call<*>, throwable: Throwable) {

                // On failure the dashboard is still attached, showing whatever is cached.
                presenter.showProgressBar(false)

                router.attachConstantsDashboard()

                Timber.d(CareTeamListHelpers.appendRequest(call, StringBuilder("")))
            }
        }

        // Fetch dashborad web service call
        ConstantsWebserviceManager.getHealthDataDashboard(
            webserviceCallbackListener = callbackListener,
            context = getContext()
        )
    }

    /**
     * Fetch released constants from API
     * and display recording forms
     *
     * @param caseTypeId case type id
     * @param releveConstanteId released constants id (organization)
     */
    private fun fetchReleveDeConstantes(
        caseTypeId: Long?,
        releveConstanteId: String? = null
    ) {

        // Show progress dialog
        presenter.showProgressBar(true)
        // Web Service
        thread {

            // Prepare callback
            val callbackListener = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {

                    // Dismiss progress dialog
                    presenter.showProgressBar(false)

                    // Manage services response
                    manageReleveConstanteInProContext(response.body() as? ReleveConstanteResponse)
                }

                override fun onFailure(call: Call<*>, throwable: Throwable) {

                    presenter.showProgressBar(false)

                    UiDisplayerManager.showSimpleLongSnackBar(getContext().getString(R.string.operation_error))
                }
            }

            // Either caseTypeId or organizationFedeId is set, depending on which manageProContext
            // branch made the call.
            ConstantsWebserviceManager.getReleveConstantPatient(
                context = getContext(),
                callbackListener = callbackListener,
                caseTypeId = caseTypeId,
                organizationFedeId = releveConstanteId
            )
        }
    }

    /**
     * Manage service responses to
     * display the forms to be filled.
     *
     * @param response
     */
    fun manageReleveConstanteInProContext(response: ReleveConstanteResponse?) {
        Timber.d("DLOG - TODO - hasValidReleveConstante")

        // Validation and the follow-up action run on a new thread.
        thread {

            // Check the responses
            if (hasValidReleveConstante(response)) {

                // Store the record's variables, then display the patient measures
                ManageReleveConstanteAction(response!!, this)()

            } else {

                presenter.showNoConstantMsg()
            }
        }
    }

    /**
     * Example: a null response or null/empty modelList gives false. Models whose blocs are all
     * null or empty give false. One bloc with at least one variable gives true.
     */
    fun hasValidReleveConstante(response: ReleveConstanteResponse?): Boolean {

        if (response == null) {
            return false
        }

        // Check sizes
        if (response.modelList?.isEmpty() != false) {

            return false
        }

        // Valid as soon as one bloc holds variables
        for (model in response.modelList!!) {
            if (!model.blocs.isNullOrEmpty())
            {
                for (bloc in model.blocs!!)
                {
                    if (bloc.varibaleModel?.isNotEmpty() == true)
                    {
                        return true
                    }
                }
            }
        }

        return false
    }

    /**
     * Professional fallback when no organisation or record is used: the constants come from
     * config, then the patient's measures are shown.
     */
    fun showConstantsFromConfigInProContext(myConstants: MyConstants) {

        // Activate progress dialog
        presenter.showProgressBar(true)

        // Get to thread
        thread {

            // Fetch unit for each constant of the config
            ConstantsManager.getAllConstantIdFromConfig(myConstants.caseTypeId).forEach { constantId ->

                ConstantsManager.fetchUnits(getContext(), constantId, caseID)
            }

            // Set before the measures load, so this flow treats the screen as having data.
            listHealthDataEmpty = false

            // Update swipe language
            (presenter).updateSwipeAtInit(EnumContextSwipeHealthData.SWIPE_ALL_DATA.name)

            // Display the patient measures
            fetchPatientMeasuresInProContext()
        }
    }

    //endregion

    //endregion
    }
