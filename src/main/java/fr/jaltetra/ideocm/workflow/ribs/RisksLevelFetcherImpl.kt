/*
 * Receives the current risk level and an optional custom risk level for the risk level change
 * step, then shows that screen. On success it puts a RiskLevelChangeListenerImpl into a
 * RiskLevelChangeInput, so the listener gets the user's choice. It then attaches the input through
 * the router and hides the progress dialog. On failure it hides the dialog and logs the message.
 */
package fr.jaltetra.ideocm.workflow.ribs

import android.content.Context

import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.workflow.managers_steps.RiskLevelChangeManager
import fr.jaltetra.ideocm.workflow.ribs.risk_level_change.RiskLevelChangeInput

import timber.log.Timber

class RisksLevelFetcherImpl(
    private val interactor: WorkflowProcessInteractor,
    private val context: Context
) : RiskLevelChangeManager.RisksLevelFetcher {
    override fun onDone(
        currentRisk: RiskLevelChangeInput.RiskLevelData,
        customRisk: RiskLevelChangeInput.RiskLevelData?,
        shouldDetachListener: Boolean
    ) {
        val listener = RiskLevelChangeListenerImpl(
            interactor,
            context
        )

        // Arguments go in this order: listener, detach flag, custom risk, current risk. The custom
        // risk may be null.
        val builder = RiskLevelChangeInput(
            listener,
            shouldDetachListener,
            customRisk,
            currentRisk
        )

        interactor.router.attachRiskLevelChange(builder)
        UiDisplayerManager.hideProgressDialog()
    }

    override fun onFail(msg: String) {
        UiDisplayerManager.hideProgressDialog()

        Timber.d("DLOG - fetchRisksLevel - onFail - $msg")
    }
}
