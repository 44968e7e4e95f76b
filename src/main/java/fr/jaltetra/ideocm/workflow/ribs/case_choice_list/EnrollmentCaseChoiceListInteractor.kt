/*
 * Runs a screen that lists cases and turns user actions from the presenter into either a detail
 * view or a consent flow; the chosen case is finally passed to the input's listener. Opening a
 * detail may first fetch the case's services behind a progress dialog. Before the list is left,
 * its scroll position is saved in a bundle keyed by this interactor, and it is restored when the
 * user comes back. Subscriptions are made in didBecomeActive and disposed in willResignActive.
 */
package fr.jaltetra.ideocm.workflow.ribs.case_choice_list

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.consent.manager.ConsentsManager
import fr.jaltetra.ideocm.consent.ribs.consent_list_view.ConsentListInput
import fr.jaltetra.ideocm.consent.views.ConsentCardView
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager
import fr.jaltetra.ideocm.workflow.managers_steps.EnrollmentServicesManager
import fr.jaltetra.ideocm.workflow.ribs.case_choice_list.case_choice_detail.CaseChoiceDetailInput
import fr.jaltetra.ideocm.workflow.ribs.consent.EnrollmentConsentInput
import fr.jaltetra.ideocm.workflow.ribs.services_choice.ServicesInput
import fr.jaltetra.ideocm.workflow.ribs.theme_choice_list.EnrollmentThemeChoiceListInteractor

import timber.log.Timber

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Named

class EnrollmentCaseChoiceListInteractor : Interactor<EnrollmentCaseChoiceListInteractor.EnrollmentCaseChoiceListPresenter, EnrollmentCaseChoiceListRouter>() {

    /**
     * Supplies the cases shown in the list and the listener that receives the final case choice.
     */
    @Inject @field:Named("input") lateinit var input: CaseChoiceListInput
    @Inject lateinit var presenter: EnrollmentCaseChoiceListPresenter
    @Inject lateinit var masterInteraction: WorkflowProcessManager.WorkflowMasterInteraction
    @Inject lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * Holds the back-press and presenter subscriptions so they can all be disposed together when
     * the interactor resigns.
     */
    var actionsDisposable = CompositeDisposable()

    internal fun attachCaseChoiceDetail(listener: CaseChoiceDetailInput.CaseChoiceDetailListener, case: CaseChoiceListInput.Case) {
        val input = CaseChoiceDetailInput(listener, case)
        router.attachCaseChoiceDetail(input)
    }


    /**
     * Back from the detail restores the list and its scroll, while choosing from the detail goes
     * straight to the consent flow with fromDetail set.
     */
    internal fun attachCaseDetail(caseId: String) {
        val listener = object: CaseChoiceDetailInput.CaseChoiceDetailListener {
            override fun onBackPress() {
                router.detachCaseChoiceDetail()
                manageScroll()
            }

            override fun onCaseChoice(case: CaseChoiceListInput.Case) {
                router.detachCaseChoiceDetail()
                manageConsent(case, true)
            }
        }

        // The !! throws if caseId is not in casesList, whereas the validate path in manageActions
        // ignores unknown ids.
        val case = input.casesList.find { it.id == caseId }!!

        // Services are loaded the first time only: they are stored on the case, so a second tap on
        // the same card skips the fetch and attaches at once.
        if (case.services.isEmpty()) {
            UiDisplayerManager.showProgressDialog()
            val servicesListener = object : EnrollmentServicesManager.ServicesFetcherListener {

                override fun onDone(servicesTypesList: List<ServicesInput.Service>) {
                    case.services = servicesTypesList

                    attachCaseChoiceDetail(listener, case)

                    UiDisplayerManager.hideProgressDialog()
                }

                // On failure the detail is never attached and the user stays on the list with the
                // dialog hidden.
                override fun onFail() {
                    UiDisplayerManager.hideProgressDialog()
                    Timber.e("DLOG - attachCaseDetail - getServicesByCaseType - onFail")

                }
            }
            val context = router.view.context

            // The request carries a one-element id list, so a case id must parse as a Long or
            // toLong throws.
            EnrollmentServicesManager.getServicesByCaseType(context, servicesListener, listOf(case.id.toLong()), true)
        } else {
            attachCaseChoiceDetail(listener, case)
        }


    }


    /*
     * Interactions
     */
    private fun manageActions(actions: EnrollmentCaseChoiceListView.ACTIONS, data: Any?) {
        when (actions) {
            EnrollmentCaseChoiceListView.ACTIONS.validateCase -> {
                AnalyticsManager.getInstance().trackEvent(KeyConfigAnalitycs.Companion.KEYEVENT.CHOICE_RECOMMENDED_PROGRAM.name, WorkflowProcessManager.currentStep.name)

                // The presenter emits String? payloads, so a null id here would make this cast
                // throw.
                val caseId = data as String
                val case = input.casesList.find { it.id == caseId }

                // An id missing from the list is silently ignored.
                if (case != null) {
                    manageConsent(case)
                }
            }
            EnrollmentCaseChoiceListView.ACTIONS.onCardTap -> {
                manageCaseDetail(data as String)
            }
            else -> {
                // Do nothing
            }
        }
    }


