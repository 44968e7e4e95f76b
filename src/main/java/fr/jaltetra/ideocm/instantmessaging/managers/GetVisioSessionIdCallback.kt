/*
 * Forwards both outcomes of a GetSessionIdResponseProxy request to the shared listener, leaving
 * all handling of the reply to it.
 */
package fr.jaltetra.ideocm.instantmessaging.managers

import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.GetSessionIdResponseProxy

import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetVisioSessionIdCallback(private val listener: WebserviceCallbackListener) : Callback<GetSessionIdResponseProxy> {


    override fun onFailure(call: Call<GetSessionIdResponseProxy>, t: Throwable) {
        listener.onFailure(call, t)
    }

    /**
     * Successful and error responses alike are passed on; nothing here reads the body.
     */
    override fun onResponse(call: Call<GetSessionIdResponseProxy>, response: Response<GetSessionIdResponseProxy>) {
        listener.onResponse(call, response)
    }

}
