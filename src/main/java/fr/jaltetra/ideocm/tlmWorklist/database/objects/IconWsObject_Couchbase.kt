/*
 * Adds map conversion for the Couchbase Lite storage layer on top of the four-field base entry.
 * getMap builds a fresh map tagged with this entry's table name. fromMap copies the four fields
 * back into this instance, each through CoreDatabaseManager.getStringValue. Keys are the KEYS
 * constant names, including valueB64, except the table name and id entries in getMap, which use
 * the shared core keys.
 */
package fr.jaltetra.ideocm.tlmWorklist.database.objects

import com.couchbase.lite.Database
import com.couchbase.lite.MutableDocument

import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreStorageProtocol
import fr.jaltetra.ideocm.tlmWorklist.database.TLMWorklistDatabaseModels

class IconWsObject_Couchbase: IconWsObject, CoreStorageProtocol {

    /**
     * Each constant's name is the key text, because an enum's toString returns its name.
     */
    enum class KEYS{
        id,idProfile,identifier,valueB64
    }

    constructor() : super()

    constructor(id:String?, idProfile:String?, identifier:String?, valueB64:String?): super(
        id,
        idProfile,
        identifier,
        valueB64
    )

    override fun isStoredInDatabase(database: Database): Boolean {
        TODO("not implemented")
    }
    override fun toDatabase(database: Database): String {
        TODO("not implemented")
    }
    override fun removeFromDatabase(database: Database): Boolean {
        TODO("not implemented")
    }
    override fun fromDatabase(database: Database, identifier: String): Boolean {
        TODO("not implemented")
    }

    override fun toDocument(database: Database): MutableDocument {
        TODO("not implemented")
    }


    /**
     * Values go through toString, so a missing key or a null value reaches getStringValue as the
     * text null. The method returns this instance with its own subclass type, so calls can be
     * chained.
     */
    fun fromMap(map: Map<String, Any?>): IconWsObject_Couchbase {

        //recommand to verify here that keys are corrects

        this.id = CoreDatabaseManager.getStringValue(map[KEYS.id.toString()].toString())
        this.idProfile = CoreDatabaseManager.getStringValue(map[KEYS.idProfile.toString()].toString())
        this.identifier = CoreDatabaseManager.getStringValue(map[KEYS.identifier.toString()].toString())
        this.valueB64 = CoreDatabaseManager.getStringValue(map[KEYS.valueB64.toString()].toString())

        return this
    }

    fun getMap(): MutableMap<String, Any?> {
        // A new HashMap is built on every call, so edits to the result do not touch this object.
        val map: MutableMap<String, Any?> = HashMap()

        // The stored value is the constant's name, here IconWS.
        map[CoreDatabaseConstants.Companion.KEYS.tableName.toString()] = TLMWorklistDatabaseModels.Companion.TABLE_NAMES.IconWS.name
        // The id uses the core id key while fromMap reads KEYS.id, so a full round trip needs both
        // keys to share the same text.
        map[CoreDatabaseConstants.Companion.KEYS.id.toString()] = this.id
        map[KEYS.idProfile.toString()] = this.idProfile
        map[KEYS.identifier.toString()] = this.identifier
        map[KEYS.valueB64.toString()] = this.valueB64

        return map
    }

}
