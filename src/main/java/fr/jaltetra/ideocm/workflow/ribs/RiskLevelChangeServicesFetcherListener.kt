/*
 * Receives the services fetched for the case type after the user chooses to modify care. It
 * records whether any services came back, then finalizes the current step.
 */
package fr.jaltetra.ideocm.workflow.ribs

import com.jaltetra.product.mrd.proxymobile.api.android.workflowCamunda.model.ProcessContextValueProxy

import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager
import fr.jaltetra.ideocm.workflow.managers_steps.EnrollmentServicesManager
import fr.jaltetra.ideocm.workflow.ribs.services_choice.ServicesInput

import timber.log.Timber

class RiskLevelChangeServicesFetcherListener(
    private val interactor: WorkflowProcessInteractor
) :
    EnrollmentServicesManager.ServicesFetcherListener {
    override fun onDone(servicesTypesList: List<ServicesInput.Service>) {
        val selectedDapHasServicesVal = ProcessContextValueProxy()
        // Interpolating the Boolean gives the string "true" or "false", so an empty list stores
        // "false".
        selectedDapHasServicesVal.value =
            "${servicesTypesList.isNotEmpty()}"
        WorkflowProcessManager.setDataByMapKey(
            WorkflowProcessManager.getVariableDataId().VAR_PHM_SELECTED_DAP_HAS_SERVICES,
            selectedDapHasServicesVal
        )

        interactor.finalizeCurrentStep()
    }

    /**
     * Failure only logs, so no context value is written and the step is not finalized.
     */
    override fun onFail() {
        Timber.d("DLOG - handleRiskLevelStep - getServicesByCaseType - onFail")
    }
}
