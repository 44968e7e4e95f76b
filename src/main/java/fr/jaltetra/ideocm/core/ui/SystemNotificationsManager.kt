/*
 * Registers the app's notification channels and builds, posts and cancels system notifications.
 * initNotificationsChannels should run before posting, because builders use the Channel enum name
 * as the channel id. The create methods return an id paired with a builder, which the caller can
 * change and pass to showOrUpdateNotification again to replace the same notification.
 */
package fr.jaltetra.ideocm.core.ui

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import fr.jaltetra.ideocm.R
import java.util.Date

class SystemNotificationsManager {

    companion object {

        private const val DEFAULT_PROGRESS_MAX = 100
        private const val DEFAULT_PROGRESS_CURRENT = 0

        /**
         * Registers one channel per Channel entry; registering an existing channel again does not
         * create a duplicate.
         */
        fun initNotificationsChannels(context: Context) {
            Channel.values().forEach { channel ->
                createNotificationChannel(context, channel)
            }
        }

        fun clearNotification(context: Context, notificationId: Int) {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(notificationId)
        }

        fun showOrUpdateNotification(context: Context, notification: SystemNotification) {
            with(NotificationManagerCompat.from(context)) {
                // Posting with an id that is already shown replaces that notification.
                notify(notification.id, notification.builder.build())
            }
        }

        /**
         * The default id is the current epoch time in milliseconds truncated to Int, so it can be
         * negative, and two calls in the same millisecond share one id.
         */
        fun createDownloadNotification(
            context: Context,
            title: String?,
            contentText: String?,
            channel: Channel,
            notificationId: Int = Date().time.toInt()
        ): SystemNotification {
            // channel.name must match the id used in createNotificationChannel.
            val builder = NotificationCompat.Builder(context, channel.name).apply {
                setContentTitle(title)
                setContentText(contentText)
                setSmallIcon(R.drawable.ic_logo_ideocm)
                priority = NotificationCompat.PRIORITY_LOW
                // Starts as a determinate bar at 0 of 100; callers update progress on the builder.
                setProgress(DEFAULT_PROGRESS_MAX, DEFAULT_PROGRESS_CURRENT, false)
                // Later updates posted under the same id do not alert the user again.
                setOnlyAlertOnce(true)
            }
            return SystemNotification(notificationId, builder)
        }

        fun createSimpleNotification(
            context: Context,
            title: String?,
            subtitle: String?,
            channel: Channel,
            notificationId: Int = Date().time.toInt()
        ): SystemNotification {
            val builder = NotificationCompat.Builder(context, channel.name).apply {
                setContentTitle(title)
                setContentText(subtitle)
                setSmallIcon(R.drawable.ic_logo_ideocm)
                priority = NotificationCompat.PRIORITY_LOW
            }
            return SystemNotification(notificationId, builder)
        }

        private fun createNotificationChannel(context: Context, channel: Channel) {
            val channelName = context.getString(channel.channelNameStringId)
            val importance = NotificationManager.IMPORTANCE_DEFAULT

            // The enum name is the channel id; the localised string is only the label shown to the
            // user.
            val notificationChannel = NotificationChannel(channel.name, channelName, importance)
            // Register the channel with the system.
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    enum class Channel(@StringRes val channelNameStringId: Int) {
        DOWNLOAD_TLM_RECORD(R.string.system_notification_channel_download_tlm_record),
        DOWNLOAD_DICOM(R.string.system_notification_channel_download_dicom_series)
    }

    class SystemNotification(
        val id: Int,
        val builder: NotificationCompat.Builder
    )
}
