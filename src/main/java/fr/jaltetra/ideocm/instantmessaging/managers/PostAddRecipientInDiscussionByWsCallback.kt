/*
 * Both outcomes are handed to the listener with the original Call, so one listener can serve this
 * and the other request callbacks.
 */
package fr.jaltetra.ideocm.instantmessaging.managers

import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.AddRecipientResponse

import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Add recipient in discussion
 */
class PostAddRecipientInDiscussionByWsCallback(private val listener: WebserviceCallbackListener) : Callback<AddRecipientResponse> {

    override fun onFailure(call: Call<AddRecipientResponse>, t: Throwable) {
        listener.onFailure(call, t)
    }

    /**
     * The AddRecipientResponse body is readable only when the status is successful; otherwise it
     * is null.
     */
    override fun onResponse(call: Call<AddRecipientResponse>, response: Response<AddRecipientResponse>) {
        listener.onResponse(call, response)
    }

}
