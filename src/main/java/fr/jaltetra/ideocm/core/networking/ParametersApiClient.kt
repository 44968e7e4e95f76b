/*
 * Creates the ParametersApi service client. A GenericInterceptor and the Config's timeouts, in
 * seconds, are set on the HTTP client builder first. The proxy mobile app URL from the server
 * parameters then becomes the base URL, and the service is created from both builders.
 */
package fr.jaltetra.ideocm.core.networking

import android.content.Context
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.parameters.ApiClient
import com.jaltetra.product.mrd.proxymobile.api.android.parameters.controller.ParametersApi
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.interceptors.GenericInterceptor
import java.util.concurrent.TimeUnit
import timber.log.Timber

class ParametersApiClient(config: Config, context: Context){
    /**
     * Assigned at the end of init; if setting the base URL throws, construction fails, so no
     * instance with an unset api can be reached.
     */
    lateinit var api: ParametersApi

    init {
        val interceptor = GenericInterceptor(context, true)
        val apiClient = ApiClient()

        apiClient.okBuilder.addInterceptor(interceptor)
        apiClient.okBuilder
            .connectTimeout(config.connectionTimeouts.connectTimeout, TimeUnit.SECONDS)
            .readTimeout(config.connectionTimeouts.downloadTimeout, TimeUnit.SECONDS)
            .writeTimeout(config.connectionTimeouts.uploadTimeout, TimeUnit.SECONDS)

        try {
            // A bad server URL is logged here and the original exception is rethrown.
            apiClient.adapterBuilder.baseUrl(ConfigManager.getServerParameters().urlProxyMobileApp)
        } catch (e: IllegalArgumentException) {
            //Serverurl is empty/invalid
            Timber.d("DLOG - ERROR - baseUrl(ConfigManager.remoteConfig.urlProxyMobileApp) :" + e.message)
            throw e
        }
        api = apiClient.createService<ParametersApi>(ParametersApi::class.java)
    }
}
