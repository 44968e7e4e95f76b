/*
 * Converts a health data record between its object form and a flat string-keyed map for a
 * Couchbase Lite store. The class inherits every field from HealthDataObject and adds two
 * conversions. getMap writes each field under its KEYS name, plus a table-name tag. fromMap reads
 * the same names back into the current instance and returns it. Key strings come from the enum
 * constant names, so both directions stay aligned only while KEYS and the map layout agree.
 */
package fr.jaltetra.ideocm.constants.database.objects

import com.couchbase.lite.Database
import com.couchbase.lite.MutableDocument
import fr.jaltetra.ideocm.constants.database.ConstantsDatabaseModels
import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreStorageProtocol
import java.util.HashMap

/**
 * Both constructors pass everything to HealthDataObject, so all field state lives in the parent.
 * The CoreStorageProtocol overrides below decide how the object reaches a Database.
 */
class HealthDataObject_Couchbase : HealthDataObject, CoreStorageProtocol {
    /**
     * All necessary information of a Health Data
     * @param id Constant unique ID
     * @param label Given from database
     * @param measuresIdList Measure unique IDs
     * @param abbreviation Given from database
     * @param format Given from database
     * @param section Given from database
     * @param objectiveState If this Constant is part of objective
     * @param orderInDashboard Order in Dashboard card
     * @param decimalNumber Number of decimal if value is a decimal
     * @param digitNumber Number of Base10 figures
     * @param defaultUnitId Measure default unit ID
     * @param authorizedUnitsIdList Measure authorized units ID
     * @param alterable Given from database
     * @param editable Given from database
     * @param maxLimitType Given from database
     * @param maxLimitValue Given from database
     * @param minLimitType Given from database
     * @param minLimitValue Given from database
     * @param timeScaleUnit Given from database
     * @param timeScaleValue Given from database
     * @param codificationSystem Given from database
     * @param possibleValuesList Given from database
     * @param display If this Health Data have to be display
     * @param necessary If this Health Data is mandatory
     * @param valueProgression Value of target
     * @param unitProgression Unit of target
     * @param dateProgression Date of target
     * @param showProgression If progression views have to be shown
     */
    constructor(
        id: String?,
        label: String?,
        measuresIdList: List<String>?,
        abbreviation: String?,
        format: String?,
        section: String?,
        objectiveState: HealthDataObject.Companion.EnumObjectiveState,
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
        showProgression: Boolean?
    ) : super(
        id = id,
        label = label,
        measuresIdList = measuresIdList,
        abbreviation = abbreviation,
        format = format,
        section = section,
        objectiveState = objectiveState,
        orderInDashboard = orderInDashboard,
        decimalNumber = decimalNumber,
        digitNumber = digitNumber,
        defaultUnitId = defaultUnitId,
        authorizedUnitsIdList = authorizedUnitsIdList,
        alterable = alterable,
        editable = editable,
        maxLimitType = maxLimitType,
        maxLimitValue = maxLimitValue,
        minLimitType = minLimitType,
        minLimitValue = minLimitValue,
        timeScaleUnit = timeScaleUnit,
        timeScaleValue = timeScaleValue,
        codificationSystem = codificationSystem,
        possibleValuesList = possibleValuesList,
        display = display,
        necessary = necessary,
        valueProgression = valueProgression,
        unitProgression = unitProgression,
        dateProgression = dateProgression,
        showProgression = showProgression
    )
    /**
     * Builds an empty instance, the usual target for fromMap, which then overwrites every field
     * from the map.
     */
    constructor() : super()

    // ------------------------------------------------
    // CoreStorageProtocol
    // ------------------------------------------------

