package fr.jaltetra.ideocm.core.networking

import android.content.Context

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.notification.ApiClient
import com.jaltetra.product.mrd.proxymobile.api.android.notification.controller.NotificationsApi

import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.interceptors.NotificationInterceptor

import java.util.concurrent.TimeUnit

/**
 * Class representing the API client for notifications or messages management.
 * From the API client factor, the API controller is built with the appropriate interceptors
 * injected.
 *
 * @constructor Creates the api client using the [context] of the activity in the current scope.
 * @property api The API interface to use in your app to call a specific end point.
 */
class NotificationApiClient(
    config: Config,
    context: Context,
    showErrorSnack: Boolean = true
) {

    var api: NotificationsApi

    /**
     * The proxy URL, interceptor and timeouts are fixed when the client is built. showErrorSnack
     * is passed straight to NotificationInterceptor and defaults to true.
     */
    init {
        val notificationInterceptor = NotificationInterceptor(context, showErrorSnack)

        val client = ApiClient().apply {
            this.adapterBuilder.baseUrl(ConfigManager.serverParameters.urlProxyMobileApp)
            this.okBuilder.addInterceptor(notificationInterceptor)
            // Values are seconds: downloadTimeout feeds the read timeout and uploadTimeout the
            // write timeout. OkHttp treats 0 as unlimited and rejects negatives.
            this.okBuilder.connectTimeout(
                config.connectionTimeouts.connectTimeout,
                TimeUnit.SECONDS
            )
            this.okBuilder.readTimeout(
                config.connectionTimeouts.downloadTimeout,
                TimeUnit.SECONDS
            )
            this.okBuilder.writeTimeout(
                config.connectionTimeouts.uploadTimeout,
                TimeUnit.SECONDS
            )
        }

        api = client.createService(NotificationsApi::class.java)
    }
}
