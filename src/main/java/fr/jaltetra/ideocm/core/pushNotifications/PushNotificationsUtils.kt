/*
 * Routes push-notification events through process-wide RxJava PublishSubjects and handles the
 * app's own notification plumbing. Firebase token results go through updateToken, which stores a
 * changed token and raises the "new_uuid" keychain flag. manageDeviceRegistration later acts on
 * that flag by calling the device registration web service. Incoming messages become system
 * notifications whose tap intent carries the notification id and a marker value.
 * checkIfIntentIsNotification reads these back, stores the id in the keychain and emits
 * OPEN_NOTIFICATION. All state lives in the companion object and is shared by every caller.
 */
package fr.jaltetra.ideocm.core.pushNotifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.OidcManager
import fr.jaltetra.ideocm.core.pushNotifications.objects.NotificationV3Object
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.manager.CoreWebServiceManager

import java.util.HashMap

import retrofit2.Call
import retrofit2.Response

import io.reactivex.subjects.PublishSubject

import timber.log.Timber

class PushNotificationsUtils {

    /**
     * Groups the values passed together when a subscriber handles an ATTACH_EDOCS_DETAIL request.
     */
    class EdocsDetailInput(
        val domainPatient: String,
        val patientIdP: String,
        val notificationV3Object: NotificationV3Object,
    )

    interface CreationCheckerCallback {
        fun defaultAction(notificationV3Object: NotificationV3Object)
        fun specificAttachAction(notificationV3Object: NotificationV3Object)
    }

    interface DetailCheckerCallback {
        fun showNotification(remoteMessage: RemoteMessage)
    }

    interface PushNotificationsRoutingCallback {
        fun onWsCallEnd(success: Boolean)
    }

    /**
     * Tags the first element of every pair emitted on pushNotificationsListener; subscribers
     * switch on it to interpret the untyped second element.
     */
    enum class PushNotificationsActions {
        UPDATE_TOKEN,
        TRANSMIT_NOTIFICATION,
        OPEN_NOTIFICATION,
        REGISTER_DEVICE,
        ATTACH_DISC_DETAIL,
        ATTACH_EDOCS_DETAIL,
        ATTACH_NOTIFS_DETAIL,
        SHOW_DIALOG,
        ROUTE_TO,
        POP_TO_MAIN_MODULE,
        SHOW_NOTIF,
        SHOW_NOTIF_BEFORE_PIN,
        OPEN_VISIO
    }

    enum class MetadataKeyIds {
        COM_MAIN_RESOURCE,
        CORRESPONDANCE,
        COR_DISCUSSION_ID
    }

