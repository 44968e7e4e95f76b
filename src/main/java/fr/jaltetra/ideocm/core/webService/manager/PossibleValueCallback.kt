/*
 * Relays each outcome of a Retrofit PossibleValue call, with its call, to wsCb unchanged; this
 * class adds no handling of its own.
 */
package fr.jaltetra.ideocm.core.webService.manager

import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PossibleValue
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PossibleValueCallback(private val wsCb: WebserviceCallbackListener): Callback<PossibleValue> {
    override fun onFailure(call: Call<PossibleValue>, t: Throwable) {
        // Retrofit reaches this for transport errors or unprocessable responses, not for HTTP
        // error codes.
        wsCb.onFailure(call, t)
    }

    override fun onResponse(call: Call<PossibleValue>, response: Response<PossibleValue>) {
        wsCb.onResponse(call, response)
    }

}
