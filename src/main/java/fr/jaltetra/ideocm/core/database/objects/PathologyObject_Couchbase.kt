package fr.jaltetra.ideocm.core.database.objects

import com.couchbase.lite.Database
import com.couchbase.lite.MutableDocument

import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreStorageProtocol
import fr.jaltetra.ideocm.instantmessaging.database.InstantMessagingDatabaseModels

/**
 * Has no getTableName. The table name written by getMap comes from InstantMessagingDatabaseModels.
 */
class PathologyObject_Couchbase : PathologyObject, CoreStorageProtocol {
    companion object {
        /**
         * The constant names are the literal map keys. Renaming one breaks reading of stored
         * documents.
         */
        enum class KEYS {
            id,
            label,
        }
    }

    constructor() : super()

    constructor(id: String?, label: String?) : super(id, label)

    override fun fromDatabase(database: Database, identifier: String): Boolean {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    fun fromMap(map: Map<String, Any?>): PathologyObject_Couchbase {
        // The id is read with the shared CoreDatabaseConstants key, matching getMap. A missing
        // value is stringified to "null" before getStringValue.
        this.id = CoreDatabaseManager.getStringValue(map[CoreDatabaseConstants.Companion.KEYS.id.toString()].toString())
        this.label = CoreDatabaseManager.getStringValue(map[KEYS.label.toString()].toString())
        return this
    }

    fun getMap(): MutableMap<String, Any?> {
        // The tableName entry identifies the document type. The other entries are added after it.
        return hashMapOf<String, Any?>(CoreDatabaseConstants.Companion.KEYS.tableName.toString() to InstantMessagingDatabaseModels.Companion.TABLE_NAMES.Pathology.name).apply {
            this[CoreDatabaseConstants.Companion.KEYS.id.toString()] = id
            this[KEYS.label.toString()] = label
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
