/*
 * Stores a question tied to a request. It extends QuestionResponseObject with a requestId and
 * converts all the fields to and from a flat map for Couchbase Lite. getMap writes the table name,
 * the id under the shared core key, and the other fields under KEYS names, with the date as text.
 * fromMap reads them back through CoreDatabaseManager helpers and returns the same instance.
 */
package fr.jaltetra.ideocm.edemande.database.objects

import com.couchbase.lite.Database
import com.couchbase.lite.MutableDocument

import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreStorageProtocol
import fr.jaltetra.ideocm.edocs.database.objects.EDemandeDatabaseModels

import java.time.OffsetDateTime

import kotlin.jvm.JvmStatic

class QuestionObject_Couchbase : QuestionResponseObject, CoreStorageProtocol {
    var requestId: String? = null

    companion object {
        @JvmStatic
        fun getTableName(): String {
            return EDemandeDatabaseModels.TABLE_NAMES.Question.name
        }
    }

    /**
     * Constant names are the literal map keys, so they must stay in step with the keys that stored
     * maps contain.
     */
    enum class KEYS {
        requestId,
        authorId,
        authorType,
        content,
        date
    }

    // Constructor
    constructor() {}
    /**
     * The shared fields go to the QuestionResponseObject constructor, and requestId is assigned
     * afterwards because the parent has no such field.
     */
    constructor(id: String?, requestId: String?, authorId: String?, authorType: String?, content: String?, date: OffsetDateTime?) : super(id, authorId, authorType, content, date) {
        this.requestId = requestId
    }

    // Map
    fun fromMap(map: Map<String, Any?>): QuestionObject_Couchbase {
        this.id = CoreDatabaseManager.getStringValue("${map[CoreDatabaseConstants.Companion.KEYS.id.name]}")
        this.requestId = CoreDatabaseManager.getStringValue("${map[KEYS.requestId.name]}")
        this.authorId = CoreDatabaseManager.getStringValue("${map[KEYS.authorId.name]}")
        this.authorType = CoreDatabaseManager.getStringValue("${map[KEYS.authorType.name]}")
        this.content = CoreDatabaseManager.getStringValue("${map[KEYS.content.name]}")
        // The date text is parsed by getOffsetDateTimeFromString; it is the counterpart of getMap,
        // which writes the date with toString, ISO-8601 text for an OffsetDateTime.
        this.date = CoreDatabaseManager.getOffsetDateTimeFromString("${map[KEYS.date.name]}")
        return this
    }
    fun getMap(): Map<String, Any?> {
        val tmpMap = hashMapOf<String, Any?>()
        tmpMap[CoreDatabaseConstants.Companion.KEYS.tableName.name] = QuestionObject_Couchbase.getTableName()
        tmpMap[CoreDatabaseConstants.Companion.KEYS.id.name] = this.id
        tmpMap[KEYS.requestId.name] = this.requestId
        tmpMap[KEYS.authorId.name] = this.authorId
        tmpMap[KEYS.authorType.name] = this.authorType
        tmpMap[KEYS.content.name] = this.content
        tmpMap[KEYS.date.name] = this.date.toString()
        return tmpMap
    }

    // Couchbase
    override fun toDatabase(database: Database): String {
        TODO("Not yet implemented")
    }

    override fun toDocument(database: Database): MutableDocument {
        TODO("Not yet implemented")
    }

    override fun fromDatabase(database: Database, identifier: String): Boolean {
        TODO("Not yet implemented")
    }

    override fun isStoredInDatabase(database: Database): Boolean {
        TODO("Not yet implemented")
    }

    override fun removeFromDatabase(database: Database): Boolean {
        TODO("Not yet implemented")
    }

}
