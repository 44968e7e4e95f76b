/*
 * Maps a chat message between the MessageObject model and the key-value maps kept in the Couchbase
 * Message table. getMap writes each field under its KEYS name, plus the shared id and table-name
 * keys. fromMap reads the same keys back into this instance and returns it. Along the way it turns
 * the stored text back into a date, a status and numbers through the CoreDatabaseManager helpers.
 * Two derived properties split the id at '@': the part before it gives discussionId, and the
 * digits after it give idForProxy.
 */
package fr.jaltetra.ideocm.instantmessaging.database.objects

import com.couchbase.lite.Database
import com.couchbase.lite.MutableDocument
import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreStorageProtocol
import fr.jaltetra.ideocm.instantmessaging.database.InstantMessagingDatabaseModels
import java.time.OffsetDateTime
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * attachmentIdList is copied into a new mutable list before it is passed to MessageObject.
 */
class MessageObject_Couchbase(
    id: String? = null,
    content: String? = null,
    attachmentIdList: List<Int>? = null,
    creationDate: OffsetDateTime? = null,
    status: MessageObject.STATUS? = null,
    criticalityLevel: Long? = null,
    authorId: String? = null,
    parentMessageId: String? = null,
    parentMessageContent: String? = null,
    parentMessageAuthorId: String? = null
) : MessageObject(id, content, attachmentIdList?.toMutableList(), creationDate, status, criticalityLevel, authorId, parentMessageId, parentMessageContent, parentMessageAuthorId), CoreStorageProtocol {
    companion object {
        /**
         * Each constant name is used as a map key through toString, so renaming a constant changes
         * the stored key. The id key comes from CoreDatabaseConstants instead of KEYS.id.
         */
        enum class KEYS {
            id, content, creationDate, status, attachmentsId, criticalityLevel, authorId, parentMessageId, parentMessageContent, parentMessageAuthorId
        }
        @JvmStatic fun getTableName(): String {
            return InstantMessagingDatabaseModels.Companion.TABLE_NAMES.Message.toString()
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
     * Fills this instance from a stored map and returns the same instance. Each value goes through
     * toString before the helper parses it, so a missing key reaches the helper as the text null.
     */
    fun fromMap(map: Map<String, Any>): MessageObject_Couchbase {
        this.id = CoreDatabaseManager.getStringValue(map[CoreDatabaseConstants.Companion.KEYS.id.toString()].toString())
        this.content = CoreDatabaseManager.getStringValue(map[KEYS.content.toString()].toString())
        // The database gives whole numbers as Long: each id is read as an Int. A missing key gives null.
        this.attachmentIdList = (map[KEYS.attachmentsId.toString()] as List<*>?)?.map { (it as Number).toInt() }?.toMutableList()
        // The date is parsed from the text that getMap writes, which is the OffsetDateTime
        // toString form.
        this.creationDate = CoreDatabaseManager.getOffsetDateTimeFromString(CoreDatabaseManager.getStringValue(map[KEYS.creationDate.toString()].toString()))
        // The status is matched by its enum name, which is the form getMap writes with string
        // concatenation.
        this.status = getStatusByStringValue(CoreDatabaseManager.getStringValue(map[KEYS.status.toString()].toString()))
        this.criticalityLevel = CoreDatabaseManager.getLongValue(map[KEYS.criticalityLevel.toString()].toString())
        this.authorId = CoreDatabaseManager.getStringValue(map[KEYS.authorId.toString()].toString())
        this.parentMessageId = CoreDatabaseManager.getStringValue(map[KEYS.parentMessageId.toString()].toString())
        this.parentMessageContent = CoreDatabaseManager.getStringValue(map[KEYS.parentMessageContent.toString()].toString())
        this.parentMessageAuthorId = CoreDatabaseManager.getStringValue(map[KEYS.parentMessageAuthorId.toString()].toString())
        return this
    }

    /**
     * This is the text before the first '@' of the id, so 12@msg45 gives 12. The id must be set,
     * or !! throws.
     */
    val discussionId: String
        get() {
            return this.id!!.split("@")[0]
        }

    /**
     * Null only when id is null. For 12@msg45, the text between the first and second '@' is msg45,
     * and its first digit run, 45, is returned. An id without '@' makes split return one element,
     * so index 1 throws.
     */
    val idForProxy: Long?
        get() {
            val pattern = Pattern.compile("\\d+")
            // Uses the first run of digits after '@', or the whole part if none is found
            this.id?.let {id ->
                val idFinal: String = id.split("@")[1]
                val matcher: Matcher = pattern.matcher(idFinal)
                return if (matcher.find()) {
                    val finalIdWithDigitsOnly: String = matcher.group()
                    finalIdWithDigitsOnly.toLong()
                } else {
                    idFinal.toLong()
                }
            }
            return null
        }

    /**
     * Builds the map that fromMap reads back, plus a table-name entry. Null fields are kept as
     * null values, and HashMap gives no key order.
     */
    fun getMap(): Map<String, Any?> {
        val map: MutableMap<String, Any?> = HashMap()
        map[CoreDatabaseConstants.Companion.KEYS.tableName.toString()] = getTableName()
        map[CoreDatabaseConstants.Companion.KEYS.id.toString()] = this.id
        map[KEYS.content.toString()] = this.content
        // String concatenation stores the date's toString text, so a null date becomes the text
        // null.
        map[KEYS.creationDate.toString()] = "" + this.creationDate
        map[KEYS.status.toString()] = "" + this.status
        // The attachment ids go in as the list itself, and fromMap reads each one back from any
        // Number.
        map[KEYS.attachmentsId.toString()] = this.attachmentIdList
        map[KEYS.criticalityLevel.toString()] = this.criticalityLevel
        map[KEYS.authorId.toString()] = this.authorId
        map[KEYS.parentMessageId.toString()] = this.parentMessageId
        map[KEYS.parentMessageContent.toString()] = this.parentMessageContent
        map[KEYS.parentMessageAuthorId.toString()] = this.parentMessageAuthorId
        return map
    }
}
