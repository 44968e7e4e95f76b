/*
 * Bundles what the e-document categories screen is opened with: an optional back-press listener, a
 * federator id, a patient worklist and flags telling which worklist launched it.
 */
package fr.jaltetra.ideocm.edocs.`object`

import fr.jaltetra.ideocm.core.objects.PatientWorklist

class EdocCategoriesInput (
  val listener: EdocCategoriesListener? = null,
  var federatorId: String?,
  val patientWorklist: PatientWorklist? = null,
  val isFromWorklist : Boolean = false,
  val isFromTLMWorklist : Boolean = false,
  val isFromEdocWorklist : Boolean = false

){

  interface EdocCategoriesListener {
    fun onBackPressRequest(): Boolean {
      return true
    }
  }
}
