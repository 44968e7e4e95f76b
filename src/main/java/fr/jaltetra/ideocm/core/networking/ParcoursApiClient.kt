/*
 * Creates a ParcoursApi service client with the parameters package's ApiClient. It points the
 * client at the proxy mobile app URL from the server parameters, adds a ParcoursInterceptor and
 * applies the Config's connect, download and upload timeouts in seconds.
 */
package fr.jaltetra.ideocm.core.networking

import android.content.Context
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.parameters.ApiClient
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.controller.ParcoursApi
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.interceptors.ParcoursInterceptor
import java.util.concurrent.TimeUnit

class ParcoursApiClient(config: Config, context: Context){
    var api: ParcoursApi

    init {
        val interceptor = ParcoursInterceptor(context)

        val apiClient = ApiClient()
        // The URL is read once here, so a later change to the server parameters does not reach a
        // client that is already built.
        apiClient.adapterBuilder.baseUrl(ConfigManager.getServerParameters().urlProxyMobileApp)
        apiClient.okBuilder.addInterceptor(interceptor)
        apiClient.okBuilder.connectTimeout(config.connectionTimeouts.connectTimeout, TimeUnit.SECONDS)
            .readTimeout(config.connectionTimeouts.downloadTimeout, TimeUnit.SECONDS)
            .writeTimeout(config.connectionTimeouts.uploadTimeout, TimeUnit.SECONDS)

        api = apiClient.createService<ParcoursApi>(ParcoursApi::class.java)
    }
}
