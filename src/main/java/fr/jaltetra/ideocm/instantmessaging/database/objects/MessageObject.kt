/*
 * Holds one message's content, creation date, read status, attachment ids, criticality level and
 * author, plus fields for a parent message's id, content and author. getStatusByStringValue turns
 * stored status text back into a STATUS, falling back to UNREAD.
 */
package fr.jaltetra.ideocm.instantmessaging.database.objects

import java.time.OffsetDateTime

open class MessageObject {
    var id: String? = null
    var content: String? = null
    var creationDate: OffsetDateTime? = null
    var status: STATUS? = null
    var attachmentIdList: MutableList<Int>? = null
    var criticalityLevel: Long? = null
    var authorId: String? = null
    var parentMessageId: String? = null
    var parentMessageContent: String? = null
    var parentMessageAuthorId: String? = null

    constructor() {
        this.id = null
        this.content = null
        this.creationDate = null
        this.status = null
        this.attachmentIdList = null
        this.criticalityLevel = null
        this.authorId = null
        this.parentMessageId = null
        this.parentMessageContent = null
        this.parentMessageAuthorId = null
    }

    /**
     * Parameter order differs from field order: attachmentIdList comes third, before creationDate,
     * so positional callers must follow this list rather than the field declarations.
     */
    constructor(
        id: String?,
        content: String?,
        attachmentIdList: MutableList<Int>?,
        creationDate: OffsetDateTime?,
        status: STATUS?,
        criticalityLevel: Long?,
        authorId: String?,
        parentMessageId: String?,
        parentMessageContent: String?,
        parentMessageAuthorId: String?
    ) {
        this.id = id
        this.content = content
        this.attachmentIdList = attachmentIdList
        this.creationDate = creationDate
        this.status = status
        this.criticalityLevel = criticalityLevel
        this.authorId = authorId
        this.parentMessageId = parentMessageId
        this.parentMessageContent = parentMessageContent
        this.parentMessageAuthorId = parentMessageAuthorId
    }

    enum class STATUS{
        READ,
        UNREAD
    }

    companion object{
        /**
         * Matching is exact and case-sensitive against the enum names: "READ" gives READ, while
         * "read", null or any other text falls through to UNREAD, so an unknown value is treated
         * as unread.
         */
        fun getStatusByStringValue(value: String?): STATUS{

            if(value == STATUS.READ.toString()){
                return STATUS.READ
            }else if(value == STATUS.UNREAD.toString()){
                return STATUS.UNREAD
            }
            return STATUS.UNREAD
        }
    }


}
