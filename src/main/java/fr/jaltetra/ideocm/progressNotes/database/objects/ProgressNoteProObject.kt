/*
 * Holds a record tying a user id to a progress note id, with a type code and active and signed
 * flags, all mutable and nullable. It is either filled through the full constructor or left empty
 * by the no-argument one and set later.
 */
package fr.jaltetra.ideocm.progressNotes.database.objects

// this is the model as it is saved in the database
open class ProgressNoteProObject {
    /**
     * The type field is a plain String, so it holds these codes only when callers store
     * ProType.value there.
     */
    enum class ProType(val value: String) {
        AUTHOR("A"),
        SIGNATORY("S")
    }

    var id                  : Long?
    var userId              : Long?
    var userIdNat           : String?
    var progressNoteId      : Long?
    var active              : Boolean?
    var type                : String?
    var hasSigned           : Boolean?

    constructor() {
        this.id                 = null
        this.userId             = null
        this.userIdNat          = null
        this.progressNoteId     = null
        this.active             = null
        this.type               = null
        this.hasSigned          = null
    }

    //MARK: - INIT PROPERTIES -
    constructor(
        id: Long?,
        userId: Long?,
        userIdNat: String?,
        progressNoteId: Long?,
        active: Boolean?,
        type: String?,
        hasSigned: Boolean?
    ) {
        // Arguments are copied without checks, so nulls and unknown type codes pass through
        // unchanged.
        this.id                 = id
        this.userId             = userId
        this.userIdNat          = userIdNat
        this.progressNoteId     = progressNoteId
        this.active             = active
        this.type               = type
        this.hasSigned          = hasSigned
    }
}