    fun fromMap(map: Map<String, Any?>): HealthDataObject_Couchbase {
        // A missing key gives null, and null.toString() yields the text "null". That text, not a
        // null, is what CoreDatabaseManager.getStringValue receives, so whatever it does with
        // "null" decides the field's value.
        this.id = CoreDatabaseManager.getStringValue(map[KEYS.id.toString()].toString())
        this.label = CoreDatabaseManager.getStringValue(map[KEYS.label.toString()].toString())
        // A missing key or a null value passes the nullable cast as null. A non-list value throws
        // ClassCastException. Element types are not checked at runtime, so a list holding
        // non-strings only fails later, when an element is read as a String.
        this.measuresIdList = map[KEYS.measuresIdList.toString()] as List<String>?
        this.abbreviation = CoreDatabaseManager.getStringValue(map[KEYS.abbreviation.toString()].toString())
        this.format = CoreDatabaseManager.getStringValue(map[KEYS.format.toString()].toString())
        this.section = CoreDatabaseManager.getStringValue(map[KEYS.section.toString()].toString())
        // getMap stores the enum's name, so this lookup receives that same name text, or "null"
        // when the key is absent.
        this.objectiveState = HealthDataObject.getObjectifStateByStringValue(map[KEYS.objectiveState.toString()].toString())
        // Numbers are read back from their text form, so a stored Int or Float round-trips through
        // toString and a CoreDatabaseManager parser.
        this.orderInDashboard = CoreDatabaseManager.getIntValue(map[KEYS.orderInDashboard.toString()].toString())
        this.decimalNumber = CoreDatabaseManager.getIntValue(map[KEYS.decimalNumber.toString()].toString())
        this.digitNumber = CoreDatabaseManager.getIntValue(map[KEYS.digitNumber.toString()].toString())
        this.defaultUnitId = CoreDatabaseManager.getStringValue(map[KEYS.defaultUnitId.toString()].toString())
        this.alterable = CoreDatabaseManager.getBooleanValue(map[KEYS.alterable.toString()].toString())
        this.editable = CoreDatabaseManager.getBooleanValue(map[KEYS.editable.toString()].toString())
        this.maxLimitType = CoreDatabaseManager.getStringValue(map[KEYS.maxLimitType.toString()].toString())
        this.maxLimitValue = CoreDatabaseManager.getFloatValue(map[KEYS.maxLimitValue.toString()].toString())
        this.minLimitType = CoreDatabaseManager.getStringValue(map[KEYS.minLimitType.toString()].toString())
        this.minLimitValue = CoreDatabaseManager.getFloatValue(map[KEYS.minLimitValue.toString()].toString())
        this.timeScaleUnit = CoreDatabaseManager.getStringValue(map[KEYS.timeScaleUnit.toString()].toString())
        this.timeScaleValue = CoreDatabaseManager.getFloatValue(map[KEYS.timeScaleValue.toString()].toString())
        this.codificationSystem = CoreDatabaseManager.getStringValue(map[KEYS.codificationSystem.toString()].toString())
        // The stored key is possibleValuesList, but the property is possibleValuesIdList. getMap
        // uses the same key, so renaming either side alone breaks the round trip.
        this.possibleValuesIdList = map[KEYS.possibleValuesList.toString()] as List<String>?
        this.authorizedUnitsIdList = map[KEYS.authorizedUnitsIdList.toString()] as List<String>?
        this.display = CoreDatabaseManager.getBooleanValue(map[KEYS.display.toString()].toString())
        this.necessary = CoreDatabaseManager.getBooleanValue(map[KEYS.necessary.toString()].toString())
        this.valueProgression = CoreDatabaseManager.getFloatValue(map[KEYS.valueProgression.toString()].toString())
        this.unitProgression = CoreDatabaseManager.getStringValue(map[KEYS.unitProgression.toString()].toString())
        this.dateProgression = CoreDatabaseManager.getStringValue(map[KEYS.dateProgression.toString()].toString())
        this.showProgression = CoreDatabaseManager.getBooleanValue(map[KEYS.showProgression.toString()].toString())

        // Returning the same mutated instance lets a caller write
        // HealthDataObject_Couchbase().fromMap(map) in one expression.
        return this
    }

