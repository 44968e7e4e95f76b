/*
 * Passes a list of Member replies to a WebserviceCallbackListener, leaving all checks to that
 * listener.
 */
package fr.jaltetra.ideocm.instantmessaging.managers

import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.Member
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FetchProGroupMembersByWsCallback(private val webserviceCallbackListener: WebserviceCallbackListener) : Callback<List<Member?>?> {
    override fun onFailure(call: Call<List<Member?>?>, t: Throwable) {
        webserviceCallbackListener.onFailure(call, t)
    }

    /**
     * The declared type allows a null list and null members, and any HTTP status ends up here as
     * well.
     */
    override fun onResponse(call: Call<List<Member?>?>, response: Response<List<Member?>?>) {
        webserviceCallbackListener.onResponse(call, response)
    }
}
