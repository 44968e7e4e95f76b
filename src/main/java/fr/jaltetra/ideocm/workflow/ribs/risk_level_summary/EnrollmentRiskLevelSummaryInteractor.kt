/*
 * Drives the risk-level summary screen. When it becomes active it subscribes to back presses, to
 * the view's actions and to the shared master button, applies the default master button style and
 * sends the input's risk data and messages to the view. A master button tap logs an analytics
 * event with the current workflow step and then calls `customize()` on the input's listener. All
 * subscriptions are gathered in one `CompositeDisposable` that is disposed when the interactor
 * resigns.
 */
package fr.jaltetra.ideocm.workflow.ribs.risk_level_summary

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager

import javax.inject.Inject
import javax.inject.Named

import io.reactivex.subjects.PublishSubject

class EnrollmentRiskLevelSummaryInteractor :
    Interactor<EnrollmentRiskLevelSummaryInteractor.EnrollmentRiskLevelSummaryPresenter, EnrollmentRiskLevelSummaryRouter>() {

    interface EnrollmentRiskLevelSummaryPresenter {
        val actionsListener: PublishSubject<Pair<Any, Any?>>

        fun showData(
            riskLevelData: RiskLevelSummaryInput.RiskLevelData?,
            customizeMessages: RiskLevelSummaryInput.CustomizeMessages
        )
    }

    @Inject
    lateinit var presenter: EnrollmentRiskLevelSummaryPresenter

    @Inject
    lateinit var masterInteraction: WorkflowProcessManager.WorkflowMasterInteraction

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * Same object passed to the builder's `input(...)`; the qualifier ties the two together.
     */
    @Inject
    @Named("input")
    lateinit var input: RiskLevelSummaryInput
    /**
     * Collects the three subscriptions made in `didBecomeActive` so they end together.
     */
    var actionsDisposable: CompositeDisposable = CompositeDisposable()

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe { },
            presenter.actionsListener.subscribe {
                // The presenter stream is typed `Any`, so this cast throws `ClassCastException` if
                // the view emits anything other than a summary `ACTIONS` value.
                manageActions(it.first as EnrollmentRiskLevelSummaryView.ACTIONS, it.second)
            },
            masterInteraction.masterButtonListener.subscribe {
                AnalyticsManager.getInstance().trackEvent(
                    KeyConfigAnalitycs.Companion.KEYEVENT.CUTOMIZED_PROGRAM.name,
                    WorkflowProcessManager.currentStep.name
                )
                input.listener.customize()
            }
        )

        // The default style is applied before the view is filled, so this screen starts with the
        // standard master button look.
        masterInteraction.applyDefaultMasterButtonStyle()

        // Specific view
        presenter.showData(input.riskLevelData, input.customizeMessages)
    }

    override fun willResignActive() {
        super.willResignActive()
        // Disposing cuts the back-press, view-action and master-button subscriptions, so a master
        // button tap no longer reaches `customize()`.
        actionsDisposable.dispose()
    }

    private fun manageActions(actions: EnrollmentRiskLevelSummaryView.ACTIONS, value: Any?) {
    }

    private fun manageBottomSheetClick(action: String, value: Any?) {}

    private fun manageToolbarActions(action: String) {}
}
