/*
 * Converts a contact, a PersonObject with its own id, type, temporary identity id and disabled
 * date, to and from a flat string-keyed map for Couchbase storage. getMap builds the shared person
 * entries through a temporary PersonObject_Couchbase and then adds the table name and the
 * contact-only entries. fromMap reads entries back into this same instance and returns it.
 */
package fr.jaltetra.ideocm.core.database.objects

import com.couchbase.lite.Database
import com.couchbase.lite.MutableDocument
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreDatabaseModels
import fr.jaltetra.ideocm.core.database.CoreStorageProtocol
import fr.jaltetra.ideocm.core.objects.PersonCoordinate
import java.time.OffsetDateTime

class ContactObject_Couchbase (): PersonObject(), CoreStorageProtocol {

    var id: Int? = null
    var type: String? = null
    var temporaryIdentityId: String? = null
    var disabledDate: OffsetDateTime? = null

    /**
     * The map keys are these constants' names, produced by the enum's default toString, so
     * renaming a constant changes the stored key.
     */
    enum class KEYS {
        type, lastName, firstName, gender, birthDate, temporaryIdentityId, disabledDate, coordinateList
    }

    fun getMap(): MutableMap<String, Any?>{
        // Person fields are copied into a PersonObject_Couchbase so that its getMap supplies their
        // keys and value formats; this method only layers its own entries on top.
        var map = PersonObject_Couchbase(
            firstName = this.firstName,
            lastName = this.lastName,
            birthName = this.birthName,
            birthDate = this.birthDate,
            gender = this.gender,
            imageId = this.imageId,
            coordinateList = this.coordinateList,
            usedName = this.usedName,
            usedFirstName = this.usedFirstName
        ).getMap()

        // Set after the person map is built, so any tableName or id that map already held is
        // overwritten with the Contact values.
        map[CoreDatabaseConstants.Companion.KEYS.tableName.toString()] = CoreDatabaseModels.TABLE_NAMES.Contact.name
        map[CoreDatabaseConstants.Companion.KEYS.id.toString()] = id
        map[KEYS.type.toString()] = type
        map[KEYS.temporaryIdentityId.toString()] = temporaryIdentityId

        map[KEYS.disabledDate.toString()] = disabledDate.toString()

        return map
    }

    /**
     * Fills this instance and returns it, so ContactObject_Couchbase().fromMap(m) yields a loaded
     * object. Each value goes through toString first, so a missing key reaches the helpers as the
     * text "null".
     */
    fun fromMap(map: Map<String, Any>): ContactObject_Couchbase{

        // The coordinate list sits under the key named by PersonObject_Couchbase.KEYS.coordinate
        // and holds JSON. The TypeToken keeps the List<PersonCoordinate> element type, which Gson
        // would otherwise lose to erasure.
        coordinateList = Gson().fromJson(
            CoreDatabaseManager.getStringValue(map[PersonObject_Couchbase.Companion.KEYS.coordinate.toString()].toString()),
            object: TypeToken<List<PersonCoordinate>>() {}.type
        )
        id = CoreDatabaseManager.getIntValue(map[CoreDatabaseConstants.Companion.KEYS.id.toString()].toString())
        type = CoreDatabaseManager.getStringValue(map[KEYS.type.toString()].toString())

        // Only last name, first name, gender and birth date are read back from the person fields.
        // Birth name, image id and the used names written by getMap keep whatever values this
        // object already had.
        this.lastName = CoreDatabaseManager.getStringValue(map[KEYS.lastName.toString()].toString())
        this.firstName = CoreDatabaseManager.getStringValue(map[KEYS.firstName.toString()].toString())
        this.gender = CoreDatabaseManager.getStringValue(map[KEYS.gender.toString()].toString())
        this.birthDate = CoreDatabaseManager.getOffsetDateTimeFromString(map[KEYS.birthDate.toString()].toString())

        this.temporaryIdentityId = CoreDatabaseManager.getStringValue(map[KEYS.temporaryIdentityId.toString()].toString())
        // Dates are parsed from their stored string form by the same helper used for birthDate.
        this.disabledDate = CoreDatabaseManager.getOffsetDateTimeFromString(map[KEYS.disabledDate.toString()].toString())

        return this
    }

    // CoreStorageProtocol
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
}
