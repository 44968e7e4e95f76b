/*
 * Holds a required patient worklist and two read-only origin flags. isFromTLMWorklist defaults to
 * false, so a call with only two arguments leaves it false.
 */
package fr.jaltetra.ideocm.instantmessaging.objects

import fr.jaltetra.ideocm.core.objects.PatientWorklist

class MessagingListInput {
    val patientWorklist: PatientWorklist
    val isFromWorklist: Boolean
    val isFromTLMWorklist: Boolean

    constructor(patientWorklist: PatientWorklist, isFromWorklist: Boolean, isFromTLMWorklist: Boolean = false) {
        this.patientWorklist = patientWorklist
        this.isFromWorklist = isFromWorklist
        this.isFromTLMWorklist = isFromTLMWorklist
    }
}
