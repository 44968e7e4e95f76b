/*
 * Mutable mandate holder with nullable id and label; the no-argument constructor leaves both null.
 */
package fr.jaltetra.ideocm.care_team.database.objects

open class MandateObject {
    var id: String? = null
    var label: String? = null

    constructor(id: String?,
                label: String?) {
        this.id = id
        this.label = label
    }

    constructor() {
    }
}
