/*
 * Holds a motive's id and label as mutable nullable fields.
 */
package fr.jaltetra.ideocm.edemande.database.objects

open class MotiveObject {
    var id: String? = null
    var label: String? = null

    // Constructor
    constructor() {}
    constructor(
        id: String?,
        label: String?
    ) {
        this.id = id
        this.label = label
    }
}
