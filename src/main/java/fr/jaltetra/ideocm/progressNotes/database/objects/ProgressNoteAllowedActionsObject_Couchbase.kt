/*
 * Converts a progress note's allowed-actions record between key/value maps and the fields of
 * ProgressNoteAllowedActionsObject, under the AllowedActions table name. fromMap overwrites id,
 * progressNoteId and the action list on this instance and returns it for chaining. getMap builds a
 * new map from the current fields plus a table-name entry. The class is also Serializable and
 * declares the CoreStorageProtocol database methods.
 */
package fr.jaltetra.ideocm.progressNotes.database.objects

import fr.jaltetra.ideocm.core.database.CoreDatabaseManager

import com.couchbase.lite.Database
import com.couchbase.lite.MutableDocument
import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager.Companion.getStringValue
import fr.jaltetra.ideocm.core.database.CoreStorageProtocol
import fr.jaltetra.ideocm.progressNotes.database.ProgressNotesDatabaseModels
import java.io.Serializable

class ProgressNoteAllowedActionsObject_Couchbase(
    id: String? = null,
    progressNoteId: String? = null,
    allowedActionsList: MutableList<String>? = null
) : ProgressNoteAllowedActionsObject(id, progressNoteId, allowedActionsList), CoreStorageProtocol, Serializable{

    enum class KEYS {
        id, progressNoteId, allowedActionsList
    }

    companion object
    {
        fun getTableName(): String {
            return ProgressNotesDatabaseModels.Companion.TABLE_NAMES.AllowedActions.name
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

    /**
     * The id and progressNoteId values go through toString first, so a missing key arrives at
     * getStringValue as "null".
     */
    fun fromMap(objectMap: Map<String, Any>): ProgressNoteAllowedActionsObject_Couchbase
    {

        id = CoreDatabaseManager.getStringValue(objectMap[KEYS.id.toString()].toString())
        progressNoteId = CoreDatabaseManager.getStringValue(objectMap[KEYS.progressNoteId.toString()].toString())
        // The list is cast, not converted: a missing key gives null, a value that is not a List
        // throws ClassCastException, and element types are not checked at runtime.
        allowedActionsList = objectMap[KEYS.allowedActionsList.toString()] as MutableList<String>?


        return this
    }

    fun getMap(): Map<String, Any?>
    {
        val result = mutableMapOf<String, Any?>()

        result[CoreDatabaseConstants.Companion.KEYS.tableName.toString()] = ProgressNotesDatabaseModels.Companion.TABLE_NAMES.AllowedActions.name
        result[CoreDatabaseConstants.Companion.KEYS.id.toString()] = id

        result[KEYS.progressNoteId.toString()] = progressNoteId
        // The map holds the same list reference, so later changes to allowedActionsList show up in
        // the returned map.
        result[KEYS.allowedActionsList.toString()] = allowedActionsList

        return  result
    }


}
