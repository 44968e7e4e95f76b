/*
 * One labelled checklist entry; status is null until given a value.
 */
package fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.objects

class CheckedElement (
    val label:String?,
    val status:Boolean? = null
)
