/*
 * Runs DICOM actions after checking whether they may run, and reports the outcome through a
 * CoreInterfaces.ActionManagerListener. manageAction works on a new thread: it either reports
 * success at once, or asks ContextManager to verify the action and then passes it to
 * executeAction, which dispatches by actionId. For a series download, the series is looked up in
 * the database, a progress notification is created, and DicomDataProvider fetches the images. The
 * provider callbacks share the counters currentCount and downloadSeriesNotificationError, update
 * the notification and decide when success or failure is reported.
 */
package fr.jaltetra.ideocm.dicom.managers

import android.content.Context
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ContextManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.ui.SystemNotificationsManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.GlobalActionHandler
import fr.jaltetra.ideocm.dicom.database.`object`.DicomItemObject_Couchbase
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.Executors
import kotlin.concurrent.thread

class DicomActionsManager {
    enum class Actions {
        optionDownloadSeries
    }

    enum class Events {
        onDownloadImage
    }

    open class ActionObject(
        val actionId: String
    ) {
        /**
         * Evaluated on each read, so it gives the connection state at the moment a callback
         * reports, not when the action was built.
         */
        val currentNetworkCode: CoreInterfaces.NetworkCode get() = if (NetworkStateManager.isAppConnected()) CoreInterfaces.NetworkCode.ONLINE else CoreInterfaces.NetworkCode.OFFLINE
    }

    class ActionDownloadSeries(
        id: String,
        val recordId: String,
        val studyLabel: String,
        val seriesId: String,
        val seriesLabel: String
    ) : ActionObject(actionId = id)

