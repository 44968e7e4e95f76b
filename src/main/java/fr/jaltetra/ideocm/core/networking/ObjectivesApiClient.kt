package fr.jaltetra.ideocm.core.networking

import android.content.Context

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.controller.DpoaApi
import com.jaltetra.product.mrd.proxymobile.api.android.notification.ApiClient

import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.interceptors.ObjectivesInterceptor

import java.util.concurrent.TimeUnit

/**
 * Class representing the API client for objectives management.
 * From the API client factor, the API controller is built with the appropriate interceptors
 * injected.
 *
 * @constructor Creates the api client using the [context] of the activity in the current scope.
 * @property api The API interface to use in your app to call a specific end point.
 */
class ObjectivesApiClient(config: Config, context: Context) {

    var api: DpoaApi

    init {
        // Objective calls use ObjectivesInterceptor, not GenericInterceptor. The proxy URL and
        // timeouts are read once here.
        val objectivesInterceptor = ObjectivesInterceptor(context)

        val client = ApiClient().apply {
            this.adapterBuilder.baseUrl(ConfigManager.serverParameters.urlProxyMobileApp)
            this.okBuilder.addInterceptor(objectivesInterceptor)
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

        api = client.createService(DpoaApi::class.java)
    }
}
