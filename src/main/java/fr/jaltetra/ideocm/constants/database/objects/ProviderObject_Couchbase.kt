/*
 * Converts ProviderObject data to and from a plain map for Couchbase Lite storage. fromMap parses
 * string entries back into ids, type and timestamps. getMap turns every field into a non-null
 * string under the names of the KEYS enum entries, plus a Provider table-name tag. The labelId
 * field travels under the "label" key in both directions, so the two methods agree on key names.
 */
package fr.jaltetra.ideocm.constants.database.objects

import com.couchbase.lite.Database
import com.couchbase.lite.MutableDocument
import fr.jaltetra.ideocm.constants.database.ConstantsDatabaseModels
import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreStorageProtocol
import java.time.OffsetDateTime

class ProviderObject_Couchbase : ProviderObject, CoreStorageProtocol {
    constructor() : super()
    constructor(
        id: String?,
        label: String?,
        type: String?,
        firstConnectionDate: OffsetDateTime?,
        lastSyncDate: OffsetDateTime?,
        disconnectionDate: OffsetDateTime?
    ) : super(id, label, type, firstConnectionDate, lastSyncDate, disconnectionDate)

    override fun toDocument(database: Database): MutableDocument {
        TODO("not implemented")
    }

    override fun toDatabase(database: Database): String {
        TODO("not implemented")
    }

    override fun isStoredInDatabase(database: Database): Boolean {
        TODO("not implemented")
    }

    override fun fromDatabase(database: Database, identifier: String): Boolean {
        TODO("not implemented")
    }

    override fun removeFromDatabase(database: Database): Boolean {
        TODO("not implemented")
    }

    /**
     * Every entry passes through toString before conversion, so an absent entry becomes the text
     * "null". The three dates are parsed by getOffsetDateTimeFromString rather than read as
     * strings. The fields are overwritten in place, and the method returns this.
     */
    fun fromMap(map: Map<String, Any?>): ProviderObject_Couchbase {
        id = CoreDatabaseManager.getStringValue(map[KEYS.id.toString()].toString())
        labelId = CoreDatabaseManager.getStringValue(map[KEYS.label.toString()].toString())
        type = CoreDatabaseManager.getStringValue(map[KEYS.type.toString()].toString())
        firstConnectionDate =
            CoreDatabaseManager.getOffsetDateTimeFromString(map[KEYS.firstConnectionDate.toString()].toString())
        lastSyncDate =
            CoreDatabaseManager.getOffsetDateTimeFromString(map[KEYS.lastSyncDate.toString()].toString())
        disconnectionDate =
            CoreDatabaseManager.getOffsetDateTimeFromString(map[KEYS.disconnectionDate.toString()].toString())
        return this
    }

    /**
     * Values are non-null because each field is turned into a string. A null field is stored as
     * the text "null", and a date is stored as the ISO-8601 text from OffsetDateTime.toString,
     * which is the text that fromMap later parses.
     */
    fun getMap(): Map<String, Any> {
        val map: MutableMap<String, Any> = HashMap<String, Any>()
        map[CoreDatabaseConstants.Companion.KEYS.tableName.toString()] = ConstantsDatabaseModels.Companion.TABLE_NAMES.Provider.name
        // Unlike the other objects, the id is written under this class's own KEYS.id rather than
        // the core id key.
        map[KEYS.id.toString()] = id.toString()
        map[KEYS.label.toString()] = labelId.toString()
        map[KEYS.type.toString()] = type.toString()
        map[KEYS.firstConnectionDate.toString()] = firstConnectionDate.toString()
        map[KEYS.lastSyncDate.toString()] = lastSyncDate.toString()
        map[KEYS.disconnectionDate.toString()] = disconnectionDate.toString()
        return map
    }

    companion object {
        /**
         * Nested in the companion object, yet inside the class it is still referred to simply as
         * KEYS.
         */
        enum class KEYS {
            id,
            label,
            type,
            firstConnectionDate,
            lastSyncDate,
            disconnectionDate
        }
    }
}
