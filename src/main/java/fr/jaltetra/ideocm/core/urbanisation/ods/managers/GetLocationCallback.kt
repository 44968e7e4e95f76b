/*
 * Passes the cards from a SearchCardsResponse to the CardFetcher listener, and reports a null card
 * list or a transport failure through onFail with the same message.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.managers

import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.SearchCardsResponse

import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import retrofit2.Call
import retrofit2.Response

class GetLocationCallback(
    private val listener: ODSManager.CardFetcher
) : WebserviceCallbackListener {

    override fun onResponse(call: Call<*>, response: Response<*>) {
        // A null or differently typed body makes this cast throw, so onFail is not reached in that
        // case.
        val body = response.body() as SearchCardsResponse
        // When the response has no cards, onFail is called.
        body.cards?.let { cards ->
            listener.onSuccess(cards)
        } ?: listener.onFail("getLocation - fails")
    }

    override fun onFailure(call: Call<*>, t: Throwable) {
        listener.onFail("getLocation - fails")
    }

}
