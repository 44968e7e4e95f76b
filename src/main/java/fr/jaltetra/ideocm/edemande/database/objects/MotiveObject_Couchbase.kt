/*
 * Converts a motive to and from a flat map for Couchbase Lite storage. getMap writes the table
 * name, the id under the shared core id key, and the label under KEYS.label. fromMap reads the id
 * and label back with CoreDatabaseManager.getStringValue and returns the same instance, so the
 * call can be chained after the empty constructor.
 */
package fr.jaltetra.ideocm.edemande.database.objects

import com.couchbase.lite.Database
import com.couchbase.lite.MutableDocument

import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreStorageProtocol
import fr.jaltetra.ideocm.edocs.database.objects.EDemandeDatabaseModels

class MotiveObject_Couchbase : MotiveObject, CoreStorageProtocol {
    companion object {
        fun getTableName(): String {
            return EDemandeDatabaseModels.TABLE_NAMES.Motive.name
        }
    }

    /**
     * Constant names are used as the literal map keys, so renaming one changes the stored field
     * name.
     */
    enum class KEYS {
        id,
        label
    }

    // Constructor
    constructor() {}
    constructor(
        id: String?,
        label: String?
    ) : super(id, label)

    // Map
    fun fromMap(map: Map<String, Any?>): MotiveObject_Couchbase {
        // Values pass through a string template first, so a missing entry reaches getStringValue
        // as the text "null" rather than as a null reference.
        this.id = CoreDatabaseManager.getStringValue("${map[CoreDatabaseConstants.Companion.KEYS.id.name]}")
        this.label = CoreDatabaseManager.getStringValue("${map[KEYS.label.name]}")
        return this
    }
    fun getMap(): Map<String, Any?> {
        val tmpMap = hashMapOf<String, Any?>()
        tmpMap[CoreDatabaseConstants.Companion.KEYS.tableName.name] = MotiveObject_Couchbase.getTableName()
        tmpMap[CoreDatabaseConstants.Companion.KEYS.id.name] = this.id
        tmpMap[KEYS.label.name] = this.label
        return tmpMap
    }

    // Couchbase
    override fun toDatabase(database: Database): String {
        TODO("Not yet implemented")
    }

    override fun toDocument(database: Database): MutableDocument {
        TODO("Not yet implemented")
    }

    override fun fromDatabase(database: Database, identifier: String): Boolean {
        TODO("Not yet implemented")
    }

    override fun isStoredInDatabase(database: Database): Boolean {
        TODO("Not yet implemented")
    }

    override fun removeFromDatabase(database: Database): Boolean {
        TODO("Not yet implemented")
    }
}
