package fr.jaltetra.ideocm.tlmRecordContent.objects

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.ContenuDossierWS
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.RecordDetailsResponse
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.tlmRecordContent.database.objects.TLMRecordContentItemObject_Couchbase
import fr.jaltetra.ideocm.tlmRecordContent.manager.TLMRecordContentDbReaderManager
import fr.jaltetra.ideocm.tlmRecordContent.manager.TLMRecordContentDbWriterManager
import fr.jaltetra.ideocm.tlmRecordContent.manager.TLMRecordContentWebserviceManager
import fr.jaltetra.ideocm.tlm_core.database.objects.RecordObject_Couchbase
import fr.jaltetra.ideocm.tlm_core.tlm_file.TlmFileManager
import java.io.File
import kotlin.concurrent.thread
import timber.log.Timber
import retrofit2.Call
import retrofit2.Response

/**
 * Class which provides record content data to its listener
 */
class TlmRecordContentDataProvider(val context: Context, val listener: TlmRecordContentDataProviderListener) {

    /**
     * Every method has an empty default body, so implementers override only the callbacks they
     * need. Most callbacks are invoked from worker threads started here, so UI work must be moved
     * to the main thread.
     */
    interface TlmRecordContentDataProviderListener {

        /**
         * Used to provide record to view
         * @param record
         */
        fun onGetRecordSuccess(record: RecordObject_Couchbase) {}

        /**
         *  Used to provide onGetRecord failure to view
         * @param failType
         */
        fun onGetRecordFailure(failType: FailType) {}

        /**
         * Used to provide record content to view
         * @param recordContent
         */
        fun onGetAllRecordContentSuccess(recordContent: TLMRecordContentItemObject_Couchbase) {}

        /**
         * Used to handle onGetAllRecordContent failure
         * @param failType
         */
        fun onGetAllRecordContentFailure(failType: FailType) {}

        /**
         * Used to provide file content success to view
         * @param contentItem
         */
        fun onGetFileContentSuccess(contentItem: TLMRecordContentItemObject_Couchbase) {}

        /**
         * Used to provide file content progress to view
         * @param progress
         */
        fun onGetFileContentProgress(progress: Int) {}

        /**
         * Used to handle onGetFileContent failure
         * @param failType
         */
        fun onGetFileContentFailure(failType: FailType) {}
    }

    /**
     * NoNetwork is reported only when the device is offline. WsFailure also covers a record
     * response without a recordId. DataIsNull means no content item could be read or built.
     */
    enum class FailType {
        NoNetwork,
        WsFailure,
        DataIsNull
    }

    /**
     * Used to cancel all requests sent to the server
     */
    private val wsCallsMap: MutableMap<String, Call<*>> = mutableMapOf()

    fun cancelAllRequests() {
        wsCallsMap.forEach { (_, value) ->
            value.cancel()
        }
        wsCallsMap.clear()
    }

    /**
     * this method is used ton call get_record_content
     * @param recordId: the id of the record you want to get content
     */
    fun getAllRecordContentById(recordId: String) {
        // The connectivity check and the offline database read run off the caller's thread.
        thread {
            if (NetworkStateManager.isAppConnected()) {
                // Receives webServices callback for getAllRecordContent call
                val wsCb = object : WebserviceCallbackListener {

                    override fun onResponse(call: Call<*>, response: Response<*>) {
                        // Response parsing and the database write run on a fresh thread instead of
                        // the webservice callback thread.
                        thread {
                            val logResponse = response.body() as ContenuDossierWS
                            val recordContent = TLMRecordContentDbWriterManager.manageProxyResponseRecordContent(logResponse, recordId)
                            if (recordContent != null) {
                                listener.onGetAllRecordContentSuccess(recordContent)
                            }else {
                                listener.onGetAllRecordContentFailure(FailType.DataIsNull)
                            }
                        }
                    }

                    override fun onFailure(call: Call<*>, t: Throwable) {
                        Timber.d("DLOG : ws fails : onGetRecordContentFail")
                        listener.onGetAllRecordContentFailure(FailType.WsFailure)
                    }
                }
                TLMRecordContentWebserviceManager.getRecordContent(wsCb, context, recordId)
            } else {
                // When offline, the stored root content item is served instead. If none is stored,
                // DataIsNull is reported, not NoNetwork.
                val recordsContentItem = TLMRecordContentDbReaderManager.getRootRecordContentItemByRecordId(recordId)
                recordsContentItem?.let { record ->
                    listener.onGetAllRecordContentSuccess(record)
                    // Returning here stops the failure callback below from also firing.
                    return@thread
                }
                listener.onGetAllRecordContentFailure(FailType.DataIsNull)
            }
        }
    }

