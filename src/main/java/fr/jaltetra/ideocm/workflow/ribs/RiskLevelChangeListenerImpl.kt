/*
 * Reacts to the user's answer on the risk level change screen. Choosing to modify care fetches the
 * services for the current case type, and RiskLevelChangeServicesFetcherListener then records the
 * result and closes the step. Declining finalizes the step at once with the Skip finalizer.
 */
package fr.jaltetra.ideocm.workflow.ribs

import android.content.Context

import fr.jaltetra.ideocm.workflow.managers.WorkflowManager
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager
import fr.jaltetra.ideocm.workflow.managers_steps.EnrollmentServicesManager
import fr.jaltetra.ideocm.workflow.ribs.risk_level_change.RiskLevelChangeInput

class RiskLevelChangeListenerImpl(
    private val interactor: WorkflowProcessInteractor,
    private val context: Context
) : RiskLevelChangeInput.RiskLevelChangeListener {


    override fun modifyCare() {
        val servicesFetcherListener = RiskLevelChangeServicesFetcherListener(interactor)
        val caseTypeId = WorkflowProcessManager.getCaseTypeIdFromMap()?.toLong()
        // With no case type id nothing is requested, so the step is not finalized from this path.
        if (caseTypeId != null) {
            EnrollmentServicesManager.getServicesByCaseType(
                context,
                servicesFetcherListener,
                listOf(caseTypeId),
                false
            )
        }
    }

    override fun notModifyCare() {
        interactor.finalizeCurrentStep(WorkflowManager.StepFinalizer.Skip)
    }
}
