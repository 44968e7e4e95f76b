/*
 * Nullable holder for one activity entry: identifier, offset date-time, owning participant
 * identifier, label and description. The no-argument constructor leaves every field null so a
 * storage subclass can fill it afterwards.
 */
package fr.jaltetra.ideocm.participants.database.objects

import java.time.OffsetDateTime

open class ActivityObject {

    var id: String?
    var date: OffsetDateTime?
    var participantId: String?
    var label: String?
    var descriptionContent: String?

    constructor(id: String?,
                date: OffsetDateTime?,
                participantId: String?,
                label: String?,
                description: String?) {
        this.id = id
        this.date = date
        this.participantId = participantId
        this.label = label
        // The description parameter is kept in descriptionContent.
        this.descriptionContent = description
    }

    constructor() {
        this.id = null
        this.date = null
        this.participantId = null
        this.label = null
        this.descriptionContent = null
    }

}
