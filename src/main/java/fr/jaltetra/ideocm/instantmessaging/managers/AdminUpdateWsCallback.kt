package fr.jaltetra.ideocm.instantmessaging.managers

import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.DestinataireMetadonneeDTO
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.DestinataireMetadonneeResponseDTO

import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.instantmessaging.database.objects.DiscussionObject_Couchbase

import retrofit2.Call
import retrofit2.Response

class AdminUpdateWsCallback(
    private val actionHandler: CoreInterfaces.ActionHandler?,
    val discussion: DiscussionObject_Couchbase
) : WebserviceCallbackListener {

    override fun onResponse(call: Call<*>, response: Response<*>) {
        // A null or differently typed body is reported to the handler as a failure.
        val data = response.body() as? DestinataireMetadonneeResponseDTO
        if (data == null) {
            actionHandler?.onFailure()
            return
        }
        // With no recipients, or none holding the admin role, the handler is told of a failure.
        if (!data.destinataireMetadonneeList.isNullOrEmpty()) {
            data.destinataireMetadonneeList?.let { list ->
                // The first recipient holding the admin role becomes the discussion admin
                for (i in list) {
                    if (i.role == DestinataireMetadonneeDTO.RoleEnum.ADMIN) {
                        discussion.adminId = i.destinataire
                        // The document is saved before the handler is notified, so the new admin
                        // is already stored when it runs.
                        CoreDatabaseManager.getSharedInstance().createAndSaveDocument(discussion.getMap())
                        actionHandler?.onSuccess(i.destinataire)
                        return
                    }
                }
            }
        }
        actionHandler?.onFailure()
    }

    override fun onFailure(call: Call<*>, t: Throwable) {
        actionHandler?.onFailure()
    }
}
