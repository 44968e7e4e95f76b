/*
 * Turns the connected-users reply into invitation candidates. It hides the progress dialog and
 * drops the logged-in user and anyone whose login matches a peer already in the call. It then
 * shows the remaining users in the interactor's choice picker, or a snackbar saying nobody is
 * available. A failed call shows the generic operation error instead.
 */
package fr.jaltetra.ideocm.visioConference.ribs.visioVideo

import com.jaltetra.product.mrd.proxymobile.api.android.visio.model.ConnectedUsers
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.visioConference.manager.VisioConferenceManager
import retrofit2.Call
import retrofit2.Response

/**
 * Liste des utilisateurs connectés
 */
class GetAvailableUsersCallback(private val interactor: VisioVideoInteractor) : WebserviceCallbackListener {
    override fun onResponse(call: Call<*>, response: Response<*>) {
        UiDisplayerManager.hideProgressDialog()
        val connectedUsers = response.body() as List<ConnectedUsers>
        val activeContext = interactor.router.view.context
        // Filter -> On ne souhaite pas envoyer de notification à l'utilisateur, donc on le retire de la liste, ainsi que de la liste ceux qui sont déjà dans la visio
        val currentLogin = KeychainHelper.getStringValue(activeContext, "user_login")
        val mediaPeerNames = ArrayList<String>()

        VisioConferenceManager.remoteMediaPeerName.values.forEach {
            // Remote peer names are compared by their part before the first dash, so "user1-abc"
            // matches login "user1". A name without a dash is kept whole.
            mediaPeerNames.add(it.substringBefore("-"))
        }

        val filteredUsers = connectedUsers.filter {
            it.login != currentLogin && !mediaPeerNames.contains(it.login)
        }

        if (filteredUsers.isNotEmpty()) {
            interactor.showAvailableUsersIntoChoicePicker(filteredUsers)
        } else {
            val msg = interactor.router.view.context.getString(R.string.visio_get_no_connected_users)
            UiDisplayerManager.showSimpleLongSnackBar(msg)
        }
    }

    override fun onFailure(call: Call<*>, t: Throwable) {
        UiDisplayerManager.hideProgressDialog()
        val message = interactor.router.view.context.getString(R.string.operation_error)
        UiDisplayerManager.showSimpleLongSnackBar(message)
    }

}
