/*
 * Forwards a list of CorrespondanceSujetProxy to a WebserviceCallbackListener, leaving all
 * interpretation to that listener.
 */
package fr.jaltetra.ideocm.instantmessaging.managers

import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.CorrespondanceSujetProxy
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FetchDiscussionSubjectsByWsCallback(private val webserviceCallbackListener: WebserviceCallbackListener) : Callback<List<CorrespondanceSujetProxy>?> {
    override fun onFailure(call: Call<List<CorrespondanceSujetProxy>?>, t: Throwable) {
        webserviceCallbackListener.onFailure(call, t)
    }

    /**
     * The list itself may be null, for example when an error status leaves no body, while its
     * declared elements are non-null.
     */
    override fun onResponse(call: Call<List<CorrespondanceSujetProxy>?>, response: Response<List<CorrespondanceSujetProxy>?>) {
        webserviceCallbackListener.onResponse(call, response)
    }
}
