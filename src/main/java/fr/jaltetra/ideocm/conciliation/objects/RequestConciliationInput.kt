/*
 * Pairs a conciliation text with a listener whose type is declared by
 * RequestConciliationInteractor.
 */
package fr.jaltetra.ideocm.conciliation.objects

import fr.jaltetra.ideocm.conciliation.ribs.requestConciliation.ribs.RequestConciliationInteractor

class RequestConciliationInput(val listenerRequest: RequestConciliationInteractor.RequestConciliationListener,
                               val conciliateText: String) {
}
