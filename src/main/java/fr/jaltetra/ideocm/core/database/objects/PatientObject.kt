/*
 * Describes a patient as a PersonObject plus links to its keys, cases, documents and organization,
 * and a few flags. The empty constructor passes nine nulls to the person part and nulls every
 * patient field. A second constructor takes every value separately. A third copies the person
 * fields from an existing PersonObject. No field is validated.
 */
package fr.jaltetra.ideocm.core.database.objects

import fr.jaltetra.ideocm.core.objects.PersonCoordinate
import fr.jaltetra.ideocm.core.string.StringManager

import java.time.OffsetDateTime

open class PatientObject : PersonObject {
    var federatorId: String?
    var patientKeyIdList: MutableList<String>?
    var caseIdList: MutableList<Long>?
    var documentIdList: MutableList<String>?
    var isWorklist: Boolean?
    var ins: String? // Identifiant National de Santé
    var organizationId: String?
    var hasNoReferringDoctor: Boolean?

    constructor() : super(null, null, null, null, null, null, null, null, null) {
        this.federatorId = null
        this.patientKeyIdList = null
        this.caseIdList = null
        this.documentIdList = null
        this.isWorklist = null
        this.ins = null
        this.organizationId = null
        this.hasNoReferringDoctor = null
    }

    /**
     * Argument order differs from the super call: usedName and usedFirstName come near the end
     * here, but they go after coordinate in PersonObject's constructor. Positional callers must
     * follow this list.
     */
    constructor(
        firstName: String?,
        lastName: String?,
        birthName: String?,
        birthDate: OffsetDateTime?,
        gender: String?,
        imageId: String?,
        coordinate: MutableList<PersonCoordinate>?,
        federatorId: String?,
        patientKeyIdList: MutableList<String>?,
        caseIdList: MutableList<Long>?,
        documentIdList: MutableList<String>?,
        isWorklist: Boolean?,
        ins: String?,
        organizationId: String?,
        usedName: String?,
        usedFirstName: String?,
        hasNoReferringDoctor: Boolean?
    ) : super(firstName, lastName, birthName, birthDate, gender, imageId, coordinate, usedName, usedFirstName) {
        this.federatorId = federatorId
        this.patientKeyIdList = patientKeyIdList
        this.caseIdList = caseIdList
        this.documentIdList = documentIdList
        this.isWorklist = isWorklist
        this.ins = ins
        this.organizationId = organizationId
        this.hasNoReferringDoctor = hasNoReferringDoctor
    }

    /**
     * Builds a patient from an existing person. The five name fields pass through
     * StringManager.capitalizeString before reaching PersonObject, while birthDate, gender,
     * imageId and coordinateList are handed over unchanged.
     */
    constructor(
        personne: PersonObject,
        federatorId: String?,
        patientKeyIdList: MutableList<String>?,
        caseIdList: MutableList<Long>?,
        documentIdList: MutableList<String>?,
        isWorklist: Boolean?,
        ins: String?,
        organizationId: String?,
        hasNoReferringDoctor: Boolean?
    ) : super(
        StringManager.capitalizeString(personne.firstName),
        StringManager.capitalizeString(personne.lastName),
        StringManager.capitalizeString(personne.birthName),
        personne.birthDate,
        personne.gender,
        personne.imageId,
        personne.coordinateList,
        StringManager.capitalizeString(personne.usedName),
        StringManager.capitalizeString(personne.usedFirstName)
    ) {
        this.federatorId = federatorId
        this.patientKeyIdList = patientKeyIdList
        this.caseIdList = caseIdList
        this.documentIdList = documentIdList
        this.isWorklist = isWorklist
        this.ins = ins
        this.organizationId = organizationId
        this.hasNoReferringDoctor = hasNoReferringDoctor
    }
}
