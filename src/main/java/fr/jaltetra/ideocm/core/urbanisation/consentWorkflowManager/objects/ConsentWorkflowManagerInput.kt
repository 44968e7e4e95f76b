/*
 * Starts the consent workflow: outcome callback, module identifier and selected patient, all three
 * may be null.
 */
package fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.objects

import com.jaltetra.product.mrd.proxymobile.api.android.worklist.model.EntryWorklistProxy

class ConsentWorkflowManagerInput(
    val consentWorkflowManagerCallback: ConsentWorkflowManagerCallback?,
    val moduleID : String?,
    val patientSelected: EntryWorklistProxy?
)
