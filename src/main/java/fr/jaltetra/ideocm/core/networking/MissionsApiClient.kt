package fr.jaltetra.ideocm.core.networking

import android.content.Context

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.missions.controller.MissionsApi
import com.jaltetra.product.mrd.proxymobile.api.android.notification.ApiClient

import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.interceptors.MissionsInterceptor

import java.util.concurrent.TimeUnit

/**
 * Class representing the Api client for Missions.
 * From the API client factor, the API controller is built with the appropriate interceptors
 * injected.
 *
 * @constructor Creates the api client using the [context] of the activity in the current scope.
 * @property api The API interface to use in your app to call a specific end point.
 */
class MissionsApiClient(config: Config, context: Context) {

    var api: MissionsApi

    init {
        // Mission calls use MissionsInterceptor, not GenericInterceptor. The proxy URL and
        // timeouts are read once here.
        val messagesInterceptor = MissionsInterceptor(context)

        val client = ApiClient().apply {
            this.adapterBuilder.baseUrl(ConfigManager.serverParameters.urlProxyMobileApp)
            this.okBuilder.addInterceptor(messagesInterceptor)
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

        api = client.createService(MissionsApi::class.java)
    }
}
