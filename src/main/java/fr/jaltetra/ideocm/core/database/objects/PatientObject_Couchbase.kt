/*
 * Maps a patient between its object fields and a flat key/value map for Couchbase Lite storage,
 * built on top of the person mapping. getMap first builds the person part through
 * getContactObjectCouchbase and PersonObject_Couchbase.getMap, then adds the table name, the
 * federator id under the shared id key, and the patient-only fields. fromMap reads the same keys
 * back into this instance. Person-level keys come from PersonObject_Couchbase.KEYS and
 * patient-level keys from this class's KEYS, so both enums must stay in step with stored data.
 */
package fr.jaltetra.ideocm.core.database.objects

import com.couchbase.lite.Database
import com.couchbase.lite.MutableDocument

import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreDatabaseModels
import fr.jaltetra.ideocm.core.database.CoreStorageProtocol
import fr.jaltetra.ideocm.core.objects.PersonCoordinate
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.instantmessaging.database.InstantMessagingDatabaseModels

import com.google.gson.Gson

import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type
import java.time.OffsetDateTime

class PatientObject_Couchbase : PatientObject, CoreStorageProtocol {

    constructor() : super()

    /** The patient's case conciliation requests (empty until some are received). */
    var caseConciliationRequestList: MutableList<String>? = mutableListOf()

    /**
     * Short form for a patient known only by identity fields. The nine nulls fill the slots that
     * the full constructor below gives to imageId, coordinate, federatorId, patientKeyIdList,
     * caseIdList, documentIdList, isWorklist, ins and organizationId, and the last null leaves
     * hasNoReferringDoctor unset.
     */
    constructor(firstName: String?, lastName: String?, birthName: String?, birthDate: OffsetDateTime?, gender: String?, usedName: String?, usedFirstName: String?) : super(
        StringManager.capitalizeString(firstName),
        StringManager.capitalizeString(lastName),
        StringManager.capitalizeString(birthName),
        birthDate,
        gender,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        StringManager.capitalizeString(usedName),
        StringManager.capitalizeString(usedFirstName),
        null)

    /**
     * Callers need named arguments to skip the defaulted parameters, because gender, federatorId
     * and patientKeyIdList have no default. Each incoming list is copied with toMutableList, so
     * later changes to the caller's list do not reach this patient; a null list stays null.
     */
    constructor(
        firstName: String?,
        lastName: String?,
        birthName: String? = null,
        birthDate: OffsetDateTime? = null,
        gender: String?,
        imageId: String? = null,
        coordinate:List<PersonCoordinate>? = null,
        federatorId: String?,
        patientKeyIdList: List<String>?,
        caseIdList: List<Long>? = null,
        documentIdList: List<String>? = null,
        isWorklist: Boolean? = null,
        ins: String? = null,
        organizationId: String? = null,
        usedName: String? = null,
        usedFirstName: String? = null,
        hasNoReferringDoctor: Boolean? = null
    ) : super(
        StringManager.capitalizeString(firstName),
        StringManager.capitalizeString(lastName),
        StringManager.capitalizeString(birthName),
        birthDate,
        gender,
        imageId,
        coordinate?.toMutableList(),
        federatorId,
        patientKeyIdList?.toMutableList(),
        caseIdList?.toMutableList(),
        documentIdList?.toMutableList(),
        isWorklist,
        ins,
        organizationId,
        StringManager.capitalizeString(usedName),
        StringManager.capitalizeString(usedFirstName),
        hasNoReferringDoctor
    )

    /**
     * Takes the identity fields from an existing person and passes the id lists to the superclass
     * copied with toMutableList, as the full constructor does.
     */
    constructor(
        personne: PersonObject,
        federatorId: String?,
        patientKeyIdList: List<String>?,
        caseIdList: List<Long>?,
        documentIdList: List<String>?,
        isWorklist: Boolean?,
        ins: String?,
        organizationId: String?,
        hasNoReferringDoctor: Boolean?
    ) : super(personne, federatorId, patientKeyIdList?.toMutableList(), caseIdList?.toMutableList(), documentIdList?.toMutableList(), isWorklist, ins, organizationId, hasNoReferringDoctor)

    override fun isStoredInDatabase(database: Database): Boolean {
        TODO("not implemented")
    }

    override fun toDatabase(database: Database): String {
        TODO("not implemented")
    }

    override fun fromDatabase(database: Database, identifier: String): Boolean {
        TODO("not implemented")
    }

    override fun toDocument(database: Database): MutableDocument {
        TODO("not implemented")
    }

    override fun removeFromDatabase(database: Database): Boolean {
        TODO("not implemented")
    }

