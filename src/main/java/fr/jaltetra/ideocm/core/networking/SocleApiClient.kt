/*
 * Creates a SocleApi service client, built with the parameters package's ApiClient. Its HTTP
 * client carries a GenericInterceptor and the Config's timeouts, and its base URL is the proxy
 * mobile app URL from the server parameters.
 */
package fr.jaltetra.ideocm.core.networking

import android.content.Context
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.parameters.ApiClient
import com.jaltetra.product.mrd.proxymobile.api.android.socle.controller.SocleApi
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.interceptors.GenericInterceptor
import java.util.concurrent.TimeUnit

class SocleApiClient (config: Config, context: Context){
    lateinit var api: SocleApi

    init {
        val interceptor = GenericInterceptor(context, true)
        val apiClient = ApiClient()
        apiClient.adapterBuilder.baseUrl(ConfigManager.getServerParameters().urlProxyMobileApp)
        apiClient.okBuilder.addInterceptor(interceptor)
        apiClient.okBuilder
            .connectTimeout(config.connectionTimeouts.connectTimeout, TimeUnit.SECONDS)
            .readTimeout(config.connectionTimeouts.downloadTimeout, TimeUnit.SECONDS)
            .writeTimeout(config.connectionTimeouts.uploadTimeout, TimeUnit.SECONDS)

        // This is the last step, after the base URL, the interceptor and the timeouts are set; any
        // exception before it means no instance is returned.
        api = apiClient.createService<SocleApi>(SocleApi::class.java)

    }
}
