/*
 * Reports the workflow's outcome: done, with selected patient and module identifier, or unused.
 */
package fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.objects

import com.jaltetra.product.mrd.proxymobile.api.android.worklist.model.EntryWorklistProxy

interface ConsentWorkflowManagerCallback {
    fun onWorkflowDone(patientSelected : EntryWorklistProxy, moduleID : String)
    fun onWorkflowUnused()
}
