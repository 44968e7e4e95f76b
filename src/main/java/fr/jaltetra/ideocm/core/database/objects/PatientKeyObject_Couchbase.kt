package fr.jaltetra.ideocm.core.database.objects

import com.couchbase.lite.Database
import com.couchbase.lite.MutableDocument

import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreDatabaseModels
import fr.jaltetra.ideocm.core.database.CoreStorageProtocol
import fr.jaltetra.ideocm.instantmessaging.database.InstantMessagingDatabaseModels

class PatientKeyObject_Couchbase : PatientKeyObject, CoreStorageProtocol {
    companion object {
        @JvmStatic
        fun getTableName(): String {
            return InstantMessagingDatabaseModels.Companion.TABLE_NAMES.PatientKey.name
        }

        enum class KEYS {
            id,
            idp,
            domain,
            type,
        }
    }

    constructor() : super()

    constructor(id: String?, type: String?) : super(id, type)

    /**
     * The superclass builds id from domain and idp.
     */
    constructor(domain: String?, idp: String?, type: String? = null) : super(domain, idp, type)

    override fun fromDatabase(database: Database, identifier: String): Boolean {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    fun fromMap(map: Map<String, Any?>): PatientKeyObject_Couchbase {
        // The id is read directly from the map, not rebuilt from domain and idp, so it can differ
        // from them.
        this.id = CoreDatabaseManager.getStringValue(map[CoreDatabaseConstants.Companion.KEYS.id.toString()].toString())
        this.type = CoreDatabaseManager.getStringValue(map[KEYS.type.toString()].toString())
        this.domain = CoreDatabaseManager.getStringValue(map[KEYS.domain.toString()].toString())
        this.idp = CoreDatabaseManager.getStringValue(map[KEYS.idp.toString()].toString())
        return this
    }

    /**
     * Returns the text before the first "@", e.g. "d1@p2" gives "d1". An id without "@" is
     * returned whole. A null id throws NullPointerException.
     */
    fun getDomainValue(): String {
        return id!!.split("@")[0]
    }

    /**
     * Returns the text after the first "@" and up to any second one, e.g. "d1@p2" gives "p2". An
     * id without "@" throws IndexOutOfBoundsException. A null id throws NullPointerException.
     */
    fun getKeyId(): String {
        return id!!.split("@")[1]
    }

    fun getMap(): MutableMap<String, Any?> {
        // The id is written under the shared CoreDatabaseConstants key, the same one fromMap
        // reads.
        return hashMapOf<String, Any?>(CoreDatabaseConstants.Companion.KEYS.tableName.toString() to CoreDatabaseModels.TABLE_NAMES.PatientKey.name).apply {
            this[CoreDatabaseConstants.Companion.KEYS.id.toString()] = id
            this[KEYS.type.toString()] = type
            this[KEYS.domain.toString()] = domain
            this[KEYS.idp.toString()] = idp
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
