/*
 * Turns the events of a record-content download into a system notification and the final result
 * into a stored download date. The SHOW, UPDATE and ERROR events share two Ref cells with the code
 * that built this listener: the notification created on SHOW is reused by later updates and by
 * onFailure, and the error flag set by UPDATE_NOTIFICATION_ERROR changes the text of later updates
 * and blocks the success path. Each notification change is sent upward as a
 * showOrUpdateNotification event rather than posted here.
 */
package fr.jaltetra.ideocm.tlmWorklist.manager

import android.content.Context

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.SystemNotificationsManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.tlmWorklist.taskables.TlmDownloadRecordContentTaskable

import java.time.OffsetDateTime

import kotlin.jvm.internal.Ref

internal class DownloadRecordContentListener(
    private val downloadError: Ref.BooleanRef,
    private val actionObject: TLMWorklistActionsManager.ActionObject,
    private val actionListener: CoreInterfaces.ActionManagerListener,
    private val downloadNotification: Ref.ObjectRef<SystemNotificationsManager.SystemNotification?>,
    private val context: Context
) : CoreInterfaces.ActionManagerListener {

    override fun onEvent(listener: CoreInterfaces.EventListener?, eventId: String, data: Any?) {
        if (eventId == TlmDownloadRecordContentTaskable.Event.SHOW_NOTIFICATION.name) {
            // The !! throws if the action has no record; the anonymized name goes into the
            // notification title.
            val recordName = TLMWorklistManager.getAnonymizedRecordName(actionObject.record!!)
            val title = context.getString(R.string.tlm_worklist_download_notif_title, recordName)
            val subtitle = context.getString(R.string.tlm_worklist_download_notif_subtitle_progress)
            downloadNotification.element = SystemNotificationsManager.createDownloadNotification(
                context,
                title,
                subtitle,
                SystemNotificationsManager.Channel.DOWNLOAD_TLM_RECORD
            )
            actionListener.onEvent(
                listener,
                TLMWorklistActionsManager.Events.showOrUpdateNotification.name,
                downloadNotification.element
            )
        } else if (eventId == TlmDownloadRecordContentTaskable.Event.UPDATE_NOTIFICATION.name) {
            val notification = downloadNotification.element
            if (notification != null) {
                // Progress data is expected as Triple(progress, total, subText); anything else
                // leaves the builder untouched but the notification is still re-sent. The Number
                // casts throw if the first two values are not numbers.
                val progressInfos = data as? Triple<*, *, *>
                if (progressInfos != null) {
                    val progress = (progressInfos.first as Number).toInt()
                    val total = (progressInfos.second as Number).toInt()
                    notification.builder.setProgress(total, progress, false)
                    val subText = progressInfos.third as CharSequence
                    if (subText.isNotEmpty()) {
                        notification.builder.setSubText(subText)
                    }
                    // Example: Triple(10, 10, "") sets a full bar and the success text; because
                    // the error check comes next, a flagged error replaces that text.
                    if (total == progress) {
                        notification.builder.setContentText(
                            context.getString(R.string.tlm_worklist_download_notif_subtitle_success)
                        )
                    }
                    if (downloadError.element) {
                        notification.builder.setContentText(
                            context.getString(R.string.tlm_worklist_download_notif_subtitle_error)
                        )
                    }
                    // The update at progress 0 keeps the builder's vibration setting; later ones
                    // override it.
                    if (progress != 0) {
                        // Empty vibration pattern keeps progress updates silent
                        notification.builder.setVibrate(longArrayOf(0L))
                    }
                }
                actionListener.onEvent(
                    listener,
                    TLMWorklistActionsManager.Events.showOrUpdateNotification.name,
                    notification
                )
            }
        } else if (eventId == TlmDownloadRecordContentTaskable.Event.UPDATE_NOTIFICATION_ERROR.name) {
            downloadError.element = true
        }
    }

    override fun onSuccess(
        actionId: String,
        networkCode: CoreInterfaces.NetworkCode,
        data: Any?
    ) {
        // When an error was flagged, no download date is saved and success is not forwarded.
        if (!downloadError.element) {
            val record = actionObject.record!!

            record.downloadDate = OffsetDateTime.now()
            TLMWorklistDatabaseWriterManager.updateRecord(record)
            actionListener.onSuccess(actionObject.actionId, networkCode, record)
        }
    }

    override fun onFailure(
        actionId: String,
        networkCode: CoreInterfaces.NetworkCode,
        message: String?,
        data: Any?
    ) {
        // The failure is forwarded first, then an existing notification is switched to the error
        // text and re-sent; if none was created, only the forward happens.
        actionListener.onFailure(actionObject.actionId, networkCode, message, data)
        val notification = downloadNotification.element
        if (notification != null) {
            notification.builder.setContentText(
                context.getString(
                    R.string.tlm_worklist_download_notif_subtitle_error
                )
            )
            actionListener.onEvent(
                null,
                TLMWorklistActionsManager.Events.showOrUpdateNotification.name,
                downloadNotification.element
            )
        }
    }
}
