/*
 * Fetches the services offered for a list of case types and turns the proxy services into screen
 * models. getServicesByCaseType starts the request. GetServicesByCaseTypeCallback then either
 * retries it once with an empty organisation or maps the result with
 * getServiceListFromProxyServicesList.
 */
package fr.jaltetra.ideocm.workflow.managers_steps

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.Service

import fr.jaltetra.ideocm.core.managers.CoreManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager
import fr.jaltetra.ideocm.workflow.ribs.services_choice.ServicesInput

class EnrollmentServicesManager {
    companion object {
        fun getServicesByCaseType(context: Context, listener: ServicesFetcherListener, listCasesTypes: List<Long>, autoSubscription: Boolean, performSecondCallIfEmpty: Boolean = true) {
            // When offline it returns at once, and the listener gets neither onDone nor onFail.
            if (!NetworkStateManager.isAppConnected()) {
                return
            }
            val callback = GetServicesByCaseTypeCallback(listener, performSecondCallIfEmpty, context, listCasesTypes, autoSubscription)
            // The first call sends the patient's organisation id, or "" if there is none; the
            // retry sends only "".
            val organizationId: List<String> = if (performSecondCallIfEmpty) listOf(CoreManager.getOrganisationUserPatient()?.id ?: "") else listOf("")

            WorkflowProcessManager.fetchServices(context, callback, listCasesTypes, autoSubscription, organizationId)
        }

        fun getServiceListFromProxyServicesList(servicesListProxy: List<Service>): List<ServicesInput.Service> {
            return servicesListProxy.mapIndexed { i, it ->
                if (it.serviceId != null && it.libelle != null)
                    // Index i is counted before filtering: for [A without id, B, C] only B and C
                    // remain, and neither gets true as fourth argument.
                    ServicesInput.Service(it.serviceId!!, it.libelle!!, it.description, i == 0, false) else null
            }.filterNotNull()
        }
    }

    interface ServicesFetcherListener {
        fun onDone(servicesList: List<ServicesInput.Service>)
        fun onFail()
    }
}
