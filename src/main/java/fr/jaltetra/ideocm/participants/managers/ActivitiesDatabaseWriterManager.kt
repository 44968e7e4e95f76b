/*
 * Declares a class whose companion object has no members.
 */
package fr.jaltetra.ideocm.participants.managers

class ActivitiesDatabaseWriterManager {
    companion object {

    }
}
