/*
 * Bundles a patient id with consent keys mapped to Boolean flags.
 */
package fr.jaltetra.ideocm.userProfil.`object`

class DataConsentStopServicesInput(
    val patientId: String,
    val consentMap: Map<String, Boolean>
)
