package fr.jaltetra.ideocm.instantmessaging.managers

import android.content.Context
import kotlin.jvm.internal.Ref
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.instantmessaging.database.objects.DiscussionObject_Couchbase
import retrofit2.Call
import retrofit2.Response

/**
 * Callback to update the user role to normal into Mrd and local database.
 */
internal class UpdateUserRoleToNormalCallback(
    // Needed for resources.
    private val context: Context,
    // Needed to be able to change.
    private val discussion: DiscussionObject_Couchbase,
    // Owner.
    private val owner: SearchEngineDelegationBehaviour,
    // Selected professional.
    private val proSelected: Ref.ObjectRef<*>
) : WebserviceCallbackListener {
    
    /**
     * This is the first step of the delegation. The current admin is set back to normal on the
     * server, then locally, and only then is the selected professional made admin.
     */
    override fun onResponse(call: Call<*>, response: Response<*>) {
        val success = response.body() as? Boolean ?: false
        
        // Local changes are made only after the server confirms the role change.
        if (success) {
            // Clear the admin id.
            discussion.adminId = ""
            
            // Update the database.
            CoreDatabaseManager.sharedInstance.createAndSaveDocument(discussion.getMap())
    
            // Then we can manage the other recipient to admin.
            owner.manageOtherRecipientToAdmin((proSelected.element!! as ProfessionalObject_Couchbase).nationalId!!)
        } else {
            // Hide the progress dialog.
            UiDisplayerManager.hideProgressDialog()
            
            // Notify the user that an error occurs.
            val message = context.getString(R.string.instant_messaging_error_msg_delegation)
            UiDisplayerManager.showSimpleLongSnackBar(message)
        }
    }
    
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
