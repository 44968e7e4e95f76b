/*
 * Dialog answer handler bound to one care-team member: accepting shows a wait dialog, then passes
 * that member to the interactor's removal of the referring-doctor role; declining does nothing.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.database.objects.MemberObject_Couchbase
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager

// On confirmation, removes the referring doctor role from the member
class CantProcessDialogListener (private val interactor : CareTeamListInteractor,
                                 private val member : MemberObject_Couchbase) : UiDisplayerManager.DialogAnswerListener {

    override fun OnAccept(mItemSelectedPosition: Int) {
        // The wait dialog is shown before the request is started, so it is already up while the
        // call runs.
        UiDisplayerManager.showProgressDialog(interactor.context.resources.getString(R.string.please_wait))
        interactor.manageDeleteReferringDoctorRole(member)
    }

    override fun OnDecline(mItemSelectedPosition: Int) {
    }

}
