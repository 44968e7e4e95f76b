/*
 * Runs a professional-card search by idNat as a no-argument function object. Invoking it calls
 * ODSWebserviceManager.fetchProsByIdNat with the given ids, photo flag and user, and reports the
 * outcome to an ODSManager.SearchProCardListener. A response is handled on a new thread. There the
 * cards can be converted into pro-card and pro objects and saved through CoreDatabaseManager. The
 * cards are then passed to the listener when the count is positive, and a failure is reported
 * otherwise.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.managers

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.SearchCardsResponse

import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import kotlin.concurrent.thread

import retrofit2.Call
import retrofit2.Response

import timber.log.Timber

internal class SearchProsCardsByIdNatLambda(
    private val context: Context,
    private val idNatList: List<String>,
    private val withPhoto: Boolean,
    private val idNatUser: String?,
    private val listener: ODSManager.SearchProCardListener,
    private val saveResultInDb: Boolean
) : () -> Unit {
    override fun invoke() {
        ODSWebserviceManager.fetchProsByIdNat(
            context = context,
            wsCb = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    // Response handling and any database writes run on a new worker thread, so
                    // onDone and onFailed are called from that thread and not from the thread that
                    // delivered the response.
                    thread {
                        val searchCardsResponse = response.body() as SearchCardsResponse
                        if(saveResultInDb)
                        {
                            // The first element of the returned pair holds pro-card objects and
                            // the second holds pro objects; each is saved as a new document built
                            // from its map.
                            val associatedObjects = ODSManager.convertProCardsIntoProObjects(searchCardsResponse.cards)
                            for(cbproCard in associatedObjects.first) {
                                CoreDatabaseManager.sharedInstance.createAndSaveDocument(cbproCard.getMap())
                            }
                            for(cbPro in associatedObjects.second) {
                                CoreDatabaseManager.sharedInstance.createAndSaveDocument(cbPro.getMap())
                            }
                        }
                        // A missing count is read as zero, so a response with a null count goes to
                        // onFailed even if cards are present; for example, count null gives 0,
                        // which gives a failure.
                        val count = searchCardsResponse.count?.toLong() ?: 0L
                        if(count > 0)
                        {
                            listener.onDone(searchCardsResponse.cards)
                            Timber.d("DLOG - searchProsCardsByIdNat - onResponse - ${searchCardsResponse.cards?.size}")
                        }else{
                            listener.onFailed("DLOG searchProsCardsByIdNat - fails is empty card")
                        }
                    }

                }

                // The message is inserted through a string template, so a null message appears as
                // the text "null".
                override fun onFailure(call: Call<*>, t: Throwable) {
                    Timber.d("DLOG searchProsCardsByIdNat - fails ${t.message}")
                    listener.onFailed("DLOG searchProsCardsByIdNat - fails ${t.message}")
                }
            },
            idNatList = idNatList,
            fetchPhoto = withPhoto,
            idnatUser = idNatUser
        )
    }
}
