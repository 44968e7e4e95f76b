/*
 * Holds a possible value's id, label, short label and code, all nullable, set together or left
 * null.
 */
package fr.jaltetra.ideocm.constants.database.objects

open class PossibleValueObject {
    var id: String? = null
    var label: String? = null
    var shortLabel: String? = null
    var code: String? = null

    constructor() {}
    constructor(id: String?, label: String?, shortLabel: String?, code: String?) {
        this.id = id
        this.label = label
        this.shortLabel = shortLabel
        this.code = code
    }
}
