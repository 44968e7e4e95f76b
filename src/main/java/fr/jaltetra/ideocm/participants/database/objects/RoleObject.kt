/*
 * Nullable holder for a role: a Long identifier and a label.
 */
package fr.jaltetra.ideocm.participants.database.objects

open class RoleObject {

    var id: Long?
    var label: String?

    constructor(id: Long?,
                label: String?) {
        this.id = id
        this.label = label
    }

    constructor() {
        id = null
        label = null
    }

}
