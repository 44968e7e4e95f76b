/*
 * Maps a care-team member to and from the flat key/value form used with Couchbase Lite. getMap
 * tags the map with the Member table name and writes each field under its KEYS name, using the
 * shared id key for id and the structure key for establishmentId. fromMap reads the keys back into
 * this instance, converting each raw value through CoreDatabaseManager helpers, and returns this
 * for chaining. removeFromDatabase removes the matching document from the shared
 * CoreDatabaseManager database. The constructors are an empty one, a positional one in
 * MemberObject's order, and a named one that reorders its arguments onto the positional one.
 */
package fr.jaltetra.ideocm.care_team.database.objects

import com.couchbase.lite.Database
import com.couchbase.lite.MutableDocument

import fr.jaltetra.ideocm.care_team.database.CareTeamDatabaseModels
import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreStorageProtocol

import java.util.HashMap

class MemberObject_Couchbase : MemberObject, CoreStorageProtocol {
    constructor() : super() {}

    /**
     * Positional form in MemberObject's parameter order; the last argument, structure, is stored
     * as establishmentId.
     */
    constructor(
            id: String?,
            idPs: String?,
            type: String?,
            roleList: List<String>?,
            patientConcernedId: String?,
            caseConcernedId: String?,
            isPPSMember: Boolean?,
            isPecMed: Boolean?,
            groupLabel: String?,
            prefContact: String?,
            prefNotif: String?,
            modelType: String?,
            memberId: Long?,
            subMemberIdList: List<String>?,
            comment: String?,
            structure: String?) : super(id, idPs, type, roleList, patientConcernedId,
            caseConcernedId,
            isPPSMember,
            isPecMed,
            groupLabel,
            prefContact,
            prefNotif,
            modelType,
            memberId,
            subMemberIdList,
            comment,
            structure) {
    }

    /** Named form used by CoreDatabaseWriter: roles fill roleList, idPatient/idParcours the patient and case, professionalGroup the modelType, groupId the memberId, professionalGroupId the subMemberIdList. */
    constructor(id: String?, idPs: String?, type: String? = null, roles: List<String>?, groupId: Long? = null, idPatient: String? = null, idParcours: String? = null,
            isPpsMember: Boolean? = null, medPec: Boolean? = null, groupLabel: String? = null, preferenceContact: String?, preferenceNotification: String?, professionalGroup: String?,
            professionalGroupId: List<String>? = null, comment: String? = null, establishmentId: String? = null) : this(id, idPs, type, roles, idPatient, idParcours,
            isPpsMember, medPec, groupLabel, preferenceContact, preferenceNotification, professionalGroup, groupId, professionalGroupId, comment, establishmentId)

    /**
     * getTableName gives the Member table name without needing an instance; the KEYS constant
     * names double as map keys.
     */
    companion object {
        fun getTableName(): String {
            return CareTeamDatabaseModels.Companion.TABLE_NAMES.Member.name
        }

        // Stored keys are the enum constant names, so renaming a constant changes the key, and
        // maps written under the old name no longer fill that field in fromMap. establishmentId is
        // stored under structure rather than under a key of its own.
        enum class KEYS {
            id,
            idPs,
            type,
            roleList,
            patientConcernedId,
            caseConcernedId,
            isPPSMember,
            groupLabel,
            prefContact,
            prefNotif,
            modelType,
            memberId,
            subMemberIdList,
            comment,
            structure,
            isPecMed
        }
    }


