/*
 * Table names for stored records; the Objective constant's name tags each objective map.
 */
package fr.jaltetra.ideocm.objective.database

class ObjectivesDatabaseModels {
    companion object{


        enum class TABLE_NAMES{
            Objective,
            Theme,
        }

    }
}
