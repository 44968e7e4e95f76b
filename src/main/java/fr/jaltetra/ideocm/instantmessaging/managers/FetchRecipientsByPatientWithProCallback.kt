/*
 * Forwards both outcomes of a recipients request for a patient to the injected listener, adding no
 * handling of its own.
 */
package fr.jaltetra.ideocm.instantmessaging.managers

import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.RecipientsResponse

import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fetch recipients for patient by webService with pro
 */
class FetchRecipientsByPatientWithProCallback(private val listener: WebserviceCallbackListener) : Callback<RecipientsResponse> {

    /**
     * Reached on network errors or unreadable replies; the same Call is passed on so the listener
     * can tell requests apart.
     */
    override fun onFailure(call: Call<RecipientsResponse>, t: Throwable) {
        listener.onFailure(call, t)
    }

    override fun onResponse(call: Call<RecipientsResponse>, response: Response<RecipientsResponse>) {
        listener.onResponse(call, response)
    }

}
