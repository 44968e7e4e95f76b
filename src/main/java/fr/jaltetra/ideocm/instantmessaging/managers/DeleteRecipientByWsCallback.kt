/*
 * Forwards the Boolean result of a recipient delete request to a WebserviceCallbackListener, with
 * no checks of its own.
 */
package fr.jaltetra.ideocm.instantmessaging.managers

import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeleteRecipientByWsCallback(private val webserviceCallbackListener: WebserviceCallbackListener) : Callback<Boolean?> {
    override fun onFailure(call: Call<Boolean?>, t: Throwable) {
        webserviceCallbackListener.onFailure(call, t)
    }

    /**
     * Error statuses also arrive here rather than in onFailure, so the listener must tell success
     * apart.
     */
    override fun onResponse(call: Call<Boolean?>, response: Response<Boolean?>) {
        webserviceCallbackListener.onResponse(call, response)
    }
}
