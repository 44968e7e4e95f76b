/*
 * Provider listener that, once consents have been updated, continues with
 * manageServiceSubscription for the service given at construction. It checks neither the success
 * flag nor the returned consents, so a failed update still moves on to the subscription.
 */
package fr.jaltetra.ideocm.dap_service.ribs.dap_service_detail

import com.jaltetra.product.mrd.proxymobile.api.android.consents.model.ConsentementParcoursProxy

import fr.jaltetra.ideocm.dap_service.database.objects.DapServiceObject_Couchbase
import fr.jaltetra.ideocm.dap_service.managers.DapServiceDataProvider

class PossibleConsentSubscribeListener(private val interactor: DapServiceDetailInteractor, private val currentService: DapServiceObject_Couchbase) : DapServiceDataProvider.DapServiceDataProviderListener {

    override fun onUpdatedConsent(
        success: Boolean,
        consents: List<ConsentementParcoursProxy>
    ) {
        interactor.manageServiceSubscription(currentService)
    }

}
