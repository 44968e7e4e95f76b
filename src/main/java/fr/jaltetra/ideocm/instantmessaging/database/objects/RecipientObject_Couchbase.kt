/*
 * Converts a recipient to and from the key-value maps kept in the Couchbase Recipient table.
 * getMap writes the fields under KEYS names, together with the shared id and table-name keys, and
 * stores the type as its ordinal. fromMap reads those keys back into this instance, and
 * getTypeByIntValue turns the ordinal back into a TYPES value.
 */
package fr.jaltetra.ideocm.instantmessaging.database.objects

import com.couchbase.lite.Database
import com.couchbase.lite.MutableDocument
import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreStorageProtocol
import fr.jaltetra.ideocm.instantmessaging.database.InstantMessagingDatabaseModels
import java.time.OffsetDateTime

class RecipientObject_Couchbase : RecipientObject, CoreStorageProtocol {
    /**
     * The no-argument form lets an empty instance be created and then filled by fromMap.
     */
    constructor() : super()

    constructor(
        id: String?,
        deletedDate: OffsetDateTime?,
        contactId: String,
        type: RecipientObject.Companion.TYPES
    ) : super(id, deletedDate, contactId, type)

    companion object {
        enum class KEYS {
            id, deletedDate, contactId, type
        }
        @JvmStatic fun getTableName(): String {
            return InstantMessagingDatabaseModels.Companion.TABLE_NAMES.Recipient.toString()
        }
    }
    override fun fromDatabase(database: Database, identifier: String): Boolean {
        TODO("not implemented")
    }
    override fun isStoredInDatabase(database: Database): Boolean {
        TODO("not implemented")
    }
    override fun removeFromDatabase(database: Database): Boolean {
        TODO("not implemented")
    }
    override fun toDatabase(database: Database): String {
        TODO("not implemented")
    }
    override fun toDocument(database: Database): MutableDocument {
        TODO("not implemented")
    }

    /**
     * Each value goes through toString first, so a missing key arrives as the text null.
     */
    fun fromMap(map: Map<String, Any>): RecipientObject_Couchbase {
        this.id = CoreDatabaseManager.getStringValue(map[CoreDatabaseConstants.Companion.KEYS.id.toString()].toString())
        // deletedDate is parsed straight from the text, not through getStringValue as the other
        // text fields are.
        this.deletedDate = CoreDatabaseManager.getOffsetDateTimeFromString(map[KEYS.deletedDate.toString()].toString())
        // contactId cannot be null, so a null result keeps the current value, which is empty for a
        // fresh instance.
        CoreDatabaseManager.getStringValue(map[KEYS.contactId.toString()].toString())?.let {
            this.contactId = it
        }
        // Read as an Int because getMap stores the ordinal, so 2 becomes PROGROUP.
        this.type = getTypeByIntValue(CoreDatabaseManager.getIntValue(map[KEYS.type.toString()].toString()))
        return this
    }

    fun getMap(): Map<String, Any?> {
        val map: MutableMap<String, Any?> = HashMap()
        map[CoreDatabaseConstants.Companion.KEYS.tableName.toString()] = RecipientObject_Couchbase.getTableName()
        map[CoreDatabaseConstants.Companion.KEYS.id.toString()] = this.id
        // A missing date is written as the marker text NULL_VALUE, not as null.
        if (this.deletedDate == null) {
            map[KEYS.deletedDate.toString()] = "NULL_VALUE"
        } else {
            map[KEYS.deletedDate.toString()] = "" + this.deletedDate
        }
        map[KEYS.contactId.toString()] = this.contactId
        // type must be set before this call, or !! throws. Storing the ordinal ties saved data to
        // the order of TYPES, so reordering the enum changes what stored values mean.
        map[KEYS.type.toString()] = this.type!!.ordinal
        return map
    }
}
