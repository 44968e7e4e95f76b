/*
 * Passes the outcome of a String request straight to the shared listener.
 */
package fr.jaltetra.ideocm.instantmessaging.managers

import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PostNewCustomDiscussionSubjectByWsCallback(private val listener: WebserviceCallbackListener) : Callback<String> {


    override fun onFailure(call: Call<String>, t: Throwable) {
        listener.onFailure(call, t)
    }

    /**
     * How the String body is produced depends on the converter Retrofit was built with; this class
     * only forwards it.
     */
    override fun onResponse(call: Call<String>, response: Response<String>) {
        listener.onResponse(call, response)
    }

}
