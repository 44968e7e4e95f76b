/*
 * Holds one program record and converts it to and from a plain string-keyed map. getMap writes
 * each field under its KEYS name, except id, which goes under the shared core id key, and adds a
 * table tag of "Program". fromMap reads the same keys back through the CoreDatabaseManager
 * converters and fills this instance in place. The map is the shape that carries the record
 * across.
 */
package fr.jaltetra.ideocm.dap_service.database.objects

import com.couchbase.lite.Database
import com.couchbase.lite.MutableDocument
import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreStorageProtocol
import fr.jaltetra.ideocm.dap_service.database.DapServiceDatabaseModels
import java.time.OffsetDateTime

data class DapProgramObject_Couchbase(
    var id: Long? = null,
    var title: String? = null ,
    var description: String? = null ,
    var state : String? = null ,
    var lastDateStateUpdate: OffsetDateTime? = null ,
    var logo: String? = null,
    var patientID: String? = null,
    var workFlowProcessId: String?  = null,
    var parcoursId: Long? = null ) : CoreStorageProtocol {

    companion object {
        /**
         * Resolves to the enum constant's name, "Program", so every map from getMap carries the
         * table tag defined in DapServiceDatabaseModels.
         */
        val tableName: String
            get() = DapServiceDatabaseModels.Companion.TABLE_NAMES.Program.name
        /**
         * The constant names become map keys through toString(), so renaming one changes the
         * stored key, and data written under the old name is no longer read.
         */
        enum class KEYS {
            id,
             title,
             description,
             state,
             lastDateStateUpdate,
             logo,
             patientID,
             workFlowProcessId,
             parcoursId;
        }
    }
    enum class DapStateEnum {
        ACTIVE,
        CANCEL,
        ELIGIBLE,
        NOTELIGIBLE
    }

    override fun isStoredInDatabase(database: Database): Boolean {
        TODO("Not yet implemented")
    }

    override fun toDatabase(database: Database): String {
        TODO("Not yet implemented")
    }

    override fun fromDatabase(database: Database, identifier: String): Boolean {
        TODO("Not yet implemented")
    }

    override fun toDocument(database: Database): MutableDocument {
        TODO("Not yet implemented")
    }

    override fun removeFromDatabase(database: Database): Boolean {
        TODO("Not yet implemented")
    }


    /**
     * Overwrites every field of this instance rather than a copy, and returns this for chaining.
     * Each value is turned into a string before conversion, so an absent or null entry reaches the
     * converter as the text "null". The table-tag entry is ignored.
     */
    fun fromMap(map: Map<String, Any?>): DapProgramObject_Couchbase {
        id = CoreDatabaseManager.getLongValue(map[CoreDatabaseConstants.Companion.KEYS.id.toString()].toString())
        title = CoreDatabaseManager.getStringValue(map[KEYS.title.toString()].toString())
        description = CoreDatabaseManager.getStringValue(map[KEYS.description.toString()].toString())
        state = CoreDatabaseManager.getStringValue(map[KEYS.state.toString()].toString())
        // Parsed from text because getMap stores the date in its toString() form, not as an
        // OffsetDateTime.
        lastDateStateUpdate = CoreDatabaseManager.getOffsetDateTimeFromString(map[KEYS.lastDateStateUpdate.toString()].toString())
        logo = CoreDatabaseManager.getStringValue(map[KEYS.logo.toString()].toString())
        patientID = CoreDatabaseManager.getStringValue(map[KEYS.patientID.toString()].toString())
        workFlowProcessId = CoreDatabaseManager.getStringValue(map[KEYS.workFlowProcessId.toString()].toString())
        parcoursId = CoreDatabaseManager.getLongValue(map[KEYS.parcoursId.toString()].toString())
        return this
    }

    /**
     * Builds a new HashMap on each call, so a caller can change it without touching this object.
     */
    fun getMap(): Map<String, Any?> {
        val map = hashMapOf<String, Any?>()
        map[CoreDatabaseConstants.Companion.KEYS.tableName.toString()] = tableName
        map[CoreDatabaseConstants.Companion.KEYS.id.toString()] = id
        map[KEYS.title.toString()] = title
        map[KEYS.description.toString()] = description
        map[KEYS.state.toString()] = state
        map[KEYS.lastDateStateUpdate.toString()] = lastDateStateUpdate.toString()
        map[KEYS.logo.toString()] = logo
        map[KEYS.patientID.toString()] = patientID
        map[KEYS.workFlowProcessId.toString()] = workFlowProcessId
        map[KEYS.parcoursId.toString()] = parcoursId

        return map
    }


}
