/*
 * Converts an attachment to and from the flat map form kept in the database. getMap writes the
 * table name, the id under the shared core id key and the other fields under the KEYS names. It
 * encodes the byte arrays as Base64 and writes the date as text. fromMap reads the same keys back
 * through the CoreDatabaseManager converters and fills this instance in place, so a map made by
 * getMap feeds straight into fromMap.
 */
package fr.jaltetra.ideocm.instantmessaging.database.objects

import android.util.Base64
import com.couchbase.lite.Database
import com.couchbase.lite.MutableDocument
import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreStorageProtocol
import fr.jaltetra.ideocm.instantmessaging.database.InstantMessagingDatabaseModels
import java.time.OffsetDateTime
import kotlin.jvm.JvmStatic

class AttachmentObject_Couchbase
:
    AttachmentObject, CoreStorageProtocol
{
    
    companion object
    {
        // Constant names are the stored map keys. The id is read and written under
        // CoreDatabaseConstants.Companion.KEYS.id, not this enum's id.
        enum class KEYS {
            
            id, title, mimeType, size, date, content, thumbnail,
            
        }
        
        // JvmStatic lets Java callers call getTableName on the class itself rather than through
        // Companion.
        @JvmStatic
        fun getTableName() = InstantMessagingDatabaseModels.Companion.TABLE_NAMES.Attachment.name
    }
    
    constructor() : super() {
    }
    
    constructor(id: Int?, content: ByteArray?, title: String?, mimeType: String?, size: Long?, date: OffsetDateTime?, thumbnail: ByteArray?) : super(
        id, content, title, mimeType, size,
        date, thumbnail
    ) {
    }
    
    fun fromMap(map: Map<String, Any?>): AttachmentObject_Couchbase {
        
        // Each looked-up value passes through a string template before conversion, so the
        // converters receive only text, and a missing key reaches them as the text null.
        id = CoreDatabaseManager.getIntValue("""${map.get("""${CoreDatabaseConstants.Companion.KEYS.id}""")}""")
        content = CoreDatabaseManager.getByteArrayValue("""${map.get("""${KEYS.content}""")}""")
        title = CoreDatabaseManager.getStringValue("""${map.get("""${KEYS.title}""")}""")
        mimeType = CoreDatabaseManager.getStringValue("""${map.get("""${KEYS.mimeType}""")}""")
        size = CoreDatabaseManager.getLongValue("""${map.get("""${KEYS.size}""")}""")
        date = CoreDatabaseManager.getOffsetDateTimeFromString("""${map.get("""${KEYS.date}""")}""")
        thumbnail = CoreDatabaseManager.getByteArrayValue("""${map.get("""${KEYS.thumbnail}""")}""")
        
        // Returns this same instance rather than a new one, so the call can be chained after a
        // constructor.
        return this
    }
    
    fun getMap(): Map<String, Any?> {
        val map = HashMap<String, Any?>().apply {
            // Every map carries its table name under the core tableName key; this is the same
            // value that getTableName returns.
            this["""${CoreDatabaseConstants.Companion.KEYS.tableName}"""] = InstantMessagingDatabaseModels.Companion.TABLE_NAMES.Attachment.name
            this["""${CoreDatabaseConstants.Companion.KEYS.id}"""] = id
            this["""${KEYS.title}"""] = title
            this["""${KEYS.mimeType}"""] = mimeType
            this["""${KEYS.size}"""] = size
            // toString on the nullable date turns a null date into the text null instead of
            // leaving the entry null.
            this["""${KEYS.date}"""] = date.toString()
            // Byte arrays are stored as Base64 text, and a null array stays null. With
            // Base64.DEFAULT the encoded text is wrapped with line breaks every 76 characters.
            this["""${KEYS.content}"""] = content?.let { Base64.encodeToString(it, Base64.DEFAULT) }
            this["""${KEYS.thumbnail}"""] = thumbnail?.let { Base64.encodeToString(it, Base64.DEFAULT) }
            
        }
        
        return map
    }
    
    override fun isStoredInDatabase(database: Database): Boolean {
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
    
    override fun toDatabase(database: Database): String {
        TODO("not implemented")
    }
}
