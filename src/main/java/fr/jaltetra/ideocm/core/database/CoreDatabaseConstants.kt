/*
 * Holds shared names for the database file, its folder, a null marker, and the document-id keys.
 */
package fr.jaltetra.ideocm.core.database

class CoreDatabaseConstants {

    companion object {
        const val CURRENT_USER_NAME = "userDatabase"
        const val DATABASE_NAME = "ideoCmDatabase"
        const val NULL_VALUE = "NULL_VALUE"
        enum class KEYS {
            id,
            tableName
        }
    }
}
