/*
 * Forwards a list of ParcoursProxy to a WebserviceCallbackListener, with no handling of its own.
 */
package fr.jaltetra.ideocm.instantmessaging.managers

import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.ParcoursProxy
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FetchPatientCourseCallback(private val webserviceCallbackListener: WebserviceCallbackListener) : Callback<List<ParcoursProxy?>?> {
    override fun onFailure(call: Call<List<ParcoursProxy?>?>, t: Throwable) {
        webserviceCallbackListener.onFailure(call, t)
    }

    /**
     * Both the list and each of its elements are declared nullable, so the listener must guard
     * against null at both levels.
     */
    override fun onResponse(call: Call<List<ParcoursProxy?>?>, response: Response<List<ParcoursProxy?>?>) {
        webserviceCallbackListener.onResponse(call, response)
    }
}
