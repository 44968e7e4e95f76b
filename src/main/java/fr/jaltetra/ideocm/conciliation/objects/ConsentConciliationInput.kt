/*
 * Carries the consent proxies to reconcile and a listener that receives the results as a list of
 * maps.
 */
package fr.jaltetra.ideocm.conciliation.objects

import com.jaltetra.product.mrd.proxymobile.api.android.consents.model.ConsentementProxy

class ConsentConciliationInput(
    val listener: ConsentConciliationListener,
    val listConsents: List<ConsentementProxy>) {

    interface ConsentConciliationListener {
        fun onOk(results: List<Map<String, Any>>)
    }
}
