package fr.jaltetra.ideocm.progressNotes.database.objects

import com.couchbase.lite.Database
import com.couchbase.lite.MutableDocument
import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreStorageProtocol
import fr.jaltetra.ideocm.progressNotes.database.ProgressNotesDatabaseModels
import java.time.OffsetDateTime

/**
 * Converts an attachment to and from a flat key/value map for Couchbase Lite storage. fromMap
 * turns each value into text and then into the field's type through CoreDatabaseManager. It reads
 * size as a Long and date as an OffsetDateTime, then returns the same object. getMap writes the
 * NoteAttachment tag and stores date as text so that it can be parsed back.
 */
class NoteAttachmentObject_Couchbase : NoteAttachmentObject, CoreStorageProtocol {

    enum class KEYS {
        id, title, mimeType, size, date, content,
    }

    companion object {
        val tableName : String
            get() = ProgressNotesDatabaseModels.Companion.TABLE_NAMES.NoteAttachment.name
    }

    constructor() {
    }

    constructor(
        id: String?,
        title: String?,
        mimeType: String?,
        size: Long?,
        date: OffsetDateTime?,
        content: String?
    ) : super(id, title, mimeType, size, date, content) {
    }

    override fun fromDatabase(database: Database, identifier: String): Boolean {
        TODO("not implemented")
    }

    fun fromMap(map: Map<String, Any>) : NoteAttachmentObject_Couchbase {

        this.id = CoreDatabaseManager.getStringValue(map[KEYS.id.toString()].toString())
        this.title = CoreDatabaseManager.getStringValue(map[KEYS.title.toString()].toString())
        this.mimeType = CoreDatabaseManager.getStringValue(map[KEYS.mimeType.toString()].toString())
        // size arrives as text and is turned into a Long by getLongValue, so a stored number such
        // as 2048 round-trips through "2048".
        this.size = CoreDatabaseManager.getLongValue(map[KEYS.size.toString()].toString())
        // The date is parsed from the text that getMap wrote, which keeps the two directions
        // symmetric.
        this.date = CoreDatabaseManager.getOffsetDateTimeFromString(map[KEYS.date.toString()].toString())
        this.content = CoreDatabaseManager.getStringValue(map[KEYS.content.toString()].toString())

        return this
    }

    fun getMap(): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        map[CoreDatabaseConstants.Companion.KEYS.tableName.toString()] = ProgressNotesDatabaseModels.Companion.TABLE_NAMES.NoteAttachment.name

        map[CoreDatabaseConstants.Companion.KEYS.id.toString()] = this.id
        map[KEYS.title.toString()] = this.title
        map[KEYS.mimeType.toString()] = this.mimeType
        map[KEYS.size.toString()] = this.size
        // OffsetDateTime.toString() gives ISO-8601 text with its offset, and a null date becomes
        // the string "null" because toString() is called on the nullable value.
        map[KEYS.date.toString()] = this.date.toString()
        // content is stored as one String value, so its whole length goes into the map.
        map[KEYS.content.toString()] = this.content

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
