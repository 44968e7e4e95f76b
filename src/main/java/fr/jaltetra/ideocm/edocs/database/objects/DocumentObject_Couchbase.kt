/*
 * Adds map conversion to DocumentObject for storage in Couchbase Lite. getMap flattens the
 * properties into a string-keyed map tagged with the Document table name, and fromMap reads such a
 * map back into this same instance. Keys come from the KEYS enum, plus CoreDatabaseConstants keys
 * for the id and the table name. Dates and the read flag are written as text and content as
 * Base64, and fromMap hands the stored values to CoreDatabaseManager helpers to turn them back
 * into typed values. editRead sets the read flag and passes the whole map to the shared
 * CoreDatabaseManager to save.
 */
package fr.jaltetra.ideocm.edocs.database.objects

import android.util.Base64

import com.couchbase.lite.Database
import com.couchbase.lite.MutableDocument

import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreStorageProtocol
import fr.jaltetra.ideocm.edocs.database.EdocsDatabaseModels

import java.time.OffsetDateTime

/**
 * Every constructor parameter passes straight through to DocumentObject's secondary constructor in
 * the same order.
 */
class DocumentObject_Couchbase(
    idValue: String?,
    patientIdValue: String?,
    uuidValue: String?,
    lidValue: String?,
    repositoryIdValue: String?,
    creationDateValue: OffsetDateTime?,
    titleValue: String?,
    mimeTypeValue: String?,
    statusValue: String?,
    sizeValue: Int?,
    classCodeNameValue: String?,
    classCodeCodeValue: String?,
    typeCodeNameValue: String?,
    typeCodeCodeValue: String?,
    formatValue: String?,
    blockPatienteValue: Boolean?,
    contentValue: ByteArray?,
    thumbnailValue: String?,
    authorNameValue: String?,
    organizationNameValue: String?,
    authorIdValue: String?,
    confidentialityValue: String?,
    appendixesIdListValue: List<String>?,
    readValue: Boolean?,
    notificationsIDValue: List<String>?,
    serviceStartTimeValue: OffsetDateTime?
) : DocumentObject(idValue, patientIdValue, uuidValue, lidValue, repositoryIdValue, creationDateValue, titleValue, mimeTypeValue, statusValue, sizeValue, classCodeNameValue, classCodeCodeValue, typeCodeNameValue, typeCodeCodeValue, formatValue, blockPatienteValue, contentValue, thumbnailValue, authorNameValue, organizationNameValue, authorIdValue, confidentialityValue, appendixesIdListValue, readValue, notificationsIDValue, serviceStartTimeValue), CoreStorageProtocol {

    /**
     * Passes null for all 26 parameters, leaving every field null until fromMap fills them in.
     */
    constructor() : this(
        null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null
    )

    companion object {
        // Recomputed on each access from the enum entry, giving "Document", the same value getMap
        // writes under the tableName key.
        val tableName: String
            get() = EdocsDatabaseModels.TABLE_NAMES.Document.name

    }
    // Each constant's name is the literal map key, so renaming one changes the stored key and
    // older entries no longer read back. appendixesId differs from the property name
    // appendixesIdList, and the id entry is keyed by CoreDatabaseConstants.Companion.KEYS.id, not by
    // this constant.
    enum class KEYS {
        id,
        patientId,
        uuid,
        lid,
        repositoryId,
        creationDate,
        title,
        mimeType,
        status,
        size,
        classCodeName,
        classCodeCode,
        typeCodeName,
        typeCodeCode,
        format,
        blockPatient,
        content,
        thumbnail,
        authorName,
        organizationName,
        authorId,
        confidentiality,
        appendixesId,
        read,
        notificationsID,
        serviceStartTime
    }

    /**
     * Overwrites every property of this instance and returns this for chaining. Most lookups are
     * turned into text with toString(), so a missing key or a null value reaches the helper as the
     * string "null", and the helper decides what that becomes. The two lists are cast instead: a
     * missing or null entry gives null, and a value that is not a List throws ClassCastException.
     * The element type is not checked, because generics are erased.
     */
    fun fromMap(map: Map<String,Any?>) : DocumentObject_Couchbase
    {
        // Read under the shared core id key, the same key getMap writes to.
        id = CoreDatabaseManager.getStringValue(map[CoreDatabaseConstants.Companion.KEYS.id.toString()].toString())
        patientId = CoreDatabaseManager.getStringValue(map[DocumentObject_Couchbase.KEYS.patientId.toString()].toString())
        uuid = CoreDatabaseManager.getStringValue(map[DocumentObject_Couchbase.KEYS.uuid.toString()].toString())
        lid = CoreDatabaseManager.getStringValue(map[DocumentObject_Couchbase.KEYS.lid.toString()].toString())
        repositoryId = CoreDatabaseManager.getStringValue(map[DocumentObject_Couchbase.KEYS.repositoryId.toString()].toString())
        // Matches getMap writing creationDate.toString(); an unset date was stored as the text
        // "null".
        creationDate = CoreDatabaseManager.getOffsetDateTimeFromString(map[DocumentObject_Couchbase.KEYS.creationDate.toString()].toString())
        title = CoreDatabaseManager.getStringValue(map[DocumentObject_Couchbase.KEYS.title.toString()].toString())
        mimeType = CoreDatabaseManager.getStringValue(map[DocumentObject_Couchbase.KEYS.mimeType.toString()].toString())
        status = CoreDatabaseManager.getStringValue(map[DocumentObject_Couchbase.KEYS.status.toString()].toString())
        // getMap stores size as an Int, so 2048 arrives here as the text "2048" before getIntValue
        // parses it.
        size = CoreDatabaseManager.getIntValue(map[DocumentObject_Couchbase.KEYS.size.toString()].toString())
        classCodeName = CoreDatabaseManager.getStringValue(map[DocumentObject_Couchbase.KEYS.classCodeName.toString()].toString())
        classCodeCode = CoreDatabaseManager.getStringValue(map[DocumentObject_Couchbase.KEYS.classCodeCode.toString()].toString())
        typeCodeName = CoreDatabaseManager.getStringValue(map[DocumentObject_Couchbase.KEYS.typeCodeName.toString()].toString())
        typeCodeCode = CoreDatabaseManager.getStringValue(map[DocumentObject_Couchbase.KEYS.typeCodeCode.toString()].toString())
        format = CoreDatabaseManager.getStringValue(map[DocumentObject_Couchbase.KEYS.format.toString()].toString())
        blockPatient = CoreDatabaseManager.getBooleanValue(map[DocumentObject_Couchbase.KEYS.blockPatient.toString()].toString())
        // The stored value is the Base64 text that getMap wrote, which is passed to
        // getByteArrayValue as is.
        content = CoreDatabaseManager.getByteArrayValue(map[DocumentObject_Couchbase.KEYS.content.toString()].toString())
        thumbnail = CoreDatabaseManager.getStringValue(map[DocumentObject_Couchbase.KEYS.thumbnail.toString()].toString())
        authorName = CoreDatabaseManager.getStringValue(map[DocumentObject_Couchbase.KEYS.authorName.toString()].toString())
        organizationName = CoreDatabaseManager.getStringValue(map[DocumentObject_Couchbase.KEYS.organizationName.toString()].toString())
        authorId = CoreDatabaseManager.getStringValue(map[DocumentObject_Couchbase.KEYS.authorId.toString()].toString())
        confidentiality = CoreDatabaseManager.getStringValue(map[DocumentObject_Couchbase.KEYS.confidentiality.toString()].toString())
        // Read from the appendixesId key, not from a key named after the property.
        appendixesIdList = map[DocumentObject_Couchbase.KEYS.appendixesId.toString()] as List<String>?
        read = CoreDatabaseManager.getBooleanValue(map[DocumentObject_Couchbase.KEYS.read.toString()].toString())
        notificationsID = map[DocumentObject_Couchbase.KEYS.notificationsID.toString()] as List<String>?
        serviceStartTime = CoreDatabaseManager.getOffsetDateTimeFromString(map[DocumentObject_Couchbase.KEYS.serviceStartTime.toString()].toString())
        // Returning this allows calls such as DocumentObject_Couchbase().fromMap(m).
        return this
    }

    /**
     * Builds a fresh HashMap with one entry per property plus the table-name tag. Every key is
     * present even when its value is null, and fromMap reads back exactly these keys.
     */
    fun getMap() : Map<String,Any?>
    {
        var map: MutableMap<String,Any?> = hashMapOf()

        // Tags the entry with the Document table name, the same value as tableName.
        map[CoreDatabaseConstants.Companion.KEYS.tableName.toString()] = EdocsDatabaseModels.TABLE_NAMES.Document.name
        map[CoreDatabaseConstants.Companion.KEYS.id.toString()] = id
        map[DocumentObject_Couchbase.KEYS.patientId.toString()] = patientId
        map[DocumentObject_Couchbase.KEYS.uuid.toString()] = uuid
        map[DocumentObject_Couchbase.KEYS.lid.toString()] = lid
        map[DocumentObject_Couchbase.KEYS.repositoryId.toString()] = repositoryId
        // Written as OffsetDateTime text; a null date becomes the string "null", not a missing
        // value.
        map[DocumentObject_Couchbase.KEYS.creationDate.toString()] = creationDate.toString()
        map[DocumentObject_Couchbase.KEYS.title.toString()] = title
        map[DocumentObject_Couchbase.KEYS.mimeType.toString()] = mimeType
        map[DocumentObject_Couchbase.KEYS.status.toString()] = status
        // Unlike the dates and the read flag, size stays an Int here.
        map[DocumentObject_Couchbase.KEYS.size.toString()] = size
        map[DocumentObject_Couchbase.KEYS.classCodeName.toString()] = classCodeName
        map[DocumentObject_Couchbase.KEYS.classCodeCode.toString()] = classCodeCode
        map[DocumentObject_Couchbase.KEYS.typeCodeName.toString()] = typeCodeName
        map[DocumentObject_Couchbase.KEYS.typeCodeCode.toString()] = typeCodeCode
        map[DocumentObject_Couchbase.KEYS.format.toString()] = format
        // blockPatient also stays a Boolean, while read below is turned into text.
        map[DocumentObject_Couchbase.KEYS.blockPatient.toString()] = blockPatient

        // With Base64.DEFAULT the output wraps long text with line breaks and ends in a newline;
        // for example, 3 bytes encode to 4 characters plus that newline.
        if (content != null) {
            map[DocumentObject_Couchbase.KEYS.content.toString()] = Base64.encodeToString(content,Base64.DEFAULT)
        } else {
            // An explicit null keeps the content key present in the map.
            map[DocumentObject_Couchbase.KEYS.content.toString()] = null
        }

        map[DocumentObject_Couchbase.KEYS.thumbnail.toString()] = thumbnail
        map[DocumentObject_Couchbase.KEYS.authorName.toString()] = authorName
        map[DocumentObject_Couchbase.KEYS.organizationName.toString()] = organizationName
        map[DocumentObject_Couchbase.KEYS.authorId.toString()] = authorId
        map[DocumentObject_Couchbase.KEYS.confidentiality.toString()] = confidentiality
        // The lists go into the map by reference, uncopied, under appendixesId and
        // notificationsID.
        map[DocumentObject_Couchbase.KEYS.appendixesId.toString()] = appendixesIdList
        // Stored as text, so a null flag becomes "null".
        map[DocumentObject_Couchbase.KEYS.read.toString()] = read.toString()
        map[DocumentObject_Couchbase.KEYS.notificationsID.toString()] = notificationsID
        // Same text form as creationDate: a null time is stored as "null".
        map[DocumentObject_Couchbase.KEYS.serviceStartTime.toString()] = serviceStartTime.toString()

        return map
    }

    /**
     * Sets the read flag and saves the document.
     */
    fun editRead(isRead: Boolean) {
        read = isRead
        // Saves the whole map and not just the read entry, so every other field is written again
        // with its current value, including the id.
        CoreDatabaseManager.getSharedInstance().createAndSaveDocument(getMap())
    }

    override fun isStoredInDatabase(database: Database): Boolean {
        TODO("not implemented")
    }

    override fun fromDatabase(database: Database, identifier: String): Boolean {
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
