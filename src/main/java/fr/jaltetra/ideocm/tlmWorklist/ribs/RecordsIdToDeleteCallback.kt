/*
 * Handles the reply to a deleted-entries search by removing the returned record IDs from the local
 * worklist database through the writer manager. A failed call is only logged with the throwable
 * and the call, so the local records stay as they were.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs

import com.jaltetra.product.mrd.proxymobile.api.android.worklist.model.SearchDeletedEntriesResponse
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.tlmWorklist.manager.TLMWorklistDatabaseWriterManager
import timber.log.Timber
import retrofit2.Call
import retrofit2.Response

class RecordsIdToDeleteCallback(val interactor: TLMWorklistInteractor) : WebserviceCallbackListener {

    override fun onResponse(call: Call<*>, response: Response<*>) {
        // A null body or a different response type removes no records.
        val response = response.body() as? SearchDeletedEntriesResponse ?: return
        TLMWorklistDatabaseWriterManager.removeRecordsByIdentifier(interactor.getContext(), response.getIdRecordList())
    }

    override fun onFailure(call: Call<*>, t: Throwable) {
        Timber.e("$t -> $call")
    }
}