    /**
     * Builds a fresh HashMap on each call. Null fields are kept as null entries rather than
     * dropped, because HashMap accepts null values.
     */
    fun getMap(): Map<String, Any?> {
        val map: MutableMap<String, Any?> = HashMap()

        // The tableName entry tags the map with the HealthData table name, so stored maps of
        // different record types can be told apart. fromMap does not read it.
        map[CoreDatabaseConstants.Companion.KEYS.tableName.toString()] = ConstantsDatabaseModels.Companion.TABLE_NAMES.HealthData.name

        // The id is written under the core CoreDatabaseConstants id key, while fromMap reads the
        // local KEYS.id. Both resolve to an enum constant's name, so a round trip depends on those
        // two names matching.
        map[CoreDatabaseConstants.Companion.KEYS.id.toString()] = this.id
        map[KEYS.label.toString()] = this.label
        map[KEYS.measuresIdList.toString()] = this.measuresIdList
        map[KEYS.abbreviation.toString()] = this.abbreviation
        map[KEYS.format.toString()] = this.format
        map[KEYS.section.toString()] = this.section
        // The objective state is stored as its enum name text, and only when it is non-null.
        // Otherwise the key is absent, and fromMap reads "null".
        this.objectiveState?.let { map[KEYS.objectiveState.toString()] = it.name }
        // Numeric and boolean fields go in as boxed values, not text. They are converted back
        // through their string form in fromMap.
        map[KEYS.orderInDashboard.toString()] = this.orderInDashboard
        map[KEYS.decimalNumber.toString()] = this.decimalNumber
        map[KEYS.digitNumber.toString()] = this.digitNumber
        map[KEYS.defaultUnitId.toString()] = this.defaultUnitId
        map[KEYS.alterable.toString()] = this.alterable
        map[KEYS.editable.toString()] = this.editable
        map[KEYS.maxLimitType.toString()] = this.maxLimitType
        map[KEYS.maxLimitValue.toString()] = this.maxLimitValue
        map[KEYS.minLimitType.toString()] = this.minLimitType
        map[KEYS.minLimitValue.toString()] = this.minLimitValue
        map[KEYS.timeScaleUnit.toString()] = this.timeScaleUnit
        map[KEYS.timeScaleValue.toString()] = this.timeScaleValue
        map[KEYS.codificationSystem.toString()] = this.codificationSystem
        map[KEYS.possibleValuesList.toString()] = this.possibleValuesIdList
        map[KEYS.authorizedUnitsIdList.toString()] = this.authorizedUnitsIdList
        map[KEYS.display.toString()] = this.display
        map[KEYS.necessary.toString()] = this.necessary
        map[KEYS.valueProgression.toString()] = this.valueProgression
        map[KEYS.unitProgression.toString()] = this.unitProgression
        map[KEYS.dateProgression.toString()] = this.dateProgression
        map[KEYS.showProgression.toString()] = this.showProgression

        return map
    }

    override fun fromDatabase(database: Database, identifier: String): Boolean {
        TODO("not implemented")
    }

    override fun isStoredInDatabase(database: Database): Boolean {
        TODO("not implemented")
    }

    override fun removeFromDatabase(database: Database): Boolean {
        TODO("not implemented")
    }

    override fun toDatabase(database: Database): String {
        TODO("not implemented")
    }

    override fun toDocument(database: Database): MutableDocument {
        TODO("not implemented")
    }

    companion object {
        /**
         * Each constant's name, through the default enum toString, is the literal map key.
         * Renaming a constant changes the key and leaves maps written under the old name
         * unreadable by fromMap.
         */
        enum class KEYS {
            id,
            label,
            measuresIdList,
            abbreviation,
            format,
            section,
            objectiveState,
            orderInDashboard,
            decimalNumber,
            digitNumber,
            defaultUnitId,
            alterable,
            editable,
            maxLimitType,
            maxLimitValue,
            minLimitType,
            minLimitValue,
            timeScaleUnit,
            timeScaleValue,
            codificationSystem,
            possibleValuesList,
            authorizedUnitsIdList,
            display,
            necessary,
            valueProgression,
            unitProgression,
            dateProgression,
            showProgression
        }
    }
}
