/*
 * Carries the patient, plus an optional listener, worklist and origin flags, that the participants
 * list is built from.
 */
package fr.jaltetra.ideocm.participants.objects

import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.objects.PatientWorklist

class ParticipantListInput( //Gives access to rib interactions if needed
    val listener: ParticipantListListener? = null,
    val patient: PatientObject_Couchbase,
    val patientWorklist: PatientWorklist? = null,
    val isFromWorklist: Boolean = false,
    val isFromEdocWorklist: Boolean = false
) {
    interface ParticipantListListener {
        /**
         * Defaults to true, so implementers override it only when they need a different answer.
         */
        fun onBackPressRequest(): Boolean = true
    }
}