    /**
     * Fills this instance from a map shaped like getMap's output and returns it for chaining.
     * Every field assigned here is overwritten, so a key missing from the map replaces the current
     * value with whatever the converters give for it.
     */
    fun fromMap(map: Map<String, Any?>) : PatientObject_Couchbase {
        // The TypeToken keeps the List<PersonCoordinate> element type, which erasure would
        // otherwise lose, so Gson builds PersonCoordinate objects.
        val coordinateType: Type = object : TypeToken<List<PersonCoordinate>>() {}.type
        coordinateList = Gson().fromJson(
            CoreDatabaseManager.getStringValue(map[PersonObject_Couchbase.Companion.KEYS.coordinate.toString()].toString()),
            coordinateType
        )
        // Each value goes through toString before conversion, so an absent key reaches
        // getStringValue as the text "null" rather than a Kotlin null.
        firstName = CoreDatabaseManager.getStringValue(map[PersonObject_Couchbase.Companion.KEYS.firstName.toString()].toString())
        lastName = CoreDatabaseManager.getStringValue(map[PersonObject_Couchbase.Companion.KEYS.lastName.toString()].toString())
        birthName = CoreDatabaseManager.getStringValue(map[PersonObject_Couchbase.Companion.KEYS.birthName.toString()].toString())
        birthDate = CoreDatabaseManager.getOffsetDateTimeFromString(map[PersonObject_Couchbase.Companion.KEYS.birthDate.toString()].toString())
        gender = CoreDatabaseManager.getStringValue(map[PersonObject_Couchbase.Companion.KEYS.gender.toString()].toString())
        imageId = CoreDatabaseManager.getStringValue(map[PersonObject_Couchbase.Companion.KEYS.imageId.toString()].toString())
        // federatorId is read from the shared id key in CoreDatabaseConstants, the same key getMap
        // writes it under.
        federatorId = CoreDatabaseManager.getStringValue(map[CoreDatabaseConstants.Companion.KEYS.id.toString()].toString())
        // These three lists are taken exactly as the map holds them, with no copying or element
        // conversion; the cast needs each value to be a list or absent.
        patientKeyIdList = map[PatientObject_Couchbase.Companion.KEYS.patientKeysId.toString()] as MutableList<String>?
        caseIdList = map[PatientObject_Couchbase.Companion.KEYS.casesId.toString()] as MutableList<Long>?
        documentIdList = map[PatientObject_Couchbase.Companion.KEYS.documentsId.toString()] as MutableList<String>?
        isWorklist = CoreDatabaseManager.getBooleanValue(map[PatientObject_Couchbase.Companion.KEYS.isWorklist.toString()].toString())
        ins = CoreDatabaseManager.getStringValue(map[PatientObject_Couchbase.Companion.KEYS.ins.toString()].toString())
        organizationId = CoreDatabaseManager.getStringValue(map[PatientObject_Couchbase.Companion.KEYS.organizationId.toString()].toString())
        usedName = CoreDatabaseManager.getStringValue(map[PersonObject_Couchbase.Companion.KEYS.usedName.toString()].toString())
        usedFirstName = CoreDatabaseManager.getStringValue(map[PersonObject_Couchbase.Companion.KEYS.usedFirstName.toString()].toString())
        hasNoReferringDoctor = CoreDatabaseManager.getBooleanValue(map[PatientObject_Couchbase.Companion.KEYS.hasNoReferringDoctor.toString()].toString())
        return this
    }

    /**
     * Builds a fresh person object so the person mapping can be reused. Names pass through
     * capitalization again in that constructor, and coordinateList is passed by reference, not
     * copied.
     */
    fun getContactObjectCouchbase() : PersonObject_Couchbase {
        return PersonObject_Couchbase(firstName, lastName, birthName, birthDate, gender, imageId, coordinateList, usedName, usedFirstName)
    }

    // Also included : birthName, imageId
    fun getMap() : MutableMap<String, Any?> {
        // Use getMap  fun of ContactObject
        val map = getContactObjectCouchbase().getMap()
        // The person map built above has no table key; this entry marks the map as a patient
        // entry.
        map[CoreDatabaseConstants.Companion.KEYS.tableName.toString()] = InstantMessagingDatabaseModels.Companion.TABLE_NAMES.Patient.name
        // The federatorId doubles as the map's id, which fromMap reads back into federatorId.
        map[CoreDatabaseConstants.Companion.KEYS.id.toString()] = federatorId
        map[PatientObject_Couchbase.Companion.KEYS.patientKeysId.toString()] = patientKeyIdList
        map[PatientObject_Couchbase.Companion.KEYS.casesId.toString()] = caseIdList
        map[PatientObject_Couchbase.Companion.KEYS.documentsId.toString()] = documentIdList
        map[PatientObject_Couchbase.Companion.KEYS.isWorklist.toString()] = isWorklist
        map[PatientObject_Couchbase.Companion.KEYS.ins.toString()] = ins
        map[PatientObject_Couchbase.Companion.KEYS.organizationId.toString()] = organizationId

        // HashMap keeps null values, so each patient key is present in the map even when its value
        // is null.
        map[PatientObject_Couchbase.Companion.KEYS.hasNoReferringDoctor.toString()] = hasNoReferringDoctor
        return map
    }

    /**
     * KEYS names, via toString, are the map keys for patient-only fields. Renaming a constant
     * stops fromMap from finding values written under the old name.
     */
    companion object {
        // Also included : birthName, imageId
        enum class KEYS {id, patientKeysId, casesId, documentsId, isWorklist, ins, organizationId, hasNoReferringDoctor}

        @JvmStatic
        fun getTableName(): String {
            return CoreDatabaseModels.TABLE_NAMES.Patient.name
        }
    }
}
