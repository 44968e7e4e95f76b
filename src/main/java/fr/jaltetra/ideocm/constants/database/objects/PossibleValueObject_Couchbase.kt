/*
 * Maps a possible-value record (id, label, short label, code) to and from a plain key-value map
 * for Couchbase Lite storage. The data fields come from PossibleValueObject. fromMap fills this
 * instance in place, and getMap builds a new map tagged with the PossibleValue table name. Both
 * methods use the names of the KEYS enum entries as map keys.
 */
package fr.jaltetra.ideocm.constants.database.objects

import com.couchbase.lite.Database
import com.couchbase.lite.MutableDocument
import fr.jaltetra.ideocm.constants.database.ConstantsDatabaseModels
import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreStorageProtocol

class PossibleValueObject_Couchbase : PossibleValueObject, CoreStorageProtocol {
    constructor() : super()
    constructor(
        id: String?,
        label: String?,
        shortLabel: String?,
        code: String?
    ) : super(id, label, shortLabel, code)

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
     * Each entry is read with toString, so a missing or null entry reaches getStringValue as the
     * text "null". The fields are overwritten in place, and the same instance is returned so calls
     * can be chained.
     */
    fun fromMap(map: Map<String, Any?>): PossibleValueObject_Couchbase {
        id = CoreDatabaseManager.getStringValue(map[KEYS.id.toString()].toString())
        label = CoreDatabaseManager.getStringValue(map[KEYS.label.toString()].toString())
        shortLabel = CoreDatabaseManager.getStringValue(map[KEYS.shortLabel.toString()].toString())
        code = CoreDatabaseManager.getStringValue(map[KEYS.code.toString()].toString())

        return this
    }

    fun getMap(): Map<String, Any?> {
        val map: MutableMap<String, Any?> = HashMap<String, Any?>()

        // The map is tagged with the PossibleValue table name. The id goes under the core id key,
        // not this class's KEYS.id, and null fields are stored as null.
        map[CoreDatabaseConstants.Companion.KEYS.tableName.toString()] = ConstantsDatabaseModels.Companion.TABLE_NAMES.PossibleValue.name
        map[CoreDatabaseConstants.Companion.KEYS.id.toString()] = id
        map[KEYS.label.toString()] = label
        map[KEYS.shortLabel.toString()] = shortLabel
        map[KEYS.code.toString()] = code

        return map
    }

    /**
     * The entry names are the map keys, for example KEYS.shortLabel becomes "shortLabel".
     */
    enum class KEYS {
        id,
        label,
        shortLabel,
        code
    }
}
