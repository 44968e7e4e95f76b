/*
 * Creates a PpatStartupApi service client with a MandatoryStepsInterceptor on its HTTP client. It
 * applies the Config's timeouts in seconds, uses the proxy mobile app URL from the server
 * parameters as base URL and stores the service in api.
 */
package fr.jaltetra.ideocm.core.networking

import android.content.Context
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.ApiClient
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.controller.PpatStartupApi
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.interceptors.MandatoryStepsInterceptor
import java.util.concurrent.TimeUnit

class PpatStartupApiClient (config: Config, context: Context){
    var api: PpatStartupApi

    init {
        val interceptor = MandatoryStepsInterceptor(context)

        val apiClient = ApiClient()
        apiClient.adapterBuilder.baseUrl(ConfigManager.getServerParameters().urlProxyMobileApp)
        apiClient.okBuilder.addInterceptor(interceptor)
        apiClient.okBuilder.connectTimeout(config.connectionTimeouts.connectTimeout, TimeUnit.SECONDS)
            .readTimeout(config.connectionTimeouts.downloadTimeout, TimeUnit.SECONDS)
            .writeTimeout(config.connectionTimeouts.uploadTimeout, TimeUnit.SECONDS)

        // The service is created only after the base URL, the interceptor and the timeouts are all
        // set on the two builders.
        api = apiClient.createService<PpatStartupApi>(PpatStartupApi::class.java)
    }
}
