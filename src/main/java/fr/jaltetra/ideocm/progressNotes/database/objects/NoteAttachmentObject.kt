/*
 * Holds one note attachment: an id, title, MIME type, size, an offset timestamp and its content as
 * a String.
 */
package fr.jaltetra.ideocm.progressNotes.database.objects

import java.time.OffsetDateTime

open class NoteAttachmentObject {
	constructor(id: String?
		, title: String?
		, mimeType: String?
		, size: Long?
		, date: OffsetDateTime?
		, content: String?
	) {
		this.id = id
		this.title = title
		this.mimeType = mimeType
		this.size = size
		this.date = date
		this.content = content
	}

	constructor() {}

	var id: String? = null
	var title: String? = null
	var mimeType: String? = null
	var size: Long? = null
	var date: OffsetDateTime? = null
	var content: String? = null
}
