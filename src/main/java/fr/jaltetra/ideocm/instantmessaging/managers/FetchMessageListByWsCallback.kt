/*
 * Hands a GroupeCorrespondanceProxy reply to a WebserviceCallbackListener, keeping the Call so the
 * listener can match the reply to its request.
 */
package fr.jaltetra.ideocm.instantmessaging.managers

import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.GroupeCorrespondanceProxy
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FetchMessageListByWsCallback(private val webserviceCallbackListener: WebserviceCallbackListener) : Callback<GroupeCorrespondanceProxy?> {
    override fun onFailure(call: Call<GroupeCorrespondanceProxy?>, t: Throwable) {
        webserviceCallbackListener.onFailure(call, t)
    }

    /**
     * No filtering happens here, so a reply with an error status and a null body is forwarded like
     * a successful one.
     */
    override fun onResponse(call: Call<GroupeCorrespondanceProxy?>, response: Response<GroupeCorrespondanceProxy?>) {
        webserviceCallbackListener.onResponse(call, response)
    }
}
