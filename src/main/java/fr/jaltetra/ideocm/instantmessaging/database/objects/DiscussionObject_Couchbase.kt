/*
 * Maps a discussion to and from a flat key/value map for Couchbase Lite storage, on top of the
 * fields inherited from DiscussionObject. getMap builds the map under the KEYS names plus the
 * shared table-name and id keys from CoreDatabaseConstants. saveToDb hands that map to the shared
 * CoreDatabaseManager instance. fromMap reads the same keys back into this instance and returns
 * it, so a discussion is typically rebuilt by chaining fromMap after the no-argument constructor.
 */
package fr.jaltetra.ideocm.instantmessaging.database.objects

import com.couchbase.lite.Database
import com.couchbase.lite.MutableDocument
import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreStorageProtocol
import fr.jaltetra.ideocm.instantmessaging.database.InstantMessagingDatabaseModels
import java.time.OffsetDateTime
import kotlin.jvm.JvmStatic

class DiscussionObject_Couchbase: DiscussionObject , CoreStorageProtocol  {

    constructor() : super() {
    }

    /**
     * Every argument goes straight to DiscussionObject; the value stored under the idParcours key
     * is read into and written from the caseId field.
     */
    constructor(
        id: Long?,
        recipientIdList: List<String>?,
        label: String?,
        messageIdList: List<String>?,
        unreadMessageNumber: Int?,
        archived: Boolean?,
        lastMessageId: String?,
        type: DiscussionObject.Companion.TYPES,
        adminId: String?,
        creatorId: String?,
        creationDate: OffsetDateTime?,
        patientId: String?,
        lastUpdateDate: OffsetDateTime?,
        proGroupIdList: List<String>?,
        tlmRecordId: String?,
        idParcours: String?,
        libelleCase: String?,
        context: String?
    ) : super(
        id,
        recipientIdList,
        label,
        messageIdList,
        unreadMessageNumber,
        archived,
        lastMessageId,
        type,
        adminId,
        creatorId,
        creationDate,
        patientId,
        lastUpdateDate,
        proGroupIdList,
        tlmRecordId,
        idParcours,
        libelleCase,
        context
    ) {

    }

    companion object {
        /**
         * Each constant's name, through toString(), is the stored map key, so renaming a constant
         * changes the stored field name and documents saved under the old name no longer load that
         * value. getMap and fromMap take the id key from CoreDatabaseConstants, not from the id
         * constant here.
         */
        enum class KEYS{
            id,
            recipientsId,
            label,
            messagesId,
            unreadMessageNb,
            archived,
            lastMessageId,
            type,
            adminId,
            creatorId,
            creationDate,
            patientId,
            lastUpdateDate,
            proGroupsId,
            tlmRecordId,
            idParcours,
            libelleCase,
            context
        }

        /**
         * Exposed as a static getter for Java callers; it gives the same Discussion name that
         * getMap stores under the table-name key.
         */
        @JvmStatic
        val tableName: String
            get() = InstantMessagingDatabaseModels.Companion.TABLE_NAMES.Discussion.name
    }

    override fun fromDatabase(database: Database, identifier: String): Boolean {
        TODO("not implemented")
    }

