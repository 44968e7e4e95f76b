/*
 * Loads worklist records, record counts and per-record discussion status, choosing the web service
 * when the app is connected and the local database otherwise, and reports each outcome through the
 * listener. Each public request starts on a new background thread, and web responses for records
 * and discussion status are handled on another new thread. The pending records call is kept in a
 * synchronized map so cancelAllRequests can cancel it. The online total and isGetRecordsPending
 * are plain fields written from these worker threads, and listener methods are never called on a
 * thread chosen by the caller.
 */
package fr.jaltetra.ideocm.tlmWorklist.manager

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.records.model.RecordsCountResponse
import com.jaltetra.product.mrd.proxymobile.api.android.worklist.model.RecordNotificationListProxy
import com.jaltetra.product.mrd.proxymobile.api.android.worklist.model.WorklistProxy

import fr.jaltetra.ideocm.core.networking.interceptors.GenericInterceptor
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.tlmWorklist.objects.TlmWorklistFilters
import fr.jaltetra.ideocm.tlm_core.database.objects.RecordObject_Couchbase

import kotlin.concurrent.thread

import timber.log.Timber

import retrofit2.Call
import retrofit2.Response

class TlmWorklistDataProvider(private val context: Context, private val listener: TlmWorklistDataProviderListener) {
    /**
     * Every method has an empty default body, so an implementer overrides only the callbacks it
     * needs.
     */
    interface TlmWorklistDataProviderListener {
        fun onGetRecordsSuccess(records: List<RecordObject_Couchbase>, nextPageNb: Int) {}
        fun onGetRecordsFailure(failType: FailType) {}
        fun onGetRecordsNumberSuccess(recordListSize: Int) {}
        fun onGetRecordsNumberFailure(failType: FailType) {}
        fun onGetRecordsDiscussionStatusSuccess(listImageListener: ListManager.ListImageListener, status: Int, recordId: String?) {}
        fun onGetRecordsDiscussionStatusFailed(failType: FailType) {}
    }
    /**
     * NoNetwork is reported only by getRecordsDiscussionStatus, because the other requests fall
     * back to the database when offline. DataEmpty is reported only when the status list comes
     * back empty.
     */
    enum class FailType {
        NoNetwork, WsFailure, DataError, DataEmpty
    }

    /**
     * Enum names are used as keys in wsCallsMap, so each new records call replaces the stored
     * entry for the previous one.
     */
    enum class RequestId {
        GetRecords
    }

    /**
     * Total element count from the last online records response. It stays null until then, is
     * never set by the offline path, and is cleared by resetPaginationData.
     */
    private var onlineRecordsNbAvailable: Int? = null
    fun getOnlineRecordsNb() = onlineRecordsNbAvailable
    /**
     * Every read and write of this map is done inside synchronized on the map itself.
     */
    private val wsCallsMap: MutableMap<String, Call<*>> = mutableMapOf()
    /**
     * True from the start of getWorklistRecords until a result or a non-cancellation failure has
     * been delivered.
     */
    var isGetRecordsPending = false
        private set


    /**
     * Once a stored call is cancelled, the records failure handler drops its failure, so the
     * listener hears nothing for that request.
     */
    fun cancelAllRequests() {
        synchronized(wsCallsMap) {
            wsCallsMap.forEach { entry ->
                entry.value.cancel()
            }
            wsCallsMap.clear()
        }
    }


    /**
     * Works only online. It sends a single-id list and reads only the first returned entry, and a
     * null notification is reported as status 0. The listImageListener and recordId are passed
     * back unchanged so the receiver can match the status to its row.
     */
    fun getRecordsDiscussionStatus(listImageListener: ListManager.ListImageListener, recordId: String) {
        thread {
            if (NetworkStateManager.isAppConnected()) {
                TLMWorklistWebserviceManager.fetchRecordsDiscussionStatus(context, object : WebserviceCallbackListener {
                    override fun onResponse(call: Call<*>, response: Response<*>) {
                        thread {
                            // A body of any other type, including a null body, is reported as
                            // DataError.
                            if (response.body() is RecordNotificationListProxy) {
                                val wsList = (response.body() as RecordNotificationListProxy).entries
                                if (wsList != null) {
                                    if (wsList.isNotEmpty()) {
                                        Timber.d("Status ${wsList[0]} + $recordId")
                                        listener.onGetRecordsDiscussionStatusSuccess(
                                            listImageListener,
                                            wsList.first().notification ?: 0, recordId
                                        )
                                    } else {
                                        listener.onGetRecordsDiscussionStatusFailed(FailType.DataEmpty)
                                    }
                                } else {
                                    listener.onGetRecordsDiscussionStatusFailed(FailType.DataError)
                                }
                            } else {
                                listener.onGetRecordsDiscussionStatusFailed(FailType.DataError)
                            }
                        }
                    }

                    override fun onFailure(call: Call<*>, t: Throwable) {
                        listener.onGetRecordsDiscussionStatusFailed(FailType.WsFailure)
                    }
                }, listOf(recordId))
            } else {
                listener.onGetRecordsDiscussionStatusFailed(FailType.NoNetwork)
            }
        }
    }

