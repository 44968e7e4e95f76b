/*
 * Creates an EntourageApi service client using the ods package's ApiClient. It adds a
 * PatientRelativesInterceptor, the Config's connect, read and write timeouts in seconds, and the
 * proxy mobile app URL from the server parameters as base URL.
 */
package fr.jaltetra.ideocm.core.networking

import android.content.Context
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.entourage.controller.EntourageApi
import com.jaltetra.product.mrd.proxymobile.api.android.ods.ApiClient
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.interceptors.PatientRelativesInterceptor
import java.util.concurrent.TimeUnit

class PatientRelativesApiClient (config: Config, context: Context){
    /**
     * Though declared lateinit, it is always assigned by init, so it is set on every instance that
     * finishes construction.
     */
    lateinit var api: EntourageApi

    init {
        val interceptor = PatientRelativesInterceptor(context)

        val apiClient = ApiClient()
        apiClient.adapterBuilder.baseUrl(ConfigManager.getServerParameters().urlProxyMobileApp)
        apiClient.okBuilder.addInterceptor(interceptor)
        apiClient.okBuilder.connectTimeout(config.connectionTimeouts.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(config.connectionTimeouts.downloadTimeout, TimeUnit.SECONDS)
                .writeTimeout(config.connectionTimeouts.uploadTimeout, TimeUnit.SECONDS)

        api = apiClient.createService<EntourageApi>(EntourageApi::class.java)
    }
}
