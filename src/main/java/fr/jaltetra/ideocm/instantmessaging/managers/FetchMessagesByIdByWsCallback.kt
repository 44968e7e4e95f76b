/*
 * Forwards a GroupeCorrespondanceResponseProxy reply to a WebserviceCallbackListener, so this
 * class adds no checks or side effects to the request.
 */
package fr.jaltetra.ideocm.instantmessaging.managers

import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.GroupeCorrespondanceResponseProxy
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FetchMessagesByIdByWsCallback(private val webserviceCallbackListener: WebserviceCallbackListener) : Callback<GroupeCorrespondanceResponseProxy?> {
    override fun onFailure(call: Call<GroupeCorrespondanceResponseProxy?>, t: Throwable) {
        webserviceCallbackListener.onFailure(call, t)
    }

    /**
     * Retrofit sends every HTTP reply here, error statuses included, so the listener sees the raw
     * Response and its nullable body.
     */
    override fun onResponse(call: Call<GroupeCorrespondanceResponseProxy?>, response: Response<GroupeCorrespondanceResponseProxy?>) {
        webserviceCallbackListener.onResponse(call, response)
    }
}