    /**
     * Overwrites this instance's fields from a map shaped like getMap's output and returns this.
     * Scalar values pass through toString() before conversion, and in Kotlin a missing key or null
     * value becomes the text "null", so the CoreDatabaseManager converters receive that text
     * rather than a null.
     */
    fun fromMap(map: Map<String, Any?>): DiscussionObject_Couchbase {
        this.id = CoreDatabaseManager.getLongValue(map.get(CoreDatabaseConstants.Companion.KEYS.id.toString()).toString())

        // The cast checks only that the value is a List or null; element types are erased at
        // runtime, so a non-string element surfaces only when it is read.
        this.recipientIdList = (map.get(KEYS.recipientsId.toString()) as List<String>?)
        this.label = CoreDatabaseManager.getStringValue(map.get(KEYS.label.toString()).toString())
        // Unlike the recipient and group lists, a missing message list becomes an empty list
        // rather than null.
        this.messageIdList = (map.get(KEYS.messagesId.toString()) as List<String>?) ?: emptyList()
        this.unreadMessageNumber = CoreDatabaseManager.getIntValue(map.get(KEYS.unreadMessageNb.toString()).toString())
        this.archived = CoreDatabaseManager.getBooleanValue(map.get(KEYS.archived.toString()).toString())
        this.lastMessageId = CoreDatabaseManager.getStringValue(map.get(KEYS.lastMessageId.toString()).toString())
        // The entry must hold integer text such as 2, which getMap writes as the enum ordinal; a
        // missing entry becomes "null" and toInt throws NumberFormatException.
        this.type = DiscussionObject.getTypeByIntValue(map.get(KEYS.type.toString()).toString().toInt())
        this.adminId = CoreDatabaseManager.getStringValue(map.get(KEYS.adminId.toString()).toString())
        this.creatorId = CoreDatabaseManager.getStringValue(map.get(KEYS.creatorId.toString()).toString())
        // creationDate passes through getStringValue before date parsing, while lastUpdateDate
        // below is parsed from the raw text.
        this.creationDate = CoreDatabaseManager.getOffsetDateTimeFromString(CoreDatabaseManager.getStringValue(map.get(KEYS.creationDate.toString()).toString()))
        this.patientId = CoreDatabaseManager.getStringValue(map.get(KEYS.patientId.toString()).toString())
        this.lastUpdateDate = CoreDatabaseManager.getOffsetDateTimeFromString(map.get(KEYS.lastUpdateDate.toString()).toString())
        this.proGroupIdList = (map.get(KEYS.proGroupsId.toString()) as List<String>?)
        this.tlmRecordId = CoreDatabaseManager.getStringValue(map.get(KEYS.tlmRecordId.toString()).toString())
        this.caseId = CoreDatabaseManager.getStringValue(map.get(KEYS.idParcours.toString()).toString())
        this.libelleCase = CoreDatabaseManager.getStringValue(map.get(KEYS.libelleCase.toString()).toString())
        // The !! makes fromMap throw NullPointerException whenever getStringValue returns null for
        // context.
        this.context = CoreDatabaseManager.getStringValue(map.get(KEYS.context.toString()).toString())!!


        return this
    }

    /**
     * Builds a fresh HashMap on every call, tagged with the Discussion table name and the id under
     * the core keys, then one entry per field; null fields stay as null entries instead of being
     * left out.
     */
    fun getMap(): MutableMap<String, Any?>{
        var map: MutableMap<String, Any?> = HashMap()
        map.set(CoreDatabaseConstants.Companion.KEYS.tableName.toString(),
            InstantMessagingDatabaseModels.Companion.TABLE_NAMES.Discussion.name)
        map.set(CoreDatabaseConstants.Companion.KEYS.id.toString(), this.id)

        map.set(KEYS.label.toString(),this.label)
        map.set(KEYS.recipientsId.toString(),this.recipientIdList)
        map.set(KEYS.messagesId.toString(),this.messageIdList)
        map.set(KEYS.unreadMessageNb.toString(),this.unreadMessageNumber)
        map.set(KEYS.archived.toString(),this.archived)
        map.set(KEYS.lastMessageId.toString(),this.lastMessageId)
        // Stores the enum ordinal, so the first TYPES constant becomes 0 and reordering TYPES
        // changes what stored numbers mean; type!! throws if type is null.
        map.set(KEYS.type.toString(),this.type!!.ordinal)
        map.set(KEYS.adminId.toString(),this.adminId)
        map.set(KEYS.creatorId.toString(),this.creatorId)
        // Dates are stored as OffsetDateTime.toString() ISO-8601 text; a null date is stored as
        // the text "null", not as a null entry.
        map.set(KEYS.creationDate.toString(), this.creationDate.toString())
        map.set(KEYS.patientId.toString(),this.patientId)
        map.set(KEYS.lastUpdateDate.toString(), this.lastUpdateDate.toString())
        map.set(KEYS.proGroupsId.toString(),this.proGroupIdList)
        map.set(KEYS.tlmRecordId.toString(),this.tlmRecordId)
        map.set(KEYS.idParcours.toString(),this.caseId)
        map.set(KEYS.libelleCase.toString(),this.libelleCase)
        map.set(KEYS.context.toString(),this.context)


        return map
    }

    override fun isStoredInDatabase(database: Database): Boolean {
        TODO("not implemented")
    }

    override fun removeFromDatabase(database: Database): Boolean {
        TODO("not implemented")
    }

    /**
     * Saves a snapshot of getMap taken at call time through the shared CoreDatabaseManager
     * instance, so field changes made afterwards need another call.
     */
    fun saveToDb(){
        CoreDatabaseManager.getSharedInstance().createAndSaveDocument(
            this.getMap()
        )
    }

    override fun toDatabase(database: Database): String {
        TODO("not implemented")
    }

    override fun toDocument(database: Database): MutableDocument {
        TODO("not implemented")
    }

}
