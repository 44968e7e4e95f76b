/*
 * Callback for identity search results: only selection must be implemented. The other hooks do
 * nothing by default, and the exclusion list defaults to empty.
 */
package fr.jaltetra.ideocm.core.urbanisation.identity.interfaces

import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PatientProxy

interface IdentityResultsListener {
    fun onPatientSelected(patient: PatientProxy)
    fun onCreationClick() { }
    fun onRedirectionRequest() { }
    fun onIdentityIdToExclude(): List<String> {
        return listOf()
    }
}
