/*
 * Enum names here tag stored maps and prefix document ids as "<name>@<id>".
 */
package fr.jaltetra.ideocm.care_team.database

class CareTeamDatabaseModels {
    companion object {
        enum class TABLE_NAMES {
            Pro,
            Member,
            Role,
            Mandate
        }
    }
}
