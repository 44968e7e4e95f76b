/*
 * Connects a Retrofit call returning GetFirstTasksResponseProxy to a WebserviceCallbackListener,
 * passing each success or failure through untouched.
 */
package fr.jaltetra.ideocm.core.webService.manager

import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.GetFirstTasksResponseProxy

import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import retrofit2.Call
import retrofit2.Response

class FirstTasksCallback(private val listener : WebserviceCallbackListener) :
    retrofit2.Callback<GetFirstTasksResponseProxy?> {

    /**
     * Called when the request could not complete or its reply could not be converted; the
     * throwable goes to the listener unchanged.
     */
    override fun onFailure(call : Call<GetFirstTasksResponseProxy?>, t : Throwable)
    {
        listener.onFailure(call, t)
    }

    override fun onResponse(call : Call<GetFirstTasksResponseProxy?>, response : Response<GetFirstTasksResponseProxy?>)
    {
        listener.onResponse(call, response)
    }

}
