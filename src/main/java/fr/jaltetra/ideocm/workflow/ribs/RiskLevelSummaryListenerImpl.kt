/*
 * Handles the customize action of the risk level summary by fetching the services for the current
 * case type. RiskLevelStepServicesFetcherListener then records the outcome and finalizes the step.
 */
package fr.jaltetra.ideocm.workflow.ribs

import android.content.Context

import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager
import fr.jaltetra.ideocm.workflow.managers_steps.EnrollmentServicesManager
import fr.jaltetra.ideocm.workflow.ribs.risk_level_summary.RiskLevelSummaryInput

class RiskLevelSummaryListenerImpl(
    private val interactor: WorkflowProcessInteractor,
    private val context: Context
) : RiskLevelSummaryInput.RiskLevelSummaryListener {
    override fun customize() {
        val servicesFetcherListener = RiskLevelStepServicesFetcherListener(interactor)
        val caseTypeId = WorkflowProcessManager.getCaseTypeIdFromMap()?.toLong()
        // When no case type id is available nothing is fetched, so the step is not finalized from
        // here.
        if (caseTypeId != null) {
            EnrollmentServicesManager.getServicesByCaseType(
                context,
                servicesFetcherListener,
                listOf(caseTypeId),
                false
            )
        }
    }
}
