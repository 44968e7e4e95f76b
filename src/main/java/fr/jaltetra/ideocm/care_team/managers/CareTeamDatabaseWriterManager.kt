/*
 * Stores care-team data from proxy responses in the local database. saveMembers can first delete
 * stored members of the patient's case whose idPs does not appear in the response. It then writes
 * either the sub-members of a group, whose new ids replace the group's subMemberIdList before the
 * group is saved again, or each returned intervenant as a member. Roles are saved by writing the
 * map of a RoleObject_Couchbase through createAndSaveDocument.
 */
package fr.jaltetra.ideocm.care_team.managers

import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.SearchIntervenantResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.SearchRoleResponse

import fr.jaltetra.ideocm.care_team.database.objects.MemberObject_Couchbase
import fr.jaltetra.ideocm.care_team.database.objects.RoleObject_Couchbase
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseWriter
import fr.jaltetra.ideocm.core.objects.PatientWorklist

import kotlin.jvm.JvmStatic

class CareTeamDatabaseWriterManager {
    companion object {

        @JvmStatic
        fun saveMembers(
            response: SearchIntervenantResponseProxy,
            patientWorklist: PatientWorklist,
            couchbaseGroup: MemberObject_Couchbase?,
            pec: Boolean = true
        ) {
            if(pec){
                // Remove stored members that are no longer part of the response
                CareTeamDatabaseReaderManager
                    .getMembersByCaseOrCaseFile(patientWorklist, patientWorklist.case)
                    .forEach {
                        // A stored member is kept when any intervenant has the same identifiantPS,
                        // and is removed otherwise. If intervenants is null, every stored member
                        // of the case is removed, provided the database is open.
                        response.intervenants?.firstOrNull { int -> int.identifiantPS == it.idPs }
                            ?: CoreDatabaseManager.getDatabase()?.let { database -> it.removeFromDatabase(database) }
                }
            }

            if (couchbaseGroup != null) {
                val idGroupList = mutableListOf<String>()
                // Only the elements of the first intervenant become sub-members.
                response.intervenants?.firstOrNull()?.elements?.forEach { element ->
                    val id =
                        patientWorklist.patient.federatorId + "@" + response.intervenants?.first()?.parcoursId + "@" + element.identifiantPS + "@" + couchbaseGroup.idPs
                    CoreDatabaseWriter.insertGroupMemberInDatabase(element, id)
                    idGroupList.add(id)
                }
                // The new list replaces any earlier sub-member ids, so the group is saved after
                // all of its sub-members are written.
                couchbaseGroup.subMemberIdList = idGroupList
                updateMemberFromDb(couchbaseGroup)
            } else {
                response.intervenants?.forEach {
                    CoreDatabaseWriter.insertMemberInDatabase(it, patientWorklist)}
            }
        }

        fun updateMemberFromDb(member: MemberObject_Couchbase) {
            // Saves the member's full map, and this same call serves both new and existing
            // members.
            CoreDatabaseManager.getSharedInstance().createAndSaveDocument(member.getMap())
        }
        fun deleteMemberFromDb(member: MemberObject_Couchbase){
            CoreDatabaseManager.getDatabase()?.let { member.removeFromDatabase(it) }
        }

        fun saveMandatesAndRoles(rolesAndMandatesList: SearchRoleResponse) {
            rolesAndMandatesList.roles?.forEach {
                // The numeric role id is stored as a string, together with the role's label.
                val couchbaseRole = RoleObject_Couchbase(it.id.toString(), it.libelle)
                CoreDatabaseManager.getSharedInstance().createAndSaveDocument(couchbaseRole.getMap())
            }
        }

        fun insertRoleInDatabase(id: String, label: String?) {
            // A null label is stored as an empty string.
            val couchbaseRole = RoleObject_Couchbase(id, label?:"")
            CoreDatabaseManager.getSharedInstance().createAndSaveDocument(couchbaseRole.getMap())
        }
    }
}
