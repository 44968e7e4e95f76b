/*
 * Hands both outcomes of a Retrofit call returning a list of strings to the shared
 * WebserviceCallbackListener, along with the call, without reading them.
 */
package fr.jaltetra.ideocm.core.webService.manager

import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserRightsCallback(private val webserviceCallbackListener: WebserviceCallbackListener): Callback<List<String>> {

    override fun onFailure(call: Call<List<String>>, t: Throwable) {
        webserviceCallbackListener.onFailure(call, t)
    }

    override fun onResponse(call: Call<List<String>>, response: Response<List<String>>) {
        // An empty list and a null body both pass through untouched.
        webserviceCallbackListener.onResponse(call, response)
    }

}