    /**
     * Assigns every field of this instance, including fields whose key is absent from the map,
     * then returns this. Scalar values pass through string templates, so a missing key arrives at
     * the getter as the text "null". Lists go to getStringList as the raw value.
     */
    fun fromMap(map: Map<String, Any>): MemberObject_Couchbase {
        id = CoreDatabaseManager.getStringValue("${map["${Companion.KEYS.id}"]}")
        idPs = CoreDatabaseManager.getStringValue("${map["${Companion.KEYS.idPs}"]}")
        type = CoreDatabaseManager.getStringValue("${map["${Companion.KEYS.type}"]}")
        roleList = CoreDatabaseManager.getStringList(map["${Companion.KEYS.roleList}"])
        patientConcernedId = CoreDatabaseManager.getStringValue("${map["${Companion.KEYS.patientConcernedId}"]}")
        caseConcernedId = CoreDatabaseManager.getStringValue("${map["${Companion.KEYS.caseConcernedId}"]}")
        isPPSMember = CoreDatabaseManager.getBooleanValue("${map["${Companion.KEYS.isPPSMember}"]}")
        isPecMed = CoreDatabaseManager.getBooleanValue("${map["${Companion.KEYS.isPecMed}"]}")
        groupLabel = CoreDatabaseManager.getStringValue("${map["${Companion.KEYS.groupLabel}"]}")
        prefContact = CoreDatabaseManager.getStringValue("${map["${Companion.KEYS.prefContact}"]}")
        prefNotif = CoreDatabaseManager.getStringValue("${map["${Companion.KEYS.prefNotif}"]}")
        modelType = CoreDatabaseManager.getStringValue("${map["${Companion.KEYS.modelType}"]}")
        // memberId is parsed from its text form, e.g. a stored 17 becomes "17" before getLongValue
        // turns it into a Long.
        memberId = CoreDatabaseManager.getLongValue("${map["${Companion.KEYS.memberId}"]}")
        subMemberIdList = CoreDatabaseManager.getStringList(map["${Companion.KEYS.subMemberIdList}"])
        comment = CoreDatabaseManager.getStringValue("${map["${Companion.KEYS.comment}"]}")
        // establishmentId comes from the structure key, matching where getMap writes it.
        establishmentId = CoreDatabaseManager.getStringValue("${map["${Companion.KEYS.structure}"]}")
        return this
    }

    /**
     * Null fields are written as null entries rather than left out, so every key is always present
     * in the returned map.
     */
    fun getMap(): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        map["${CoreDatabaseConstants.Companion.KEYS.tableName}"] = CareTeamDatabaseModels.Companion.TABLE_NAMES.Member.name
        map["${CoreDatabaseConstants.Companion.KEYS.id}"] = id
        map["${Companion.KEYS.idPs}"] = idPs
        map["${Companion.KEYS.type}"] = type
        map["${Companion.KEYS.roleList}"] = roleList
        map["${Companion.KEYS.patientConcernedId}"] = patientConcernedId
        map["${Companion.KEYS.caseConcernedId}"] = caseConcernedId
        map["${Companion.KEYS.isPPSMember}"] = isPPSMember
        map["${Companion.KEYS.isPecMed}"] = isPecMed
        map["${Companion.KEYS.groupLabel}"] = groupLabel
        map["${Companion.KEYS.prefContact}"] = prefContact
        map["${Companion.KEYS.prefNotif}"] = prefNotif
        map["${Companion.KEYS.modelType}"] = modelType
        map["${Companion.KEYS.memberId}"] = memberId
        map["${Companion.KEYS.subMemberIdList}"] = subMemberIdList
        map["${Companion.KEYS.comment}"] = comment
        map["${Companion.KEYS.structure}"] = establishmentId
        return map
    }

    override fun isStoredInDatabase(database: Database): Boolean {
        TODO("not implemented")
    }

    override fun fromDatabase(database: Database, identifier: String): Boolean {
        TODO("not implemented")
    }

    override fun toDatabase(database: Database): String {
        TODO("not implemented")
    }

    override fun toDocument(database: Database): MutableDocument {
        TODO("not implemented")
    }

    /**
     * Builds the document id as "Member@<id>", e.g. id "42" gives "Member@42" and a null id gives
     * "Member@null". The lookup uses CoreDatabaseManager.database rather than the database
     * argument. Returns false when that shared database is null or holds no such document, and
     * true after passing the document to the shared instance's deleteDocument.
     */
    override fun removeFromDatabase(database: Database): Boolean {
        val document = CoreDatabaseManager.database?.getDocument("${CareTeamDatabaseModels.Companion.TABLE_NAMES.Member.name}@$id")
        if (document != null) {
            CoreDatabaseManager.sharedInstance.deleteDocument(document)
            return true
        }
        return false
    }
}
