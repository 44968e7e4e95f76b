/*
 * Creates a ProgressNotesApi service client using the parameters package's ApiClient. It adds a
 * ProgressNotesInterceptor and the Config's connect, download and upload timeouts, and points the
 * client at the proxy mobile app URL from the server parameters.
 */
package fr.jaltetra.ideocm.core.networking

import android.content.Context
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.parameters.ApiClient
import com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.controller.ProgressNotesApi
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.interceptors.ProgressNotesInterceptor
import java.util.concurrent.TimeUnit

class ProgressNotesApiClient(config: Config, context: Context) {
    /**
     * Assigned at the end of init; if an earlier step throws, construction fails, so an instance
     * never holds an unassigned api.
     */
    lateinit var api: ProgressNotesApi

    init {
        val interceptor = ProgressNotesInterceptor(context)
        val apiClient = ApiClient()

        apiClient.adapterBuilder.baseUrl(ConfigManager.getServerParameters().urlProxyMobileApp)

        apiClient.okBuilder.addInterceptor(interceptor)
        apiClient.okBuilder
                .connectTimeout(config.connectionTimeouts.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(config.connectionTimeouts.downloadTimeout, TimeUnit.SECONDS)
                .writeTimeout(config.connectionTimeouts.uploadTimeout, TimeUnit.SECONDS)

        api = apiClient.createService<ProgressNotesApi>(ProgressNotesApi::class.java)
    }
}
