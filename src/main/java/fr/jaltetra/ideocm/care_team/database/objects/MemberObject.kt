/*
 * Holds one care-team member's record as nullable, mutable fields, filled positionally by the full
 * constructor or left null by the empty one. isReferringDoctor decides the referring-doctor flag
 * by checking roleList against the role value configured in ConfigManager, so its answer follows
 * that configuration.
 */
package fr.jaltetra.ideocm.care_team.database.objects

import fr.jaltetra.ideocm.core.managers.ConfigManager

open class MemberObject {
    var id: String? = null
    var idPs: String? = null
    var type: String? = null
    /**
     * Role identifiers; isReferringDoctor searches this list.
     */
    var roleList: List<String>? = null
    var patientConcernedId: String? = null
    var caseConcernedId: String? = null
    var isPPSMember: Boolean? = null
    var isPecMed: Boolean? = null
    var groupLabel: String? = null
    var prefContact: String? = null
    var prefNotif: String? = null
    var modelType: String? = null
    var memberId: Long? = null
    var subMemberIdList: List<String>? = null
    var comment: String? = null
    var establishmentId: String? = null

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
            establishmentId: String?) {
        this.id = id
        this.idPs = idPs
        this.type = type
        this.roleList = roleList
        this.patientConcernedId = patientConcernedId
        this.caseConcernedId = caseConcernedId
        this.isPPSMember = isPPSMember
        this.isPecMed = isPecMed
        this.groupLabel = groupLabel
        this.prefContact = prefContact
        this.prefNotif = prefNotif
        this.modelType = modelType
        this.memberId = memberId
        this.subMemberIdList = subMemberIdList
        this.comment = comment
        this.establishmentId = establishmentId
    }

    constructor() {
    }

    /**
     * Returns false when roleList is null; otherwise true only if the list holds an entry equal to
     * the configured referring-doctor value, e.g. roleList ["A","B"] with configured "B" gives
     * true.
     */
    fun isReferringDoctor(): Boolean {
        return roleList?.contains(ConfigManager.config.features.careTeam.referringDoctor) ?: false
    }
}
