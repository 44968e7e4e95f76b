/*
 * Couchbase-facing case type that copies the CaseTypeObject properties to and from a string-keyed
 * map. fromMap overwrites this instance's fields and returns it. getMap builds a new map tagged
 * with the CaseType table name, so one map shape serves both directions.
 */
package fr.jaltetra.ideocm.core.database.objects

import com.couchbase.lite.Database
import com.couchbase.lite.MutableDocument
import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreDatabaseModels
import fr.jaltetra.ideocm.core.database.CoreStorageProtocol

class CaseTypeObject_Couchbase : CaseTypeObject, CoreStorageProtocol
{
    companion object
    {
        // Constant names, via toString, are the literal map keys, so renaming one changes the
        // stored field name.
        enum class KEYS
        {
            id,
            activation,
            description,
            logo,
            organization,
            label,
            confidential
        }
    }

    constructor(): super(){}
    constructor( id:String?,
                 activation: Boolean?,
                 description: String?,
                 logo: String?,
                 organization: String?,
                 label: String?,
                 confidential: Boolean?):
            super(id, activation, description, logo, organization, label, confidential)
    {
    }

    override fun toDatabase(database: Database): String
    {
        TODO("not implemented")
    }

    override fun toDocument(database: Database): MutableDocument {
        TODO("not implemented")
    }


    override fun fromDatabase(database: Database, identifier: String): Boolean {
        TODO("not implemented")
    }

    override fun removeFromDatabase(database: Database): Boolean
    {
        TODO("not implemented")
    }

    override fun isStoredInDatabase(database: Database): Boolean {
        TODO("not implemented")
    }

    // Every value goes through toString first, so an absent key reaches the CoreDatabaseManager
    // helpers as the text null. The booleans activation and confidential go through
    // getBooleanValue, and the rest go through getStringValue.
    fun fromMap(map: Map<String, Any>) : CaseTypeObject_Couchbase
    {
        // The id is read under the shared CoreDatabaseConstants key, the same key getMap writes,
        // not under this class's own id constant.
        this.id = CoreDatabaseManager.getStringValue(map [CoreDatabaseConstants.Companion.KEYS.id.toString()].toString())
        this.activation = CoreDatabaseManager.getBooleanValue(map[KEYS.activation.toString()].toString())
        this.description = CoreDatabaseManager.getStringValue(map[KEYS.description.toString()].toString())
        this.logo = CoreDatabaseManager.getStringValue(map[KEYS.logo.toString()].toString())
        this.organization = CoreDatabaseManager.getStringValue(map[KEYS.organization.toString()].toString())
        this.label = CoreDatabaseManager.getStringValue(map[KEYS.label.toString()].toString())
        this.confidential = CoreDatabaseManager.getBooleanValue(map[KEYS.confidential.toString()].toString())

        return this
    }

    fun getMap():Map<String,Any?>
    {
        val map = HashMap<String,Any?>()
        // The table-name entry marks the map as a case type; the fields are written as they are,
        // so null properties stay null in the map.
        map[CoreDatabaseConstants.Companion.KEYS.tableName.toString()]    = CoreDatabaseModels.TABLE_NAMES.CaseType.name
        map[CoreDatabaseConstants.Companion.KEYS.id.toString()]           = this.id
        map[KEYS.activation.toString()]                         = this.activation
        map[KEYS.description.toString()]                        = this.description
        map[KEYS.logo.toString()]                               = this.logo
        map[KEYS.organization.toString()]                       = this.organization
        map[KEYS.label.toString()]                              = this.label
        map[KEYS.confidential.toString()]                       = this.confidential

        return map
    }
}
