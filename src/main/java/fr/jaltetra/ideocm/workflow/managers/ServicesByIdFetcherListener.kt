/*
 * Adds to WorkflowProcessManager.servicesSelected each fetched service whose id is in
 * servicesIdList, then reports success; failures are forwarded to the action handler.
 */
package fr.jaltetra.ideocm.workflow.managers

import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.workflow.managers_steps.EnrollmentServicesManager
import fr.jaltetra.ideocm.workflow.ribs.services_choice.ServicesInput

class ServicesByIdFetcherListener(private val listener: CoreInterfaces.ActionHandler, private val servicesIdList: List<String>) :
    EnrollmentServicesManager.ServicesFetcherListener {
    override fun onDone(servicesTypesList: List<ServicesInput.Service>) {
        // Matches are appended to what is already selected rather than replacing it.
        WorkflowProcessManager.servicesSelected.addAll(servicesTypesList.filter { servicesIdList.contains(it.id) })
        listener.onSuccess()
    }

    override fun onFail() {
        listener.onFailure()
    }
}
