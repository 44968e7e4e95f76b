/*
 * Maps four notification request names to their string resources, each with true as the first
 * element. Any other name gives true and an empty message.
 */
package fr.jaltetra.ideocm.core.networking.interceptors

import android.content.Context
import fr.jaltetra.ideocm.R
import okhttp3.Response

/**
 * showErrorSnack is passed straight to GenericInterceptor as its third argument, so each instance
 * chooses it while the second argument stays true.
 */
class NotificationInterceptor(
    val context: Context,
    showErrorSnack : Boolean
) : GenericInterceptor(context, true,showErrorSnack) {



    override fun getError500Msg(response: Response): Pair<Boolean, String> =
        when (getWSRequestName(response.request)) {
            "getNotifications" -> Pair(true, context.resources.getString(R.string.notification_getNotifications))
            "getPreferences" -> Pair(true, context.resources.getString(R.string.notification_getPreferences))
            "changeStatus" -> Pair(true, context.resources.getString(R.string.notification_changeStatus))
            "changeNotificationsPreference" -> Pair(true, context.resources.getString(R.string.notification_changeNotificationsPreferences))
            else -> Pair(true, "")
        }
}
