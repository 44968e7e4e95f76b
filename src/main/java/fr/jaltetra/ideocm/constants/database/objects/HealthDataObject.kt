/*
 * Holds the description of one health data variable: label, linked measure ids, display format and
 * dashboard order, limits, time scale, units, possible values and progression settings. Every
 * field is public and nullable, so callers can set them one by one after the empty constructor or
 * all at once through the full one. The companion turns stored objective-state text back into its
 * enum.
 */
package fr.jaltetra.ideocm.constants.database.objects

open class HealthDataObject {
    var id: String? = null
    var label: String? = null
    var measuresIdList: List<String>? = null

    var abbreviation: String? = null
    var format: String? = null
    var section: String? = null
    /**
     * Uses this class's own EnumObjectiveState, a separate type from the enum of the same name in
     * GroupVariableModelObject, so values only pass between the two by converting through their
     * names.
     */
    var objectiveState: EnumObjectiveState? = null
    var orderInDashboard: Int? = null

    var decimalNumber: Int? = null
    var digitNumber: Int? = null

    var defaultUnitId: String? = null
    var alterable: Boolean? = null
    var editable: Boolean? = null

    var maxLimitType: String? = null
    var maxLimitValue: Float? = null

    var minLimitType: String? = null
    var minLimitValue: Float? = null

    var timeScaleUnit: String? = null
    var timeScaleValue: Float? = null

    var codificationSystem: String? = null
    var possibleValuesIdList: List<String>? = null
    var authorizedUnitsIdList: List<String>? = null

    var display: Boolean? = null
    var necessary: Boolean? = null
    var valueProgression: Float? = null
    var unitProgression: String? = null
    var dateProgression: String? = null
    var showProgression: Boolean? = null

    /**
     * Sets only the three core fields; every other property keeps its null initializer until it is
     * assigned.
     */
    constructor(){
        this.id = null
        this.label = null
        this.measuresIdList = null
    }
    /**
     * Takes the properties in field order, except that authorizedUnitsIdList comes right after
     * defaultUnitId; objectiveState is the only non-null parameter, and the language accepts the
     * trailing comma after the last one.
     */
    constructor(id: String?,
                label: String?,
    measuresIdList: List<String>?,

     abbreviation: String?,
     format: String?,
     section: String?,
     objectiveState: EnumObjectiveState,
     orderInDashboard: Int?,

     decimalNumber: Int?,
     digitNumber: Int?,

     defaultUnitId: String?,
     authorizedUnitsIdList: List<String>?,
     alterable: Boolean?,
     editable: Boolean?,

     maxLimitType: String?,
     maxLimitValue: Float?,

     minLimitType: String?,
     minLimitValue: Float?,

     timeScaleUnit: String?,
     timeScaleValue: Float?,

     codificationSystem: String?,
     possibleValuesList: List<String>?,

     display: Boolean?,
     necessary: Boolean?,
     valueProgression: Float?,
     unitProgression: String?,
     dateProgression: String?,
     showProgression: Boolean?,

    ){
        this.id = id
        this.label = label
        this.measuresIdList = measuresIdList

    this.abbreviation = abbreviation
    this.format = format
    this.section = section
    this.objectiveState = objectiveState
    this.orderInDashboard = orderInDashboard
    this.decimalNumber = decimalNumber
    this.digitNumber = digitNumber
    this.defaultUnitId = defaultUnitId
    this.alterable = alterable
    this.editable = editable
    this.maxLimitType = maxLimitType
    this.maxLimitValue = maxLimitValue
    this.minLimitType = minLimitType
    this.minLimitValue = minLimitValue
    this.timeScaleUnit = timeScaleUnit
    this.timeScaleValue = timeScaleValue
    this.codificationSystem = codificationSystem
    // The parameter possibleValuesList is stored under the name possibleValuesIdList.
    this.possibleValuesIdList = possibleValuesList
    this.authorizedUnitsIdList = authorizedUnitsIdList
    this.display = display
    this.necessary = necessary
    this.valueProgression = valueProgression
    this.unitProgression = unitProgression
    this.dateProgression = dateProgression
    this.showProgression = showProgression
    }

    companion object{
        /**
         * Same lookup as in GroupVariableModelObject but returns this class's enum: for example
         * "MAIN" gives MAIN, while "main", null, "HEADER" or "FOOTER" give NONE.
         */
        fun getObjectifStateByStringValue(value: String?): EnumObjectiveState {
            if (value == EnumObjectiveState.PRIMARY.name) return EnumObjectiveState.PRIMARY
            if (value == EnumObjectiveState.MAIN.name) return EnumObjectiveState.MAIN
            if (value == EnumObjectiveState.SECONDARY.name) return EnumObjectiveState.SECONDARY
            if (value == EnumObjectiveState.NONE.name) return EnumObjectiveState.NONE
            return EnumObjectiveState.NONE
        }

        /**
         * HEADER and FOOTER are never returned by the lookup above, so they can only be set by
         * assigning them directly.
         */
        enum class EnumObjectiveState { PRIMARY, MAIN, SECONDARY, NONE, HEADER, FOOTER }
    }
}
