/*
 * Wraps a WebserviceCallbackListener as a Retrofit Callback<Boolean> for updating a recipient's
 * role. Each outcome is handed to the listener with the original call, response or throwable.
 */
package fr.jaltetra.ideocm.instantmessaging.managers

import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdateRoleOfRecipientCallback(webserviceCallbackListener: WebserviceCallbackListener) : Callback<Boolean> {


    private val webserviceCallbackListener: WebserviceCallbackListener = webserviceCallbackListener
    override fun onFailure(call: Call<Boolean>, t: Throwable) {
        webserviceCallbackListener.onFailure(call, t)
    }

    override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {
        webserviceCallbackListener.onResponse(call, response)
    }

}
