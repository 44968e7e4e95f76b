package fr.jaltetra.ideocm.instantmessaging.managers

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.DestinataireMetadonneeResponseDTO
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import retrofit2.Call
import retrofit2.Response

/**
 * Callback to manage other recipient to admin.
 */
internal class ManageOtherRecipientToAdminCallback(
    // Needed for resources.
    private val context: Context,
    // Owner.
    private val owner: SearchEngineDelegationBehaviour, private val recipientProId: String
) : WebserviceCallbackListener {
    
    /**
     * This step only decides between inserting and updating the recipient. It does not hide the
     * progress dialog, so the following step must end the flow.
     */
    override fun onResponse(call: Call<*>, response: Response<*>) {
        val res = response.body() as? DestinataireMetadonneeResponseDTO ?: run {
            onFailure(call, IllegalStateException("HTTP " + response.code()))
            return
        }
        val tabRecipients = res.destinataireMetadonneeList
    
        // First case : we didn't find this professional within my list of recepients. So
        // I must insert a new admin.
        if (tabRecipients == null || tabRecipients.isEmpty()) {
            owner.insertOtherRecipientToAdmin(recipientProId)
        } else {
            // Second case : he exists as a recipient. Then I have to change his
            // status to be able to make its delegation.
            owner.updateOtherRecipientToAdmin(recipientProId)
        }
    }
    
    /**
     * A failure ends the flow. The error is shown only when connected, and the dialog is always
     * hidden.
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
