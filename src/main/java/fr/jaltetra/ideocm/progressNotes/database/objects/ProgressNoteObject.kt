package fr.jaltetra.ideocm.progressNotes.database.objects

import java.time.OffsetDateTime

/**
 * Every field is nullable and defaults to null, so a note can be created empty and filled one
 * field at a time.
 */
open class ProgressNoteObject(

    // INFOS_NOTE
    var id : String? = null,
    var idParent: Long? = null,
    var confidentiality: Boolean? = null,
    var description : String? = null,
    var state: String? = null,
    var attachmentIdList: List<String>? = null,
    var updateDate: OffsetDateTime? = null,
    var updateSignatorie: String? = null,
    var creatorId: String? = null,
    var creatorName: String? = null,
    var creatorDate: OffsetDateTime? = null,
    var authorIdList: List<String>? = null,
    var recipientIdList: List<String>? = null,
    var eventId: String? = null,
    var subject: String? = null,
    var patientId: String? = null,
    var officeDocumentList: List<String>? = null,
    var configurationId: Long? = null,
    var priority: String? = null,
    var monitoringType: String? = null,
    var outAndInGoing: String? = null,
    var modality: String? = null,
    var duration: Long? = null,

    var markers: List<String>? = null,
    var triggers: List<String>? = null,
    var signatories: List<String>? = null,
    var alertDate: OffsetDateTime? = null,
    var eventDate: OffsetDateTime? = null,
    var entryDate: OffsetDateTime? = null,
    var caseId: Long? = null,
    var isShared : Boolean? = null

)
