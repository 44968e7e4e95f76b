/*
 * Holds a case file's id, state and state label, and converts them to and from a key-value map.
 * fromMap and getMap share the core id key and the KEYS names. getMap also writes the
 * CaseFileCoordination table name, which fromMap does not read back.
 */
package fr.jaltetra.ideocm.worklist.database.objects

import com.couchbase.lite.Database
import com.couchbase.lite.MutableDocument

import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreDatabaseModels
import fr.jaltetra.ideocm.core.database.CoreStorageProtocol

class CaseFileWorkListObject_Couchbase : CoreStorageProtocol {
    var id: String? = null
    var state: String? = null
    var stateLabel: String? = null

    /**
     * The entry names serve as map keys through toString, which for an enum returns the constant's
     * name, such as "state".
     */
    enum class KEYS {
        state, stateLabel
    }

    override fun toDocument(database: Database): MutableDocument {
        TODO("Not yet implemented")
    }

    override fun toDatabase(database: Database): String {
        TODO("Not yet implemented")
    }

    override fun isStoredInDatabase(database: Database): Boolean {
        TODO("Not yet implemented")
    }

    override fun removeFromDatabase(database: Database): Boolean {
        TODO("Not yet implemented")
    }

    override fun fromDatabase(database: Database, identifier: String): Boolean {
        TODO("Not yet implemented")
    }

    /**
     * Fills the fields from the map and returns this same object so calls can be chained. Each
     * value goes through toString first, so a missing key reaches
     * CoreDatabaseManager.getStringValue as the text "null".
     */
    fun fromMap(map: Map<String, Any>): CaseFileWorkListObject_Couchbase {
        this.id = CoreDatabaseManager.getStringValue(map[CoreDatabaseConstants.Companion.KEYS.id.toString()].toString())
        this.state = CoreDatabaseManager.getStringValue(map[KEYS.state.toString()].toString())
        this.stateLabel = CoreDatabaseManager.getStringValue(map[KEYS.stateLabel.toString()].toString())
        return this
    }

    fun getMap(): Map<String, Any?> {
        val map: MutableMap<String, Any?> = HashMap()
        map[CoreDatabaseConstants.Companion.KEYS.tableName.toString()] = CoreDatabaseModels.TABLE_NAMES.CaseFileCoordination.name
        map[CoreDatabaseConstants.Companion.KEYS.id.toString()] = id
        map[KEYS.state.toString()] = state
        map[KEYS.stateLabel.toString()] = stateLabel
        return map
    }
}
