/*
 * Retrofit callback for a token-revocation call. Any HTTP response, including error statuses,
 * counts as a completed disconnection. A network or conversion failure instead shows a short
 * snackbar, without notifying the listener.
 */
package fr.jaltetra.ideocm.core.iot.custom_providers

import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.core.iot.IotInterface
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FitBitProviderRevokeTokenCallback(private val listener: IotInterface.DisconnectionListener) :
    Callback<Void> {
    override fun onResponse(call: Call<Void>, response: Response<Void>) {
        listener.onDisconnectionDone()
    }

    override fun onFailure(call: Call<Void>, t: Throwable) {
        val sb = CareTeamListHelpers.appendErrorMessage(t, StringBuilder("Error "))
        UiDisplayerManager.showSimpleShortSnackBar(sb)
    }
}
