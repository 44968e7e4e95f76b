/*
 * Whatever success flag or consent list the provider reports, onUpdatedConsent calls
 * manageSubscriptionWorkflow on the interactor with no arguments, so nothing from the update is
 * passed along.
 */
package fr.jaltetra.ideocm.dap_service.ribs.dap_service_detail

import com.jaltetra.product.mrd.proxymobile.api.android.consents.model.ConsentementParcoursProxy

import fr.jaltetra.ideocm.dap_service.managers.DapServiceDataProvider

/**
 * Resumes the subscription workflow once the consents have been updated.
 */
class PossibleConsentWorkflowListener(private val interactor: DapServiceDetailInteractor) : DapServiceDataProvider.DapServiceDataProviderListener {

    override fun onUpdatedConsent(
        success: Boolean,
        consents: List<ConsentementParcoursProxy>
    ) {
        interactor.manageSubscriptionWorkflow()
    }

}