    private fun manageBottomSheetClick(value: String, payload: Any?) {

    }

    private fun manageCaseDetail(caseId: String) {
        saveScrollPosition()
        attachCaseDetail(caseId)
    }

    enum class BundleKeys {
        scrollPosition
    }

    /**
     * When called from the detail view, the position saved when the detail opened is kept and not
     * overwritten.
     */
    internal fun manageConsent(case: CaseChoiceListInput.Case, fromDetail: Boolean = false) {
        if (!fromDetail) {
            saveScrollPosition()
        }
        // The scroll is reset only after the list position has been saved, so the stored value
        // stays the list's own.
        masterInteraction.resetScroll()


        val enrollmentConsentListener = object : EnrollmentConsentInput.EnrollmentConsentListener {
                // Back returns to where the consent flow started: the same case's detail, or the
                // list with its saved scroll.
                override fun onBackPress() {
                    router.detachConsent()

                    if (fromDetail) {
                        attachCaseDetail(case.id)
                    } else {
                        masterInteraction.manageViewByStep(WorkflowProcessManager.Steps.CaseChoiceList)
                        manageScroll()
                    }

                }

                // Consents are recorded and the consent view is detached before the case is
                // reported upward.
                override fun onValidate(consentStateMap: Map<String, ConsentCardView.State>) {
                    WorkflowProcessManager.addConsents(consentStateMap, router.view)
                    router.detachConsent()
                    input.listener.onCaseChoice(case)
                }
            }



        val wsListener = object: ConsentsManager.ConsentsFetcherListener {
            override fun onDone(consentList: List<ConsentListInput.Consent>) {
                // When the case has no consents, the consent screen is skipped and the case is
                // reported immediately.
                if (consentList.isNotEmpty()) {
                    val input = EnrollmentConsentInput(enrollmentConsentListener, consentList, WorkflowProcessManager.Steps.CaseConsent, case.title)
                    router.attachConsent(input)
                } else {
                    input.listener.onCaseChoice(case)
                }
            }
            // On failure no consent view is attached and the case is not reported.
            override fun onFail() {
                UiDisplayerManager.hideProgressDialog()
            }
        }

        // Both resource strings are bundled into the ConsentText passed to the fetch below.
        val acceptedText = router.view.resources.getString(R.string.enrollment_consent_mandatory_accepted_text)

        val mandatoryText = router.view.resources.getString(R.string.enrollment_consent_mandatory_text)

        val text = ConsentsManager.ConsentText(acceptedText, mandatoryText)

        val context = router.view.context
        ConsentsManager.getConsentsForCaseType(context, wsListener, text, case.id.toLong(), null, null)
    }

    private fun manageToolbarActions(value: String) {
    }

    private fun saveScrollPosition() {
        val scrollviewPosition = masterInteraction.getScrollviewPosition()
        // The bundle is keyed by this interactor instance, so manageScroll must run on the same
        // instance to find it.
        SaveInstanceManager.getInstance().getOrCreateBundle(this).putInt(BundleKeys.scrollPosition.name, scrollviewPosition)
    }

    fun manageScroll() {
        // With no saved bundle nothing happens; otherwise the view is first switched back to the
        // list step and then scrolled.
        val bundle = SaveInstanceManager.getInstance().getBundle(this)
        val scrollPosition = bundle?.getInt(EnrollmentThemeChoiceListInteractor.BundleKeys.scrollPosition.name)
        if (scrollPosition != null) {
            masterInteraction.manageViewByStep(WorkflowProcessManager.Steps.CaseChoiceList)
            masterInteraction.scrollToPosition(scrollPosition)
        }
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        // Each presenter emission is a (action, id) pair that is forwarded to manageActions.
        actionsDisposable.addAll(RootManager.onBackPressed.subscribe { },
                presenter.actionsListener.subscribe { manageActions(it.first, it.second) })

        // The cases are shown only after the actions stream is subscribed.
        presenter.showData(input.casesList)
    }

    override fun willResignActive() {
        super.willResignActive()
        actionsDisposable.dispose()
    }

    interface EnrollmentCaseChoiceListPresenter {
        /**
         * Emits each user action together with the id of the case it concerns, when there is one.
         */
        val actionsListener: PublishSubject<Pair<EnrollmentCaseChoiceListView.ACTIONS, String?>>

        fun showData(cases: List<CaseChoiceListInput.Case>)
    }
}
