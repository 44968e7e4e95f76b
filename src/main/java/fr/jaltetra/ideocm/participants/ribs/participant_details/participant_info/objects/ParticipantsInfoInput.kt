/*
 * Holds the values a participant info screen is opened with: the participant, an optional
 * professional, the patient concerned and an action context. Callers may also set a click listener
 * and a toolbar title to customize that screen.
 */
package fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.objects

import android.view.View
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase
import fr.jaltetra.ideocm.participants.database.objects.ParticipantObject_Couchbase

class ParticipantsInfoInput {
    enum class ACTION_CONTEXT {
        addParticipant,
        blockParticipant,
        readInfo
    }

    var participant: ParticipantObject_Couchbase
    var pro: ProfessionalObject_Couchbase? = null
    lateinit var patientConcerned: PatientObject_Couchbase
    var actionContext: ACTION_CONTEXT

    var customButtonCallback: View.OnClickListener? = null
    /**
     * True only once a non-null listener has been set, either through setCustomButton or by
     * assigning the property directly.
     */
    fun hasCustomButton() = customButtonCallback != null
    fun setCustomButton(callback: View.OnClickListener) {
        customButtonCallback = callback
    }
    var customToolbarTitle: String? = null

    constructor(patientConcerned: PatientObject_Couchbase, participant: ParticipantObject_Couchbase, pro: ProfessionalObject_Couchbase?) {
            // The three-argument form always opens in readInfo; use the other constructor for
            // addParticipant or blockParticipant.
            this.actionContext = ACTION_CONTEXT.readInfo
            this.participant = participant
            this.pro = pro
            this.patientConcerned = patientConcerned
    }

    constructor(patientConcerned: PatientObject_Couchbase, participant: ParticipantObject_Couchbase, pro: ProfessionalObject_Couchbase?, actionContext: ACTION_CONTEXT) {
        this.participant = participant
        this.pro = pro
        this.actionContext = actionContext
        this.patientConcerned = patientConcerned
    }
}
