/*
 * Converts a measure between its object form and a flat string-keyed map for a Couchbase Lite
 * store. getMap writes fields under KEYS names with a Measure table tag. fromMap reads them back
 * into the current instance and returns it. The identifiers and dates are written as text, and
 * fromMap parses them back.
 */
package fr.jaltetra.ideocm.constants.database.objects

import com.couchbase.lite.Database
import com.couchbase.lite.MutableDocument
import fr.jaltetra.ideocm.constants.database.ConstantsDatabaseModels
import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreStorageProtocol
import java.time.OffsetDateTime
import java.util.HashMap
import kotlin.jvm.JvmStatic

class MeasureObject_Couchbase : MeasureObject, CoreStorageProtocol {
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
    ): super(id, caseId, constant, measureDate, saveDate, value, unitId, application, iotId, patientId)
    constructor(): super()

    companion object {
        // @JvmStatic exposes getTableName to Java callers as a static method on the class, not
        // only through the companion.
        @JvmStatic
        fun getTableName(): String {
            return ConstantsDatabaseModels.Companion.TABLE_NAMES.Measure.name
        }
        // Constant names double as map keys, so renaming one changes the stored key.
        enum class KEYS {
            id,
            caseId,
            constantId,
            measureDate,
            saveDate,
            value,
            unitId,
            application,
            iotId,
            patientId
        }
    }

    // ------------------------------------------------
    // CoreStorageProtocol
    // ------------------------------------------------

    fun fromMap(map: Map<String, Any?>): MeasureObject_Couchbase {
        // Each value is turned to text first, and a missing key gives "null". The
        // CoreDatabaseManager helpers then convert that text to the field's type.
        this.id = CoreDatabaseManager.getStringValue(map[KEYS.id.toString()].toString())
        this.caseId = CoreDatabaseManager.getIntValue(map[KEYS.caseId.toString()].toString())
        this.constantId = CoreDatabaseManager.getStringValue(map[KEYS.constantId.toString()].toString())
        // Dates arrive as the text that OffsetDateTime.toString produced in getMap, and are parsed
        // back into OffsetDateTime.
        this.measureDate = CoreDatabaseManager.getOffsetDateTimeFromString(map[KEYS.measureDate.toString()].toString())
        this.saveDate = CoreDatabaseManager.getOffsetDateTimeFromString(map[KEYS.saveDate.toString()].toString())
        this.value = CoreDatabaseManager.getStringValue(map[KEYS.value.toString()].toString())
        this.unitId = CoreDatabaseManager.getStringValue(map[KEYS.unitId.toString()].toString())
        this.application = CoreDatabaseManager.getStringValue(map[KEYS.application.toString()].toString())
        this.iotId = CoreDatabaseManager.getStringValue(map[KEYS.iotId.toString()].toString())
        this.patientId = CoreDatabaseManager.getStringValue(map[KEYS.patientId.toString()].toString())

        return this
    }

    fun getMap(): Map<String, Any?> {
        val map: MutableMap<String, Any?> = HashMap()

        map[CoreDatabaseConstants.Companion.KEYS.tableName.toString()] = ConstantsDatabaseModels.Companion.TABLE_NAMES.Measure.name

        // These five fields are stored with toString, so a null becomes the text "null". value,
        // unitId, application, iotId and patientId below keep a real null instead.
        map[KEYS.id.toString()] = this.id.toString()
        map[KEYS.caseId.toString()] = this.caseId.toString()
        map[KEYS.constantId.toString()] = this.constantId.toString()
        map[KEYS.measureDate.toString()] = this.measureDate.toString()
        map[KEYS.saveDate.toString()] = this.saveDate.toString()
        map[KEYS.value.toString()] = this.value
        map[KEYS.unitId.toString()] = this.unitId
        map[KEYS.application.toString()] = this.application
        map[KEYS.iotId.toString()] = this.iotId
        map[KEYS.patientId.toString()] = this.patientId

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

}
