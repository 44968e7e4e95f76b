/*
 * Drives the detail screen of one DAP program: it shows the program's logo, title, description and
 * services in a list, and handles subscribe, cancel and consent requests for the program or its
 * services. The interactor owns a DapServiceDataProvider whose results all come back through one
 * listener object. That listener refreshes the cached services list, rebuilds the recycler items
 * and chains into consent screens, service subscription or the subscription workflow. User events
 * arrive through the presenter's action subject, the toolbar and bottom-sheet subjects and the
 * service card listener; they are subscribed in didBecomeActive and cleared in willResignActive.
 * On a fresh activation initRib sets up the view and loads services, while a restored activation
 * skips it by way of a Resume flag kept in SaveInstanceManager.
 */
package fr.jaltetra.ideocm.dap_service.ribs.dap_service_detail

import android.content.Context

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.jaltetra.product.mrd.proxymobile.api.android.consents.model.ConsentementParcoursProxy
import com.jaltetra.product.mrd.proxymobile.api.android.consents.model.ConsentementProxy
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.managers.ClickManager
import fr.jaltetra.ideocm.core.managers.CoreManager
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.ui.views.ServiceCardView
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import fr.jaltetra.ideocm.dap_service.database.objects.DapProgramObject_Couchbase
import fr.jaltetra.ideocm.dap_service.database.objects.DapServiceObject_Couchbase
import fr.jaltetra.ideocm.dap_service.managers.DapServiceActionsManager
import fr.jaltetra.ideocm.dap_service.managers.DapServiceDataProvider
import fr.jaltetra.ideocm.dap_service.managers.DapServiceManager
import fr.jaltetra.ideocm.dap_service.objects.DapServiceDetailInput
import fr.jaltetra.ideocm.dap_service.objects.DapServiceListConsentInput
import fr.jaltetra.ideocm.dap_service.ribs.dap_service_consent.DapServiceConsentScreen
import fr.jaltetra.ideocm.dap_service.ribs.dap_service_list.DapServiceListInteractor
import fr.jaltetra.ideocm.dap_service.utils.DapServiceDetailRecyclerItems
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.workflow.managers.WorkflowManager
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager
import fr.jaltetra.ideocm.workflow.managers.WorkflowWebserviceManager
import fr.jaltetra.ideocm.workflow.ribs.WorkflowProcessInput

import javax.inject.Inject
import javax.inject.Named

import kotlin.concurrent.thread

import timber.log.Timber

import retrofit2.Call
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

/**
 * The services cache, the data provider and the temp case fields are the state shared by the card
 * listener, the provider listener and the action handlers below.
 */
