/*
 * Builds the CoordinationApi service whose calls all pass through a CoordinationInterceptor. The
 * base URL comes from ConfigManager and the connect, read and write timeouts from the Config, and
 * createService is called after these are set.
 */
package fr.jaltetra.ideocm.core.networking

import android.content.Context
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.coordination.controller.CoordinationApi
import com.jaltetra.product.mrd.proxymobile.api.android.ods.ApiClient
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.interceptors.CoordinationInterceptor
import java.util.concurrent.TimeUnit

/**
 * Coordination API Client
 */
class CoordinationApiClient(config: Config, context: Context) {
    /**
     * Holds the service created at the end of init.
     */
    var api: CoordinationApi

    init {
        // set interceptors
        val coordinationInterceptor = CoordinationInterceptor(context)
        val apiCoordinationuClient = ApiClient()
        // The URL is taken from the server parameters once, at construction.
        apiCoordinationuClient.adapterBuilder.baseUrl(ConfigManager.getServerParameters().urlProxyMobileApp)
        apiCoordinationuClient.okBuilder.addInterceptor(coordinationInterceptor)
        // Timeouts are in seconds, connect from connectTimeout, read from downloadTimeout and
        // write from uploadTimeout.
        apiCoordinationuClient.okBuilder.connectTimeout(config.connectionTimeouts.connectTimeout, TimeUnit.SECONDS)
        apiCoordinationuClient.okBuilder.readTimeout(config.connectionTimeouts.downloadTimeout, TimeUnit.SECONDS)
        apiCoordinationuClient.okBuilder.writeTimeout(config.connectionTimeouts.uploadTimeout, TimeUnit.SECONDS)

        // build api
        api = apiCoordinationuClient.createService(CoordinationApi::class.java)
    }
}
