/*
 * Creates a RecordApi service client with the records package's own ApiClient and a
 * GenericInterceptor. It applies the Config's connect, download and upload timeouts and uses the
 * proxy mobile app URL from the server parameters as base URL.
 */
package fr.jaltetra.ideocm.core.networking

import android.content.Context
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.records.ApiClient
import com.jaltetra.product.mrd.proxymobile.api.android.records.controller.RecordApi
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.interceptors.GenericInterceptor
import java.util.concurrent.TimeUnit

class RecordsApiClient (config: Config, context: Context){
    var api: RecordApi
    init {

        val interceptor = GenericInterceptor(context, true)
        val apiClient = ApiClient()
        apiClient.adapterBuilder.baseUrl(ConfigManager.getServerParameters().urlProxyMobileApp)
        apiClient.okBuilder.addInterceptor(interceptor)
        // Timeouts are in seconds: an uploadTimeout of 60 gives a 60-second write limit, and
        // downloadTimeout sets the read limit.
        apiClient.okBuilder.connectTimeout(config.connectionTimeouts.connectTimeout, TimeUnit.SECONDS)
            .readTimeout(config.connectionTimeouts.downloadTimeout, TimeUnit.SECONDS)
            .writeTimeout(config.connectionTimeouts.uploadTimeout, TimeUnit.SECONDS)

        api = apiClient.createService<RecordApi>(RecordApi::class.java)
    }

}
