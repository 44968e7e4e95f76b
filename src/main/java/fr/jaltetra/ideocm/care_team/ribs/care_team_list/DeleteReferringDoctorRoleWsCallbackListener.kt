/*
 * Callback for the request that removes a member's referring-doctor role. On a response, whatever
 * its status, it finds the member's professional in the interactor's pros map, shows a
 * confirmation naming them and forces a pull-to-refresh. On failure it logs the error and shows a
 * try-later message.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.database.objects.MemberObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import timber.log.Timber
import retrofit2.Call
import retrofit2.Response

class DeleteReferringDoctorRoleWsCallbackListener(val interactor: CareTeamListInteractor,
                                                  private val member : MemberObject_Couchbase) :
    WebserviceCallbackListener {

    override fun onResponse(call: Call<*>, response: Response<*>) {
        val pro = interactor.prosMap[member.idPs]
        // When the member's idPs has no entry in the map, the name falls back to an empty string,
        // so the confirmation still shows, only without a name.
        val proFullName : String = pro?.getFullName(true) ?: ""
        val message : String = interactor.context.getString(
            R.string.care_team_form_remove_referring_doctors_role_done,
            proFullName)
        UiDisplayerManager.showSimpleLongSnackBar(message)
        // The true argument asks the refresh to run even though this call already fetched nothing
        // itself.
        interactor.managePullToRefresh(true)
    }

    override fun onFailure(call: Call<*>, t: Throwable) {
        Timber.e("DLOG - CareTeamListInteractor - manageDeleteReferringDoctorRole - ws modifyMember onFailure")
        val message = interactor.context.getString(R.string.error_please_try_later)
        UiDisplayerManager.showSimpleLongSnackBar(message)
    }


}
