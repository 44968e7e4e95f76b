/*
 * Holds one patient record together with its linked action ids, and converts it to and from a
 * string-keyed map whose keys are the KEYS entry names. getMap and fromMap mirror each other,
 * except that getMap also writes a table-name entry and fromMap never reads it back. getFullName
 * assembles a display name from the three name fields. toPersonObject hands the same data to the
 * shared patient type.
 */
package fr.jaltetra.ideocm.ppcsActions.database.objects

import com.couchbase.lite.Database
import com.couchbase.lite.MutableDocument
import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreStorageProtocol
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.ppcsActions.database.PPCSActionsDatabaseModels
import java.time.OffsetDateTime

/**
 * All fields are nullable and mutable so that fromMap can fill an instance built with defaults;
 * usedName and usedFirstName are left out of the map form and only reach toPersonObject.
 */
data class PPCSObject_Couchbase(

    var id: Long? = null,
    var state: String? = null,
    var patientIdp: Long? = null,
    var birthName: String? = null,
    var usualName: String? = null,
    var firstName: String? = null,
    var gender: String? = null,
    var birthDate: OffsetDateTime? = null,
    var actionsIds: List<Long>? = null,
    var actionsIdsAndPPCSIds: List<String>? = null,
    var usedName: String? = null,
    var usedFirstName: String? = null

): CoreStorageProtocol {

    companion object {

        /**
         * Resolves to the name of the PPCSObject entry in the shared table-name enum; getMap
         * stores it under the tableName key.
         */
        fun getTableName() = PPCSActionsDatabaseModels.Companion.TABLE_NAMES.PPCSObject.name

        /**
         * Entry names double as map keys, since an enum's toString returns its name; the id entry
         * goes unused here because id is keyed through CoreDatabaseConstants instead.
         */
        enum class KEYS {
            id,
            state,
            patientIdp,
            birthName,
            usualName,
            firstName,
            gender,
            birthDate,
            actionsIds,
            actionsIdsAndPPCSIds
        }
    }

    override fun fromDatabase(database: Database, identifier: String): Boolean {
        TODO("Not yet implemented")
    }

    // MARK: - Decodable

    fun fromMap(map: Map<String, Any?>) : PPCSObject_Couchbase {

        // Each scalar value is turned into text before parsing, so a missing key reaches the
        // CoreDatabaseManager helper as the string "null".
        id = CoreDatabaseManager.getLongValue(map[CoreDatabaseConstants.Companion.KEYS.id.toString()].toString())
        state = CoreDatabaseManager.getStringValue(map[KEYS.state.toString()].toString())
        patientIdp = CoreDatabaseManager.getLongValue(map[KEYS.patientIdp.toString()].toString())
        birthName = CoreDatabaseManager.getStringValue(map[KEYS.birthName.toString()].toString())
        usualName = CoreDatabaseManager.getStringValue(map[KEYS.usualName.toString()].toString())
        firstName = CoreDatabaseManager.getStringValue(map[KEYS.firstName.toString()].toString())
        gender = CoreDatabaseManager.getStringValue(map[KEYS.gender.toString()].toString())
        birthDate = CoreDatabaseManager.getOffsetDateTimeFromString(map[KEYS.birthDate.toString()].toString())
        // These casts are unchecked, so element types are not verified here; an absent key simply
        // gives null.
        actionsIds = map[KEYS.actionsIds.toString()] as List<Long>?
        actionsIdsAndPPCSIds = map[KEYS.actionsIdsAndPPCSIds.toString()] as List<String>?

        return this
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

    // MARK: - Fullname

    fun getFullName() : String {

        // Names are capitalized word by word into locals that shadow the fields, leaving the
        // stored values unchanged.
        var usualName = this.usualName?.let { StringManager.capitalizeEachWordsInString(it) }
        var birthName = this.birthName?.let { StringManager.capitalizeEachWordsInString(it) }
        val firstName = this.firstName?.let { StringManager.capitalizeEachWordsInString(it) }

        // When only a birth name exists it takes the main slot: usual empty, birth "B", first "F"
        // gives "B F" instead of an empty name followed by "(B)".
        if ((usualName.isNullOrEmpty()) && ((birthName != null) && (birthName.isNotEmpty()))) {
            usualName = birthName
            birthName = ""
        }

        // With both names present the result reads "Usual (Birth) First".
        return if ((birthName != null) && (birthName.isNotEmpty()))
            "${usualName} (${birthName}) ${firstName}"
        else "${usualName} ${firstName}"
    }

    // Encodable

    fun getMap() : MutableMap<String, Any?> {

        val map = HashMap<String, Any?>()

        // This entry records which table the map belongs to.
        map[CoreDatabaseConstants.Companion.KEYS.tableName.toString()] = getTableName()
        map[CoreDatabaseConstants.Companion.KEYS.id.toString()] = id
        map[KEYS.state.toString()] = state
        map[KEYS.patientIdp.toString()] = patientIdp
        map[KEYS.birthName.toString()] = birthName
        map[KEYS.usualName.toString()] = usualName
        map[KEYS.firstName.toString()] = firstName
        map[KEYS.gender.toString()] = gender
        // The date is stored as its ISO-8601 text; a null date becomes the string "null".
        map[KEYS.birthDate.toString()] = birthDate.toString()
        map[KEYS.actionsIds.toString()] = actionsIds
        map[KEYS.actionsIdsAndPPCSIds.toString()] = actionsIdsAndPPCSIds

        return map
    }

    /**
     * Arguments are positional, so their order must match the PatientObject_Couchbase constructor;
     * the two used-name fields travel only through this path.
     */
    fun toPersonObject(): PatientObject_Couchbase {
        return PatientObject_Couchbase(
            firstName, usualName, birthName, birthDate, gender, usedName, usedFirstName
        )
    }
}
