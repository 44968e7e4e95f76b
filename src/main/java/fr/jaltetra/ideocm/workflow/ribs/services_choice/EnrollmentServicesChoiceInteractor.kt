/*
 * Lets the user pick services during enrollment and reports the chosen list when the workflow's
 * master button is pressed. When the view reports that a service was switched on, the interactor
 * fetches that service's consents on a background thread. If any consents exist, it attaches a
 * consent screen. The service is added to chosenServiceList only once those consents are
 * validated, or straight away when there are none. The isConsentActive flag, set while the consent
 * screen is attached, stops the master button from reporting services in the meantime, and the
 * scroll position is saved before that screen opens so it can be restored afterwards.
 */
package fr.jaltetra.ideocm.workflow.ribs.services_choice

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.consent.manager.ConsentsManager
import fr.jaltetra.ideocm.consent.ribs.consent_list_view.ConsentListInput
import fr.jaltetra.ideocm.consent.views.ConsentCardView
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager
import fr.jaltetra.ideocm.workflow.ribs.consent.EnrollmentConsentInput
import javax.inject.Inject
import javax.inject.Named
import kotlin.concurrent.thread
import timber.log.Timber
import io.reactivex.subjects.PublishSubject

class EnrollmentServicesChoiceInteractor :
    Interactor<EnrollmentServicesChoiceInteractor.EnrollmentServicesChoicePresenter, EnrollmentServicesChoiceRouter>() {

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    @Inject
    lateinit var masterInteraction: WorkflowProcessManager.WorkflowMasterInteraction

    @Inject
    lateinit var presenter: EnrollmentServicesChoicePresenter

    @Inject
    @Named("input")
    lateinit var input: ServicesInput

    /**
     * Holds every subscription made in didBecomeActive so that all of them end together in
     * willResignActive.
     */
    var actionsDisposable = CompositeDisposable()
    /**
     * Services the user has confirmed, in the order they were confirmed; this is the list handed
     * to input.listener on a master button click.
     */
    var chosenServiceList = mutableListOf<ServicesInput.Service>()

    /**
     * True from attaching the consent screen until its back or validate callback runs; while true,
     * master button clicks are ignored.
     */
    var isConsentActive = false

    interface EnrollmentServicesChoicePresenter {

        fun showServices(services: List<ServicesInput.Service>)
        fun uncheckCard(serviceId: String)
        val actionsListener: PublishSubject<Pair<Any, Any?>>
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe { },
            presenter.actionsListener.subscribe {
                // The first element of the pair is expected to be an action; for the two handled
                // actions, the second element is the service id as a String.
                manageActions(it.first as EnrollmentServicesChoiceView.ACTIONS, it.second)
            },
            masterInteraction.masterButtonListener.subscribe { manageMasterButtonClick() }
        )

        showServices(input.servicesList)
        manageMasterButtonStyle()
    }

    fun manageScroll() {

        // Does nothing when no bundle was stored for this interactor, which happens when
        // saveScrollPosition has not yet run.
        val bundle = SaveInstanceManager.getInstance().getBundle(this)
        bundle?.getInt(BundleKeys.scrollPosition.name)?.let { position ->

            masterInteraction.manageViewByStep(WorkflowProcessManager.Steps.Services)
            masterInteraction.scrollToPosition(position)
        }

    }

    enum class BundleKeys {
        scrollPosition
    }

    override fun willResignActive() {
        super.willResignActive()
        // Ends the view, back-press and master-button subscriptions when the interactor resigns.
        actionsDisposable.dispose()
    }

    /**
     * Keeps only Accepted (true) and Refused (false) entries from the state map, dropping every
     * other state, then attaches them to the temporary or current case. For example, {a: Accepted,
     * b: Refused, c: any other state} is sent as {a: true, b: false}.
     */
    private fun addConsents(consentStateMap: Map<String, ConsentCardView.State>) {


        val workflowIdFetcher = object : WorkflowProcessManager.WorkflowIdFetcher {
            override fun onDone(id: String) {

                val consents = mutableMapOf<String, Boolean>()
                consentStateMap.forEach {
                    when (it.value) {
                        ConsentCardView.State.Accepted -> consents.put(it.key, true)
                        ConsentCardView.State.Refused -> consents.put(it.key, false)
                        else -> {
                        }
                    }
                }

                val consentAddingCb = object : ConsentsManager.ConsentsValidationListener {
                    override fun onDone() {
                    }

                    override fun onFail() {
                        UiDisplayerManager.showSimpleShortSnackBar(router.view.context.getString(R.string.enrollment_consent_fail))
                    }

                }

                // The case id arrives as a String and is converted with toLong, which throws
                // NumberFormatException if it is not numeric.
                ConsentsManager.addConsentsToCase(
                    router.view.context,
                    consentAddingCb,
                    id.toLong(),
                    consents
                )
            }

            override fun onFail() {
                Timber.e("DLOG ERROR fetch case Temp ID")
            }
        }

        WorkflowProcessManager.getTempOrCurrentCaseId(
            router.view.context,
            workflowIdFetcher
        )

    }

    /**Manage  events**/
    private fun manageActions(action: EnrollmentServicesChoiceView.ACTIONS, data: Any?) {
        when (action) {

            EnrollmentServicesChoiceView.ACTIONS.onServiceActivated -> {

                // An id that matches no service in the input list is ignored.
                input.servicesList.firstOrNull { it.id == data as String }?.let {
                    manageConsent(it)
                }
            }

            EnrollmentServicesChoiceView.ACTIONS.onServiceNotActivated -> {

                // Only the first service with a matching id is removed: the return exits
                // manageActions right after the removal, so iteration never continues over the
                // shortened list.
                chosenServiceList.forEachIndexed { index, service ->
                    if (service.id == data as String) {
                        chosenServiceList.removeAt(index)
                        manageMasterButtonStyle()
                        return
                    }
                }
            }

            else -> {
            }
        }
    }

    private fun manageBottomSheetClick(title: String, data: Any?) {

    }

    private fun manageConsent(service: ServicesInput.Service) {
        // The consent fetch runs on a new thread; the progress dialog is shown by the
        // calling thread before the fetch starts, and both fetch callbacks hide it.
        UiDisplayerManager.showProgressDialog()
        thread {
            // The position is saved before resetScroll, so manageScroll can later restore the
            // place the user had reached in the services list.
            saveScrollPosition()
            masterInteraction.resetScroll()
            val consentsFetcherListener = object : ConsentsManager.ConsentsFetcherListener {
                override fun onDone(consentList: List<ConsentListInput.Consent>) {

                    // A service with consents waits for the consent screen before it is added to
                    // the list; a service without consents is added at once in the else branch.
                    if (consentList.isNotEmpty()) {
                        val consentListener =
                            object : EnrollmentConsentInput.EnrollmentConsentListener {
                                // Backing out of the consent screen counts as declining the
                                // service: its card is unchecked and it stays out of
                                // chosenServiceList.
                                override fun onBackPress() {
                                    router.detachConsent()
                                    presenter.uncheckCard(service.id)
                                    manageMasterButtonStyle()
                                    manageScroll()
                                    isConsentActive = false

                                    masterInteraction.manageViewByStep(WorkflowProcessManager.Steps.Services)
                                }

                                // Validating stores the consent states through
                                // WorkflowProcessManager and then confirms the service.
                                override fun onValidate(consentStateMap: Map<String, ConsentCardView.State>) {
                                    router.detachConsent()
                                    WorkflowProcessManager.addConsents(
                                        consentStateMap,
                                        router.view
                                    )
                                    chosenServiceList.add(service)
                                    manageMasterButtonStyle()
                                    isConsentActive = false
                                    masterInteraction.manageViewByStep(WorkflowProcessManager.Steps.Services)
                                }
                            }

                        // This local input shadows the injected input field inside this block.
                        val input = EnrollmentConsentInput(
                            consentListener,
                            consentList,
                            WorkflowProcessManager.Steps.ServiceConsent,
                            service.title
                        )
                        router.attachConsent(input)
                        isConsentActive = true

                    } else {
                        chosenServiceList.add(service)
                        manageMasterButtonStyle()
                    }

                    UiDisplayerManager.hideProgressDialog()
                }

                // A failed fetch unchecks the card, so the view does not show a service as chosen
                // that never entered chosenServiceList.
                override fun onFail() {
                    presenter.uncheckCard(service.id)
                    UiDisplayerManager.hideProgressDialog()
                }

            }

            val consentText = ConsentsManager.ConsentText(
                router.view.resources.getString(R.string.enrollment_consent_mandatory_accepted_text),
                router.view.resources.getString(R.string.enrollment_consent_mandatory_text)
            )

            // The request is limited to the single service that was just activated, passed as a
            // one-element id list.
            ConsentsManager.getConsentsForCaseType(
                router.view.context,
                consentsFetcherListener,
                consentText,
                null,
                mutableListOf(service.id),
                null
            )
        }

    }

    private fun manageMasterButtonClick() {
        // Clicks are dropped while the consent screen is attached, so a service still awaiting
        // consent is never reported.
        if (!isConsentActive)
            input.listener.onServiceChosen(chosenServiceList)
    }

    fun manageMasterButtonStyle() {
        masterInteraction.applyDefaultMasterButtonStyle()
    }

    private fun manageToolbarActions(title: String) {

    }

    /**Save scroll position**/
    private fun saveScrollPosition() {
        // Stored in this interactor's own SaveInstanceManager bundle under the scrollPosition key,
        // and read back by manageScroll.
        val position = masterInteraction.getScrollviewPosition()
        SaveInstanceManager.getInstance().getOrCreateBundle(this).putInt(BundleKeys.scrollPosition.name, position)
    }


    /**View updating**/
    private fun showServices(services: List<ServicesInput.Service>) {
        presenter.showServices(services)
    }

}
