/*
 * Converts a history record (document id, modification date, author, type, new and old values) to
 * and from a string-keyed map for Couchbase Lite storage. fromMap fills the fields inherited from
 * HistoryObject in place. getMap also tags the map with the History table name that getTableName
 * reports. The KEYS names serve as field keys on both sides.
 */
package fr.jaltetra.ideocm.edocs.database.objects

import com.couchbase.lite.Database
import com.couchbase.lite.MutableDocument
import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreStorageProtocol
import fr.jaltetra.ideocm.edocs.database.EdocsDatabaseModels
import java.time.OffsetDateTime
import kotlin.jvm.JvmStatic

class HistoryObject_Couchbase : HistoryObject, CoreStorageProtocol {

    constructor() : super() {}
    constructor(id: String?,
                documentId: String?,
                modificationDate: OffsetDateTime?,
                modificationAuthor: String?,
                modificationType: String?,
                modificationNewValue: String?,
                modificationOldValue: String?):
            super(id, documentId, modificationDate, modificationAuthor, modificationType, modificationNewValue, modificationOldValue) {}

    // region CoreStorageProtocol methods
    // ----------------------------------
    fun fromMap(map:Map<String, Any?>): HistoryObject_Couchbase {
        // Each value goes through toString before conversion, so a missing key or a null value
        // reaches getStringValue as the string "null". The object is filled in place and returned,
        // so the call can follow a constructor.
        val manager = CoreDatabaseManager

        id = manager.getStringValue (map.get(HistoryObject_Couchbase.KEYS.id.toString()).toString())
        documentId = manager.getStringValue(map.get(HistoryObject_Couchbase.KEYS.documentId.toString()).toString())
        // The date is read back from the text form that getMap writes.
        modificationDate = manager.getOffsetDateTimeFromString (map.get(HistoryObject_Couchbase.KEYS.modificationDate.toString()).toString())
        modificationAuthor = manager.getStringValue(map.get(HistoryObject_Couchbase.KEYS.modificationAuthor.toString()).toString())
        modificationType = manager.getStringValue(map.get(HistoryObject_Couchbase.KEYS.modificationType.toString()).toString())
        modificationNewValue = manager.getStringValue(map.get(HistoryObject_Couchbase.KEYS.modificationNewValue.toString()).toString())
        modificationOldValue = manager.getStringValue(map.get(HistoryObject_Couchbase.KEYS.modificationOldValue.toString()).toString())
        return this
    }

    fun getMap(): Map<String, Any?> {
        val result = HashMap<String, Any?>()
        // Tags the map with the same table name that getTableName returns.
        result.put(CoreDatabaseConstants.Companion.KEYS.tableName.toString(), EdocsDatabaseModels.TABLE_NAMES.History.name)
        result.put(CoreDatabaseConstants.Companion.KEYS.id.toString(), id)
        result.put(HistoryObject_Couchbase.KEYS.documentId.toString(), this.documentId)
        // OffsetDateTime.toString gives ISO-8601 text that includes the zone offset. A null date
        // is written as the string "null", not as a null value.
        result.put(HistoryObject_Couchbase.KEYS.modificationDate.toString(), this.modificationDate.toString())
        result.put(HistoryObject_Couchbase.KEYS.modificationAuthor.toString(), this.modificationAuthor)
        result.put(HistoryObject_Couchbase.KEYS.modificationType.toString(), this.modificationType)
        result.put(HistoryObject_Couchbase.KEYS.modificationNewValue.toString(), this.modificationNewValue)
        result.put(HistoryObject_Couchbase.KEYS.modificationOldValue.toString(), this.modificationOldValue)
        return result
    }

    override fun toDocument(database: Database): MutableDocument {
        TODO("not implemented")
    }

    override fun toDatabase(database: Database): String {
        TODO("not implemented")
    }

    override fun fromDatabase(database: Database, identifier: String): Boolean {
        TODO("not implemented")
    }


    override fun removeFromDatabase(database: Database): Boolean {
        TODO("not implemented")
    }

    override fun isStoredInDatabase(database: Database): Boolean {
        TODO("not implemented")
    }

    companion object {
        @JvmStatic
        fun getTableName(): String {
            return EdocsDatabaseModels.TABLE_NAMES.History.name
        }
    }
    // region Constants
    // ----------------
    enum class KEYS {
        /**
         * Each constant's name, through the enum toString, is the literal map key. Renaming a
         * constant changes the key under which values are written and read.
         */
        id,
        documentId,
        modificationDate,
        modificationAuthor,
        modificationType,
        modificationNewValue,
        modificationOldValue
    }
    // endregion
}
