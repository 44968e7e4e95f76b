/*
 * Creates the DacApi service for the proxy mobile server. It uses a GenericInterceptor with the
 * authorization-header option on, the base URL from ConfigManager and seconds-based timeouts from
 * the Config.
 */
package fr.jaltetra.ideocm.core.networking

import android.content.Context
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.dac.ApiClient
import com.jaltetra.product.mrd.proxymobile.api.android.dac.controller.DacApi
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.interceptors.GenericInterceptor
import java.util.concurrent.TimeUnit

/**
 * DAC API Client
 */
class DacApiClient(config: Config, context: Context) {

    /**
     * Assigned once in init from the configured client.
     */
    var api: DacApi

    init {

        // set interceptors
        val interceptor = GenericInterceptor(context = context, addAuthorizationHeader = true)
        val apiDacClient = ApiClient()
        // Read when the client is built, so later URL changes do not affect this instance.
        apiDacClient.adapterBuilder.baseUrl(ConfigManager.getServerParameters().urlProxyMobileApp)
        apiDacClient.okBuilder.addInterceptor(interceptor)
        apiDacClient.okBuilder.connectTimeout(config.connectionTimeouts.connectTimeout, TimeUnit.SECONDS)
        apiDacClient.okBuilder.readTimeout(config.connectionTimeouts.downloadTimeout, TimeUnit.SECONDS)
        apiDacClient.okBuilder.writeTimeout(config.connectionTimeouts.uploadTimeout, TimeUnit.SECONDS)

        // build api
        api = apiDacClient.createService(DacApi::class.java)
    }
}
