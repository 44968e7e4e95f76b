/*
 * Carries the patient and which worklist the request list was opened from.
 */
package fr.jaltetra.ideocm.edemande.`object`

import fr.jaltetra.ideocm.core.objects.PatientWorklist

class EdemandeListInput(
    val patientWorklist: PatientWorklist,
    val isFromWorklist: Boolean,
    val isFromTLMWorklist: Boolean = false
)
