/*
 * Passes Firebase Cloud Messaging callbacks on to the shared pushNotificationsListener subject in
 * PushNotificationsUtils instead of handling them here, so subscribers decide what happens. A
 * received message is tagged TRANSMIT_NOTIFICATION while User.isConnected is true and
 * SHOW_NOTIF_BEFORE_PIN otherwise. A refreshed token is emitted as UPDATE_TOKEN.
 */
package fr.jaltetra.ideocm.core.pushNotifications

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import fr.jaltetra.ideocm.core.User

import timber.log.Timber

class CustomFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * This method called when an FCM message is received
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.d(" notification : " + remoteMessage.notification?.title + "\n" + remoteMessage.notification?.body)

        // The action is chosen from the user's connection state at the moment the message arrives.
        if (User.isConnected) {
            PushNotificationsUtils.pushNotificationsListener.onNext(Pair(PushNotificationsUtils.PushNotificationsActions.TRANSMIT_NOTIFICATION, remoteMessage))
        }
        else {
            PushNotificationsUtils.pushNotificationsListener.onNext(Pair(PushNotificationsUtils.PushNotificationsActions.SHOW_NOTIF_BEFORE_PIN, remoteMessage))
        }
    }

    override fun onNewToken(token: String) {
        PushNotificationsUtils.pushNotificationsListener.onNext(Pair(PushNotificationsUtils.PushNotificationsActions.UPDATE_TOKEN, token))
    }

    companion object {
        private const val TAG = "CustomFirebaseMsgService"
    }
}
