/*
 * Mutable holder for seven nullable fields, linked to a document through documentId. All of them
 * start as null; the no-argument constructor leaves them that way, and the other constructor sets
 * each one from its argument.
 */
package fr.jaltetra.ideocm.edocs.database.objects

import java.time.OffsetDateTime

open class HistoryObject {

    var id: String? = null
    var documentId: String? = null
    var modificationDate: OffsetDateTime? = null
    var modificationAuthor: String? = null
    var modificationType: String? = null
    var modificationNewValue: String? = null
    var modificationOldValue: String? = null

    constructor()

    /**
     * Arguments map one-to-one to the properties, in declaration order.
     */
    constructor(
        idValue: String?,
        documentIdValue: String?,
        modificationDateValue: OffsetDateTime?,
        modificationAuthorValue: String?,
        modificationTypeValue: String?,
        modificationNewValueValue: String?,
        modificationOldValueValue: String?,
    ) {
        id = idValue
        documentId = documentIdValue
        modificationDate = modificationDateValue
        modificationAuthor = modificationAuthorValue
        modificationType = modificationTypeValue
        modificationNewValue = modificationNewValueValue
        modificationOldValue = modificationOldValueValue
    }
}
