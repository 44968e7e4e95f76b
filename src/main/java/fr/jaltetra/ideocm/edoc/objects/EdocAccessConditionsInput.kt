/*
 * Carries the optional inputs for the access-conditions screen, all defaulting to null, and a
 * listener that reports the chosen AccessMode together with a message and the patient.
 */
package fr.jaltetra.ideocm.edoc.objects

import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PatientProxy

import fr.jaltetra.ideocm.edoc.managers.EdocWorklistManager

class EdocAccessConditionsInput(
    val listener: EdocAccessConditionsListener? = null,
    val recordData: Any? = null,
    val patientData: PatientProxy? = null,
    val isEmergencyAccessAuthorized: Boolean? = null,
    val isPecAccessAuthorized: Boolean? = null
) {
    interface EdocAccessConditionsListener {
        fun onAccessModeSelection(mode: EdocWorklistManager.AccessMode, message: String, patientProxy: PatientProxy)
    }
}
