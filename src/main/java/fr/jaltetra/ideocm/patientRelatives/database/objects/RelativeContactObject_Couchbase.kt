/*
 * Holds one relative contact of a patient as nullable fields and converts it to and from a
 * string-keyed map. fromMap fills the fields from a map and returns the same instance. getMap
 * builds a new map tagged with the RelativeContact table name. Both use the KEYS names for every
 * field except id, which goes under the shared core id key, so a map built by getMap reads back
 * through fromMap.
 */
package fr.jaltetra.ideocm.patientRelatives.database.objects

import com.couchbase.lite.Database
import com.couchbase.lite.MutableDocument
import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager.Companion.getBooleanValue
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager.Companion.getLongValue
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager.Companion.getStringValue
import fr.jaltetra.ideocm.core.database.CoreStorageProtocol
import fr.jaltetra.ideocm.patientRelatives.database.PatientRelativesDatabaseModels

class RelativeContactObject_Couchbase: CoreStorageProtocol {


    var idFedEntourage : String ?= null
    var caseId : Long ?= null
    var patientId : String ?= null
    var availableContact : String ?= null
    var commentary : String ?= null
    var link: String ?= null
    var preferenceContact : String ?= null
    /**
     * role is the only list-valued field, and it is read and written without going through a
     * string helper.
     */
    var role: List<String> ?= null
    var trustedPerson: Boolean ?= null
    var typeRelativeContact : String ?= null
    var id: Long? = null
    var relativePatientId: String? = null
    var relativeContactId: String? = null


    /**
     * These are the map key names for the fields; each constant's toString is its own name, so the
     * keys are exactly these identifiers.
     */
    enum class KEYS{
        id,
        link,
        role,
        preferenceContact,
        availableContact,
        typeRelativeContact,
        commentary,
        trustedPerson,
        caseId,
        patientId,
        idFedEntourage,
        relativePatientId,
        relativeContactId,
    }

    override fun fromDatabase(database: Database, identifier: String): Boolean {
        TODO("Not yet implemented")
    }

    /**
     * Overwrites every field from the map and returns this, so it can be chained after a
     * constructor call. Each scalar value goes through toString before the core helper, so a
     * missing key or a null value reaches the helper as the text "null".
     */
    fun fromMap(map: Map<String, Any?>): RelativeContactObject_Couchbase {
        // id is read under the core id key, matching getMap, not under KEYS.id.
        id = getLongValue(map[CoreDatabaseConstants.Companion.KEYS.id.toString()].toString())
        idFedEntourage = getStringValue(map[KEYS.idFedEntourage.toString()].toString())
        link = getStringValue(map[KEYS.link.toString()].toString())
        // This is an unchecked cast: a non-list value throws ClassCastException, and the element
        // type is not checked here.
        role = map[KEYS.role.toString()] as List<String>?
        preferenceContact = getStringValue(map[KEYS.preferenceContact.toString()].toString())
        availableContact = getStringValue(map[KEYS.availableContact.toString()].toString())
        typeRelativeContact = getStringValue(map[KEYS.typeRelativeContact.toString()].toString())
        commentary = getStringValue(map[KEYS.commentary.toString()].toString())
        trustedPerson = getBooleanValue(map[KEYS.trustedPerson.toString()].toString())
        caseId = getLongValue(map[KEYS.caseId.toString()].toString())
        patientId = getStringValue(map[KEYS.patientId.toString()].toString())
        relativePatientId = getStringValue(map[KEYS.relativePatientId.toString()].toString())
        relativeContactId = getStringValue(map[KEYS.relativeContactId.toString()].toString())

        return this
    }

    /**
     * Builds a new map of 14 entries: the table tag, id and the twelve other fields. Null fields
     * are stored as null values, so every key is always present.
     */
    fun getMap(): Map<String, Any?> {
        val data: MutableMap<String, Any?> = HashMap()
        // Marks the map as belonging to the RelativeContact table.
        data[CoreDatabaseConstants.Companion.KEYS.tableName.toString()] = PatientRelativesDatabaseModels.Companion.TABLE_NAMES.RelativeContact.name
        data[CoreDatabaseConstants.Companion.KEYS.id.toString()] = id
        data[KEYS.idFedEntourage.toString()] = idFedEntourage
        data[KEYS.link.toString()] = link
        data[KEYS.role.toString()] = role
        data[KEYS.preferenceContact.toString()] = preferenceContact
        data[KEYS.availableContact.toString()] = availableContact
        data[KEYS.typeRelativeContact.toString()] = typeRelativeContact
        data[KEYS.commentary.toString()] = commentary
        data[KEYS.trustedPerson.toString()] = trustedPerson
        data[KEYS.caseId.toString()] = caseId
        data[KEYS.patientId.toString()] = patientId
        data[KEYS.relativePatientId.toString()] = relativePatientId
        data[KEYS.relativeContactId.toString()] = relativeContactId
        return data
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
