/*
 * Turns the fetched list of services into the services choice screen. It passes a
 * ServicesListenerImpl that will receive the user's selection, and it hides the progress dialog on
 * both success and failure.
 */
package fr.jaltetra.ideocm.workflow.ribs

import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.workflow.managers_steps.EnrollmentServicesManager
import fr.jaltetra.ideocm.workflow.ribs.services_choice.ServicesInput

import timber.log.Timber

class ServicesFetcherListenerImpl(
    private val listener: ServicesListenerImpl,
    private val interactor: WorkflowProcessInteractor
) :
    EnrollmentServicesManager.ServicesFetcherListener {
    override fun onDone(servicesTypesList: List<ServicesInput.Service>) {
        val builder = ServicesInput(listener, servicesTypesList)

        interactor.router.attachServices(builder)
        UiDisplayerManager.hideProgressDialog()
    }

    override fun onFail() {
        UiDisplayerManager.hideProgressDialog()

        // On failure no screen is attached and only a log line is written.
        Timber.d("DLOG - onFail - fetchServicesForCaseType")
    }
}
