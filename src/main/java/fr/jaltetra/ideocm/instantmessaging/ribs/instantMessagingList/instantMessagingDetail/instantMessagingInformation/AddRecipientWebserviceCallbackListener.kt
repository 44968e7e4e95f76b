/*
 * Reacts to the reply of an add-recipient web request: a reply with a body may make the interactor
 * refetch the discussion, while a transport failure is only logged.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingInformation

import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import timber.log.Timber

import retrofit2.Call
import retrofit2.Response

/**
 * updateDiscussion decides whether a refetch happens, and closeSearchEngine is passed unchanged to
 * fetchDiscussion.
 */
class AddRecipientWebserviceCallbackListener(
        private val updateDiscussion : Boolean,
        private val interactor: InstantMessagingInformationInteractor,
        private val closeSearchEngine: Boolean) : WebserviceCallbackListener {
    override fun onResponse(call: Call<*>, response: Response<*>) {
        if (response.body() != null) {
            if (updateDiscussion) {
                interactor.fetchDiscussion(closeSearchEngine)
            }
        }
    }

    override fun onFailure(call: Call<*>, t: Throwable) {
        // The message starts with "onfailure : " and the throwable, then
        // CareTeamListHelpers.appendRequest adds to it from the call before Timber logs it as an
        // error.
        Timber.e(CareTeamListHelpers.appendRequest(call, StringBuilder("onfailure : ").append(t).append(' ')))
    }
}
