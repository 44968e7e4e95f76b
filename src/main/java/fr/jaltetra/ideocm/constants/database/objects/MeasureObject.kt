package fr.jaltetra.ideocm.constants.database.objects

import java.time.OffsetDateTime

/**
 * Base measure holder, with map conversion added by the Couchbase subclass. Every field is
 * nullable and no constructor checks any of them.
 */
open class MeasureObject {
    /**
     * Measure object is used as part of constant database model with a key value constantId
     */
    // Measurement unique ID
    var id: String? = null

    // Constant unique ID
    var constantId: String? = null

    // Date time when the measure was taken
    var measureDate: OffsetDateTime? = null

    // Date time when the measure was saved
    var saveDate: OffsetDateTime? = null

    // Last value registered from database
    var value: String? = null

    // Last value registered unit from database
    var unitId: String? = null

    // Last measurement input : Type of IOT device or information from doctor
    var application: String? = null

    // Identifier of the IOT device, if the measure came from one
    var iotId: String? = null

    var patientId: String? = null

    /**
     * The empty constructor does not assign this field, so it keeps its null initializer.
     */
    var caseId: Int? = null

    /**
     * All necessary information of a measure
     * @param id measurement unique ID
     * @param constant Constant unique ID
     * @param measureDate date time when measure had been taken
     * @param saveDate date time when measure had been saved
     * @param value Last value registered from database
     * @param unitId value unit
     * @param application saving source
     * @param iotId if came from IOT
     * */
    constructor(
        id: String?, caseId: Int?, constant: String?, measureDate: OffsetDateTime?, saveDate: OffsetDateTime?,
        value: String?, unitId: String?, application: String?, iotId: String?, patientId: String? = null
    ) {
        this.id = id
        this.caseId = caseId
        this.constantId = constant
        this.measureDate = measureDate
        this.saveDate = saveDate
        this.value = value
        this.unitId = unitId
        this.application = application
        this.iotId = iotId
        this.patientId = patientId
    }

    constructor() {
        this.id = null
        this.constantId = null
        this.measureDate = null
        this.saveDate = null
        this.value = null
        this.unitId = null
        this.application = null
        this.iotId = null
        this.patientId = null
    }
}
