/*
 * Converts a priority level record between key/value maps and the fields it inherits from
 * PriorityLevelObject, under the PriorityLevel table name. fromMap overwrites id, label and level
 * on this instance and returns it, while getMap builds a fresh map from the current fields plus a
 * table-name entry. The CoreStorageProtocol database methods are declared here too.
 */
package fr.jaltetra.ideocm.progressNotes.database.objects

import fr.jaltetra.ideocm.core.database.CoreDatabaseManager

import com.couchbase.lite.Database
import com.couchbase.lite.MutableDocument
import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager.Companion.getStringValue
import fr.jaltetra.ideocm.core.database.CoreStorageProtocol
import fr.jaltetra.ideocm.progressNotes.database.ProgressNotesDatabaseModels

class PriorityLevelObject_Couchbase : PriorityLevelObject, CoreStorageProtocol
{

    // Map key names for this record; toString on each constant gives its name, for example
    // "label".
    enum class KEYS {
        id, label, level
        }

    constructor() : super ()

    constructor(

        id: String?,
        label: String?,
        level: String?

    )

            : super(id, label, level)
    {

    }

    companion object
    {
        // Returns the PriorityLevel constant's name, the same value getMap stores under the
        // table-name key.
        fun getTableName(): String {
            return ProgressNotesDatabaseModels.Companion.TABLE_NAMES.PriorityLevel.name
        }
    }

    override fun fromDatabase(database: Database, identifier: String): Boolean {
        TODO("not implemented")
    }

    override fun toDatabase(database: Database): String {
        TODO("not implemented")
    }
    override fun toDocument(database: Database): MutableDocument {
        TODO("not implemented")
    }
    override fun isStoredInDatabase(database: Database): Boolean {
        TODO("not implemented")
    }
    override fun removeFromDatabase(database: Database): Boolean {
        TODO("not implemented")
    }

    // Each lookup is turned into text before getStringValue sees it, so a missing key arrives as
    // the string "null".
    fun fromMap(objectMap: Map<String, Any>): PriorityLevelObject_Couchbase
    {

        id = CoreDatabaseManager.getStringValue(objectMap[KEYS.id.toString()].toString())
        label = CoreDatabaseManager.getStringValue(objectMap[KEYS.label.toString()].toString())
        level = CoreDatabaseManager.getStringValue(objectMap[KEYS.level.toString()].toString())


        return this
    }

    fun getMap(): Map<String, Any?>
    {
        val result = mutableMapOf<String, Any?>()

        // The table name and id use the shared core keys, while label and level use this class's
        // KEYS names.
        result[CoreDatabaseConstants.Companion.KEYS.tableName.toString()] = ProgressNotesDatabaseModels.Companion.TABLE_NAMES.PriorityLevel.name

        result[CoreDatabaseConstants.Companion.KEYS.id.toString()] = id

        result[KEYS.label.toString()] = label
        result[KEYS.level.toString()] = level

        return  result
    }

}
