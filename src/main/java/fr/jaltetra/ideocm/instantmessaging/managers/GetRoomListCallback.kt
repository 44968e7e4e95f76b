/*
 * Relays the outcome of a GetRoomsResponse request to the shared listener without inspecting it.
 */
package fr.jaltetra.ideocm.instantmessaging.managers

import com.jaltetra.product.mrd.proxymobile.api.android.visio.model.GetRoomsResponse

import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetRoomListCallback(private val listener: WebserviceCallbackListener) : Callback<GetRoomsResponse> {


    /**
     * Only transport-level failures come here; an empty room list or an error status still goes
     * through onResponse.
     */
    override fun onFailure(call: Call<GetRoomsResponse>, t: Throwable) {
        listener.onFailure(call, t)
    }

    override fun onResponse(call: Call<GetRoomsResponse>, response: Response<GetRoomsResponse>) {
        listener.onResponse(call, response)
    }

}
