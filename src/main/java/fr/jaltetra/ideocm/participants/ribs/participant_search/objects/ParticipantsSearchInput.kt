/*
 * Holds what the participants search receives: an optional callback, the section it acts in and
 * the patient concerned.
 */
package fr.jaltetra.ideocm.participants.ribs.participant_search.objects

import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.participants.database.objects.ParticipantObject_Couchbase
import fr.jaltetra.ideocm.participants.ribs.ParticipantsListInteractor

class ParticipantsSearchInput (
    var listener: SearchListener?,
    var actionContext: ParticipantsListInteractor.SECTION,
    var patientConcerned: PatientObject_Couchbase
)  {


    interface SearchListener {
        fun requestCurrentParticipantsShown () : List<ParticipantObject_Couchbase>
        /**
         * Returns true unless an implementation overrides it.
         */
        fun onBackPressRequest (): Boolean = true
    }
}
