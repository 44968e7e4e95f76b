/*
 * Holds an id, author id, author type, text content and timestamp as mutable nullable fields. The
 * full constructor sets each one, and the empty one leaves them all null.
 */
package fr.jaltetra.ideocm.edemande.database.objects

import java.time.OffsetDateTime

open class QuestionResponseObject {
    var id: String? = null
    var authorId: String? = null
    var authorType: String? = null
    var content: String? = null
    var date: OffsetDateTime? = null

    // Constructor
    constructor(id: String?, authorId: String?, authorType: String?, content: String?, date: OffsetDateTime?) {
        this.id = id
        this.authorId = authorId
        this.authorType = authorType
        this.content = content
        this.date = date
    }
    constructor() {}
}
