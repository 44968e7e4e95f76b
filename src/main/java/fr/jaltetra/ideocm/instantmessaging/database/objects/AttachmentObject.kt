/*
 * Holds one message attachment in memory as nullable fields: raw bytes for content and thumbnail,
 * plus title, MIME type, size and date. The no-argument constructor leaves every field null so the
 * fields can be set afterwards, as AttachmentObject_Couchbase.fromMap does.
 */
package fr.jaltetra.ideocm.instantmessaging.database.objects

import java.time.OffsetDateTime

open class AttachmentObject
{
    
    var id: Int? = null
    var content: ByteArray? = null
    var title: String? = null
    var mimeType: String? = null
    var size: Long? = null
    var date: OffsetDateTime? = null
    var thumbnail: ByteArray? = null
    
    constructor(id: Int?, content: ByteArray?, title: String?, mimeType: String?, size: Long?, date: OffsetDateTime?, thumbnail: ByteArray?) {
        this.id = id
        this.content = content
        this.title = title
        this.mimeType = mimeType
        this.size = size
        this.date = date
        this.thumbnail = thumbnail
    }
    
    constructor()
}
