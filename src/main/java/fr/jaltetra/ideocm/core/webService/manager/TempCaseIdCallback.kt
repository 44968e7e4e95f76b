/*
 * Forwards the outcome of a Retrofit call whose body is a single Long to wsCb unchanged.
 */
package fr.jaltetra.ideocm.core.webService.manager

import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TempCaseIdCallback(private val wsCb: WebserviceCallbackListener): Callback<Long> {
    override fun onFailure(call: Call<Long>, t: Throwable) {
        wsCb.onFailure(call, t)
    }

    override fun onResponse(call: Call<Long>, response: Response<Long>) {
        // The body is a nullable Long and is not unwrapped before forwarding.
        wsCb.onResponse(call, response)
    }

}
