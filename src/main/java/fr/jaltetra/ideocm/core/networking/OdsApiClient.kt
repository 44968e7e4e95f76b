package fr.jaltetra.ideocm.core.networking

import android.content.Context

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.ods.controller.OdsApi
import com.jaltetra.product.mrd.proxymobile.api.android.parameters.ApiClient

import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.interceptors.GenericInterceptor

import java.util.concurrent.TimeUnit

/**
 * Class representing the API client for ODS requests.
 * From the API client factor, the API controller is built with the appropriate interceptors
 * injected.
 *
 * @constructor Creates the api client using the [context] of the activity in the current scope.
 * @property api The API interface to use in your app to call a specific end point.
 */
class OdsApiClient(config: Config, context: Context, customTimeoutSec: Long? = null) {

    var api: OdsApi

    init {
        // The proxy URL, interceptor and timeouts are fixed when the client is built. Changes to
        // ConfigManager or config after this need a new OdsApiClient.
        val odsConfInterceptor = GenericInterceptor(context, shouldAddAppInfos = true)

        val client = ApiClient().apply {
            this.adapterBuilder.baseUrl(ConfigManager.serverParameters.urlProxyMobileApp)
            this.okBuilder.addInterceptor(odsConfInterceptor)
            this.okBuilder.connectTimeout(
                config.connectionTimeouts.connectTimeout,
                TimeUnit.SECONDS
            )
            // customTimeoutSec overrides only the read timeout; null falls back to
            // downloadTimeout. For example, 120 gives a 120 s read while connect and write keep
            // their config values.
            this.okBuilder.readTimeout(
                customTimeoutSec ?: config.connectionTimeouts.downloadTimeout,
                TimeUnit.SECONDS
            )
            this.okBuilder.writeTimeout(
                config.connectionTimeouts.uploadTimeout,
                TimeUnit.SECONDS
            )
        }

        api = client.createService(OdsApi::class.java)
    }
}
