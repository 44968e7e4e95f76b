/*
 * Wires Retrofit's callback for an UpdateReadGroupeCorrespondanceResponse request straight to the
 * shared listener, keeping no state between calls.
 */
package fr.jaltetra.ideocm.instantmessaging.managers

import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.UpdateReadGroupeCorrespondanceResponse

import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdateMessageStatusByWsCallback(private val listener: WebserviceCallbackListener) : Callback<UpdateReadGroupeCorrespondanceResponse> {
    /**
     * Retrofit calls either this or onResponse once per call, never both; the Throwable is
     * forwarded as received.
     */
    override fun onFailure(call: Call<UpdateReadGroupeCorrespondanceResponse>, t: Throwable) {
        listener.onFailure(call, t)
    }

    override fun onResponse(call: Call<UpdateReadGroupeCorrespondanceResponse>, response: Response<UpdateReadGroupeCorrespondanceResponse>) {
        listener.onResponse(call, response)
    }

}
