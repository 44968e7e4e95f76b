package fr.jaltetra.ideocm.edemande.database.objects

import com.couchbase.lite.Database
import com.couchbase.lite.MutableDocument

import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreStorageProtocol
import fr.jaltetra.ideocm.edocs.database.objects.EDemandeDatabaseModels

import java.time.OffsetDateTime

import kotlin.jvm.JvmStatic

/**
 * Couchbase storage form of a response; questionId is kept here, the other fields come from
 * QuestionResponseObject.
 */
class ResponseObject_Couchbase(
    /** Unique identifier of this object in Couchbase. */
    id: String? = null,
    /** Unique identifier of the question in Couchbase. */
    var questionId: String? = null,
    /** Id of the author. */
    authorId: String? = null,
    /** Type of author. */
    authorType: String? = null,
    /** Response content. */
    content: String? = null,
    /** Date. */
    date: OffsetDateTime? = null
) : QuestionResponseObject(id, authorId, authorType, content, date),
    CoreStorageProtocol
{
    // Entry names are the stored map keys, so renaming one changes the key on disk. The id uses
    // the shared key from CoreDatabaseConstants.
    enum class KEYS {
        questionId,
        authorId,
        authorType,
        content,
        date
    }

    companion object {
        @JvmStatic
        fun getTableName(): String {
            // Must match the tableName value written by getMap.
            return EDemandeDatabaseModels.TABLE_NAMES.Response.name
        }
    }

    /**
     * Populate this object from the given map.
     */
    fun fromMap(map: Map<String, Any?>): ResponseObject_Couchbase {
        // Get base data.
        this.id = CoreDatabaseManager.getStringValue(map["${CoreDatabaseConstants.Companion.KEYS.id}"].toString())
        // Add other fields received.
        this.questionId = CoreDatabaseManager.getStringValue(map["${KEYS.questionId}"].toString())
        // A missing key reaches the helper as the text "null", since null.toString() returns it.
        this.authorId = CoreDatabaseManager.getStringValue(map["${KEYS.authorId}"].toString())
        this.authorType = CoreDatabaseManager.getStringValue(map["${KEYS.authorType}"].toString())
        this.content = CoreDatabaseManager.getStringValue(map["${KEYS.content}"].toString())
        // Reads the ISO-8601 text written by getMap, including "null" for an absent date.
        this.date = CoreDatabaseManager.getOffsetDateTimeFromString(map["${KEYS.date}"].toString())

        // Return this object.
        return this
    }

    /**
     * Create and return a map from this object.
     */
    fun getMap(): Map<String, Any?> {
        // Null fields stay in the map as explicit null values; only date is turned into text.
        val map : MutableMap<String, Any?> = HashMap()
        // Add info about table.
        map["${CoreDatabaseConstants.Companion.KEYS.tableName}"] = EDemandeDatabaseModels.TABLE_NAMES.Response.name

        // Add basic data.
        map["${CoreDatabaseConstants.Companion.KEYS.id}"] = id
        // Add other fields from the object.
        map["${KEYS.questionId}"] = questionId
        map["${KEYS.authorId}"] = authorId
        map["${KEYS.authorType}"] = authorType
        map["${KEYS.content}"] = content
        // OffsetDateTime.toString() gives ISO-8601 text; a null date is written as "null".
        map["${KEYS.date}"] = date.toString()
        // return the map.
        return map
    }
    /**
     * Populate this object from a document retrieved from the database, with given Id.
     */
    override fun fromDatabase(database: Database, identifier: String): Boolean {
        TODO("not implemented")
    }

    /**
     * Add this object's content to a mutable document in the database.
     */
    override fun toDocument(database: Database): MutableDocument {
        TODO("not implemented")
    }

    /**
     * Check if this object is stored in database.
     */
    override fun isStoredInDatabase(database: Database): Boolean {
        TODO("not implemented")
    }

    /**
     * Remove this object's content from the database.
     */
    override fun removeFromDatabase(database: Database): Boolean {
        TODO("not implemented")
    }

    /**
     * Save the content of this object in the database.
     */
    override fun toDatabase(database: Database): String {
        TODO("not implemented")
    }
}