class DapServiceDetailInteractor :
    Interactor<DapServiceDetailInteractor.DapServiceDetailPresenter, DapServiceDetailRouter>() {

    /**
     * The view contract for this presenter is the DapServiceDetailPresenter interface at the end
     * of the class.
     */
    @Inject
    lateinit var presenter: DapServiceDetailPresenter

    // This is the data to start with
    @Inject
    @Named("input")
    lateinit var input: DapServiceDetailInput

    /**
     * Used here only to hide the navigation bar on each activation.
     */
    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * Created in initRib. Until then it is null, so the safe calls in loadServices,
     * manageServiceSubscription and the consent lookups do nothing.
     */
    var dapServiceDataProvider: DapServiceDataProvider? = null
    /**
     * Read when the program consent screen is opened, wrapped as Pair(true, id). It is not
     * assigned anywhere in this class, so it stays null unless set from outside.
     */
    var tempCaseId: Long? = null
    /**
     * When set, it is passed to the subscription workflow as the temporary parcours variable; when
     * null, that variable is left out.
     */
    var tempCaseUuid: String? = null

    /**
     * Every call stored here is cancelled and the map emptied when the interactor resigns.
     */
    private val wsCallsMap = mutableMapOf<String, Call<*>>()
    /**
     * Holds the four subscriptions made in didBecomeActive. It is cleared rather than disposed in
     * willResignActive, so the same composite can take new subscriptions on the next activation.
     */
    var actionsDisposable = CompositeDisposable()

    /**
     * The last sorted services list received from the provider. Every card and bottom-sheet action
     * looks a service up here by id, and getRecyclerViewItems builds the service rows from it. It
     * is empty until the first onReceivedServices.
     */
    private val services = ArrayList<DapServiceObject_Couchbase>()

    /**
     * Handed to the presenter in initRib. Each callback gets the service id as a String.
     */
    private val serviceActionsListener = object : ServiceCardView.ServiceActionsListener {

        override fun onOptionsRequest(serviceId: String) {
            // The serviceId is passed as the sheet's data. It comes back through
            // bottomSheetItemListener as the data argument of manageBottomSheetClick, which uses
            // it to find the service.
            BottomSheetManager.showBottomSheetWithActions(
                router.view.context,
                listOf(
                    DapServiceActionsManager.BottomSheetActions.optionManageConsentsDapService.name,
                    DapServiceActionsManager.BottomSheetActions.optionTerminateDapService.name
                ).toTypedArray(),
                serviceId
            )
        }

        override fun onActivationRequest(serviceId: String) {
            // An id that is not in the cache does nothing. Otherwise a confirmation dialog opens,
            // and only its positive button starts the subscription.
            services.find { it.id == serviceId }?.let { dapServiceObjectCouchbase ->
                val dialogListener = object : UiDisplayerManager.DialogListener {
                    override fun onPositiveButtonClick() {
                        manageServiceSubscription(dapServiceObjectCouchbase)
                    }

                    override fun onNegativeButtonClick() {}
                }

                UiDisplayerManager.showTextDialog(
                    router.view.context,
                    router.view.context.getString(
                        R.string.dap_service_subscribe_service_popup_title,
                        dapServiceObjectCouchbase.title
                    ),
                    router.view.context.getString(R.string.dap_service_popup_explanation),
                    router.view.context.getString(R.string.dap_service_popup_cancel_button),
                    router.view.context.getString(R.string.dap_service_subscribe_service_popup_accept_button),
                    dialogListener
                )
            }
        }

        // A cancel from the card takes the same terminate path as the bottom-sheet option, also
        // with needBackToDetail set to false.
        override fun onCancelRequest(serviceId: String) {
            manageOptionTerminateDapService(
                router.view.context,
                serviceId,
                needBackToDetail = false
            )
        }

        override fun onOpenConsents(serviceId: String) {
            Timber.d("DLOG - onOpenConsents")
        }

        // The second button is handled as if a subscription had just completed: it either forwards
        // an appointment request or reloads the list and shows the subscribed snackbar.
        override fun onSecondButtonClick(serviceId: String) {
            dapServiceDataProviderListener.onSubscribeServiceDone(serviceId)
        }
    }

    private val dapServiceDataProviderListener =
        object : DapServiceDataProvider.DapServiceDataProviderListener {

            // A service with an appointmentProtocol is handed to the input listener together with
            // the program's parcoursId as a string, and no reload happens. Otherwise the list is
            // reloaded and a confirmation snackbar is shown. An unknown id does nothing.
            override fun onSubscribeServiceDone(serviceId: String) {
                services.find { it.id == serviceId }?.let { dapServiceObjectCouchbase ->
                    if (dapServiceObjectCouchbase.appointmentProtocol != null) {
                        input.listener.onServiceAppointmentRequest(
                            input.dapProgramObjectCouchbase.parcoursId.toString(),
                            dapServiceObjectCouchbase
                        )
                    } else {
                        loadServices()

                        UiDisplayerManager.showSimpleLongSnackBar(
                            router.view.context.getString(
                                R.string.dap_service_on_subscribed_service_toast
                            )
                        )
                    }
                }
            }

            // After a service is unsubscribed, the list is fetched again so the card states are
            // refreshed.
            override fun onUnsubscribeServiceDone() {
                loadServices()

                UiDisplayerManager.showSimpleShortSnackBar(
                    router.view.context.getString(R.string.dap_service_on_canceled_service_toast)
                )
            }

            // Sorts the received services, decides whether to show the subscribe button, replaces
            // the cache and then redraws the whole list.
            override fun onReceivedServices(serviceObjects: MutableList<DapServiceObject_Couchbase>) {
                val sortedServices = DapServiceManager.sortServicesByState(serviceObjects)

                // Check if the subscribe button should be shown or not.
                when (input.dapProgramObjectCouchbase.state) {
                    // ELIGIBLE always shows the button. States other than ELIGIBLE and CANCEL do
                    // not change it here, so the button keeps the hidden state that initRib set.
                    DapProgramObject_Couchbase.DapStateEnum.ELIGIBLE.name -> presenter.showSubscribeButton(
                        true
                    )
                    // Only a service with isReactivable explicitly false hides the button; null
                    // counts as reactivable. Example: [true, null] finds nothing, so the button is
                    // shown; [true, false] finds one, so it is hidden.
                    DapProgramObject_Couchbase.DapStateEnum.CANCEL.name -> {
                        // Display the subscribe button only if no service in the list is marked as not reactivable.
                        val hasAnyReactivableService =
                            sortedServices.find { it.isReactivable == false } == null
                        presenter.showSubscribeButton(hasAnyReactivableService)
                    }
                }

                // Refresh the services list
                this@DapServiceDetailInteractor.services.clear()
                // Clearing and refilling keeps the same list instance that the card and
                // bottom-sheet lookups read.
                this@DapServiceDetailInteractor.services.addAll(sortedServices)

                // Set the UI
                presenter.hideLoaderPullToRefresh()
                // The items are built after the cache is updated so the rows match the new list.
                // showProgramDetailsAndServices also hides the progress dialog opened by
                // loadServices.
                showProgramDetailsAndServices(getRecyclerViewItems())
            }

            // Answers the program's "manage consents" option. An empty list only shows an info
            // snackbar. Otherwise the consent screen opens in update mode with the existing
            // values, and any update reloads the services.
            override fun onReceivedConsentsWithValuesByCase(consents: List<ConsentementParcoursProxy>) {
                if (consents.isEmpty()) {
                    UiDisplayerManager.showSimpleLongSnackBar(
                        router.view.context.getString(R.string.dap_service_program_no_consents_info)
                    )
                } else {
                    val consentsListener = object : DapServiceDataProvider.DapServiceDataProviderListener {
                        override fun onUpdatedConsent(isUpdate: Boolean, consents: List<ConsentementParcoursProxy>) {
                            loadServices()
                        }
                    }

                    // The case pair carries false with the program's parcoursId, and it is null
                    // when the program has no parcoursId.
                    router.attachConsents(
                        DapServiceListConsentInput(
                            consentsListener,
                            consentsWithValues = consents,
                            isUpdate = true,
                            case = input.dapProgramObjectCouchbase.parcoursId?.let { Pair(false, it) },
                            toolbarSubtitle = input.dapProgramObjectCouchbase.title ?: "",
                        )
                    )
                }
            }

            /*
                Possible consents:
                - if serviceId is NOT null:
                    - if the list is empty: Subscribe to the DAP service - manageServiceSubscription
                    - if the list is not empty: Open the consent screen for the DAP service - router.attachConsents
                - serviceId is null
                    - if the list is empty: Subscribe to the DAP program
                    - if the list is not empty: Open the consent screen for the DAP program - router.attachConsents
            */
            override fun onReceivedPossibleConsent(
                serviceId: List<String>?,
                consents: List<ConsentementProxy>,
                openConsentScreen: Boolean
            ) {
                Timber.i("DLOGonCaseTypeConsentsReceived - ${consents.size}")

                // A null or empty serviceId means the request is for the program; otherwise only
                // the first id is used. On the program path with openConsentScreen true, nothing
                // is opened and only the progress dialog is hidden.
                if (serviceId.isNullOrEmpty()) {
                    // Process DAP

                    if (!openConsentScreen) {
                        // if there is no service consent and the user tries to subscribe to the program, call the method that subscribes to the DAP

                        if (consents.isEmpty()) {
                            // There are no consents to collect, so the subscription workflow
                            // starts at once.
                            manageSubscriptionWorkflow()
                        } else {
                            // Once the user validates the program consents, the subscription
                            // workflow starts.
                            val consentsListener = object : DapServiceDataProvider.DapServiceDataProviderListener {
                                override fun onUpdatedConsent(isUpdate: Boolean, consents: List<ConsentementParcoursProxy>) {
                                    manageSubscriptionWorkflow()
                                }
                            }

                            // The case comes from tempCaseId flagged true, unlike the false flag
                            // used with the program's own parcoursId. It is null when tempCaseId
                            // is not set.
                            router.attachConsents(
                                DapServiceListConsentInput(
                                    consentsListener,
                                    consentsWithoutValues = consents,
                                    case = tempCaseId?.let { Pair(true, it) },
                                    toolbarSubtitle = input.dapProgramObjectCouchbase.title ?: ""
                                )
                            )
                        }
                    }
                } else {
                    // Process DAP Service

                    services.find { it.id == serviceId.first() }?.let { dapServiceObjectCouchbase ->
                        if (consents.isNotEmpty()) {
                            // Once these service consents are validated, the service subscription
                            // proceeds.
                            val consentsListener = object : DapServiceDataProvider.DapServiceDataProviderListener {
                                override fun onUpdatedConsent(isUpdate: Boolean, consents: List<ConsentementParcoursProxy>) {
                                    manageServiceSubscription(dapServiceObjectCouchbase)
                                }
                            }

                            // No case is passed for a service-level consent screen; the toolbar
                            // shows the service title instead of the program title.
                            router.attachConsents(
                                DapServiceListConsentInput(
                                    consentsListener,
                                    consentsWithoutValues = consents,
                                    toolbarSubtitle = dapServiceObjectCouchbase.title ?: ""
                                )
                            )
                        } else {
                            // The service needs no consents, so the subscription is sent directly.
                            manageServiceSubscription(dapServiceObjectCouchbase)
                        }
                    }
                }

                // Runs on every path, including when the service id is not found in the cache.
                UiDisplayerManager.hideProgressDialog()
            }

            // Any failure to fetch consents ends with a generic error snackbar and closes the
            // progress dialog.
            override fun onGetConsentsFailed() {
                UiDisplayerManager.showSimpleLongSnackBar(
                    router.view.context.getString(R.string.operation_error)
                )

                UiDisplayerManager.hideProgressDialog()
            }

        }

    /**
     * Pull-to-refresh uses the same fetch as the initial load. onReceivedServices then hides the
     * refresh loader.
     */
    val swipeRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        loadServices()
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // The subscriptions are added on every activation and cleared on resign, so these handlers
        // run only while the RIB is active.
        actionsDisposable.addAll(
            RootManager.onBackPressed
                .subscribe { it.defaultBackPressManagement() },
            presenter.actionsListener.subscribe { (action, data) -> manageActions(action, data) },
            ToolbarManager.toolbarButtonsListener
                .subscribe { manageToolbarActions(it) },
            BottomSheetManager.bottomSheetItemListener
                .subscribe { (item, data) ->
                    manageBottomSheetClick(item as String, data)
                }
        )

        Timber.d(
            "DLOG - Current DAP info : typeId:${input.dapProgramObjectCouchbase.id} caseId:${input.dapProgramObjectCouchbase.parcoursId}"
        )

        // A null userHasOnlyOneDap is treated as false.
        presenter.updateToolbar(DapServiceManager.userHasOnlyOneDap ?: false)

        rootInteraction.hideNavBar()

        // Check if the RIB has been restored or not
        var restored = false
        // A bundle exists only if this interactor resigned earlier. willResignActive writes the
        // key from DapServiceListInteractor.BundleKeys, but both enum constants are named Resume,
        // so the same string is read here.
        SaveInstanceManager.getInstance().getBundle(this)?.let { bundle ->
            // The views are still there: only reset the restoration flag
            if (bundle.getBoolean(BundleKeys.Resume.name)) {
                // The flag is reset so that a later activation without a new resign goes through
                // initRib again.
                bundle.putBoolean(BundleKeys.Resume.name, false)
                restored = true
            }
        }

        // On a fresh start the view, the provider and the data are set up. On a restore the views
        // are kept as they are.
        if (!restored)
            initRib()
    }

    /**
     * The connection state is passed as a plain Boolean, so the provider gets the value from the
     * moment of creation.
     */
    private fun initDapServiceDataProvider() {
        dapServiceDataProvider =
            DapServiceDataProvider(
                NetworkStateManager.isAppConnected(),
                dapServiceDataProviderListener
            )
    }

    /**
     * The order matters. The recycler gets the card listener first, the provider must exist before
     * loadServices, and the first render shows only the program header because the services cache
     * is still empty.
     */
    private fun initRib() {
        presenter.initRecyclerView(serviceActionsListener)

        // The menu button stays visible only for an ACTIVE program.
        if (input.dapProgramObjectCouchbase.state != DapProgramObject_Couchbase.DapStateEnum.ACTIVE.name) {
            // Hide the toolbar menu button if the program is not subscribed
            ToolbarManager.hideButtonById(ToolbarManager.BUTTON_ID.btnMenu)
        }

        // The button is hidden unless the program is ELIGIBLE or CANCEL. For those two states,
        // onReceivedServices decides once the services arrive.
        if (input.dapProgramObjectCouchbase.state != DapProgramObject_Couchbase.DapStateEnum.ELIGIBLE.name && input.dapProgramObjectCouchbase.state != DapProgramObject_Couchbase.DapStateEnum.CANCEL.name) {
            presenter.showSubscribeButton(false)
        }

        initDapServiceDataProvider()

        presenter.initSwipeRefreshListener(swipeRefreshListener)

        // At this point services is empty, so only the logo, title and description are shown until
        // the fetch answers.
        showProgramDetailsAndServices(getRecyclerViewItems())

        loadServices()
    }

    /**
     * Opens the progress dialog, which showProgramDetailsAndServices closes once the services
     * arrive. A missing patient key falls back to 0 and a missing program id to -1. The result
     * comes back in onReceivedServices.
     */
    fun loadServices() {
        UiDisplayerManager.showProgressDialog()

        dapServiceDataProvider?.getProgramServices(
            context = router.view.context,
            patientId = CoreDatabaseReader.getPatientKeyByDomain(
                User.getInstance().idNat,
                WebserviceDomain.IDEOCM
            )?.keyId?.toLong() ?: 0,
            typeParcoursId = input.dapProgramObjectCouchbase.id ?: -1,
            parcoursId = input.dapProgramObjectCouchbase.parcoursId,
            searchAutoSubscription = false,
            organizationId = CoreManager.getOrganisationUserPatient()?.id
        )
    }

    /**
     * Every redraw also closes the progress dialog, whoever opened it.
     */
    private fun showProgramDetailsAndServices(recyclerItems: List<DapServiceDetailRecyclerItems>) {
        presenter.showProgramDetailsAndServices(recyclerItems)

        UiDisplayerManager.hideProgressDialog()
    }

    /**
     * Items are built in a fixed order: logo, then title and description when present, then a
     * subtitle and one row per cached service only when services is non-empty. Example: a CANCEL
     * program with a title, no description and 2 services gives Logo, Title, Subtitle and 2
     * ServiceItems, so 5 items.
     */
    private fun getRecyclerViewItems(): List<DapServiceDetailRecyclerItems> {
        val recyclerItems = ArrayList<DapServiceDetailRecyclerItems>()

        // Logo
        recyclerItems.add(
            DapServiceDetailRecyclerItems.Logo(
                input.dapProgramObjectCouchbase.logo,
                input.dapProgramObjectCouchbase.state

            )
        )

        // Title
        input.dapProgramObjectCouchbase.title?.let {
            // The title carries the last state update date only for a CANCEL program; otherwise it
            // gets null.
            recyclerItems.add(
                DapServiceDetailRecyclerItems.Title(
                    it,
                    if (input.dapProgramObjectCouchbase.state == DapProgramObject_Couchbase.DapStateEnum.CANCEL.name) input.dapProgramObjectCouchbase.lastDateStateUpdate else null
                )
            )
        }

        // Description
        input.dapProgramObjectCouchbase.description?.let {
            recyclerItems.add(DapServiceDetailRecyclerItems.Description(it))
        }

        // Subtitle
        if (services.isNotEmpty()) {
            recyclerItems.add(
                DapServiceDetailRecyclerItems.Subtitle(
                    router.view.context.getString(
                        R.string.dap_service_details_title_header
                    )
                )
            )

            // Each row is flagged with whether the program is ACTIVE. The same flag applies to
            // every service.
            recyclerItems.addAll(services.map {
                DapServiceDetailRecyclerItems.ServiceItem(
                    it,
                    input.dapProgramObjectCouchbase.state == DapProgramObject_Couchbase.DapStateEnum.ACTIVE.name
                )
            })
        }

        // Inclusion criterias
        if (input.dapProgramObjectCouchbase.state == DapProgramObject_Couchbase.DapStateEnum.NOTELIGIBLE.name) {
            // As a side effect, every rebuild also shows or hides the ineligible card outside the
            // list.
            presenter.showIneligibleProgramCard(true)
        } else {
            presenter.showIneligibleProgramCard(false)
        }

        return recyclerItems
    }

    /**
     * Only the subscribe click is handled; all other view actions are ignored.
     */
    private fun manageActions(action: DapServiceDetailView.ACTIONS, data: Any?) {
        when (action) {
            DapServiceDetailView.ACTIONS.onSubscribeClick -> manageProgramSubscription()
            else -> {
                // Nothing
            }
        }
    }

    /**
     * item is the action's enum name, matched against four bottom-sheet actions. data is whatever
     * was passed when the sheet was opened, here the service id.
     */
    private fun manageBottomSheetClick(item: String, data: Any?) {
        val context = router.view.context

        when (item) {
            fr.jaltetra.ideocm.dap_service.managers.DapServiceActionsManager.BottomSheetActions.optionManageConsentsDapProgram.name -> {
                // Needs the program type id and does nothing without it. The answer comes back in
                // onReceivedConsentsWithValuesByCase.
                input.dapProgramObjectCouchbase.id
                    ?.let { dapTypeId ->
                        // Check the user's consent
                        dapServiceDataProvider?.getConsentsWithValuesByCase(
                            context = router.view.context,
                            caseId = input.dapProgramObjectCouchbase.parcoursId,
                            caseTypeId = dapTypeId
                        )
                    }
            }

            // Goes through the confirmation dialog, because closePatientDap keeps its default of
            // false.
            fr.jaltetra.ideocm.dap_service.managers.DapServiceActionsManager.BottomSheetActions.optionTerminateDapProgram.name -> {
                manageDapClosure(
                    context,
                    DapServiceManager.userHasOnlyOneDap ?: false
                )
            }

            fr.jaltetra.ideocm.dap_service.managers.DapServiceActionsManager.BottomSheetActions.optionManageConsentsDapService.name -> {
                // The dialog opens before the lookup and is left for the consents flow to close.
                UiDisplayerManager.showProgressDialog()

                // The service lookup runs here and the consent fetch runs off the main thread. The callback
                // forwards to onReceivedConsentsWithValuesByCase on whichever thread the fetcher
                // uses.
                // Get the service Couchbase object
                val selectedService = services.find { service -> service.id == data }
                // A program without an id sends 0 as the type id. The fetcher listener also
                // receives the original data so it can refer back to the service.
                thread {
                    selectedService
                        ?.let { dapServiceCouchbaseObject ->
                            val consentsFetcherListener = DapServiceDetailConsentsFetcherListener(
                                dapServiceCouchbaseObject, this@DapServiceDetailInteractor, context, data
                            )

                            // Load the service's consents
                            DapServiceManager.getUserServiceProgramConsents(
                                context,
                                consentsFetcherListener,
                                dapServiceCouchbaseObject,
                                input.dapProgramObjectCouchbase.id ?: 0
                            )
                        }
                }
            }

            // Both callers in this class pass needBackToDetail as false.
            fr.jaltetra.ideocm.dap_service.managers.DapServiceActionsManager.BottomSheetActions.optionTerminateDapService.name -> {
                manageOptionTerminateDapService(context, data, needBackToDetail = false)
            }
        }
    }

    /**
     * Needs the patient key and a cached service whose id equals serviceId.toString(); if either
     * is missing, no action is sent. The result is handled by TerminateDapServiceActionListener.
     */
    fun manageOptionTerminateDapService(
        context: Context,
        serviceId: Any?,
        needBackToDetail: Boolean = true
    ) {
        // The listener is created before the patient key lookup, even when no action is sent in
        // the end.
        val actionListener = TerminateDapServiceActionListener(context, needBackToDetail, this)

        CoreDatabaseReader.getPatientKeyByDomain(
            User.getInstance().idNat,
            WebserviceDomain.IDEOCM
        )
            ?.keyId
            ?.toLong()
            ?.let { psn ->
                // Find the service Couchbase object
                services
                    .find { service -> service.id == serviceId?.toString() }
                    ?.let { dapServiceCouchbaseObject ->
                        DapServiceActionsManager.manageAction(
                            context = router.view.context,
                            actionId = DapServiceActionsManager.Actions.actionDiscardServiceDap.name,
                            actionData = DapServiceActionsManager.ActionData(
                                patientIdp = psn,
                                caseId = input.dapProgramObjectCouchbase.parcoursId,
                                service = dapServiceCouchbaseObject
                            ),
                            listener = actionListener
                        )
                    }
            }
    }

    /**
     * With closePatientDap set to true, the dialog is skipped and the closure runs at once.
     * Otherwise it runs only after a positive click, and the dialog text differs when isLastDap is
     * true.
     */
    fun manageDapClosure(context: Context, isLastDap: Boolean, closePatientDap: Boolean = false) {
        // Display notice or close DAP
        val action = Runnable {
            // The closure runs on a background thread, both after the dialog and when it is
            // called directly.
            thread {
                // DapClosureProcess is built and then invoked as a function, with this interactor
                // passed in.
                DapClosureProcess(context, isLastDap, this@DapServiceDetailInteractor)()
            }
        }

        if (closePatientDap)
            action.run()
        else {
            val dialogListener = object : UiDisplayerManager.DialogListener {
                override fun onPositiveButtonClick() {
                    action.run()
                }

                override fun onNegativeButtonClick() {}
            }

            UiDisplayerManager.showTextDialog(
                context,
                context.getString(
                    R.string.dap_service_program_unsub_dialog_title,
                    input.dapProgramObjectCouchbase.title
                ),
                if (isLastDap) context.getString(R.string.dap_service_program_unsub_last_dap_dialog_description) else context.getString(
                    R.string.dap_service_program_unsub_dialog_description
                ),
                context.getString(R.string.cancel),
                context.getString(R.string.dap_service_program_unsub_dialog_accept),
                dialogListener
            )
        }
    }

    /**
     * A repeated click is ignored through ClickManager. On a background thread, it checks whether
     * the program's Camunda process exists, filtered by the selected DAP id, and
     * ManageSubscriptionWsListener handles the answer. Missing ids become empty strings.
     */
    private fun manageProgramSubscription() {
        if (!ClickManager.isClickValid()) return

        UiDisplayerManager.showProgressDialog()

        thread {
            // Callback listener
            val wsListener = ManageSubscriptionWsListener(this@DapServiceDetailInteractor)

            // It's a Dap subscription so start the appropriate workflow
            // Set the Camunda process variables
            val processVariables = mutableMapOf<String, String>()
            // The filter maps the selected-DAP variable to the program id as text, or to an empty
            // string when the program has no id.
            processVariables[WorkflowProcessManager.getVariableDataId().VAR_PHM_SELECTED_DAP_ID] =
                input.dapProgramObjectCouchbase.id?.toString() ?: ""

            WorkflowWebserviceManager.verifyPresenceOfCamundaProcess(
                context = router.view.context,
                wsListener = wsListener,
                processKey = input.dapProgramObjectCouchbase.workFlowProcessId ?: "",
                filtersMap = processVariables
            )
        }
    }

    /**
     * Attaches the workflow RIB in subscription mode. Completion reports onProgramSubscribed and
     * abort reports onWorkflowAbortion to the input listener, while failure is only logged.
     */
    fun manageSubscriptionWorkflow() {
        val workflowProcessListener = object : WorkflowManager.WorkflowProcess {
            override fun onComplete(hasAppointmentProcess: Boolean) {
                input.listener.onProgramSubscribed()
            }

            override fun onAbort() {
                input.listener.onWorkflowAbortion()
            }

            override fun onFail() {
                Timber.d("DLOG - manageSubscriptionWorkflow - onFail")
            }
        }

        // This shared workflow type is set before the workflow RIB is attached.
        WorkflowManager.currentWorkflowType = WorkflowManager.WorkflowType.Subscription

        // Start workflow process
        val candidateUser = WorkflowProcessManager.getCurrentWorkflowData()?.candidateUser ?: ""
        // It always holds the selected DAP id, or an empty string when there is none. It gets a
        // second entry only when tempCaseUuid is set, so it has either one or two variables.
        val variables = mutableMapOf<String, Any>()
        with(WorkflowProcessManager) {
            variables[getVariableDataId().VAR_PHM_SELECTED_DAP_ID] =
                input.dapProgramObjectCouchbase.id ?: ""
            tempCaseUuid?.let { uuid ->
                variables[getVariableDataId().VAR_PHM_TMP_PARCOURS_ID] = uuid
            }
        }

        val workFlowProcessInput =
            WorkflowProcessInput(
                workflowProcessListener,
                candidateUser,
                input.dapProgramObjectCouchbase.workFlowProcessId ?: "",
                WorkflowProcessInput.ForceSpecificWorkflow(
                    workflowId = input.dapProgramObjectCouchbase.workFlowProcessId
                        ?: "",
                    workflowType = WorkflowManager.WorkflowType.Subscription,
                    metadata = variables
                )
            )

        // The same workFlowProcessId is used both as the process id and as the forced workflow id.
        router.attachWorkflow(workFlowProcessInput)
    }

    fun manageServiceSubscription(dapServiceObjectCouchbase: DapServiceObject_Couchbase) {
        // The consent screen is removed from the stack first, so when the subscription follows
        // validated consents, the user returns to this detail screen.
        router.screenStack.removeScreenByName(fr.jaltetra.ideocm.dap_service.ribs.dap_service_consent.DapServiceConsentScreen::class.java.name)

        // The patient id is null when no key is found. The outcome comes back in
        // onSubscribeServiceDone.
        dapServiceDataProvider?.subscribeService(
            context = router.view.context,
            patientId = CoreDatabaseReader.getPatientKeyByDomain(
                User.getInstance().idNat,
                WebserviceDomain.IDEOCM
            )?.keyId?.toLong(),
            parcoursId = input.dapProgramObjectCouchbase.parcoursId,
            serviceId = dapServiceObjectCouchbase.id ?: "",
            serviceVersion = dapServiceObjectCouchbase.serviceVersion ?: ""
        )
    }

    /**
     * Confirmed refusal of a mandatory service consent: the consents are validated, and
     * onUpdatedConsent then terminates the service.
     */
    fun onDiscardServiceConsentsRequest() {
        // Does nothing when no consent interactor is currently attached.
        router.consentInteractor?.launchConsentValidationProcess(true)
    }

    // Toolbar button clicks are not handled in this rib
    private fun manageToolbarActions(action: String) {}

    /**
     * Saves the restore flag first so that the next didBecomeActive skips initRib.
     */
    override fun willResignActive() {
        // Save restoration var
        SaveInstanceManager.getInstance().getOrCreateBundle(this)
            .putBoolean(DapServiceListInteractor.BundleKeys.Resume.name, true)

        // Clear the callers
        wsCallsMap.forEach {
            // Pending calls are cancelled so their callbacks do not reach a detached RIB.
            it.value.cancel()
        }
        wsCallsMap.clear()

        // clear disposes the current subscriptions but keeps the composite usable for the next
        // activation.
        actionsDisposable.clear()

        super.willResignActive()
    }

    /**
     * View contract. actionsListener emits action and data pairs that manageActions consumes, and
     * the other methods are called from initRib and the provider listener.
     */
    interface DapServiceDetailPresenter {
        /**
         * The subject is subscribed in didBecomeActive and cleared in willResignActive, so
         * emissions while inactive are not handled.
         */
        val actionsListener: PublishSubject<Pair<DapServiceDetailView.ACTIONS, Any?>>

        fun initRecyclerView(serviceActionsListener: ServiceCardView.ServiceActionsListener)
        fun showProgramDetailsAndServices(recyclerItems: List<DapServiceDetailRecyclerItems>)
        fun hideLoaderPullToRefresh()
        fun showSubscribeButton(show: Boolean)
        fun updateToolbar(isUserHaveOnlyDap: Boolean)
        fun initSwipeRefreshListener(swipeRefreshListener: SwipeRefreshLayout.OnRefreshListener)
        fun showIneligibleProgramCard(show: Boolean)
    }

    /**
     * The key for the restore flag read in didBecomeActive.
     */
    enum class BundleKeys {
        Resume
    }
}
