/*
 * Runs the DAP service flow: while active, it listens to the shared DapServiceActionsManager
 * action stream and turns the open-program action into a detail screen, then reacts to that
 * screen's callbacks by sending the router back to the list or detail screen, or on to the
 * appointment or account-consent screens. Lifetime is bracketed by didBecomeActive, which
 * subscribes, and willResignActive, which disposes the subscription, clears DapServiceManager data
 * and detaches the consents master. The inner DapServiceListListener gives the list screen the
 * same kind of routing plus snackbar feedback for subscribe, unsubscribe and consent results.
 */
package fr.jaltetra.ideocm.dap_service.ribs

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.uber.rib.core.EmptyPresenter
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.consent.objects.AccountInfoInput
import fr.jaltetra.ideocm.consent.ribs.consent_global_consent_removal.GlobalConsentRemovalInteractor
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.dap_service.database.objects.DapProgramObject_Couchbase
import fr.jaltetra.ideocm.dap_service.database.objects.DapServiceObject_Couchbase
import fr.jaltetra.ideocm.dap_service.managers.DapServiceActionsManager
import fr.jaltetra.ideocm.dap_service.managers.DapServiceManager
import fr.jaltetra.ideocm.dap_service.objects.DapAppointmentInput
import fr.jaltetra.ideocm.dap_service.objects.DapServiceDetailInput
import fr.jaltetra.ideocm.dap_service.ribs.dap_service_list.DapServiceListInteractor
import fr.jaltetra.ideocm.root.managers.RootManager
import timber.log.Timber
import javax.inject.Inject

/**
 * Uses EmptyPresenter, so every screen change in this flow goes through DapServiceRouter and
 * messages go through UiDisplayerManager.
 */
class DapServiceInteractor : Interactor<EmptyPresenter, DapServiceRouter>() {

