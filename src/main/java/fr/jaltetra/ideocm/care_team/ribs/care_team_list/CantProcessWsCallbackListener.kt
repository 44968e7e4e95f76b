/*
 * Callback for a care-team web-service call. Any response, whatever its HTTP status, triggers the
 * interactor's pull-to-refresh. A failure hides the wait dialog and shows a generic error
 * snackbar.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import retrofit2.Call
import retrofit2.Response

class CantProcessWsCallbackListener(private val interactor : CareTeamListInteractor) : WebserviceCallbackListener {

    override fun onResponse(call: Call<*>, response: Response<*>) {
        interactor.managePullToRefresh()
    }

    override fun onFailure(call: Call<*>, t: Throwable) {
        UiDisplayerManager.hideProgressDialog()
        // The message is read through the router's view context, not the interactor's context.
        val message = interactor.router.view
            .context.resources.getString(R.string.ws_generic_error)
        UiDisplayerManager.showSimpleLongSnackBar(message)
    }

}
