/*
 * Creates an IntervenantsApi service client, built with the parameters package's ApiClient. Its
 * requests pass through an IntervenantInterceptor and use the Config's timeouts, with the proxy
 * mobile app URL from the server parameters as base URL.
 */
package fr.jaltetra.ideocm.core.networking

import android.content.Context
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.controller.IntervenantsApi
import com.jaltetra.product.mrd.proxymobile.api.android.parameters.ApiClient
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.interceptors.IntervenantInterceptor
import java.util.concurrent.TimeUnit

class ParticipantsApiClient(config: Config, context: Context){
    var api: IntervenantsApi

    init {
        val interceptor = IntervenantInterceptor(context)

        val apiClient = ApiClient()
        // Unlike in ParametersApiClient, no handler surrounds this call, so an exception from
        // setting the base URL leaves the constructor directly.
        apiClient.adapterBuilder.baseUrl(ConfigManager.getServerParameters().urlProxyMobileApp)
        apiClient.okBuilder.addInterceptor(interceptor)
        apiClient.okBuilder.connectTimeout(config.connectionTimeouts.connectTimeout, TimeUnit.SECONDS)
            .readTimeout(config.connectionTimeouts.downloadTimeout, TimeUnit.SECONDS)
            .writeTimeout(config.connectionTimeouts.uploadTimeout, TimeUnit.SECONDS)

        api = apiClient.createService<IntervenantsApi>(IntervenantsApi::class.java)
    }
}