    companion object {
        // ****************************************************
        // Observable objects
        // ****************************************************
        val actionsStream : PublishSubject<Pair<DicomActionsManager.Actions, Any?>> = PublishSubject.create()

        private val notificationExecutor = Executors.newSingleThreadExecutor()

        private fun downloadSeries(
            context: Context,
            series: ActionDownloadSeries,
            listener: CoreInterfaces.ActionManagerListener
        ) {
            val seriesObject = DicomDbReaderManager.getDicomSeriesById(series.seriesId)
            // currentCount is one past the highest image index reported so far, not the number of
            // images received. maxCount is the number of item ids in the series, or 0 when the
            // series is not found.
            var currentCount = 0
            val maxCount = seriesObject?.itemIdList?.size ?: 0
            // Set by any image failure and kept for the rest of the download, so a later
            // completion is reported as a failure.
            var downloadSeriesNotificationError = false
            val downloadSeriesNotification =
                DicomManager.createDownloadSeriesNotification(
                    context,
                    series.studyLabel,
                    series.seriesLabel,
                    maxCount
                )
            val provider = DicomDataProvider(context, object : DicomDataProvider.DicomDataProviderListener {
                // A failure does not advance currentCount. It marks the notification as failed and
                // reports failure only if the count had already reached maxCount.
                override fun onGetImageFailure(failType: DicomDataProvider.FailType, index: Int) {
                    downloadSeriesNotificationError = true
                    updateDownloadSeriesNotification(
                        context,
                        downloadSeriesNotification,
                        currentCount,
                        maxCount,
                        true
                    )
                    if (maxCount == currentCount) {
                        listener.onFailure(series.actionId, CoreInterfaces.NetworkCode.ONLINE)
                    }
                }
                override fun onGetImageSuccess(dicomItem: DicomItemObject_Couchbase) {
                    val imageIndex = dicomItem.index ?: 0
                    // Images may arrive out of order, so the count only grows. With maxCount 5,
                    // index 4 arriving first sets currentCount to 5 and completes the series; a
                    // later index 2 leaves it at 5.
                    if (imageIndex >= currentCount) {
                        currentCount = imageIndex + 1
                    }
                    updateDownloadSeriesNotification(
                        context,
                        downloadSeriesNotification,
                        currentCount,
                        maxCount,
                        downloadSeriesNotificationError
                    )
                    if (maxCount == currentCount) {
                        if (downloadSeriesNotificationError) {
                            listener.onFailure(series.actionId, CoreInterfaces.NetworkCode.ONLINE)
                        } else {
                            listener.onSuccess(series.actionId, CoreInterfaces.NetworkCode.ONLINE)
                        }
                    }
                    // The downloaded item is forwarded as an onDownloadImage event after any
                    // completion report.
                    listener.onEvent(null, Events.onDownloadImage.name, dicomItem)
                }
                // The series end is reported here when no image callback brought the count to
                // maxCount: the last image was already stored or failed, or the series is empty.
                override fun onGetSeriesSuccess(seriesId: String) {
                    if (currentCount < maxCount || maxCount == 0) {
                        listener.onSuccess(series.actionId, CoreInterfaces.NetworkCode.ONLINE)
                    }
                }
                // Failure of the whole series is reported only if the image callbacks have not
                // already completed the count.
                override fun onGetSeriesFailure(seriesId: String) {
                    if (currentCount < maxCount) {
                        listener.onFailure(series.actionId, CoreInterfaces.NetworkCode.ONLINE)
                    }
                }
            })
            // When the series is not in the database, an empty study id is passed.
            provider.downloadSeriesImages(context, series.recordId, seriesObject?.studyId ?: "", series.seriesId, true)
        }

        internal fun executeAction(
            context: Context,
            actionObject: ActionObject,
            listener: CoreInterfaces.ActionManagerListener
        ) {
            // Dispatch compares the action id string with the enum constant name, so an
            // ActionDownloadSeries runs only if its id equals Actions.optionDownloadSeries.name.
            when (actionObject.actionId) {
                Actions.optionDownloadSeries.name -> {
                    if (actionObject is ActionDownloadSeries) {
                        downloadSeries(context, actionObject, listener)
                    }
                }
                else -> {
                    // Unknown ids fail with the network state read at this moment.
                    listener.onFailure(actionObject.actionId, actionObject.currentNetworkCode)
                }
            }
        }

        // Public functions
        fun manageAction(
            context: Context,
            actionObject: ActionObject,
            listener: CoreInterfaces.ActionManagerListener
        ) {
            // Each call starts its own thread, so the checks below run off the caller's thread and
            // manageAction does not block.
            thread {
                // When hasToExecuteAction returns true, the action is reported successful without
                // being executed. Only the false case goes through verification and executeAction.
                if (GlobalActionHandler.hasToExecuteAction(context, actionObject.actionId, false)) {
                    listener.onSuccess(actionObject.actionId, actionObject.currentNetworkCode)
                } else {
                    ContextManager.getInstance().verifyActions(context, listOf(actionObject.actionId), object : ContextManager.ActionListener {
                        override fun onActionVerified(isVerified: Boolean) {
                            if (!isVerified) {
                                listener.onCantProcess(actionObject.actionId, isVerified)
                            } else {
                                executeAction(context, actionObject, listener)
                            }
                        }
                    })
                }
            }
        }

        fun updateDownloadSeriesNotification(context: Context, downloadSeriesNotification: SystemNotificationsManager.SystemNotification, currentDownloadCount : Int, maxDownloadCount: Int, downloadSeriesNotificationError: Boolean) {
            // Updates run one at a time, in submission order, on a single background thread.
            notificationExecutor.execute {
                // Shows determinate progress of currentDownloadCount out of maxDownloadCount. The
                // error text takes precedence over the success text; otherwise the text stays
                // unchanged until the count reaches the maximum.
                downloadSeriesNotification.builder.setProgress(maxDownloadCount, currentDownloadCount, false)
                if (downloadSeriesNotificationError) {
                    downloadSeriesNotification.builder.setContentText(context.getString(R.string.dicom_viewer_download_notif_subtitle_error))
                } else if (maxDownloadCount == currentDownloadCount) {
                    downloadSeriesNotification.builder.setContentText(context.getString(R.string.dicom_viewer_download_notif_subtitle_success))
                }
                downloadSeriesNotification.builder.setVibrate(longArrayOf(0L))
                SystemNotificationsManager.showOrUpdateNotification(context, downloadSeriesNotification)
            }
        }
    }
}
