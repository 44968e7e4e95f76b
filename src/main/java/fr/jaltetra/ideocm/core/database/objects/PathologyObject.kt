/*
 * Holds a pathology as a nullable id and label; the empty constructor leaves both null.
 */
package fr.jaltetra.ideocm.core.database.objects

open class PathologyObject {
    var id: String?
    var label: String?

    constructor() {
        id = null
        label = null
    }

    constructor(
        id: String?,
        label: String?
    ) {
        this.id = id
        this.label = label
    }
}
