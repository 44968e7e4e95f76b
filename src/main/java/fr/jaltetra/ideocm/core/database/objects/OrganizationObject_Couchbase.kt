/*
 * Converts organization records to and from key-value maps for a Couchbase Lite store, on top of
 * the fields inherited from OrganizationObject. fromMap fills the current instance and returns it,
 * so it can be chained after the no-argument constructor. getMap builds the reverse map, tagged
 * with the Organization table name. Both sides use the KEYS constant names as field keys, so
 * renaming a constant changes the stored field name.
 */
package fr.jaltetra.ideocm.core.database.objects

import com.couchbase.lite.Database
import com.couchbase.lite.MutableDocument

import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreDatabaseModels
import fr.jaltetra.ideocm.core.database.CoreStorageProtocol

class OrganizationObject_Couchbase : OrganizationObject, CoreStorageProtocol {
    companion object {
        /**
         * Lets Java callers write OrganizationObject_Couchbase.getTableName() without going
         * through Companion.
         */
        @JvmStatic
        fun getTableName(): String {
            return CoreDatabaseModels.TABLE_NAMES.Organization.name
        }

        /**
         * Each constant's name is its map key, since toString is not overridden; for example
         * parent gives "parent". That key holds parentId.
         */
        enum class KEYS {
            id,
            label,
            description,
            parent,
            variablesModelId,
            egUid,
            ejUid,
            recordConsentsId,
            metadatas,
        }
    }

    constructor() : super()

    constructor(
        id: String?,
        label: String?,
        description: String?,
        parent: String?,
        variablesModelId: String?,
        egUid: String?,
        ejUid: String?,
        recordConsentsId: MutableList<String>?,
        metadatas: MutableMap<String, String>?,
    ) : super(id, label, description, parent, variablesModelId, egUid, ejUid, recordConsentsId, metadatas)

    override fun fromDatabase(database: Database, identifier: String): Boolean {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    /**
     * Overwrites every field from the map. Each value goes through toString before
     * CoreDatabaseManager.getStringValue, so a missing key or a null value reaches it as the text
     * "null".
     */
    fun fromMap(map: Map<String, Any?>): OrganizationObject_Couchbase {
        this.id = CoreDatabaseManager.getStringValue(map[KEYS.id.toString()].toString())
        this.label = CoreDatabaseManager.getStringValue(map[KEYS.label.toString()].toString())
        this.description = CoreDatabaseManager.getStringValue(map[KEYS.description.toString()].toString())
        this.parentId = CoreDatabaseManager.getStringValue(map[KEYS.parent.toString()].toString())
        this.variablesModelId = CoreDatabaseManager.getStringValue(map[KEYS.variablesModelId.toString()].toString())
        this.egUid = CoreDatabaseManager.getStringValue(map[KEYS.egUid.toString()].toString())
        this.ejUid = CoreDatabaseManager.getStringValue(map[KEYS.ejUid.toString()].toString())
        // These casts are unchecked: a non-list value throws ClassCastException, but element types
        // are not verified here.
        this.recordConsentsId = map[KEYS.recordConsentsId.toString()] as MutableList<String>?
        this.metadatas = map[KEYS.metadatas.toString()] as MutableMap<String, String>?
        return this
    }

    fun getMap(): MutableMap<String, Any?> {
        // The table-name entry comes first; id uses the shared CoreDatabaseConstants key. Null
        // fields still become entries, since HashMap accepts null values.
        return hashMapOf<String, Any?>(CoreDatabaseConstants.Companion.KEYS.tableName.toString() to CoreDatabaseModels.TABLE_NAMES.Organization.name).apply {
            this[CoreDatabaseConstants.Companion.KEYS.id.toString()] = id
            this[KEYS.label.toString()] = label
            this[KEYS.description.toString()] = description
            this[KEYS.parent.toString()] = parentId
            this[KEYS.variablesModelId.toString()] = variablesModelId
            this[KEYS.egUid.toString()] = egUid
            this[KEYS.ejUid.toString()] = ejUid
            this[KEYS.recordConsentsId.toString()] = recordConsentsId
            this[KEYS.metadatas.toString()] = metadatas
        }
    }

    override fun isStoredInDatabase(database: Database): Boolean {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun removeFromDatabase(database: Database): Boolean {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun toDatabase(database: Database): String {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun toDocument(database: Database): MutableDocument {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }
}
