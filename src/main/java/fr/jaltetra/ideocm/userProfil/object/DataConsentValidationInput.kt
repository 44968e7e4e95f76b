/*
 * Bundles a patient id with a list of ConsentListInput.Consent entries.
 */
package fr.jaltetra.ideocm.userProfil.`object`

import fr.jaltetra.ideocm.consent.ribs.consent_list_view.ConsentListInput

class DataConsentValidationInput(
    val patientId: String,
    val consents: List<ConsentListInput.Consent>,
)
