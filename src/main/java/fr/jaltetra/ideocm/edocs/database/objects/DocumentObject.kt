/*
 * Plain mutable holder for a document record's fields, each nullable and starting as null. The
 * no-argument primary constructor leaves them all null, while the secondary constructor fills
 * every property from its matching argument. It is open so that DocumentObject_Couchbase can
 * extend it with conversion to and from a string-keyed map, reusing these properties as its state.
 */
package fr.jaltetra.ideocm.edocs.database.objects

import java.time.OffsetDateTime

open class DocumentObject() {

    var id: String? = null
    var patientId: String? = null
    var uuid: String? = null
    var lid: String? = null
    var creationDate: OffsetDateTime? = null
    var title: String? = null
    var mimeType: String? = null
    var status: String? = null
    var repositoryId: String? = null
    var size: Int? = null
    var classCodeName: String? = null
    var classCodeCode: String? = null
    var typeCodeName: String? = null
    var typeCodeCode: String? = null
    var format: String? = null
    var blockPatient: Boolean? = null
    /**
     * Raw bytes here; DocumentObject_Couchbase.getMap writes them out as Base64 text rather than
     * as bytes.
     */
    var content: ByteArray? = null
    var thumbnail: String? = null
    var authorName: String? = null
    var organizationName: String? = null
    var authorId: String? = null
    var confidentiality: String? = null
    /**
     * Appendix ids; the map form in DocumentObject_Couchbase stores this list under the key
     * appendixesId.
     */
    var appendixesIdList: List<String>? = null
    var read: Boolean? = null
    var notificationsID: List<String>? = null
    var serviceStartTime: OffsetDateTime? = null

    /**
     * The argument order differs from the property declarations: repositoryIdValue comes fifth,
     * before creationDateValue, so positional callers must follow this list and not the field
     * order. Delegating to this() runs the null initializers first, and the assignments below then
     * overwrite them.
     */
    constructor(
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
    ): this()
    {
        id = idValue
        patientId = patientIdValue
        uuid = uuidValue
        lid = lidValue
        repositoryId = repositoryIdValue
        creationDate = creationDateValue
        title = titleValue
        mimeType = mimeTypeValue
        status = statusValue
        size = sizeValue
        classCodeName = classCodeNameValue
        classCodeCode = classCodeCodeValue
        typeCodeName = typeCodeNameValue
        typeCodeCode = typeCodeCodeValue
        format = formatValue
        blockPatient = blockPatienteValue
        // The array reference is kept, not copied, so later writes by the caller into that array
        // show through this property.
        content = contentValue
        thumbnail = thumbnailValue
        authorName = authorNameValue
        organizationName = organizationNameValue
        authorId = authorIdValue
        confidentiality = confidentialityValue
        // Both lists are kept by reference as well, so they are shared with whoever passed them
        // in.
        appendixesIdList = appendixesIdListValue
        read = readValue
        notificationsID = notificationsIDValue
        serviceStartTime = serviceStartTimeValue
    }

}
