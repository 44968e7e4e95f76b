/*
 * Names the tables that mission, element and theme records are tagged with.
 */
package fr.jaltetra.ideocm.missions.database

class MissionsDatabaseModels {

    enum class TABLE_NAMES {
        Mission,
        Element,
        Theme
    }
}
