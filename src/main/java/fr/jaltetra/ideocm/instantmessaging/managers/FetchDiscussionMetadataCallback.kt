/*
 * Forwards a DestinataireMetadonneeResponseDTO reply to a WebserviceCallbackListener, so the
 * parsing and error handling for that metadata belong to the listener.
 */
package fr.jaltetra.ideocm.instantmessaging.managers

import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.DestinataireMetadonneeResponseDTO
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FetchDiscussionMetadataCallback(private val webserviceCallbackListener: WebserviceCallbackListener) : Callback<DestinataireMetadonneeResponseDTO?> {
    override fun onFailure(call: Call<DestinataireMetadonneeResponseDTO?>, t: Throwable) {
        webserviceCallbackListener.onFailure(call, t)
    }

    /**
     * Any HTTP status arrives here, not only success, so the listener has to test the response
     * before reading its nullable body.
     */
    override fun onResponse(call: Call<DestinataireMetadonneeResponseDTO?>, response: Response<DestinataireMetadonneeResponseDTO?>) {
        webserviceCallbackListener.onResponse(call, response)
    }
}
