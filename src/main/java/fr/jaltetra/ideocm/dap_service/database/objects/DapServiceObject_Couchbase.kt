/*
 * Holds one service record as nullable fields and converts it to and from a string-keyed map whose
 * keys are the names of the KEYS enum constants. fromMap overwrites the fields of an existing
 * instance in place and returns that same instance, so it can follow a blank constructor call. The
 * map getter builds the reverse view and adds the table name. The identifier is read and written
 * under the shared core id key rather than the local one.
 */
package fr.jaltetra.ideocm.dap_service.database.objects

import com.couchbase.lite.Database
import com.couchbase.lite.MutableDocument
import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreStorageProtocol
import fr.jaltetra.ideocm.dap_service.database.DapServiceDatabaseModels
import java.time.OffsetDateTime

/**
 * Every constructor property defaults to null, so an empty instance can be created and then filled
 * by fromMap; equality and copy cover all twelve properties.
 */
data class DapServiceObject_Couchbase(
    var id: String? = null,
    var title: String? = null,
    var description: String? = null,
    var state: String? = null,
    var lastDateStateUpdate : OffsetDateTime? = null,
    var patientID: String? = null,
    var serviceVersion : String? = null,
    var appointmentProtocol: String? = null,
    var type: String? = null,
    var isReactivable: Boolean? = null,
    var hasAppointment: Boolean? = null,
    var protocolId: Long? = null
) : CoreStorageProtocol {

    companion object {
        /**
         * Recomputed on each access from the name of the Service constant, and written into the
         * map under the core tableName key.
         */
        val tableName: String
            get() = DapServiceDatabaseModels.Companion.TABLE_NAMES.Service.name

        /**
         * Each constant's toString is its name, and that name is the stored map key, so renaming a
         * constant changes the key in stored data.
         */
        enum class  KEYS {
            id,
            title,
            description,
            state,
            lastDateStateUpdate,
            patientID,
            serviceVersion,
            appointmentProtocol,
            isReactivable,
            type,
            hasAppointment,
            protocolId
        }
    }

    enum class ServiceStatusEnum {
        ONGOING,
        ACCESSIBLE,
        OVER,
        UNKNOWN
    }

    enum class ServiceMetadata {
        REACTIVABLE,
        VISIBILITE_PATIENT,
        PROTOCOLE_RDV
    }

    enum class ServiceType {
        ACCOMPAGNEMENT_AUTO
    }

    /**
     * Each value goes through toString before reaching a helper, so a missing key or null value
     * arrives as the text "null", and booleans, numbers and dates arrive in their text form.
     */
    fun fromMap(map: Map<String, Any?>): DapServiceObject_Couchbase {
        this.id = CoreDatabaseManager.getStringValue(map[CoreDatabaseConstants.Companion.KEYS.id.toString()].toString())
        this.title = CoreDatabaseManager.getStringValue(map[KEYS.title.toString()].toString())
        this.description = CoreDatabaseManager.getStringValue(map[KEYS.description.toString()].toString())
        this.state = CoreDatabaseManager.getStringValue(map[KEYS.state.toString()].toString())
        // The map getter stores an OffsetDateTime object here, so feeding that map back in relies
        // on getOffsetDateTimeFromString accepting the object's toString text.
        this.lastDateStateUpdate = CoreDatabaseManager.getOffsetDateTimeFromString(map[KEYS.lastDateStateUpdate.toString()].toString())
        this.patientID = CoreDatabaseManager.getStringValue(map[KEYS.patientID.toString()].toString())
        this.serviceVersion = CoreDatabaseManager.getStringValue(map[KEYS.serviceVersion.toString()].toString())
        this.appointmentProtocol = CoreDatabaseManager.getStringValue(map[KEYS.appointmentProtocol.toString()].toString())
        this.isReactivable = CoreDatabaseManager.getBooleanValue(map[KEYS.isReactivable.toString()].toString())
        this.type = CoreDatabaseManager.getStringValue(map[KEYS.type.toString()].toString())
        this.hasAppointment = CoreDatabaseManager.getBooleanValue(map[KEYS.hasAppointment.toString()].toString())
        this.protocolId = CoreDatabaseManager.getLongValue(map[KEYS.protocolId.toString()].toString())

        return this
    }

    /**
     * A new HashMap is built on every read, so changes made to the returned map do not reach this
     * object's fields.
     */
    val map: Map<String,Any?>
        get() {
            return hashMapOf(
                CoreDatabaseConstants.Companion.KEYS.tableName.toString() to tableName,
                CoreDatabaseConstants.Companion.KEYS.id.toString() to this.id,
                KEYS.title.toString() to this.title,
                KEYS.description.toString() to this.description,
                KEYS.state.toString() to this.state,
                KEYS.lastDateStateUpdate.toString() to this.lastDateStateUpdate,
                KEYS.patientID.toString() to this.patientID,
                KEYS.serviceVersion.toString() to this.serviceVersion,
                KEYS.appointmentProtocol.toString() to this.appointmentProtocol,
                KEYS.isReactivable.toString() to this.isReactivable,
                KEYS.type.toString() to this.type,
                KEYS.hasAppointment.toString() to this.hasAppointment,
                KEYS.protocolId.toString() to this.protocolId
            )
        }

    override fun fromDatabase(database: Database, identifier: String): Boolean {
        TODO("Not yet implemented")
    }

    override fun isStoredInDatabase(database: Database): Boolean {
        TODO("Not yet implemented")
    }

    override fun removeFromDatabase(database: Database): Boolean {
        TODO("Not yet implemented")
    }

    override fun toDatabase(database: Database): String {
        TODO("Not yet implemented")
    }

    override fun toDocument(database: Database): MutableDocument {
        TODO("Not yet implemented")
    }
}
