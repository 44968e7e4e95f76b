/*
 * Converts a professional to and from the flat string-keyed map used for Couchbase documents.
 * getMap builds the person fields through PersonObject_Couchbase, then adds the table name, the
 * national id as document id, and the professional fields. fromMap reads the same keys back into
 * the receiver and returns it. contactObjectCouchbase gives a fresh person-only view, and key
 * names come from enum entry names.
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
import fr.jaltetra.ideocm.core.string.StringManager
import java.time.OffsetDateTime

/**
 * Its raw-value constructor capitalises first, last and birth names before forwarding; the other
 * two forward unchanged.
 */
class ProfessionalObject_Couchbase: ProfessionalObject, CoreStorageProtocol
{
    /** Default constructor */
    constructor(): super()

    /** Constructor */
    constructor(
        firstName: String?, lastName: String?,
        birthName: String?, birthDate: OffsetDateTime?,
        gender: String?, imageId: String?,
        coordinateList: List<PersonCoordinate>?, nationalId: String,
        professionId: String?, specialtiesId: List<String>?,
        usedName: String?, usedFirstName: String?
    ): super(
        StringManager.capitalizeString(firstName), StringManager.capitalizeString(lastName),
        StringManager.capitalizeString(birthName), birthDate,
        gender, imageId, coordinateList,
        nationalId, professionId, specialtiesId,
        usedName, usedFirstName
    )

    /** Constructor */
    constructor(
        personne: PersonObject, nationalId: String?,
        professionId: String?,
        specialtiesId: List<String>?
    ): super(
        personne,
        nationalId, professionId,
        specialtiesId
    )

    /** Get the map value */
    fun getMap(): Map<String, Any?>
    {
        // The indexed writes below compile only because this person map is mutable; the temporary
        // PersonObject_Couchbase is discarded afterwards.
        var map = PersonObject_Couchbase(
            firstName = firstName,
            lastName = lastName,
            birthName = birthName,
            birthDate = birthDate,
            gender = gender,
            imageId = imageId,
            coordinateList = coordinateList,
            usedName = usedName,
            usedFirstName = usedFirstName
        ).getMap()
        // Written after the person fields, so the Professional table name replaces any table name
        // set in the person map.
        map[CoreDatabaseConstants.Companion.KEYS.tableName.toString()] = CoreDatabaseModels.TABLE_NAMES.Professional.name
        // The national id goes under the shared document id key, and fromMap reads it back from
        // that same key.
        map[CoreDatabaseConstants.Companion.KEYS.id.toString()] = nationalId
        map[KEYS.professionId.toString()] = professionId
        // The specialty list is stored as the list object itself, not as text.
        map[KEYS.specialtiesId.toString()] = specialtiesId
        map[KEYS.identificationNumber.toString()] = identificationNumber
        return map
    }

    /** Transform back to database object */
    fun fromMap(
        map: Map<String, Any?>
    ): ProfessionalObject_Couchbase
    {
        // Each entry is interpolated into a string first, so a missing or null entry reaches
        // getStringValue as the text null.
        this.firstName  = CoreDatabaseManager.getStringValue(value = "${map[PersonObject_Couchbase.Companion.KEYS.firstName.toString()]}")
        this.lastName  = CoreDatabaseManager.getStringValue(value = "${map[PersonObject_Couchbase.Companion.KEYS.lastName.toString()]}")
        this.birthName  = CoreDatabaseManager.getStringValue(value = "${map[PersonObject_Couchbase.Companion.KEYS.birthName.toString()]}")
        this.birthDate  = CoreDatabaseManager.getOffsetDateTimeFromString(value = "${map[PersonObject_Couchbase.Companion.KEYS.birthDate.toString()]}")
        this.gender  = CoreDatabaseManager.getStringValue(value = "${map[PersonObject_Couchbase.Companion.KEYS.gender.toString()]}")
        this.imageId  = CoreDatabaseManager.getStringValue(value = "${map[PersonObject_Couchbase.Companion.KEYS.imageId.toString()]}")
        val coordinatesJson = CoreDatabaseManager.getStringValue(value = "${map[PersonObject_Couchbase.Companion.KEYS.coordinate.toString()]}")
        // The TypeToken keeps the List<PersonCoordinate> element type that generic erasure would
        // lose, so Gson builds PersonCoordinate items rather than generic maps.
        val coordinateType = object : TypeToken<List<PersonCoordinate>>() {}.type
        this.coordinateList = Gson().fromJson(coordinatesJson, coordinateType)

        this.nationalId = CoreDatabaseManager.getStringValue(
            value = "${map[CoreDatabaseConstants.Companion.KEYS.id.toString()]}"
        )
        this.professionId = CoreDatabaseManager.getStringValue(
            value = "${map[KEYS.professionId.toString()]}"
        )
        // Cast directly without string conversion: an absent key gives null, and a value that is
        // not a list throws ClassCastException.
        this.specialtiesId = map[KEYS.specialtiesId.toString()] as List<String>?
        this.identificationNumber = CoreDatabaseManager.getStringValue(
            value = "${map[KEYS.identificationNumber.toString()]}"
        )

        // The receiver is mutated and returned, so ProfessionalObject_Couchbase().fromMap(map)
        // builds a new object.
        return this
    }

    /** Get the basic contact associated to Professional */
    val contactObjectCouchbase: PersonObject_Couchbase
        get() {
            // A new object is built on each access from the person fields only; professional
            // fields are dropped and changes to it do not reach this instance.
            return PersonObject_Couchbase(
                firstName = firstName,
                lastName = lastName,
                birthName = birthName,
                birthDate = birthDate,
                gender = gender,
                imageId = imageId,
                coordinateList = coordinateList,
                usedName = usedName,
                usedFirstName = usedFirstName
            )
        }

    /** Creating a document is not implemented */
    override fun toDocument(database: Database): MutableDocument {
        TODO("not implemented")
    }

    /** Saving into the database is not implemented */
    override fun toDatabase(database: Database): String
    {
        TODO("not implemented")
    }

    /** Removing from the database is not implemented */
    override fun removeFromDatabase(database: Database): Boolean
    {
        TODO("not implemented")
    }

    /** Unique ID check is not implemented */
    override fun isStoredInDatabase(database: Database): Boolean
    {
        TODO("not implemented")
    }

    /** Reading from the database is not implemented */
    override fun fromDatabase(database: Database, identifier: String): Boolean
    {
        TODO("not implemented")
    }

    ///============================================================================================
    ///                                         CONSTS
    ///============================================================================================

    companion object
    {
        /** Get the document type */
        fun getTableName(): String
        {
            // Same value getMap writes under the table name key.
            return CoreDatabaseModels.TABLE_NAMES.Professional.name
        }

        /** List of internal constant keys */
        enum class KEYS
        {
            // Entries are used through toString() as map keys, so renaming one changes the stored
            // key and maps written with the previous name no longer match.
            id,
            professionId,
            specialtiesId,
            identificationNumber
        }
    }
}
