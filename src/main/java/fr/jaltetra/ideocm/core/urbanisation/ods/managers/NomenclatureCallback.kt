/*
 * Handles the reply for one nomenclature type on a new background thread, so the listener is
 * called off the caller's thread. On success the list is sorted by pseudoLibelle, cached in
 * ODSManager.nomenclatureMap, passed to the listener and then saved as a Nomenclature_Couchbase
 * document. On failure the saved document is read back instead.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.managers

import com.jaltetra.product.mrd.proxymobile.api.android.socle.model.NomenclatureProxy

import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.urbanisation.ods.database.managers.OdsDbReader
import fr.jaltetra.ideocm.core.urbanisation.ods.database.objects.Nomenclature_Couchbase
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import kotlin.concurrent.thread

import timber.log.Timber

import retrofit2.Call
import retrofit2.Response


class NomenclatureCallback(
    private val nomenclatureType: String, private val listener: ODSManager.NomenclatureFecther
) : WebserviceCallbackListener {

    override fun onResponse(call: Call<*>, response: Response<*>) {
        thread {

            // A null body or a non-list body makes this cast throw inside the thread, and the
            // listener is never called.
            val body = response.body() as List<NomenclatureProxy>

            Timber.d("DLOG - fetchNomenclature - onResponse - $nomenclatureType:${body.size}")

            // Codes with a null pseudoLibelle sort first.
            val bodySorted = body.sortedWith { o1, o2 -> compareValues(o1.pseudoLibelle, o2.pseudoLibelle) }

            ODSManager.nomenclatureMap[nomenclatureType] = bodySorted

            // The listener gets the list before the database write, so saving does not delay it.
            listener.onSuccess(bodySorted)

            val nomenclatureCodeObject = Nomenclature_Couchbase(
                id = nomenclatureType, itemList = bodySorted
            )

            CoreDatabaseManager.sharedInstance.createAndSaveDocument(
                nomenclatureCodeObject.getMap()
            )

        }
    }

    override fun onFailure(call: Call<*>, t: Throwable) {
        // Falls back to the locally stored nomenclature when the web service fails
        thread {
            val retrieveFromDb = OdsDbReader.getNomenclatureById(nomenclatureType)
            val nomenclatureList = retrieveFromDb?.itemList

            // Only a stored document with a non-null item list counts as a fallback, and it
            // refreshes the cache as well.
            if (nomenclatureList != null) {
                ODSManager.nomenclatureMap[nomenclatureType] = nomenclatureList
                listener.onSuccess(nomenclatureList)
                return@thread
            }
            // Reached when nothing is stored for this type; the message carries the network error
            // text.
            listener.onFail("fetchNomenclature - onFailure - noDb data : ${t.message}")
        }
    }

}
