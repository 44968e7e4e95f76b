/*
 * Drives the case detail screen while it is active. On activation it subscribes to back presses,
 * view actions and the shared master button, configures that button for the current case, and
 * shows the case in the view. Back presses and master-button taps are forwarded to the input
 * listener, the tap after an analytics event is tracked. All subscriptions are gathered in one
 * composite and disposed when the interactor resigns.
 */
package fr.jaltetra.ideocm.workflow.ribs.case_choice_list.case_choice_detail

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager
import fr.jaltetra.ideocm.workflow.ribs.case_choice_list.CaseChoiceListInput

import javax.inject.Inject
import javax.inject.Named

import io.reactivex.subjects.PublishSubject

class EnrollmentCaseChoiceDetailInteractor : Interactor<EnrollmentCaseChoiceDetailInteractor.EnrollmentCaseChoiceDetailPresenter, EnrollmentCaseChoiceDetailRouter>() {
    @Inject
    @Named(value = "input")
    lateinit var input: CaseChoiceDetailInput
    @Inject
    lateinit var presenter: EnrollmentCaseChoiceDetailPresenter
    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction
    @Inject
    lateinit var masterInteraction: WorkflowProcessManager.WorkflowMasterInteraction

    /**
     * Holds every subscription made in didBecomeActive so willResignActive can release them
     * together.
     */
    var actionsDisposable = CompositeDisposable()

    public interface EnrollmentCaseChoiceDetailPresenter {
        val actionsListener: PublishSubject<Pair<Any, Any?>>
        fun showData(case: CaseChoiceListInput.Case)
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe { input.listener.onBackPress() },

            presenter.actionsListener.subscribe { event: Pair<*, *> ->
                manageActions(event.first as EnrollmentCaseChoiceDetailView.ACTIONS, event.second)
            },

            masterInteraction.masterButtonListener.subscribe {
                // Tracks the choice with the current workflow step name before the listener is
                // told.
                AnalyticsManager.instance.trackEvent(
                    KeyConfigAnalitycs.Companion.KEYEVENT.CHOICE_SECONDARY_PROGRAM.name,
                    WorkflowProcessManager.currentStep.name
                )
                // Reports the very case this screen was built with as the user's choice.
                input.listener.onCaseChoice(input.case)
            }
        )
        masterInteraction.manageViewByStep(WorkflowProcessManager.Steps.CaseChoiceDetail)
        // A restricted case hides the master button so it cannot be chosen; otherwise the button
        // gets its default style.
        if (!input.case.isRestricted) masterInteraction.applyDefaultMasterButtonStyle()
        else masterInteraction.showMasterButton(false)

        masterInteraction.scrollToPosition(0)

        // Filled last, once the master button is configured for this step.
        presenter.showData(input.case)
    }


    override fun willResignActive() {
        super.willResignActive()

        // Ends all three subscriptions, so back presses and button taps no longer reach the
        // listener while the screen is inactive.
        actionsDisposable.dispose()
    }

    private fun manageActions(action : EnrollmentCaseChoiceDetailView.ACTIONS, objects: Any?) {
        when (action){
            else -> {}
        }
    }

    private fun manageToolbarActions(code: String) {
        when (code){
            else -> {}
        }
    }

    private fun manageBottomSheetClick(code : String, objects: Any?) {
        when (code) {
            else -> {}
        }
    }
}
