/*
 * Creates the ContentFactoryApi service for the proxy mobile server. It uses a GenericInterceptor
 * with its second argument true, the URL from ConfigManager's server parameters and the timeouts
 * from the Config.
 */
package fr.jaltetra.ideocm.core.networking

import android.content.Context
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.contentFactory.controller.ContentFactoryApi
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.ApiClient
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.interceptors.GenericInterceptor
import java.util.concurrent.TimeUnit

/**
 * Content API Client
 */
class ContentFactoryApiClient(config: Config, context: Context) {

    /**
     * Assigned in init after the builders are configured; callers use it for every content request
     * of this client.
     */
    var api: ContentFactoryApi

    init {

        // set interceptors
        val interceptor = GenericInterceptor(context, true)
        val apiContentClient = ApiClient()
        // Fixed at construction; a new client is needed to pick up a changed URL.
        apiContentClient.adapterBuilder.baseUrl(ConfigManager.getServerParameters().urlProxyMobileApp)
        apiContentClient.okBuilder.addInterceptor(interceptor)
        apiContentClient.okBuilder.connectTimeout(config.connectionTimeouts.connectTimeout, TimeUnit.SECONDS)
        apiContentClient.okBuilder.readTimeout(config.connectionTimeouts.downloadTimeout, TimeUnit.SECONDS)
        apiContentClient.okBuilder.writeTimeout(config.connectionTimeouts.uploadTimeout, TimeUnit.SECONDS)

        // build api
        api = apiContentClient.createService(ContentFactoryApi::class.java)
    }
}
