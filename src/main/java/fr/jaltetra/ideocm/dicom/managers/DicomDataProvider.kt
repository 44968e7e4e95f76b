/*
 * Fetches DICOM series lists and images and reports each outcome to an optional listener, choosing
 * between the web service and the local database depending on whether the app is connected.
 * getSeries and downloadSeriesImages each start a new thread and return at once, so callbacks
 * arrive on background threads. When online, getSeries saves the fetched series through
 * DicomDbWriterManager; when offline, it returns the series already saved. downloadSeriesImages
 * reads a series and its items from the database, then calls downloadImageSync for each image that
 * is missing or below the requested quality, and reports one result for the whole series.
 */
package fr.jaltetra.ideocm.dicom.managers

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.dicom.model.Series
import fr.jaltetra.ideocm.core.networking.interceptors.GenericInterceptor
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.dicom.database.`object`.DicomItemObject_Couchbase
import fr.jaltetra.ideocm.dicom.database.`object`.DicomSerieItemObject_Couchbase
import kotlin.concurrent.thread
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import timber.log.Timber
import retrofit2.Call
import retrofit2.Response

class DicomDataProvider(val context: Context,
                        var listener: DicomDataProviderListener? = null) {

    /**
     * Every callback has an empty default body, so an implementer overrides only the events it
     * needs.
     */
    interface DicomDataProviderListener {
        fun onGetSeriesListSuccess(seriesList: List<DicomSerieItemObject_Couchbase>) {}
        fun onGetSeriesListFailure(failType: FailType) {}
        fun onGetSeriesSuccess(seriesId: String) {}
        fun onGetSeriesFailure(seriesId: String) {}
        fun onGetImageSuccess(dicomItem: DicomItemObject_Couchbase) {}
        fun onGetImageFailure(failType: FailType, imageIndex: Int) {}
    }

    /**
     * NoNetwork means offline, or offline with no saved series; WsFailure means a failed call or
     * empty image data; DataIsNull means the response body was not a Series.
     */
    enum class FailType {
        NoNetwork,
        WsFailure,
        DataIsNull
    }

    /**
     * Sets the parallelism of the IO dispatcher view that runs each image download;
     * limitedParallelism rejects values below 1.
     */
    var limitedParallelismImageDownload: Int = DEFAULT_LIMITED_PARALLELISM_IMAGE_DOWNLOAD

    private val wsCallsMap = mutableMapOf<String, Call<*>>()

    /**
     * Cancels every stored call before clearing, so the map is empty afterwards.
     */
    fun cancelAllRequests() {
        wsCallsMap.entries.forEach {
            it.value.cancel()
        }
        wsCallsMap.clear()
    }

    fun getSeries(context: Context,
                  recordId: String,
                  studyId: String) {

        thread {
            // Test if app is connected
            if (NetworkStateManager.isAppConnected()) {
                val wsCallbackListener = object : WebserviceCallbackListener {
                    override fun onResponse(call: Call<*>, response: Response<*>) {

                        // The response is handled on another new thread because saving to the
                        // database blocks. The safe cast gives null for a missing body or one of
                        // another type, which is then reported as DataIsNull.
                        thread {
                            // Get data
                            val series = (response.body() as? Series)

                            // Transform data and save to database
                            if (series != null) {
                                val seriesList = DicomDbWriterManager.saveDicomSeries(context, recordId, studyId, series)
                                listener?.onGetSeriesListSuccess(seriesList)
                            }
                            else {
                                listener?.onGetSeriesListFailure(FailType.DataIsNull)
                            }
                        }
                    }

                    override fun onFailure(call: Call<*>, t: Throwable) {
                        // Cancelled requests are ignored, so the listener gets no callback for
                        // them.
                        when(t) {
                            is GenericInterceptor.RequestCanceled -> {
                                // empty
                            }

                            else -> {
                                listener?.onGetSeriesListFailure(FailType.WsFailure)
                            }
                        }
                    }
                }

                DicomWsManager.getSeries(context, wsCallbackListener, recordId, studyId)
            }
            else {
                // Get data from database
                val seriesList = DicomDbReaderManager.getDicomSeriesByStudyId(studyId)
                // When offline, an empty saved list is reported as NoNetwork rather than as a
                // success with no series.
                if (seriesList.isEmpty()) {
                    listener?.onGetSeriesListFailure(FailType.NoNetwork)
                }
                else {
                    listener?.onGetSeriesListSuccess(seriesList)
                }
            }
        }
    }

    /*
    Download series in background without progress information
    If already partially downloaded, download is continued
     */
    fun downloadSeriesImages(context: Context, recordId: String, studyId: String, seriesId: String, hdQuality: Boolean) {
        // Download all series (items will not be stored if they are already there)
        thread {
            // Get data from database to access to itemIdList information
            val seriesObject = DicomDbReaderManager.getDicomSeriesById(seriesId)
            val itemIdList = seriesObject?.itemIdList
            // If the series is not stored or has no itemIdList, the method ends without calling
            // the listener.
            if (itemIdList != null) {
                // Get all items objects to access path information
                val items = DicomDbReaderManager.getDicomItemsBySeriesId(seriesId)
                // Indexes the stored items by id for lookup by item id; if two items share an id,
                // the later one wins.
                val itemsMap = items.associateBy({ it.id }, { it })

                // A mutable holder, so the coroutine lambdas can update one shared error flag.
                val downloadError = Ref.BooleanRef()

                // runBlocking holds this background thread until every launched child has
                // finished, so the listener fires only after all downloads are done.
                runBlocking {
                    (itemIdList.indices).forEach { index ->
                        withContext(Dispatchers.IO.limitedParallelism(limitedParallelismImageDownload)) {
                            launch {
                                val itemId = itemIdList[index]
                                val dicomItem = itemsMap[itemId]
                                val path = dicomItem?.contentPath

                                val isLdMissingOrFullMissing =
                                    (!hdQuality && (path == null || path.isEmpty()))
                                val `isHd!=alreadyHd` = (hdQuality && (dicomItem == null || dicomItem.fullyDownloaded != true))

                                // An image is fetched if it is absent or does not meet the
                                // requested quality. Example: with hdQuality false, an item whose
                                // path is "x" is skipped. With hdQuality true, the same item with
                                // fullyDownloaded null is fetched, because null counts as not
                                // fully downloaded.
                                if (dicomItem == null || isLdMissingOrFullMissing || `isHd!=alreadyHd`) {
                                    val downloadedItem = downloadImageSync(
                                        context,
                                        recordId,
                                        studyId,
                                        seriesId,
                                        index,
                                        itemId,
                                        "",
                                        hdQuality
                                    )
                                    // Once set, the flag stays true. For results success, failure,
                                    // success, it goes false, true, true.
                                    downloadError.element =
                                        if (!downloadError.element && downloadedItem != null) {
                                            false
                                        } else {
                                            true
                                        }
                                }
                            }
                        }
                    }
                }

                // Trigger listener
                if (downloadError.element) {
                    // Failure is reported if any needed image failed. If no image needed fetching,
                    // the flag stays false and success is reported.
                    listener?.onGetSeriesFailure(seriesId)
                }
                else {
                    listener?.onGetSeriesSuccess(seriesId)
                }
            }
        }
    }

    /**
     * Runs the web call on the calling thread and returns the saved item, or null on any failure.
     * Each outcome is also reported through an onGetImage callback.
     */
    fun downloadImageSync(context: Context,
                          recordId: String,
                          studyId: String,
                          seriesId: String,
                          imageIndex: Int,
                          imageId: String,
                          imageLabel: String,
                          hdQuality: Boolean): DicomItemObject_Couchbase? {

        // Test if app is connected
        if (NetworkStateManager.isAppConnected()) {
            var dicomItem: DicomItemObject_Couchbase? = null
            Timber.d("DLOG: DICOM Download Image study=$studyId seriesId=$seriesId imageIndex=$imageIndex imageId=$imageId hdQuality=$hdQuality")
            try {
                val imageDicomResponse = (DicomWsManager.downloadImageSync(context, recordId, studyId, seriesId, imageId, hdQuality).body())
                // The body must exist and hold a non-null, non-empty image string before anything
                // is saved.
                if ((imageDicomResponse != null) && (imageDicomResponse.image != null) && (imageDicomResponse.image!!.length > 0)) {
                    dicomItem = DicomDbWriterManager.saveDicomItem(context, recordId, studyId, seriesId, imageIndex, imageId, imageDicomResponse.image!!, imageLabel, hdQuality)
                    listener?.onGetImageSuccess(dicomItem)
                }
                else {
                    listener?.onGetImageFailure(FailType.WsFailure, imageIndex)
                }
            }
            catch (e: Exception) {
                // This also catches exceptions from saveDicomItem. In that case dicomItem is still
                // null, so null is returned.
                listener?.onGetImageFailure(FailType.WsFailure, imageIndex)
            }

            return dicomItem
        }
        else {
            listener?.onGetImageFailure(FailType.NoNetwork, imageIndex)
            return null
        }
    }

    companion object {
        private const val DEFAULT_LIMITED_PARALLELISM_IMAGE_DOWNLOAD = 5
    }
}
