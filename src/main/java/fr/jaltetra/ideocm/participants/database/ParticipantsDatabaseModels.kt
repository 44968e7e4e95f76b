/*
 * Names the tables that participant-side records are tagged with when stored.
 */
package fr.jaltetra.ideocm.participants.database

class ParticipantsDatabaseModels {

    companion object {

        enum class TABLE_NAMES {
            Participant,
            Activity,
            Role
        }
    }
}