    /**
     * this method is used ton call get_file_content
     * @param recordId: the id of the record you want to get content
     * @param recordItemId: the id of the record content item you want to get content
     * @param recordItemIdentifier: the identifier of the file to download
     */
    fun getFileContentByIdAndType(recordId: String, recordItemId: String, recordItemIdentifier: String) {
        thread {
            if (NetworkStateManager.isAppConnected()) {
                // Receives webServices callback for getFileContent call
                val wsCb = object : TlmFileManager.MultipartListener {

                    override fun onProgress(progress: Int) {
                        listener.onGetFileContentProgress(progress)
                    }

                    override fun onFinishedDownload(file: File) {
                        // The item is re-read from the database by recordItemId, so it must
                        // already be stored for the download to count as a success.
                        val recordItem = TLMRecordContentDbReaderManager.getRecordContentItemById(recordItemId)
                        if (recordItem != null){
                            // The path is saved before notifying, so the item handed to the
                            // listener already carries the downloaded file location.
                            recordItem.contentPath = file.path
                            recordItem.saveToDb()
                            listener.onGetFileContentSuccess(recordItem)
                        }else {
                            listener.onGetFileContentFailure(TlmRecordContentDataProvider.FailType.DataIsNull)
                        }
                    }

                    override fun onFailure(failType: TlmFileManager.FailType) {
                        Timber.e("DLOG - downloadFile : $failType")
                        listener.onGetFileContentFailure(TlmRecordContentDataProvider.FailType.WsFailure)
                    }
                }
                TlmFileManager.downloadFile(context, wsCb, recordId, recordItemIdentifier)
            } else {
                // Downloads have no offline fallback, even for a file fetched earlier.
                listener.onGetFileContentFailure(FailType.NoNetwork)
            }
        }
    }

    /**
     * Fetches the record from the server when connected and prefers the stored copy of the
     * returned record. When offline, it reads only the local database.
     */
    fun getRecordById(recordId: String) {
        thread {
            if (NetworkStateManager.isAppConnected()) {
                // Receives webServices callback for getRecordById call
                val wsCb = object : WebserviceCallbackListener {

                    override fun onResponse(call: Call<*>, response: Response<*>) {
                        thread {
                            val logResponse = response.body() as RecordDetailsResponse
                            //On récupère le nouveau record remonté par la réponse du WS
                            var record = TLMRecordContentDbWriterManager.manageProxyResponse(logResponse)
                            //on vérifie que le recordId n'est pas null pour le réutiliser dans le walue
                            val recordId = logResponse.recordId
                            // This recordId shadows the method parameter, so the lookup uses the
                            // id from the response. A response without one is a WsFailure, even
                            // though a record was built from it.
                            if (recordId != null) {
                                //On privilégie le record en base, sinon on garde celui remonté par le WS
                                record = TLMRecordContentDbReaderManager.getRecordById(recordId) ?: record
                                listener.onGetRecordSuccess(record)
                            }else {
                                listener.onGetRecordFailure(FailType.WsFailure)
                            }
                        }
                    }

                    override fun onFailure(call: Call<*>, t: Throwable) {
                        Timber.d("DLOG : ws fails : onGetRecordFail")
                        listener.onGetRecordFailure(FailType.WsFailure)
                    }
                }
                TLMRecordContentWebserviceManager.fetchRecordById(wsCb, context, recordId)
            } else {
                // When offline, only a stored record can be returned. If none exists, NoNetwork is
                // reported.
                val localRecord = TLMRecordContentDbReaderManager.getRecordById(recordId)
                if (localRecord != null){
                    listener.onGetRecordSuccess(localRecord)
                    // Returning here keeps the NoNetwork failure below from following a success.
                    return@thread
                }
                listener.onGetRecordFailure(FailType.NoNetwork)
            }
        }
    }
}
