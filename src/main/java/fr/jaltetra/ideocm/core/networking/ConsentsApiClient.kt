/*
 * Produces the ConsentsApi service for the proxy mobile server. The GenericInterceptor, base URL
 * and timeouts are all set on the client builders first, and createService then builds the api.
 */
package fr.jaltetra.ideocm.core.networking

import android.content.Context
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.consents.controller.ConsentsApi
import com.jaltetra.product.mrd.proxymobile.api.android.parameters.ApiClient
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.interceptors.GenericInterceptor
import java.util.concurrent.TimeUnit

/**
 * Consents API Client
 */
class ConsentsApiClient(config: Config, context: Context) {

    var api: ConsentsApi

    init {
        // set interceptors
        val interceptor = GenericInterceptor(context = context, addAuthorizationHeader = true)
        val apiConsentsClient = ApiClient()
        // The URL is taken from ConfigManager once, when this client is constructed.
        apiConsentsClient.adapterBuilder.baseUrl(ConfigManager.getServerParameters().urlProxyMobileApp)
        apiConsentsClient.okBuilder.addInterceptor(interceptor)
        apiConsentsClient.okBuilder.connectTimeout(config.connectionTimeouts.connectTimeout, TimeUnit.SECONDS)
        apiConsentsClient.okBuilder.readTimeout(config.connectionTimeouts.downloadTimeout, TimeUnit.SECONDS)
        apiConsentsClient.okBuilder.writeTimeout(config.connectionTimeouts.uploadTimeout, TimeUnit.SECONDS)

        // build api
        api = apiConsentsClient.createService(ConsentsApi::class.java)
    }
}
