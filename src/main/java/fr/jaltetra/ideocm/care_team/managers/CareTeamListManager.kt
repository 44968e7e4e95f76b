/*
 * Declares CareTeamListManager with an empty companion object.
 */
package fr.jaltetra.ideocm.care_team.managers

class CareTeamListManager {

    companion object {

    }
}
