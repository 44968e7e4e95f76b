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
 * Couchbase storage form of a request; each field maps to one KEYS entry, plus the shared id key
 * from CoreDatabaseConstants.
 */
class RequestObject_Couchbase(
    /** Unique identifier of this object in Couchbase. */
    id: String? = null,
    /** Creation date. */
    creationDate: OffsetDateTime? = null,
    /** Last update date. */
    updateDate: OffsetDateTime? = null,
    /** Last state. */
    state: String? = null,
    /** Type of request. */
    typeLabel: String? = null,
    /** Id set to the type. */
    typeId: String? = null,
    /** Whether it is waiting for a response or not. */
    isWaitingResponse: Boolean? = null,
    /** Summary description. */
    description: String? = null,
    /** Number of attachments. */
    attachmentsNb: Int? = null,
    /** Number of questions with response. */
    questionsWithResponseNb: Int? = null,
    /** Number of questions without response. */
    questionsWithoutResponseNb: Int? = null,
    /** Final response. */
    finalResponse: String? = null,
    /** Id of the assigned person. */
    assignedPersonId: String? = null,
    /** Id of the concerned person. */
    concernedPersonId: String? = null,
    /** List of motives. */
    motivesIdList: List<String>? = null,
    /** Id of the person who performed the request. */
    creatorPersonId: String? = null
) : RequestObject(
    id, creationDate, updateDate, state, typeLabel, typeId, isWaitingResponse, description,
    attachmentsNb, questionsWithResponseNb, questionsWithoutResponseNb, finalResponse,
    assignedPersonId, concernedPersonId, motivesIdList, creatorPersonId),
    CoreStorageProtocol
{
    // Entry names are used as the stored map keys through string templates in fromMap and getMap,
    // so renaming an entry changes the key on disk and earlier documents no longer match. The id
    // is not listed because it uses the shared key.
    enum class KEYS {
        creationDate,
        updateDate,
        state,
        typeLabel,
        typeId,
        isWaitingResponse,
        description,
        attachmentsNb,
        questionsWithResponseNb,
        questionsWithoutResponseNb,
        finalResponse,
        assignedPersonId,
        concernedPersonId,
        motivesIdList,
        creatorPersonId
    }

    companion object {
        @JvmStatic
        fun getTableName(): String {
            // Same value that getMap writes under the tableName key, so the two must stay in step.
            return EDemandeDatabaseModels.TABLE_NAMES.Request.name
        }
    }

    /**
     * Populate this object from the given map.
     */
    fun fromMap(map: Map<String, Any?>): RequestObject_Couchbase {
        // Get base data.
        this.id = CoreDatabaseManager.getStringValue(map["${CoreDatabaseConstants.Companion.KEYS.id}"].toString())
        // Add other fields received.
        this.creationDate = CoreDatabaseManager.getOffsetDateTimeFromString(map["${KEYS.creationDate}"].toString())
        // Here and below, a missing key gives null, and null.toString() is the text "null", so the
        // CoreDatabaseManager helpers receive "null" rather than a null value.
        this.updateDate = CoreDatabaseManager.getOffsetDateTimeFromString(map["${KEYS.updateDate}"].toString())
        this.state = CoreDatabaseManager.getStringValue(map["${KEYS.state}"].toString())
        this.typeLabel = CoreDatabaseManager.getStringValue(map["${KEYS.typeLabel}"].toString())
        this.typeId = CoreDatabaseManager.getStringValue(map["${KEYS.typeId}"].toString())
        // The Boolean written by getMap comes back here as its text, "true" or "false".
        this.isWaitingResponse = CoreDatabaseManager.getBooleanValue(map["${KEYS.isWaitingResponse}"].toString())
        this.description = CoreDatabaseManager.getStringValue(map["${KEYS.description}"].toString())
        // Counts are written as Int and read back from their text, e.g. 3 arrives as "3".
        this.attachmentsNb = CoreDatabaseManager.getIntValue(map["${KEYS.attachmentsNb}"].toString())
        this.questionsWithResponseNb = CoreDatabaseManager.getIntValue(map["${KEYS.questionsWithResponseNb}"].toString())
        this.questionsWithoutResponseNb = CoreDatabaseManager.getIntValue(map["${KEYS.questionsWithoutResponseNb}"].toString())
        this.finalResponse = CoreDatabaseManager.getStringValue(map["${KEYS.finalResponse}"].toString())
        this.assignedPersonId = CoreDatabaseManager.getStringValue(map["${KEYS.assignedPersonId}"].toString())
        this.concernedPersonId = CoreDatabaseManager.getStringValue(map["${KEYS.concernedPersonId}"].toString())
        // The cast checks only that the value is a List, or null when the key is absent. Element
        // types are not checked, so a non-String element fails only when later read as a String.
        // Any other value type throws ClassCastException here.
        @Suppress("UNCHECKED_CAST")
        this.motivesIdList = (map["${KEYS.motivesIdList}"] as List<String>?)
        this.creatorPersonId = CoreDatabaseManager.getStringValue(map["${KEYS.creatorPersonId}"].toString())

        // Return this object.
        return this
    }

    /**
     * Create and return a map from this object.
     */
    fun getMap(): Map<String, Any?> {
        // HashMap keeps no key order. Null fields are kept as explicit null entries. The tableName
        // entry is written here but fromMap never reads it back.
        val map : MutableMap<String, Any?> = HashMap()
        // Add info about table.
        map["${CoreDatabaseConstants.Companion.KEYS.tableName}"] = EDemandeDatabaseModels.TABLE_NAMES.Request.name

        // Add basic data.
        map["${CoreDatabaseConstants.Companion.KEYS.id}"] = id
        // Add other fields from the object.
        map["${KEYS.creationDate}"] = creationDate.toString()
        // Dates go through OffsetDateTime.toString(), giving ISO-8601 text; a null date becomes
        // the text "null", which is also what fromMap passes on when reading.
        map["${KEYS.updateDate}"] = updateDate.toString()
        map["${KEYS.state}"] = state
        map["${KEYS.typeLabel}"] = typeLabel
        map["${KEYS.typeId}"] = typeId
        map["${KEYS.isWaitingResponse}"] = isWaitingResponse
        map["${KEYS.description}"] = description
        map["${KEYS.attachmentsNb}"] = attachmentsNb
        map["${KEYS.questionsWithResponseNb}"] = questionsWithResponseNb
        map["${KEYS.questionsWithoutResponseNb}"] = questionsWithoutResponseNb
        map["${KEYS.finalResponse}"] = finalResponse
        map["${KEYS.assignedPersonId}"] = assignedPersonId
        map["${KEYS.concernedPersonId}"] = concernedPersonId
        map["${KEYS.motivesIdList}"] = motivesIdList
        map["${KEYS.creatorPersonId}"] = creatorPersonId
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
