/*
 * Adds conversion to and from a string-keyed map for the Couchbase Lite storage layer on top of
 * the four-field base entry. getMap builds a fresh map tagged with this entry's table name.
 * fromMap reads the same four fields back into this instance and passes each through
 * CoreDatabaseManager.getStringValue. Map keys are the names of the KEYS constants, except the
 * table name and id entries in getMap, which use the shared core keys.
 */
package fr.jaltetra.ideocm.tlmWorklist.database.objects

import com.couchbase.lite.Database
import com.couchbase.lite.MutableDocument

import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreStorageProtocol
import fr.jaltetra.ideocm.tlmWorklist.database.TLMWorklistDatabaseModels

class FileExtensionsCountObject_Couchbase: FileExtensionsCountObject, CoreStorageProtocol {

    /**
     * Each constant's name is the key text, because an enum's toString returns its name.
     */
    enum class KEYS{
        id,idProfile,identifier,value
    }

    constructor() : super()

    constructor(id:String?, idProfile:String?, identifier:String?, value:String?): super(
        id,
        idProfile,
        identifier,
        value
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
     * Each value goes through toString, so a missing key or a null value reaches getStringValue as
     * the text null, not as a null. The result is this same instance, typed as the base class.
     */
    fun fromMap(map: Map<String, Any?>): FileExtensionsCountObject {

        //recommand to verify here that keys are corrects

        this.id = CoreDatabaseManager.getStringValue(map[KEYS.id.toString()].toString())
        this.idProfile = CoreDatabaseManager.getStringValue(map[KEYS.idProfile.toString()].toString())
        this.identifier = CoreDatabaseManager.getStringValue(map[KEYS.identifier.toString()].toString())
        this.value = CoreDatabaseManager.getStringValue(map[KEYS.value.toString()].toString())

        return this
    }

    fun getMap(): MutableMap<String, Any?> {
        // A new HashMap is built on every call, so changing the returned map leaves this object's
        // fields untouched.
        val map: MutableMap<String, Any?> = HashMap()

        // The stored value is the constant's name, here FileExtensionsCount.
        map[CoreDatabaseConstants.Companion.KEYS.tableName.toString()] = TLMWorklistDatabaseModels.Companion.TABLE_NAMES.FileExtensionsCount.name
        // The id goes under the core id key while fromMap reads KEYS.id, so getMap output reads
        // back fully only when both keys have the same text.
        map[CoreDatabaseConstants.Companion.KEYS.id.toString()] = this.id
        map[KEYS.idProfile.toString()] = this.idProfile
        map[KEYS.identifier.toString()] = this.identifier
        map[KEYS.value.toString()] = this.value

        return map
    }

}
