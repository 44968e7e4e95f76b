/*
 * Stores the services the user picks. They are appended to the shared
 * WorkflowProcessManager.servicesSelected list, their ids are written to the process context as
 * one string, and then the current step is finalized.
 */
package fr.jaltetra.ideocm.workflow.ribs

import com.jaltetra.product.mrd.proxymobile.api.android.workflowCamunda.model.ProcessContextValueProxy

import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager
import fr.jaltetra.ideocm.workflow.ribs.services_choice.ServicesInput

class ServicesListenerImpl(private val interactor: WorkflowProcessInteractor) : ServicesInput.ServicesListener {
    override fun onServiceChosen(servicesSelected: List<ServicesInput.Service>) {
        // addAll appends, so entries from an earlier call stay in the shared list.
        WorkflowProcessManager.servicesSelected.addAll(
            servicesSelected
        )
        // Each id is followed by a semicolon, so ids 3 and 7 give "3;7;", and an empty selection
        // gives an empty string.
        var servicesIds = ""
        for (s in servicesSelected) {
            servicesIds = "$servicesIds${s.id};"
        }
        val servicesIdListVal = ProcessContextValueProxy()
        servicesIdListVal.value = servicesIds
        WorkflowProcessManager.setDataByMapKey(
            WorkflowProcessManager.getVariableDataId().VAR_PHM_SERVICES_ID_LIST,
            servicesIdListVal
        )

        interactor.finalizeCurrentStep()
    }
}
