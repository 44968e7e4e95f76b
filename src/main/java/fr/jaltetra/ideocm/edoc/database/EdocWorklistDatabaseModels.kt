/*
 * Declares the edoc worklist database table names, with Patient as the only entry.
 */
package fr.jaltetra.ideocm.edoc.database

class EdocWorklistDatabaseModels {
    companion object {
        enum class TABLE_NAMES {
            Patient
        }
    }
}
