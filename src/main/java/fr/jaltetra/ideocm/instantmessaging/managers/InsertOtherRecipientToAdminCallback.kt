package fr.jaltetra.ideocm.instantmessaging.managers

import android.content.Context
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import retrofit2.Call
import retrofit2.Response

/**
 * Callback to insert other recipient as admin in mrd.
 */
internal class InsertOtherRecipientToAdminCallback(
    // Needed for resources.
    private val context: Context,
    // Used to inform UI.
    private val delegationListener: InstantMessagingManager.DelegationListener, private val recipientProId: String,
    // Owner.
    private val owner: SearchEngineDelegationBehaviour
) : WebserviceCallbackListener {
    
    override fun onResponse(call: Call<*>, response: Response<*>) {
        // The server answers with a plain Boolean that tells whether the recipient was inserted as
        // admin.
        val success = response.body() as? Boolean ?: false
    
        // Hide the progress dialog.
        UiDisplayerManager.hideProgressDialog()
    
        // The listener is notified before the admin message is inserted through the owner. The
        // progress dialog is already hidden at this point.
        if (success) {
            // Inform the user that the delegation worked.
            delegationListener.onDelegationDone(recipientProId)
        
            // Then we just need to insert the new admin within the discussion.
            owner.insertNewAdminMessage(recipientProId)
        
        } else {
            // Notify the user that an error occurs.
            val message = context.getString(R.string.instant_messaging_error_msg_delegation)
            UiDisplayerManager.showSimpleLongSnackBar(message)
        }
    }
    
    /**
     * The error is shown only while the app is connected. The progress dialog is hidden in every
     * case, so the flow ends here.
     */
    override fun onFailure(call: Call<*>, t: Throwable) {
        // Only show an error if we have an internet connection.
        if (NetworkStateManager.isAppConnected()) {
            val message = context.getString(R.string.instant_messaging_error_msg_delegation)
            UiDisplayerManager.showSimpleLongSnackBar(message)
        }
        
        // Hide the progress dialog.
        UiDisplayerManager.hideProgressDialog()
    }
}
