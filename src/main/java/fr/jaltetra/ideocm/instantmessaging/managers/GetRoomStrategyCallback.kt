/*
 * Connects a RoomStrategy request to the shared listener, forwarding each callback with its
 * original Call.
 */
package fr.jaltetra.ideocm.instantmessaging.managers

import com.jaltetra.product.mrd.proxymobile.api.android.visio.model.RoomStrategy

import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetRoomStrategyCallback(private val listener: WebserviceCallbackListener) : Callback<RoomStrategy> {
    override fun onFailure(call: Call<RoomStrategy>, t: Throwable) {
        listener.onFailure(call, t)
    }

    /**
     * Holding no state, an instance can serve several calls; the Call argument tells them apart.
     */
    override fun onResponse(call: Call<RoomStrategy>, response: Response<RoomStrategy>) {
        listener.onResponse(call, response)
    }

}
