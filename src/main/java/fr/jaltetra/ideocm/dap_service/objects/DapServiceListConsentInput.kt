package fr.jaltetra.ideocm.dap_service.objects

import com.jaltetra.product.mrd.proxymobile.api.android.consents.model.ConsentementParcoursProxy
import com.jaltetra.product.mrd.proxymobile.api.android.consents.model.ConsentementProxy

import fr.jaltetra.ideocm.dap_service.managers.DapServiceDataProvider

import kotlin.Pair

/**
 * DapServiceListConsentInput
 *
 * Contains informations for dap services list RIB when beginning
 *
 * @property dataProviderListener dataProvider for up-to-date data on DAP services (listener)
 * @property consentsWithoutValues array of consents not subscribed by user
 * @property consentsWithValues array of consents already subscribed by user
 * @property isUpdate boolean to check if user requests a modification on a service
 * @property case current case, in order to get toolbar subtitle for consent RIBs
 * @property toolbarSubtitle toolbar subtitle to display in RIBs
 */

class DapServiceListConsentInput (
    val dataProviderListener: DapServiceDataProvider.DapServiceDataProviderListener,
    val consentsWithoutValues: List<ConsentementProxy>? = null,
    val consentsWithValues: List<ConsentementParcoursProxy>? = null,
    val isUpdate: Boolean = false,
    val case: Pair<Boolean, Long>? = null,
    val toolbarSubtitle: String
)
