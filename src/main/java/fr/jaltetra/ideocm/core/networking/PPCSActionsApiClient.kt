/*
 * Builds a PpcsApi service client against the proxy mobile app URL from the server parameters.
 * Every call goes through a GenericInterceptor, the Config's connection timeouts are applied, and
 * the result is exposed through api.
 */
package fr.jaltetra.ideocm.core.networking

import android.content.Context
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.ppcs.ApiClient
import com.jaltetra.product.mrd.proxymobile.api.android.ppcs.controller.PpcsApi
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.interceptors.GenericInterceptor
import java.util.concurrent.TimeUnit

class PPCSActionsApiClient(config: Config, context: Context) {
    var api: PpcsApi

    init {
        val interceptor = GenericInterceptor(context, true)
        val apiClient = ApiClient()
        apiClient.adapterBuilder.baseUrl(ConfigManager.getServerParameters().urlProxyMobileApp)
        apiClient.okBuilder.addInterceptor(interceptor)
        // Config timeouts are taken as seconds: a downloadTimeout of 30 gives a 30-second read
        // timeout, and uploadTimeout sets the write timeout the same way.
        apiClient.okBuilder.connectTimeout(config.connectionTimeouts.connectTimeout, TimeUnit.SECONDS)
            .readTimeout(config.connectionTimeouts.downloadTimeout, TimeUnit.SECONDS)
            .writeTimeout(config.connectionTimeouts.uploadTimeout, TimeUnit.SECONDS)

        api = apiClient.createService<PpcsApi>(PpcsApi::class.java)
    }
}
