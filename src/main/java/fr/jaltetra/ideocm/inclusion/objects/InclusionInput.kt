/*
 * Input for the whole inclusion flow: an outcome listener whose onClosed has an empty default, and
 * a worklist-origin flag.
 */
package fr.jaltetra.ideocm.inclusion.objects

class InclusionInput(
    val listener: InclusionListener,
    val isFromWorklist: Boolean = false
) {
    interface InclusionListener {
        fun onProcessSuccess(patientKeyHL7: String?, timeInMilli: Long)
        fun onProcessFailed()
        fun onClosed() { /*not mandatory*/ }
    }
}
