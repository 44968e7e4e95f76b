/*
 * Callback for a patient record view: selection must be implemented, and the data-change
 * notification does nothing by default.
 */
package fr.jaltetra.ideocm.core.urbanisation.identity.interfaces

import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PatientProxy

interface IdentityRecordListener {
    fun onSelectionButtonClick(patient: PatientProxy)
    fun onPatientDataChange() { }
}