    companion object {
        const val NOTIFICATION_CONTENT = "notification_content"
        private const val NOTIF_REQUEST_KEY_TITLE = "request_Key"
        /**
         * Written into every intent built by sendNotification, so a matching extra marks an intent
         * as coming from this app's own notification.
         */
        private const val NOTIF_REQUEST_KEY = 1542825455
        const val NOTIF_DATA_KEY = "originalNotificationId"

        /**
         * Plain HashMap keyed by notification id, with no synchronisation; a second save under the
         * same id replaces the first.
         */
        val notificationsMap = HashMap<String, NotificationV3Object>()

        /**
         * Emits untyped triples, so subscribers must cast each element themselves.
         */
        val ribDetailChecker = PublishSubject.create<Triple<Any, Any?, Any?>>()

        /**
         * A PublishSubject does not replay, so events emitted before a subscriber attaches are
         * lost to it.
         */
        val pushNotificationsListener = PublishSubject.create<Pair<PushNotificationsUtils.PushNotificationsActions, Any?>>()

        val ribCreationChecker = PublishSubject.create<Pair<*, *>>()

        /**
         * Runs when the Firebase token task completes. A failed task reports false without
         * touching the stored token. A successful one passes the token to updateToken before
         * reporting true, so the callback can rely on the keychain being up to date.
         */
        private fun onFcmTokenTaskComplete(callback: (Boolean) -> Unit, context: Context, task: Task<String>) {
            if (!task.isSuccessful) {
                Timber.d("Fetching FCM registration token failed")

                callback(false)

                return
            }

            // Get new FCM registration token
            val token: String? = task.result

            Timber.d("DLOG - fetchFCMToken - token received")

            updateToken(token, context)

            callback(true)
        }

        /**
         * Create and show a simple notification containing the received FCM message.
         */
        private fun sendNotification(context: Context, content: String, title: String, originalNotificationId: String) {
            val intent = Intent(context, MainActivity::class.java)
            // CLEAR_TOP makes an existing MainActivity instance in the task come to the front with
            // this intent instead of stacking a new one above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // The id and the marker read back by checkIfIntentIsNotification when the user taps
            // the notification.
            intent.putExtra(NOTIF_DATA_KEY, originalNotificationId)
            intent.putExtra(NOTIF_REQUEST_KEY_TITLE, NOTIF_REQUEST_KEY)

            UiThemeManager.getColoredDrawable(ContextCompat.getDrawable(context, R.mipmap.icon), ColorManager.getColor(context, ColorManager.COLORS.mainColor))

            var collapsedView = RemoteViews(context.packageName, R.layout.notification_small)
            collapsedView.setImageViewResource(R.id.notif_icon, R.mipmap.icon)
            collapsedView.setTextViewText(R.id.notif_title, context.resources.getString(R.string.app_name))
            collapsedView.setTextViewText(R.id.notif_content, content)

            val expandedView = RemoteViews(context.packageName, R.layout.notification_small)
            expandedView.setImageViewResource(R.id.notif_icon,R.drawable.ic_icon_seringue)
            expandedView.setTextViewText(R.id.notif_title, context.resources.getString(R.string.app_name))
            expandedView.setTextViewText(R.id.notif_content, content)

            // The request code is derived from the notification id. FLAG_IMMUTABLE is required when targeting API 31
            // and above, and FLAG_ONE_SHOT lets this intent be sent only once.
            val pendingIntent =
                PendingIntent.getActivity(context, originalNotificationId.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT)

            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder =
                    NotificationCompat.Builder(context, "")
                    .setSmallIcon(R.mipmap.icon)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setDefaults(Notification.DEFAULT_ALL)

            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Creating a channel that already exists with the same id does not reset its user
            // settings, so rebuilding it for each notification is allowed.
            val channel = NotificationChannel(
                "",
                context.getString(R.string.notifications_channel_title),
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channel)
            // The id doubles as the system notification id when it is a decimal string that
            // fits an Int; otherwise its hash code is used.
            notificationManager.notify(originalNotificationId.toIntOrNull() ?: originalNotificationId.hashCode(), notificationBuilder.build())
        }

        /**
         * Fallback for intents that lack the marker. Any extra under NOTIF_DATA_KEY is accepted
         * and turned into a string with toString, so non-String values also work. The id is saved
         * before OPEN_NOTIFICATION is emitted, so a subscriber that reads the keychain already
         * finds it.
         */
        fun checkIfIntentContainNotificationInfos(context: Context, intent: Intent){
            if (intent.extras != null && intent.extras!!.get(NOTIF_DATA_KEY) != null) {
                val originalNotificationId = intent.extras!!.get(NOTIF_DATA_KEY).toString()

                KeychainHelper.setStringValue(context, originalNotificationId, NOTIFICATION_CONTENT)
                pushNotificationsListener.onNext(Pair(PushNotificationsActions.OPEN_NOTIFICATION, originalNotificationId))
            }
        }

        fun checkIfIntentIsNotification(context: Context, intent: Intent) {
            // getIntExtra returns 0 when the extra is absent, and 0 differs from
            // NOTIF_REQUEST_KEY, so unmarked intents fall through to the else branch.
            if (intent.getIntExtra(NOTIF_REQUEST_KEY_TITLE, 0) == NOTIF_REQUEST_KEY) {
                // An intent that carries the marker but has a null or empty id is ignored and is
                // not passed to the fallback.
                if (intent.getStringExtra(NOTIF_DATA_KEY) != null && !intent.getStringExtra(NOTIF_DATA_KEY).isNullOrEmpty()) {
                    val originalNotificationId = intent.getStringExtra(NOTIF_DATA_KEY)

                    originalNotificationId?.let {
                        KeychainHelper.setStringValue(context, it, NOTIFICATION_CONTENT)
                        pushNotificationsListener.onNext(Pair(PushNotificationsActions.OPEN_NOTIFICATION, it))
                    }
                }
            }
            else {
                checkIfIntentContainNotificationInfos(context, intent)
            }
        }

        /**
         * Asynchronous: returns at once, and the callback runs later from the task's completion
         * listener, on the main thread by default.
         */
        fun fetchFCMToken(context: Context, callback: (Boolean) -> Unit) {
            FirebaseMessaging.getInstance()
                .token
                .addOnCompleteListener { task -> onFcmTokenTaskComplete(callback, context, task) }
        }

        /**
         * Registers the device only when OIDC is disabled and updateToken has raised "new_uuid". A
         * successful response clears the flag, so later calls skip registration until the token
         * changes again. A failure leaves the flag set, so a later call retries.
         */
        fun manageDeviceRegistration(context: Context, token: String) {

            if (!OidcManager.isOidcEnable(context)) {
                val callback = object : WebserviceCallbackListener {
                    override fun onResponse(call: Call<*>, response: Response<*>) {
                        KeychainHelper.setBooleanValue(context, false, "new_uuid")
                    }

                    override fun onFailure(call: Call<*>, t: Throwable) {
                        Timber.d("DLOG - fail manageDeviceRegistration")
                    }
                }

                if (KeychainHelper.getBooleanValue(context, "new_uuid")) {
                    CoreWebServiceManager.registerDeviceWs(context, callback, token)
                }
            }
        }

        /**
         * A missing title or body becomes an empty string rather than failing, and a null id is
         * replaced before it is used for the request code and the notification id.
         */
        fun manageShowNotification(context: Context, remoteMessage: RemoteMessage, originalNotificationId: String?) {
            val content = remoteMessage.notification?.body ?: ""
            val title = remoteMessage.notification?.title ?: ""

            sendNotification(context, content, title, originalNotificationId ?: "")
        }

        /**
         * deleteToken is asynchronous and not awaited, so the log line runs whether or not
         * deletion succeeds.
         */
        fun revokeFCMToken() {
            FirebaseMessaging.getInstance()
                .deleteToken()

            Timber.d("DLOG - revokeFCMToken")
        }

        fun saveNotificationInMap(id: String, notificationV3Object: NotificationV3Object) {
            notificationsMap[id] = notificationV3Object
        }

        fun updateToken(newToken: String?, context: Context) {
            val storedToken = KeychainHelper.getStringValue(context, "notifs_push_token")
            // A null token is ignored, and a missing stored token counts as empty. Example: stored
            // "abc" and new "abc" change nothing, while new "xyz" sets the flag and stores "xyz".
            if (newToken != null && (storedToken ?: "") != newToken) {
                // The flag is raised before the token is written and tells
                // manageDeviceRegistration that the server has not yet seen this token.
                KeychainHelper.setBooleanValue(context, true, "new_uuid")
                KeychainHelper.setStringValue(context, newToken, "notifs_push_token")
            }
        }
    }
}