    /**
     * When offline, the count comes from the local database instead, so no NoNetwork failure is
     * reported here.
     */
    fun getRecordsNumber(filters: TlmWorklistFilters?) {
        thread {
            if (NetworkStateManager.isAppConnected()) {
                TLMWorklistWebserviceManager.getRecordNumberByFilter(object : WebserviceCallbackListener {
                    override fun onResponse(call: Call<*>, response: Response<*>) {
                        (response.body() as? RecordsCountResponse)?.recordsCount?.let {
                            listener.onGetRecordsNumberSuccess(it)
                        } ?: run {
                            listener.onGetRecordsNumberFailure(FailType.DataError)
                        }
                    }

                    override fun onFailure(call: Call<*>, t: Throwable) {
                        // Cancelled requests are dropped silently rather than reported as
                        // WsFailure.
                        if(t !is GenericInterceptor.RequestCanceled){
                            listener.onGetRecordsNumberFailure(FailType.WsFailure)
                        }
                    }

                }, context, filters)
            } else {
                TLMWorklistDatabaseReaderManager.getFilteredRecordsCount(filters)?.let {
                    listener.onGetRecordsNumberSuccess(it.toInt())
                } ?: run {
                    listener.onGetRecordsNumberFailure(FailType.DataError)
                }
            }
        }
    }

    /**
     * pageWanted is zero-based. The same pageWanted is echoed back in onGetRecordsSuccess so the
     * caller can place the page.
     */
    fun getWorklistRecords(filters: TlmWorklistFilters?, dataWantedNb: Int, pageWanted: Int = 0, searchFilter : String? = null) {
        thread {

            isGetRecordsPending = true
            Timber.i("DLOG - getWorklistRecords - pageWanted:${pageWanted}")
            if (NetworkStateManager.isAppConnected()) {
                val wsCallback = object : WebserviceCallbackListener {
                    override fun onResponse(call: Call<*>, response: Response<*>) {
                        thread {
                            val wsResp = response.body() as? WorklistProxy
                            if (wsResp == null) {
                                listener.onGetRecordsFailure(FailType.DataError)
                                isGetRecordsPending = false
                                return@thread
                            }
                            onlineRecordsNbAvailable = wsResp.allElementSIze
                            wsResp.entries?.let {
                                // A response with more entries than the page size is treated as
                                // inconsistent. Those entries are not written to the database, and
                                // an empty success is reported instead.
                                if (it.size > dataWantedNb) {
                                    Timber.i("DLOG - getWorklistRecords - more data than wanted, ws data are wrong")
                                    listener.onGetRecordsSuccess(listOf(), pageWanted)
                                } else {
                                    TLMWorklistDatabaseWriterManager.manageProxyResponse(wsResp) { records ->
                                        listener.onGetRecordsSuccess(records, pageWanted)
                                    }
                                }
                            } ?: run {
                                listener.onGetRecordsFailure(FailType.DataError)
                            }
                            // This runs after manageProxyResponse returns, so the flag is cleared
                            // whether or not the records have been delivered yet.
                            isGetRecordsPending = false
                        }
                    }

                    override fun onFailure(call: Call<*>, t: Throwable) {
                        // Both checks are needed, because a cancellation can surface either as the
                        // interceptor's RequestCanceled or through the call's own cancelled state.
                        if(t !is GenericInterceptor.RequestCanceled && !call.isCanceled){
                            Timber.d("DLOG : ws fails : getWorklistRecords")
                            listener.onGetRecordsFailure(FailType.WsFailure)
                            isGetRecordsPending = false
                        }
                    }
                }
                // The window covers indexes startIndex to endIndex. For example, pageWanted 2 with
                // dataWantedNb 20 gives startIndex 40 and endIndex 60.
                val startIndex = (pageWanted * dataWantedNb)
                val endIndex = (pageWanted * dataWantedNb) + dataWantedNb

                val newCall = TLMWorklistWebserviceManager.loadRecordsCovotem(wsCallback, context, filters, startIndex, endIndex, searchFilter)

                // The call is stored only after it has been created, so cancelAllRequests cannot
                // cancel a request issued after it ran.
                synchronized(wsCallsMap) {
                    wsCallsMap[RequestId.GetRecords.name] = newCall
                }

            } else {
                val records = if(searchFilter == null){
                    // The pair holds the page size, then the number of records to skip. For
                    // example, 20 and 40 for page 2 of 20.
                    TLMWorklistDatabaseReaderManager.getRecordsByFilters(filters, Pair(dataWantedNb, (dataWantedNb * pageWanted)))
                } else {
                    // all records are returned in one page
                    TLMWorklistDatabaseReaderManager.getRecordsByFiltersAndSearchFilter(filters, searchFilter)
                }

                listener.onGetRecordsSuccess(
                    records,
                    pageWanted
                )
                isGetRecordsPending = false
            }
        }
    }

    /**
     * Clears the stored online total so values from an earlier filter or search are not reused.
     */
    fun resetPaginationData() {
        onlineRecordsNbAvailable = null
    }
}
