/*
 * Converts a GroupObject to and from a flat map for Couchbase Lite storage. getMap writes the
 * Group table name and the id under the shared CoreDatabaseConstants keys, and the label, member
 * list and type under this class's KEYS names. fromMap reads those keys back into this instance
 * and returns it. type stays a plain String on both sides, so no GroupObject TYPE conversion
 * happens here.
 */
package fr.jaltetra.ideocm.instantmessaging.database.objects

import com.couchbase.lite.Database
import com.couchbase.lite.MutableDocument
import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreStorageProtocol
import fr.jaltetra.ideocm.instantmessaging.database.InstantMessagingDatabaseModels
import kotlin.collections.List

class GroupObject_Couchbase: GroupObject , CoreStorageProtocol  {

    companion object {
        /**
         * Constant names are the stored key names; renaming one leaves data saved under the old
         * name unread.
         */
        enum class KEYS{
            label,
            membersId,
            type
        }

    }

    constructor() : super() {

    }

    constructor(id: String, label: String?, proIdList: List<String>?, type: String?) : super(
        id,
        label,
        proIdList,
        type
    ) {

    }

    override fun fromDatabase(database: Database, identifier: String): Boolean {
        TODO("not implemented")
    }

    /**
     * Mutates this instance and returns it. Values pass through toString() first, so a missing key
     * reaches getStringValue as the text "null"; the member list cast checks only that the value
     * is a List, not its element types.
     */
    fun fromMap(map: Map<String, Any?>): fr.jaltetra.ideocm.instantmessaging.database.objects.GroupObject_Couchbase {
        this.id = CoreDatabaseManager.getStringValue(map.get(CoreDatabaseConstants.Companion.KEYS.id.toString()).toString())
        this.label = CoreDatabaseManager.getStringValue(map.get(KEYS.label.toString()).toString())
        this.membersId = (map.get(KEYS.membersId.toString()) as List<String>?)
        this.type = CoreDatabaseManager.getStringValue(map.get(KEYS.type.toString()).toString())

        return this
    }

    /**
     * Creates a new map on each call; null fields are kept as null entries, and the id uses the
     * core key rather than a KEYS entry.
     */
    fun getMap(): MutableMap<String, Any?>{
        var map: MutableMap<String, Any?> = HashMap()
        map.set(CoreDatabaseConstants.Companion.KEYS.tableName.toString(),
            InstantMessagingDatabaseModels.Companion.TABLE_NAMES.Group.name)
        map.set(CoreDatabaseConstants.Companion.KEYS.id.toString(), this.id)

        map.set(KEYS.label.toString(),this.label)
        map.set(KEYS.membersId.toString(),this.membersId)
        map.set(KEYS.type.toString(),this.type)

        return map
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
}
