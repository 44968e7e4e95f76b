/*
 * Relays the Boolean result of a request, or its failure, to the shared listener.
 */
package fr.jaltetra.ideocm.instantmessaging.managers

import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SetUpdateMessageStateCorrespondanceByWsCallback (private val listener: WebserviceCallbackListener): Callback<Boolean>   {
    override fun onFailure(call: Call<Boolean>, t: Throwable) {
        listener.onFailure(call, t)
    }

    /**
     * Error statuses arrive here too, with a null body, so the listener must check the status
     * first.
     */
    override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {
        listener.onResponse(call, response)
    }

}
