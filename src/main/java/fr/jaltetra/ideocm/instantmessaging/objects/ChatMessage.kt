/*
 * Holds one chat message in mutable fields: author, an optional quoted message id, text, and an
 * attachment described by name, content string, content type and size. A TypeMessage tag marks
 * whether the message is sent, received or empty, and whether it carries a file, a picture or a
 * photo.
 */
package fr.jaltetra.ideocm.instantmessaging.objects

open class ChatMessage {
    companion object {
        enum class TypeMessage{
            SEND,
            SENDFILE,
            SENDPICTURE,
            SENDPHOTO,
            RECEIVE,
            RECEIVEFILE,
            RECEIVEPICTURE,
            RECEIVEPHOTO,
            EMPTYMESSAGE
        }
    }

    var authorId: String? = null
    var authorName: String? = null

    /**
     * An id to the quoted message.
     */
    var quotingMessageId: Long? = null
    var text : String? = ""

    /**
     * The [TypeMessage]
     */
    var typeMessage: TypeMessage = TypeMessage.SEND

    /**
     * The file
     */
    var file: String = ""
    var fileContent: String = ""
    var fileName: String = ""
    var fileContentType: String = ""
    var fileSize: Int = 0

    constructor()
    /**
     * Builds an attachment message and resets text and file to empty strings. The early SEND
     * assignment is replaced at the end, so typeMessage always ends as messageType.
     */
    constructor(fileName : String ,fileContent : String, fileSize: Int , fileContentType: String , messageType: TypeMessage ) {
        this.text = ""
        this.typeMessage = TypeMessage.SEND
        this.file = ""
        this.fileName = fileName
        this.fileContent = fileContent
        this.fileSize = fileSize
        this.fileContentType = fileContentType
        typeMessage = messageType
    }

    }
