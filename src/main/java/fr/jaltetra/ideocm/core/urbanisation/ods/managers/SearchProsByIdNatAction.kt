/*
 * Fetches professional cards for a list of national identifiers through
 * ODSWebserviceManager.fetchProsByIdNat. Each reply is turned by
 * ODSManager.convertProCardsIntoProObjects into a pair of pro objects and photos. When
 * saveResultInDb is set, both are saved as documents before the listener receives the pair.
 * Success is handled on a new background thread, while onFailed is called directly on the
 * callback's thread.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.managers

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.SearchCardsResponse

import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import kotlin.concurrent.thread

import timber.log.Timber

import retrofit2.Call
import retrofit2.Response

class SearchProsByIdNatAction(
    private val context: Context,
    private val idNatList: List<String>,
    private val withPhoto: Boolean,
    private val listener: ODSManager.SearchProListener,
    private val saveResultInDb: Boolean
) : Function0<Unit> {

    override fun invoke() {
        val callback = object : WebserviceCallbackListener {

            override fun onResponse(call: Call<*>, response: Response<*>) {
                thread {
                    val resp = response.body() as SearchCardsResponse

                    // The first element of the pair is saved as pro documents and the second as
                    // photo documents.
                    val couchbaseProObjects = ODSManager.convertProCardsIntoProObjects(resp.cards)

                    // Saving happens before onDone, so a listener that reads the database after
                    // onDone finds these documents already written.
                    if (saveResultInDb) {
                        couchbaseProObjects.first.forEach { proObject ->
                            CoreDatabaseManager.sharedInstance.createAndSaveDocument(proObject.getMap())

                        }

                        couchbaseProObjects.second.forEach { photo ->
                            CoreDatabaseManager.sharedInstance.createAndSaveDocument(photo.getMap())
                        }
                    }

                    // The listener receives the pair whether or not it was saved.
                    listener.onDone(couchbaseProObjects)

                    Timber.d("DLOG - searchProsByIdNat - onResponse - ${resp.cards?.size}")
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                // The same text is logged and passed to the listener, with the throwable's message
                // appended.
                val errorText = "DLOG searchProsByIdNat - fails " + t.message
                Timber.d(errorText)
                listener.onFailed(errorText)
            }

        }

        ODSWebserviceManager.fetchProsByIdNat(context, callback, idNatList, withPhoto)
    }
}
