/*
 * Fetches the professionals of an offer from the ODS webservice and hands them to onGetProList.
 * The inline listener turns each outcome into one call: a SearchCardsResponse body gives its
 * cards, while any other body or a network failure gives null.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsRecord

import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.SearchCardsResponse

import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSWebserviceManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import timber.log.Timber

import retrofit2.Call
import retrofit2.Response

internal fun fetchProList(
    interactor: ODSRecordInteractor,
    idNat: String,
    uID: String,
    onGetProList: (List<Card>?) -> Unit
) {
    val webserviceCallback = object : WebserviceCallbackListener {
        override fun onResponse(call: Call<*>, response: Response<*>) {
            (response.body() as? SearchCardsResponse)
                ?.let { onGetProList(it.cards) }
                ?: run {
                    Timber.d("DLOG - getProListByWS - wrong object (object expected SearchCardsResponse)")
                    onGetProList(null)
                }
        }

        override fun onFailure(call: Call<*>, t: Throwable) {
            Timber.d("DLOG - getProListByWS - onFail - $t")
            onGetProList(null)
        }
    }

    val context = interactor.router.view.context
    ODSWebserviceManager.fetchProListInOffer(context, idNat, uID, webserviceCallback)
}
