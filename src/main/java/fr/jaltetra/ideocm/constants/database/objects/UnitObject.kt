/*
 * Holds a measurement unit: id, label, abbreviation, and an optional link to a parent unit with a
 * ratio and a reference-unit flag.
 */
package fr.jaltetra.ideocm.constants.database.objects

open class UnitObject {
    var id: String?
    var label: String?
    var abbreviation: String?
    var isReferenceUnit: Boolean? = null
    var parentUnitId: String? = null
    var ratio: Float? = null


    /**
     * The other three fields keep their null initialisers, so every field is null after this
     * constructor.
     */
    constructor() {
        id = null
        label = null
        abbreviation = null
    }

    constructor(
        id: String?,
        label: String?,
        abbreviation: String?,
        isReferenceUnit: Boolean?,
        parentUnitId: String?,
        ratio: Float?
    ) {
        this.id = id
        this.label = label
        this.abbreviation = abbreviation
        this.isReferenceUnit = isReferenceUnit
        this.parentUnitId = parentUnitId
        this.ratio = ratio
    }

}
