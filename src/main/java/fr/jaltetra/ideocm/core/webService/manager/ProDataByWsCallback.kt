/*
 * Passes the result of a Retrofit call whose body is a list of InformationsPersonneProxy entries
 * to a WebserviceCallbackListener, leaving the list unread.
 */
package fr.jaltetra.ideocm.core.webService.manager

import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.InformationsPersonneProxy

import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProDataByWsCallback(private val listener: WebserviceCallbackListener) :
    Callback<List<InformationsPersonneProxy?>?> {
    override fun onFailure(call: Call<List<InformationsPersonneProxy?>?>, t: Throwable) {
        listener.onFailure(call, t)
    }

    /**
     * The list and its elements are both nullable, so a successful reply may still hold null
     * entries, and an error reply gives a null body.
     */
    override fun onResponse(
        call: Call<List<InformationsPersonneProxy?>?>,
        response: Response<List<InformationsPersonneProxy?>?>
    ) {
        listener.onResponse(call, response)
    }

}
