/*
 * Forwards the response or failure of a Discussion request to the shared listener, adding no
 * handling.
 */
package fr.jaltetra.ideocm.instantmessaging.managers

import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.Discussion

import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PostNewDiscussionByWsCallback(private val listener: WebserviceCallbackListener) : Callback<Discussion> {

    override fun onFailure(call: Call<Discussion>, t: Throwable) {
        listener.onFailure(call, t)
    }

    /**
     * Whether a Discussion body is present must be read from the Response status by the listener.
     */
    override fun onResponse(call: Call<Discussion>, response: Response<Discussion>) {
        listener.onResponse(call, response)
    }

}
