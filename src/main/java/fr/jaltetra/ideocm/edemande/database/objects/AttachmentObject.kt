/*
 * Holds one attachment as mutable nullable fields: raw bytes, title, MIME type, size, timestamp
 * and owning request id. The empty constructor leaves all of them null, while the full one
 * requires a non-null request id.
 */
package fr.jaltetra.ideocm.edemande.database.objects

import java.time.OffsetDateTime

open class AttachmentObject {
    var id: String? = null
    var content: ByteArray? = null
    var title: String? = null
    var mimeType: String? = null
    var size: Long? = null
    var date: OffsetDateTime? = null
    var requestId: String? = null

    // Constructor
    constructor() {}
    constructor(
        id: String?,
        content: ByteArray?,
        title: String?,
        mimeType: String?,
        size: Long?,
        date: OffsetDateTime?,
        requestId: String
    ) {
        this.id = id
        this.content = content
        this.title = title
        this.mimeType = mimeType
        this.size = size
        this.date = date
        this.requestId = requestId
    }
}
