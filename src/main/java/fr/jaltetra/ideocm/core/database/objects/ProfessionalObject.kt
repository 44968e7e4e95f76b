/*
 * Holds a professional's identity on top of the PersonObject personal fields: a national id, a
 * profession id, specialty ids and an optional identification number. The three constructors fill
 * the person part with all nulls, with raw values, or from an existing PersonObject whose name
 * fields are passed through StringManager.capitalizeString. Equality and hashing depend only on
 * nationalId, so two instances match whenever their national ids match, whatever their other
 * fields hold.
 */
package fr.jaltetra.ideocm.core.database.objects

import fr.jaltetra.ideocm.core.objects.PersonCoordinate
import fr.jaltetra.ideocm.core.string.StringManager
import java.time.OffsetDateTime

open class ProfessionalObject: PersonObject
{
    /** the person national number id - Should be UNIQUE ! */
    var nationalId: String? = null

    /** The person profession uid */
    var professionId: String? = null

    /** the person speciality uids */
    var specialtiesId: List<String>? = null

    /** The identification number, if any */
    var identificationNumber: String? = null

    /** Default constructor */
    constructor(): super(null, null, null, null, null, null, null, null, null)
    {
        nationalId = null
        professionId = null
        specialtiesId = null
    }

    /** Constructor */
    constructor(
        firstName: String?, lastName: String?,
        birthName: String?, birthDate: OffsetDateTime?,
        gender: String?, imageId: String?,
        coordinateList: List<PersonCoordinate>?, nationalId: String,
        professionId: String?, specialtiesId: List<String>?,
        usedName: String?,
        usedFirstName: String?
    ): super(
        firstName, lastName, birthName, birthDate,
        gender, imageId, coordinateList?.toMutableList(),
        usedName, usedFirstName
    )
    {
        // The coordinate list went to the parent as a new mutable copy, while the specialty list
        // is kept by reference; identificationNumber is set by no constructor and stays null until
        // assigned.
        this.nationalId = nationalId
        this.professionId = professionId
        this.specialtiesId = specialtiesId
    }

    /** Constructor */
    constructor(
        personne: PersonObject, nationalId: String?,
        professionId: String?, specialtiesId: List<String>?,

    ): super(
        firstName = StringManager.capitalizeString((personne.firstName)),
        lastName = StringManager.capitalizeString(personne.lastName),
        birthName = StringManager.capitalizeString(personne.birthName),
        birthDate = personne.birthDate,
        gender = personne.gender,
        imageId = personne.imageId,
        coordinateList = personne.coordinateList,
        usedName = StringManager.capitalizeString(personne.usedName),
        usedFirstName = StringManager.capitalizeString(personne.usedFirstName)
    )
    {
        // Only the name fields of personne were capitalised; birthDate, gender, imageId and
        // coordinateList were passed on unchanged, the list by reference.
        this.nationalId = nationalId
        this.professionId = professionId
        this.specialtiesId = specialtiesId
    }

    /** Compare with another object */
    override fun equals(other: Any?): Boolean
    {
        // Two instances whose nationalId are both null compare equal, and a subclass instance
        // equals a plain ProfessionalObject with the same nationalId.
        return ((other is ProfessionalObject) && this.nationalId == other.nationalId)
    }

    /** Hash consistent with equals */
    override fun hashCode(): Int
    {
        // A null nationalId hashes to 0, in line with equals treating all null ids as equal.
        return nationalId?.hashCode() ?: 0
    }
}
