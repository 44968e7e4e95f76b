/*
 * Single-method callback fired when the record screen is validated.
 */
package fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.objects

interface RecordCreationVisualisationCallback {
    fun onValidation()
}
