/*
 * Creates a ProxyApi service client that routes calls through a GenericInterceptor built with the
 * context and true. It applies the Config's timeouts in seconds and targets the proxy mobile app
 * URL from the server parameters.
 */
package fr.jaltetra.ideocm.core.networking

import android.content.Context
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.proxy.ApiClient
import com.jaltetra.product.mrd.proxymobile.api.android.proxy.controller.ProxyApi
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.interceptors.GenericInterceptor
import java.util.concurrent.TimeUnit

class ProxyApiClient(config: Config, context: Context){
    lateinit var api: ProxyApi

    init {
        val interceptor = GenericInterceptor(context, true)
        val apiClient = ApiClient()

        // The URL is read once, at construction, so a server URL change needs a new ProxyApiClient
        // to take effect.
        apiClient.adapterBuilder.baseUrl(ConfigManager.getServerParameters().urlProxyMobileApp)

        apiClient.okBuilder.addInterceptor(interceptor)
        apiClient.okBuilder.connectTimeout(config.connectionTimeouts.connectTimeout, TimeUnit.SECONDS)
            .readTimeout(config.connectionTimeouts.downloadTimeout, TimeUnit.SECONDS)
            .writeTimeout(config.connectionTimeouts.uploadTimeout, TimeUnit.SECONDS)

        api = apiClient.createService<ProxyApi>(ProxyApi::class.java)
    }
}
