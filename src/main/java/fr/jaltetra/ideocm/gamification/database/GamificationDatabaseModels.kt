/*
 * Names the two tables that the gamification documents are stored under.
 */
package fr.jaltetra.ideocm.gamification.database

class GamificationDatabaseModels {
    companion object {
        enum class TABLE_NAMES {
            GratificationGroup,
            Gratification
        }
    }
}
