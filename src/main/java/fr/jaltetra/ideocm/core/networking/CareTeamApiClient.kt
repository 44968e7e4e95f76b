/*
 * Creates the PecApi service against the proxy mobile URL held by ConfigManager, with
 * seconds-based timeouts from the Config and an interceptor that has its authorization-header
 * option turned on.
 */
package fr.jaltetra.ideocm.core.networking

import android.content.Context
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.pec.ApiClient
import com.jaltetra.product.mrd.proxymobile.api.android.pec.controller.PecApi
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.interceptors.GenericInterceptor
import java.util.concurrent.TimeUnit

/**
 * CareTeam API Client
 */
class CareTeamApiClient(config: Config, context: Context) {
    var api: PecApi

    init {
        // set interceptors
        val interceptor = GenericInterceptor(context, true)
        val apiClient = ApiClient()
        apiClient.adapterBuilder.baseUrl(ConfigManager.getServerParameters().urlProxyMobileApp)
        apiClient.okBuilder.addInterceptor(interceptor)
        // Each timeout maps to one Config field: connect from connectTimeout, read from
        // downloadTimeout and write from uploadTimeout, so a downloadTimeout of 30 allows 30
        // seconds per read.
        apiClient.okBuilder.connectTimeout(config.connectionTimeouts.connectTimeout, TimeUnit.SECONDS)
        apiClient.okBuilder.readTimeout(config.connectionTimeouts.downloadTimeout, TimeUnit.SECONDS)
        apiClient.okBuilder.writeTimeout(config.connectionTimeouts.uploadTimeout, TimeUnit.SECONDS)

        // build api
        api = apiClient.createService(PecApi::class.java)
    }
}
