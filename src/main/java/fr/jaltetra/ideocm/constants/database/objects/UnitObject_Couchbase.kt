/*
 * Converts UnitObject data to and from a plain key-value map for Couchbase Lite storage. fromMap
 * fills this instance from string forms of the entries, using the CoreDatabaseManager string,
 * Boolean and Float parsers. getMap returns the fields with their own types under the names of the
 * KEYS enum entries, plus a Unit table-name tag, and leaves nulls in place.
 */
package fr.jaltetra.ideocm.constants.database.objects

import com.couchbase.lite.Database
import com.couchbase.lite.MutableDocument
import fr.jaltetra.ideocm.constants.database.ConstantsDatabaseModels
import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreStorageProtocol

class UnitObject_Couchbase : UnitObject, CoreStorageProtocol {
    constructor() : super()
    constructor(
        id: String?,
        label: String?,
        abbreviation: String?,
        isReferenceUnit: Boolean?,
        parentUnitId: String?,
        ratio: Float?
    ) : super(id, label, abbreviation, isReferenceUnit, parentUnitId, ratio)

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
     * Each entry goes through toString before parsing, so a stored Float 0.5 reaches getFloatValue
     * as "0.5" and a stored true reaches getBooleanValue as "true". A missing entry arrives as
     * "null". The method returns this for chaining.
     */
    fun fromMap(map: Map<String, Any?>): UnitObject_Couchbase {
        id = CoreDatabaseManager.getStringValue(map[KEYS.id.toString()].toString())
        label = CoreDatabaseManager.getStringValue(map[KEYS.label.toString()].toString())
        abbreviation = CoreDatabaseManager.getStringValue(map[KEYS.abbreviation.toString()].toString())
        isReferenceUnit = CoreDatabaseManager.getBooleanValue(map[KEYS.isReferenceUnit.toString()].toString())
        parentUnitId = CoreDatabaseManager.getStringValue(map[KEYS.parentUnitId.toString()].toString())
        ratio = CoreDatabaseManager.getFloatValue(map[KEYS.ratio.toString()].toString())
        return this
    }

    /**
     * Unlike the provider map, values keep their types here (Boolean, Float, String or null), and
     * the id goes under the core id key.
     */
    fun getMap(): Map<String, Any?> {
        val map: MutableMap<String, Any?> = HashMap<String, Any?>()
        map[CoreDatabaseConstants.Companion.KEYS.tableName.toString()] = ConstantsDatabaseModels.Companion.TABLE_NAMES.Unit.name
        map[CoreDatabaseConstants.Companion.KEYS.id.toString()] = id
        map[KEYS.label.toString()] = label
        map[KEYS.abbreviation.toString()] = abbreviation
        map[KEYS.isReferenceUnit.toString()] = isReferenceUnit
        map[KEYS.parentUnitId.toString()] = parentUnitId
        map[KEYS.ratio.toString()] = ratio
        return map
    }

    companion object {
        enum class KEYS {
            id,
            label,
            abbreviation,
            isReferenceUnit,
            parentUnitId,
            ratio
        }
    }
}
