/*
 * Holds one viewable document backed either by in-memory bytes or by a file, with a MIME type and
 * id fixed at construction.
 */
package fr.jaltetra.ideocm.core.common.documentviewer.objects

import java.io.File

class Document {

    var index: Int? = null
    var name: String = ""
    var file: File? = null
    var data: ByteArray? = null
    var base64Encoded: Boolean = false

    val mimeType: String?
    val id: String?

    constructor(name: String?, data: ByteArray?, mimeType: String?, id: String?, base64Encoded: Boolean = false) {
        this.data = data
        this.mimeType = mimeType
        this.base64Encoded = base64Encoded
        // A null id becomes an empty string, and a null name keeps the empty default.
        this.id = id ?: ""

        name?.let { this.name = it }
    }

    constructor(name: String?, file: File?, mimeType: String?, id: String?) {
        this.file = file
        this.mimeType = mimeType
        this.id = id ?: ""

        name?.let { this.name = it }
    }

    /**
     * Prefers data; otherwise it reads the whole file from disk on every access, and gives null
     * when both are missing.
     */
    val dataByteArray: ByteArray?
        get() = data ?: file?.readBytes()
}
