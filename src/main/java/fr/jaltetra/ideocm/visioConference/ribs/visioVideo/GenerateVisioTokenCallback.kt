/*
 * Forwards the token from the web service to the generation listener, together with the client
 * that GenerateVisioTokenAction stored on the interactor. A call failure or a missing client
 * reports failure instead.
 */
package fr.jaltetra.ideocm.visioConference.ribs.visioVideo

import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import retrofit2.Call
import retrofit2.Response

/**
 * Token généré via le WebService
 */
class GenerateVisioTokenCallback(private val callback: VisioVideoInteractor.VisioTokenGenerationListener, private val interactor: VisioVideoInteractor) : WebserviceCallbackListener {
    override fun onResponse(call: Call<*>, response: Response<*>) {
        // The body is cast to String, so a null body throws here instead of reaching
        // onGenerationFailure.
        val visioToken = response.body() as String
        if (interactor.client != null) {
            callback.onGenerationDone(interactor.client!!, visioToken)
        } else
             callback.onGenerationFailure()
    }

    override fun onFailure(call: Call<*>, t: Throwable) {
        callback.onGenerationFailure()
    }

}
