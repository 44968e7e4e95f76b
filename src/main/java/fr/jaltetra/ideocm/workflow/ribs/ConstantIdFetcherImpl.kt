/*
 * Continues the risk level change flow once a constant id is known. On success it passes the id
 * and a new RisksLevelFetcherImpl to RiskLevelChangeManager.fetchRisksLevel; on failure it hides
 * the progress dialog and logs.
 */
package fr.jaltetra.ideocm.workflow.ribs

import android.content.Context

import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.workflow.managers_steps.RiskLevelChangeManager

import timber.log.Timber

class ConstantIdFetcherImpl(
    private val context: Context,
    private val interactor: WorkflowProcessInteractor
) : RiskLevelChangeManager.ConstantIdFetcher {
    /**
     * The progress dialog stays up here, and RisksLevelFetcherImpl hides it when the risk fetch
     * ends, whether it succeeds or fails.
     */
    override fun onDone(constantId: String) {
        val fetcher = RisksLevelFetcherImpl(
            interactor,
            context
        )

        RiskLevelChangeManager.fetchRisksLevel(
            context,
            fetcher,
            constantId
        )
    }

    override fun onFail(msg: String) {
        UiDisplayerManager.hideProgressDialog()

        Timber.d("DLOG - handleRiskLevelChangeStep - getConstantIdByCaseType - onFail - $msg")
    }
}
