/*
 * Storable form of LabelObject: it adds conversion to and from a map tagged with the Label table
 * name. Keys come from the companion's KEYS enum, and getTableName exposes the table name.
 * getChildrens, inherited from LabelObject, returns instances of this class built by
 * CoreDatabaseReader.
 */
package fr.jaltetra.ideocm.core.database.objects

import com.couchbase.lite.Database
import com.couchbase.lite.MutableDocument
import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreDatabaseModels
import fr.jaltetra.ideocm.core.database.CoreStorageProtocol

class LabelObject_Couchbase(key: String? = null,
                            value: String? = null,
                            children: List<String>? = null
    ): LabelObject(key, value, children), CoreStorageProtocol {

    fun getMap(): MutableMap<String, Any?> {
        val map: MutableMap<String, Any?> = HashMap()
        map[CoreDatabaseConstants.Companion.KEYS.tableName.toString()] = CoreDatabaseModels.TABLE_NAMES.Label.name
        // KEYS here resolves to the companion's enum. id and key are stored as separate entries
        // even though the constructor makes them equal.
        map[KEYS.id.toString()] = id
        map[KEYS.key.toString()] = key
        map[KEYS.value.toString()] = value
        map[KEYS.children.toString()] = children
        return map
    }

    /**
     * Replaces id, key, value and children on this instance and returns it. The child cache in
     * LabelObject is not reset, so children already loaded stay in effect.
     */
    fun fromMap(map: Map<String, Any>): LabelObject_Couchbase {
        id = CoreDatabaseManager.getStringValue(map[KEYS.id.toString()].toString())
        key = CoreDatabaseManager.getStringValue(map[KEYS.key.toString()].toString())
        value = CoreDatabaseManager.getStringValue(map[KEYS.value.toString()].toString())
        // Unchecked cast: null stays null, a non-list value throws ClassCastException, and element
        // types are not verified.
        children = map[KEYS.children.toString()] as List<String>?
        return this
    }

    // CoreStorageProtocol
    override fun isStoredInDatabase(database: Database): Boolean {
        TODO("not implemented")
    }

    override fun toDatabase(database: Database): String {
        TODO("not implemented")
    }

    override fun fromDatabase(database: Database, identifier: String): Boolean {
        TODO("not implemented")
    }

    override fun toDocument(database: Database): MutableDocument {
        TODO("not implemented")
    }

    override fun removeFromDatabase(database: Database): Boolean {
        TODO("not implemented")
    }

    companion object {
        @JvmStatic fun getTableName(): String {return CoreDatabaseModels.TABLE_NAMES.Label.name}

        enum class KEYS {
            id, key, value, children
        }
    }
}
