/*
 * Forwards a DiscussionsList reply for a single-discussion request to a
 * WebserviceCallbackListener, with failures and responses passed through unchanged.
 */
package fr.jaltetra.ideocm.instantmessaging.managers

import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.DiscussionsList
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FetchDiscussionByIdCallback(private val webserviceCallbackListener: WebserviceCallbackListener) : Callback<DiscussionsList?> {
    override fun onFailure(call: Call<DiscussionsList?>, t: Throwable) {
        webserviceCallbackListener.onFailure(call, t)
    }

    /**
     * Two other callbacks in this package forward DiscussionsList the same way, so the listener
     * must rely on the Call to know which request answered.
     */
    override fun onResponse(call: Call<DiscussionsList?>, response: Response<DiscussionsList?>) {
        webserviceCallbackListener.onResponse(call, response)
    }
}
