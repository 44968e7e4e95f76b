/*
 * Forwards the outcome of a CorrespondanceProxy request to the shared listener, writing a debug
 * log line on each path first.
 */
package fr.jaltetra.ideocm.instantmessaging.managers

import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.CorrespondanceProxy

import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import timber.log.Timber

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Send correspondence by webService
 */
class PostNewMessageByWsCallback (private val listener: WebserviceCallbackListener) : Callback<CorrespondanceProxy> {
    /**
     * Logging comes before the forward, so the line is written even if the listener throws; Timber
     * prints nothing unless a tree is planted.
     */
    override fun onFailure(call: Call<CorrespondanceProxy>, t: Throwable) {
        Timber.d("D2LOG - addCorrespondance - onFailure")
        listener.onFailure(call, t)
    }
    override fun onResponse(call: Call<CorrespondanceProxy>, response: Response<CorrespondanceProxy>) {
        Timber.d("D2LOG - addCorrespondance - onResponse")
        listener.onResponse(call, response)
    }
}