    /**
     * Reading this before injection has run throws UninitializedPropertyAccessException, as for
     * any lateinit property.
     */
    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * Collects the action stream subscription; once disposed, a CompositeDisposable disposes
     * anything added to it afterwards, so a new subscription needs a new instance.
     */
    var actionsDisposable = CompositeDisposable()


    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // Subscribing here rather than at construction means actions are only handled while this
        // interactor is attached and active.
        actionsDisposable.addAll(
            DapServiceActionsManager.getActionsStream().subscribe {
                // Each stream item is a pair whose first value must be a
                // DapServiceActionsManager.Actions, or the cast throws; the second value is handed
                // over untyped.
                manageActions(it.first as DapServiceActionsManager.Actions, it.second)
            }
        )
    }

    fun openListScreen() {
        router.attachListScreen()
    }


    override fun willResignActive() {
        super.willResignActive()
        // Disposing first stops new actions from reaching manageActions while the shared data is
        // being reset.
        actionsDisposable.dispose()
        // Clears DapServiceManager's data so the next activation does not reuse this session's
        // state.
        DapServiceManager.resetData()
        router.detachConsentsMaster()
    }

    // ---------------------------------------------------------------------------------------------
    // Management of Actions
    // ---------------------------------------------------------------------------------------------

    /**
     * A generic actions callback
     */
    private fun manageActions(action: DapServiceActionsManager.Actions, data: Any?) {
        // Only actionOpenDetailProgramDap is handled; every other action falls into the empty else
        // branch and is ignored.
        when(action) {
            DapServiceActionsManager.Actions.actionOpenDetailProgramDap -> {
                // A new listener is built for each open action, and its callbacks close over this
                // interactor's router.
                val detailListener = object : DapServiceDetailInput.DapServicesDetailListener {
                    override fun onLastProgramTerminated() {
                        // Nothing to do here
                    }

                    // Returns to the list and confirms the unsubscription with a long snackbar
                    // whose text comes from resources through the parent view's context.
                    override fun onProgramTerminated() {
                        router.backToList(true)
                        val mess =
                            router.parentView.context.getString(R.string.dap_service_program_unsub_done)
                        UiDisplayerManager.showSimpleLongSnackBar(mess)
                    }

                    override fun onProgramSubscribed() {
                        router.backToList(true)
                        val mess =
                            router.parentView.context.getString(R.string.dap_service_program_sub_done)
                        UiDisplayerManager.showSimpleLongSnackBar(mess)
                    }

                    override fun onServiceAppointmentRequest(
                        caseId: String,
                        service: DapServiceObject_Couchbase
                    ) {
                        // When the appointment screen exits, the detail services are refreshed;
                        // when a slot is chosen, the flow returns to the detail screen instead.
                        val dapAppointmentListener =
                            object : DapAppointmentInput.AppointmentListener {
                                override fun onAppointmentExited() {
                                    router.refreshDetailServices()
                                }

                                override fun appointmentChosen() {
                                    Timber.d("DLOG - onServiceAppointmentRequest - appointmentChosen")
                                    router.backToDetail(true)
                                }
                            }
                        //APPOINTMENTS FEATURE
                        val appointmentInput =
                            DapAppointmentInput(
                                dapAppointmentListener,
                                ConfigManager.config.features.dapService.appointmentData?.title
                                    ?: "",
                                ConfigManager.config.features.dapService.appointmentData?.homeInformation
                                    ?: "",
                                caseId,
                                service.appointmentProtocol ?: ""
                            )

                        // The appointment screen is attached with the caseId and service passed in
                        // by the detail screen.
                        router.attachAppointment(appointmentInput)
                    }

                    // A consent change on a service only returns to the detail screen; it does not
                    // go back to the list.
                    override fun onServiceConsentUpdated() {
                        router.backToDetail(true)
                    }

                    override fun onTestGlobalConsentRemoval() {
                        val globalConsentRemovalListener =
                            object : GlobalConsentRemovalInteractor.GlobalConsentRemovalListener {
                                override fun onGlobalConsentRemoved() {
                                    router.consentMasterRouter?.removeGlobalConsentRemovalFromScreenStack()
                                    UiDisplayerManager.showSimpleLongSnackBar("TODO onGlobalConsentRemoved done")
                                }
                            }
                        // Opens the account consent info screen in the Activated context.
                        router.attachAccountConsentInfo(
                            AccountInfoInput(
                                AccountInfoInput.AccountContext.Activated
                            )
                        )
                    }

                    override fun onWorkflowAbortion() {
                        // Back to the List screen
                        router.backToList(false)
                    }
                }
                // The action's data must be a DapProgramObject_Couchbase; null or any other type
                // makes this cast throw before the detail screen is attached.
                val program = data as DapProgramObject_Couchbase
                router.attachDetailScreen(input = DapServiceDetailInput(detailListener, program))

            }
            else -> {}
        }
    }

    private fun manageToolbarActions(actionEvent: String) {

    }

    private fun manageBottomSheetClick(toClick: String, screenObject: Any?) {

    }

    // ---------------------------------------------------------------------------------------------
    // implementing List Listener
    // ---------------------------------------------------------------------------------------------

    inner class DapServiceListListener: DapServiceListInteractor.DapServiceListListener {

        /**
         * Success callbacks return to the list and refresh its services before showing a short
         * snackbar, so the list reflects the new subscription state.
         */
        override fun onSubscribeServiceDone() {
            router.backToList(false)
            router.refreshListServices()
            UiDisplayerManager.showSimpleShortSnackBar(
                router.parentView.context.getString(R.string.dap_service_on_subscribed_service_toast)
            )
        }

        /**
         * Failure callbacks return to the list without refreshing it, show a short error snackbar
         * and hide the progress dialog.
         */
        override fun onSubscribeServiceFailed() {
            router.backToList(false)
            UiDisplayerManager.showSimpleShortSnackBar(
                router.parentView.context.getString(R.string.dap_service_on_subscribe_service_failed_toast)
            )
            UiDisplayerManager.hideProgressDialog()
        }

        override fun onUnsubscribeServiceDone() {
            router.backToList(false)
            router.refreshListServices()
            UiDisplayerManager.showSimpleShortSnackBar(
                router.parentView.context.getString(R.string.dap_service_on_canceled_service_toast)
            )
        }

        override fun onUnsubscribeServiceFailed() {
            router.backToList(false)
            UiDisplayerManager.showSimpleShortSnackBar(
                router.parentView.context.getString(R.string.dap_service_on_cancel_service_failed_toast)
            )
            UiDisplayerManager.hideProgressDialog()
        }

        /**
         * A consent update returns to the list and shows a snackbar, without refreshing the list
         * or hiding the progress dialog.
         */
        override fun onUpdatedConsent() {
            router.backToList(false)
            UiDisplayerManager.showSimpleShortSnackBar(
                router.parentView.context.getString(R.string.dap_service_on_updated_consent_toast)
            )
        }

    }


}
