package fr.jaltetra.ideocm.instantmessaging.managers

import android.content.Context
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import retrofit2.Call
import retrofit2.Response

/**
 * Callback to update other recipient to admin in mrd.
 */
internal class UpdateOtherRecipientToAdminCallback(
    // Needed for resources.
    private val context: Context,
    // Used to inform UI.
    private val delegationListener: InstantMessagingManager.DelegationListener, private val recipientProId: String
) : WebserviceCallbackListener {
    
    /**
     * This is the last step of the update branch. Unlike the insert branch, no admin message is
     * added here; the listener is only notified.
     */
    override fun onResponse(call: Call<*>, response: Response<*>) {
        val success = response.body() as? Boolean ?: false
        
        // Hide the progress dialog.
        UiDisplayerManager.hideProgressDialog()
        
        if (success) {
            // Inform the user that the delegation worked.
            delegationListener.onDelegationDone(recipientProId)
        } else {
            // Notify the user that an error occurs.
            val message = context.getString(R.string.instant_messaging_error_msg_delegation)
            UiDisplayerManager.showSimpleLongSnackBar(message)
        }
    }
    
    /**
     * The dialog is always hidden. The error message depends only on the connection state.
     */
    override fun onFailure(call: Call<*>, t: Throwable) {
        // Hide the progress dialog.
        UiDisplayerManager.hideProgressDialog()
        
        // Only show an error if we have an internet connection.
        if (NetworkStateManager.isAppConnected()) {
            val message = context.getString(R.string.instant_messaging_error_msg_delegation)
            UiDisplayerManager.showSimpleLongSnackBar(message)
        }
    }
}
