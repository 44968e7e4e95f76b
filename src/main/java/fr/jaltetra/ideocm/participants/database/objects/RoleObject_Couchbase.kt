/*
 * Converts roles to and from string-keyed maps for a Couchbase Lite store. Each map is tagged with
 * the Role table name from the companion's tableName. Both getMap and fromMap use the shared
 * CoreDatabaseConstants id key, so fromMap reads the same key that getMap wrote. The id is kept as
 * a Long in the map and rebuilt from its text form on read.
 */
package fr.jaltetra.ideocm.participants.database.objects

import com.couchbase.lite.Database
import com.couchbase.lite.MutableDocument
import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreStorageProtocol
import fr.jaltetra.ideocm.participants.database.ParticipantsDatabaseModels

class RoleObject_Couchbase : RoleObject, CoreStorageProtocol {

    companion object {
        /**
         * Computed on each access from the enum constant's name.
         */
        val tableName: String
            get() = ParticipantsDatabaseModels.Companion.TABLE_NAMES.Role.name
    }

    constructor() : super()

    constructor(id: Long?,
                label: String?) : super(id, label)

    //region Get object from database
    fun fromMap(map: Map<String, Any?>): RoleObject_Couchbase {
        // The stored Long is turned into text first, e.g. 42 reaches getLongValue as "42", and a
        // missing id reaches it as "null".
        this.id = CoreDatabaseManager.getLongValue(map[CoreDatabaseConstants.Companion.KEYS.id.toString()].toString())
        this.label = CoreDatabaseManager.getStringValue(map[KEYS.label.toString()].toString())
        return this
    }
    //endregion

    //region Set object to store in database
    fun getMap(): Map<String, Any?> {
        val activityMap: MutableMap<String, Any?> = HashMap()
        activityMap[CoreDatabaseConstants.Companion.KEYS.tableName.toString()] = tableName
        // The id is stored as a Long, not as text.
        activityMap[CoreDatabaseConstants.Companion.KEYS.id.toString()] = this.id
        activityMap[KEYS.label.toString()] = this.label
        return activityMap
    }
    //endregion

    //region CoreStorageProtocol
    override fun removeFromDatabase(database: Database): Boolean {
        TODO("not implemented")
    }

    override fun isStoredInDatabase(database: Database): Boolean {
        TODO("not implemented")
    }

    override fun fromDatabase(database: Database, identifier: String): Boolean {
        TODO("not implemented")
    }

    override fun toDocument(database: Database): MutableDocument {
        TODO("not implemented")
    }

    override fun toDatabase(database: Database): String {
        TODO("not implemented")
    }
    //endregion

    //region Constants
    enum class KEYS {
        id,
        label
    }
    //endregion

}
