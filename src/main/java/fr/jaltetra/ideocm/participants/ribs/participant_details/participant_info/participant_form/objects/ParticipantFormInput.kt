/*
 * Holds the input for the participant form: the mandate list, whether the form adds or modifies,
 * the participant id, the patient concerned and a callback handler.
 */
package fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.participant_form.objects

import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.participants.database.objects.ParticipantObject_Couchbase
import fr.jaltetra.ideocm.participants.objects.Mandate

class ParticipantFormInput(
    listener: CoreInterfaces.ActionHandler,
    var mandateList: List<Mandate>,
    var context: CONTEXT,
    var participantId: String,
    patient: PatientObject_Couchbase
) {
    /**
     * The constructor does not set this, so it stays null until assigned.
     */
    var participant: ParticipantObject_Couchbase? = null
    var pro : ProfessionalObject_Couchbase? = null

    var patientConcerned: PatientObject_Couchbase = patient

    var listener: CoreInterfaces.ActionHandler? = listener

    /**
     * Chooses between adding a new participant and modifying an existing one.
     */
    enum class CONTEXT {
        addition, modification
    }
}
