/*
 * Holds an organization record as plain mutable, nullable fields, with no checks or behavior of
 * its own. The no-argument constructor leaves every field null so callers can fill them one by
 * one. The full constructor copies each argument as given.
 */
package fr.jaltetra.ideocm.core.database.objects

open class OrganizationObject {
    var id: String?
    var label: String?
    var description: String?
    var parentId: String?
    var variablesModelId: String?
    var egUid: String? // Entité Géographique
    var ejUid: String? // Entité Juridique
    var recordConsentsId: MutableList<String>?
    var metadatas: MutableMap<String, String>?

    constructor() {
        id = null
        label = null
        description = null
        parentId = null
        variablesModelId = null
        egUid = null
        ejUid = null
        recordConsentsId = null
        metadatas = null
    }

    constructor(
        id: String?,
        label: String?,
        description: String?,
        parent: String?,
        variablesModelId: String?,
        egUid: String?,
        ejUid: String?,
        recordConsentsId: MutableList<String>?,
        metadatas: MutableMap<String, String>?
    ) {
        this.id = id
        this.label = label
        this.description = description
        // The parent organization's identifier arrives through the parameter named parent but is
        // kept in parentId.
        this.parentId = parent
        this.variablesModelId = variablesModelId
        this.egUid = egUid
        this.ejUid = ejUid
        this.recordConsentsId = recordConsentsId
        this.metadatas = metadatas
    }
}
