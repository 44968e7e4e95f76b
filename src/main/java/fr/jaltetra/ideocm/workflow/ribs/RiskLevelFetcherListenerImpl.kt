/*
 * Receives the risk level data for the summary step and turns it into the summary screen. On
 * success it asks EnrollmentRiskLevelManager to build the input and attaches the summary through
 * the router when a builder comes back. When no builder comes back it shows a configuration error
 * instead. On failure it shows a fetch error, and the progress dialog is hidden on every path.
 */
package fr.jaltetra.ideocm.workflow.ribs

import android.content.Context

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.workflow.managers_steps.EnrollmentRiskLevelManager
import fr.jaltetra.ideocm.workflow.ribs.risk_level_summary.RiskLevelSummaryInput

class RiskLevelFetcherListenerImpl(
    private val context: Context,
    private val listener: RiskLevelSummaryListenerImpl,
    private val interactor: WorkflowProcessInteractor
) : EnrollmentRiskLevelManager.RiskLevelFetcherListener {
    override fun onDone(data: RiskLevelSummaryInput.RiskLevelData?) {
        val builder =
            EnrollmentRiskLevelManager.createRiskLevelInputData(
                context,
                listener,
                data
            )

        if (builder != null) {
            interactor.router.attachRiskLevelSummary(builder)
        } else {
            // This message reads its string through interactor.context, while onFail uses the
            // context passed to the constructor.
            UiDisplayerManager.showSimpleLongSnackBar(interactor.context.getString(R.string.workflow_risklevel_config_error))
        }
        UiDisplayerManager.hideProgressDialog()
    }

    override fun onFail() {
        UiDisplayerManager.hideProgressDialog()

        UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.enrollment_risk_level_fetch_error))
    }
}
