/*
 * Carries the listener handed to the global consent removal screen when the interactor opens it.
 */
package fr.jaltetra.ideocm.consent.objects

import fr.jaltetra.ideocm.consent.ribs.consent_global_consent_removal.GlobalConsentRemovalInteractor

class GlobalConsentRemovalInput(val listener: GlobalConsentRemovalInteractor.GlobalConsentRemovalListener) {

}
