/*
 * Pairs a Context with an optional listener that the patient search-and-results child calls with
 * the access-mode response and patient when record access is requested.
 */
package fr.jaltetra.ideocm.edoc.objects

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.GetAccessModeResponse
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PatientProxy

class EdocPatientSearchAndResultsInput(
    val context: Context,
    val listener: EdocPatientSearchAndResultsListener? = null
) {
    interface EdocPatientSearchAndResultsListener {
        fun onRecordRequestAccess(accessModeResponse: GetAccessModeResponse, patientProxy: PatientProxy)
    }
}
