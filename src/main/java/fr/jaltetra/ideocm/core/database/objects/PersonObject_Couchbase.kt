/*
 * Converts a person between its fields and a flat map for Couchbase Lite storage. getMap writes
 * each field under a KEYS name, with names capitalized again, the birth date as text and the
 * coordinates as one JSON string. fromMap reads the same keys back into this instance and returns
 * it. PatientObject_Couchbase builds its map on top of this one, so these keys also appear in
 * every patient map it produces.
 */
package fr.jaltetra.ideocm.core.database.objects

import com.couchbase.lite.Database
import com.couchbase.lite.MutableDocument

import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreStorageProtocol
import fr.jaltetra.ideocm.core.objects.PersonCoordinate
import fr.jaltetra.ideocm.core.string.StringManager

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type
import java.time.OffsetDateTime

class PersonObject_Couchbase : PersonObject, CoreStorageProtocol {

    constructor() : super()

    /**
     * Names are capitalized here and, when non-empty, again in the PersonObject constructor; a
     * null or empty name ends up null.
     */
    constructor(
        firstName: String?,
        lastName: String?,
        birthName: String?,
        birthDate: OffsetDateTime?,
        gender: String?,
        imageId: String?,
        coordinateList:MutableList<PersonCoordinate>?,
        usedName:String?,
        usedFirstName:String?
        ) : super(
        StringManager.capitalizeString(firstName),
        StringManager.capitalizeString(lastName),
        StringManager.capitalizeString(birthName),
        birthDate,
        gender,
        imageId,
        coordinateList,
        StringManager.capitalizeString(usedName),
        StringManager.capitalizeString(usedFirstName))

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
     * Overwrites each listed field from the map. Values go through toString first, so an absent
     * key reaches the converters as the text "null".
     */
    fun fromMap(map: Map<String, Any?>) : PersonObject_Couchbase {
        firstName = CoreDatabaseManager.getStringValue(map[PersonObject_Couchbase.Companion.KEYS.firstName.toString()].toString())
        lastName = CoreDatabaseManager.getStringValue(map[PersonObject_Couchbase.Companion.KEYS.lastName.toString()].toString())
        birthName = CoreDatabaseManager.getStringValue(map[PersonObject_Couchbase.Companion.KEYS.birthName.toString()].toString())
        birthDate = CoreDatabaseManager.getOffsetDateTimeFromString(map[PersonObject_Couchbase.Companion.KEYS.birthDate.toString()].toString())
        gender = CoreDatabaseManager.getStringValue(map[PersonObject_Couchbase.Companion.KEYS.gender.toString()].toString())
        imageId = CoreDatabaseManager.getStringValue(map[PersonObject_Couchbase.Companion.KEYS.imageId.toString()].toString())
        usedName = CoreDatabaseManager.getStringValue(map[PersonObject_Couchbase.Companion.KEYS.usedName.toString()].toString())
        usedFirstName = CoreDatabaseManager.getStringValue(map[PersonObject_Couchbase.Companion.KEYS.usedFirstName.toString()].toString())
        // The TypeToken keeps the PersonCoordinate element type past erasure, so Gson decodes real
        // coordinate objects rather than generic maps.
        val coordinateType: Type = object : TypeToken<List<PersonCoordinate>>() {}.type
        coordinateList = Gson().fromJson(CoreDatabaseManager.getStringValue(map[PersonObject_Couchbase.Companion.KEYS.coordinate.toString()].toString()), coordinateType)
        return this
    }

    fun getMap() : MutableMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map[PersonObject_Couchbase.Companion.KEYS.firstName.toString()] = firstName?.let { StringManager.capitalizeString(it) }
        map[PersonObject_Couchbase.Companion.KEYS.lastName.toString()] = lastName?.let { StringManager.capitalizeString(it) }
        map[PersonObject_Couchbase.Companion.KEYS.birthName.toString()] = birthName?.let { StringManager.capitalizeString(it) }
        map[PersonObject_Couchbase.Companion.KEYS.gender.toString()] = gender
        // OffsetDateTime.toString gives ISO-8601 text such as 1980-05-17T00:00+02:00, which
        // fromMap parses back. A null birthDate is written as the text "null".
        map[PersonObject_Couchbase.Companion.KEYS.birthDate.toString()] = birthDate.toString()
        map[PersonObject_Couchbase.Companion.KEYS.imageId.toString()] = imageId
        map[PersonObject_Couchbase.Companion.KEYS.usedName.toString()] = usedName?.let { StringManager.capitalizeString(it) }
        map[PersonObject_Couchbase.Companion.KEYS.usedFirstName.toString()] = usedFirstName?.let { StringManager.capitalizeString(it) }
        // newBuilder().create() yields a Gson with default settings. A null coordinateList
        // serializes to the text "null", which Gson turns back into null when it is read.
        map[PersonObject_Couchbase.Companion.KEYS.coordinate.toString()] = Gson().newBuilder().create().toJson(coordinateList)
        return map
    }

    companion object {
        /**
         * The constant names are the stored keys, shared by this class and
         * PatientObject_Couchbase. Renaming one orphans any values already stored under the old
         * name.
         */
        enum class KEYS {firstName, lastName, birthName, gender, birthDate, imageId, coordinate, usedName, usedFirstName}
    }
}
