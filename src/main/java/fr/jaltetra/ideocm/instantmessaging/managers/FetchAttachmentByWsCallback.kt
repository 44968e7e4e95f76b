/*
 * Forwards a DocumentContentResponse to a WebserviceCallbackListener. When a view was given and
 * the reply lacks a body or attachments, it first shows a long snackbar error. Every branch still
 * calls the listener exactly once, so the message never replaces normal response handling.
 */
package fr.jaltetra.ideocm.instantmessaging.managers

import android.view.View
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.DocumentContentResponse
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FetchAttachmentByWsCallback(private val webserviceCallbackListener: WebserviceCallbackListener,
                                  private val view: View?) : Callback<DocumentContentResponse?> {
    override fun onFailure(call: Call<DocumentContentResponse?>, t: Throwable) {
        webserviceCallbackListener.onFailure(call, t)
    }

    override fun onResponse(call: Call<DocumentContentResponse?>, response: Response<DocumentContentResponse?>) {
        if (view != null) {
            // Catches both an error status, where the body is null, and a body whose attachments
            // are null; an empty attachments list still counts as present.
            if (response.body() != null && response.body()!!.attachments != null) {
                webserviceCallbackListener.onResponse(call, response)
            } else {
                val errorMessage: String = view.context.resources.getString(R.string.instant_messaging_error_msg_get_attachment_content)
                UiDisplayerManager.showSimpleLongSnackBar(errorMessage)
                webserviceCallbackListener.onResponse(call, response)
            }
        } else {
            webserviceCallbackListener.onResponse(call, response)
        }
    }
}
