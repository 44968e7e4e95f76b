/*
 * Nullable holder for a participant record: identifiers, mandate type code, blocked flag, role
 * identifiers, the identifier of the patient concerned and a description. rolesId keeps several
 * role identifiers in one string, which the storage subclass splits on semicolons. The no-argument
 * constructor leaves every field null for later filling.
 */
package fr.jaltetra.ideocm.participants.database.objects

open class ParticipantObject {

    var id: String?
    var proId: String?
    var mandateTypeCode: String?
    var isBlocked: Boolean?
    var rolesId: String?
    var patientConcernedId: String?
    var description: String?

    constructor(id: String?,
                proId: String?,
                mandateTypeCode: String?,
                isBlocked: Boolean?,
                role: String?,
                patientConcernedId: String?,
                description: String?) {
        this.id = id
        this.proId = proId
        this.mandateTypeCode = mandateTypeCode
        this.isBlocked = isBlocked
        // The role parameter fills rolesId.
        this.rolesId = role
        this.patientConcernedId = patientConcernedId
        this.description = description
    }

    constructor() {
        this.id = null
        this.proId = null
        this.mandateTypeCode = null
        this.isBlocked = null
        this.rolesId = null
        this.patientConcernedId = null
        this.description = null
    }
}
