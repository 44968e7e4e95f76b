/*
 * Builds a role update for one care team member and sends it through
 * CareTeamWebserviceManager.modifyMember. DeleteReferringDoctorRoleWsCallbackListener receives the
 * web service result.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.database.objects.MemberObject_Couchbase
import fr.jaltetra.ideocm.care_team.managers.CareTeamWebserviceManager
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_form.CareTeamFormInteractor
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import timber.log.Timber

/*
 * Updates the CareTeam member with its role list stripped of the Referring Doctor role.
 * Shows an error snackbar when the member or its idPs is missing.
 */

internal class ManageDeleteReferringDoctorRoleAction(private val member: MemberObject_Couchbase?, private val interactor: CareTeamListInteractor) : () -> Unit {

    override fun invoke() {
        val idPsToDelete = member?.idPs
        // Checking member as well as idPs lets the else branch use member as non-null.
        if (member == null || idPsToDelete == null) {
            Timber.w("DLOG - CareTeamListInteractor - manageDeleteReferringDoctorRole - member idPs is null")
            UiDisplayerManager.showSimpleLongSnackBar(interactor.context.resources.getString(R.string.error_please_try_later))
        }
        else {
            val memberFormData = CareTeamFormInteractor.MemberFormData()
            // Roles equal to the configured referring doctor role are dropped, the rest are parsed
            // to Long, and non-numeric ids are skipped. A null list gives an empty one. Example:
            // "3", "7" and "x" with referring doctor "7" give [3].
            val roleList = this.member.roleList?.filterNot { it == ConfigManager.getConfig().features.careTeam.referringDoctor }?.mapNotNull { it.toLongOrNull() } ?: arrayListOf()
            memberFormData.selectedRoleIdList = roleList

            val listener = DeleteReferringDoctorRoleWsCallbackListener(interactor, member)
            // Sends the current patient with the stripped role list for this idPs.
            CareTeamWebserviceManager.modifyMember(interactor.context, listener, interactor.input.patientWorklist.patient, null, idPsToDelete, true, memberFormData)
        }
    }

}
