/*
 * Holds one request's data as mutable nullable fields: dates, state, type, description, counters,
 * final response, linked person ids and motive ids. The empty constructor leaves every field null.
 * The full one assigns each field from its matching parameter.
 */
package fr.jaltetra.ideocm.edemande.database.objects

import java.time.OffsetDateTime

open class RequestObject {
    var id: String? = null
    var creationDate: OffsetDateTime? = null
    var updateDate: OffsetDateTime? = null
    var state: String? = null
    var typeLabel: String? = null
    var typeId: String? = null
    /**
     * Nullable Boolean, so null is a third state distinct from false.
     */
    var isWaitingResponse: Boolean? = null
    var description: String? = null
    var attachmentsNb: Int? = null
    var questionsWithResponseNb: Int? = null
    var questionsWithoutResponseNb: Int? = null
    var finalResponse: String? = null
    var assignedPersonId: String? = null
    var concernedPersonId: String? = null
    /**
     * Holds motive ids rather than MotiveObject instances. The constructor stores the list
     * reference it receives without copying it.
     */
    var motivesIdList: List<String>? = null
    var creatorPersonId: String? = null

    // Constructor
    constructor(
        id: String?,
        creationDate: OffsetDateTime?,
        updateDate: OffsetDateTime?,
        state: String?,
        label: String?,
        type: String?,
        isWaitingResponse: Boolean?,
        description: String?,
        attachmentsNb: Int?,
        questionsWithResponseNb: Int?,
        questionsWithoutResponseNb: Int?,
        finalResponse: String?,
        assignedPersonId: String?,
        concernedPersonId: String?,
        motivesIdList: List<String>?,
        creatorPersonId: String?
    ) {
        this.id = id
        this.creationDate = creationDate
        this.updateDate = updateDate
        this.state = state
        // The constructor parameters label and type are stored as typeLabel and typeId, so callers
        // pass the label before the id.
        this.typeLabel = label
        this.typeId = type
        this.isWaitingResponse = isWaitingResponse
        this.description = description
        this.attachmentsNb = attachmentsNb
        this.questionsWithResponseNb = questionsWithResponseNb
        this.questionsWithoutResponseNb = questionsWithoutResponseNb
        this.finalResponse = finalResponse
        this.assignedPersonId = assignedPersonId
        this.concernedPersonId = concernedPersonId
        this.motivesIdList = motivesIdList
        this.creatorPersonId = creatorPersonId
    }

    constructor() {}
}
