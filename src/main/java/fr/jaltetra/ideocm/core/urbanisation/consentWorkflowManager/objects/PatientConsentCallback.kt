/*
 * Single-method callback fired once the patient's consent is validated.
 */
package fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.objects

interface PatientConsentCallback {
    fun onConsentValidated()
}
