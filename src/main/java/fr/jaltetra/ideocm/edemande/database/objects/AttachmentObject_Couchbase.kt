/*
 * Converts an attachment to and from a flat key-value map for Couchbase Lite storage, and deletes
 * its stored document by id. getMap writes the table name, the inherited fields, and the content
 * as Base64 text. fromMap reads the same keys back through CoreDatabaseManager helpers and returns
 * this same instance. The id and table name use the shared CoreDatabaseConstants keys, and the
 * other fields use KEYS names.
 */
package fr.jaltetra.ideocm.edemande.database.objects

import android.util.Base64

import com.couchbase.lite.Database
import com.couchbase.lite.MutableDocument

import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreStorageProtocol
import fr.jaltetra.ideocm.edocs.database.objects.EDemandeDatabaseModels

import java.time.OffsetDateTime

import kotlin.jvm.JvmStatic

class AttachmentObject_Couchbase : AttachmentObject, CoreStorageProtocol {
    override fun fromDatabase(database: Database, identifier: String): Boolean {
        TODO("Not yet implemented")
    }

    companion object {
        @JvmStatic
        fun getTableName(): String {
            return EDemandeDatabaseModels.TABLE_NAMES.Attachment.name
        }

    }
    /**
     * Each constant's name is the literal map key, so renaming one changes the stored field name,
     * and maps written before the rename would no longer match it.
     */
    enum class KEYS {
        id,
        title,
        mimeType,
        size,
        date,
        content,
        requestId
    }

    // Constructor
    constructor() {}
    constructor(
        id: String?,
        content: ByteArray?,
        title: String?,
        mimeType: String?,
        size: Long?,
        date: OffsetDateTime?,
        requestId: String
    ) : super(id, content, title, mimeType, size, date, requestId)

    // Map
    fun fromMap(map: Map<String, Any?>): AttachmentObject_Couchbase {
        // Each entry is first turned into text by a string template, so an absent or null entry
        // arrives as the text "null". How that text is read is left to the CoreDatabaseManager
        // getter.
        this.id = CoreDatabaseManager.getStringValue("${map[CoreDatabaseConstants.Companion.KEYS.id.name]}")
        this.content = CoreDatabaseManager.getByteArrayValue("${map[KEYS.content.name]}")
        this.title = CoreDatabaseManager.getStringValue("${map[KEYS.title.name]}")
        this.mimeType = CoreDatabaseManager.getStringValue("${map[KEYS.mimeType.name]}")
        this.size = CoreDatabaseManager.getLongValue("${map[KEYS.size.name]}")
        this.date = CoreDatabaseManager.getOffsetDateTimeFromString("${map[KEYS.date.name]}")
        this.requestId = CoreDatabaseManager.getStringValue("${map[KEYS.requestId.name]}")
        return this
    }
    fun getMap(): Map<String, Any?> {
        val tmpMap = hashMapOf<String, Any?>()
        tmpMap[CoreDatabaseConstants.Companion.KEYS.tableName.name] = AttachmentObject_Couchbase.getTableName()
        tmpMap[CoreDatabaseConstants.Companion.KEYS.id.name] = this.id
        tmpMap[KEYS.requestId.name] = this.requestId
        tmpMap[KEYS.title.name] = this.title
        tmpMap[KEYS.mimeType.name] = this.mimeType
        tmpMap[KEYS.size.name] = this.size
        tmpMap[KEYS.date.name] = this.date.toString()
        if(this.content != null) {
            // The bytes are stored as Base64 text with Android's DEFAULT flags (padded, with line
            // breaks). A null content is written as an explicit null entry, so the key is present
            // in either case.
            tmpMap[KEYS.content.name] = Base64.encodeToString(this.content, Base64.DEFAULT)
        } else {
            tmpMap[KEYS.content.name] = null
        }
        return tmpMap
    }

    // Couchbase
    override fun toDatabase(database: Database): String {
        TODO("Not yet implemented")
    }

    override fun toDocument(database: Database): MutableDocument {
        TODO("Not yet implemented")
    }

    override fun isStoredInDatabase(database: Database): Boolean {
        TODO("Not yet implemented")
    }

    override fun removeFromDatabase(database: Database): Boolean {
        // With an id, deletion is requested from the manager and true is returned without checking
        // the outcome; the return inside let exits the whole method. With no id, nothing is
        // deleted and false is returned.
        this.id?.let {
            CoreDatabaseManager.getSharedInstance().deleteDocumentById(
                AttachmentObject_Couchbase.getTableName(),
                it,
                database
            )
            return true
        }
        return false
    }
}
