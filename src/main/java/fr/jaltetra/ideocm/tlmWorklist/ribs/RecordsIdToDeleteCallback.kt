package fr.jaltetra.ideocm.tlmWorklist.ribs

import com.jaltetra.product.mrd.proxymobile.api.android.worklist.model.SearchDeletedEntriesResponse
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.tlmWorklist.manager.TLMWorklistDatabaseWriterManager
import timber.log.Timber
import retrofit2.Call
import retrofit2.Response

class RecordsIdToDeleteCallback(val interactor: TLMWorklistInteractor) : WebserviceCallbackListener {

    override fun onResponse(call: Call<*>, response: Response<*>) {
        // Unchecked cast: a null body or a different response type throws here, so no records are
        // removed.
        val response = response.body() as SearchDeletedEntriesResponse
        TLMWorklistDatabaseWriterManager.removeRecordsByIdentifier(interactor.getContext(), response.getIdRecordList())
    }

    /**
     * Failures are only logged. No records are removed and nothing retries.
     */
    override fun onFailure(call: Call<*>, t: Throwable) {
        Timber.e("$t -> $call")
    }
}
