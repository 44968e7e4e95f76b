/*
 * Builds a BillingApi service when constructed. The base URL comes from ConfigManager's server
 * parameters and the connect, read and write timeouts from the passed Config, and every call
 * passes through a GenericInterceptor with the authorization-header option on.
 */
package fr.jaltetra.ideocm.core.networking

import android.content.Context
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.billing.ApiClient
import com.jaltetra.product.mrd.proxymobile.api.android.billing.controller.BillingApi
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.interceptors.GenericInterceptor
import java.util.concurrent.TimeUnit

/**
 * Billing API Client
 */
class BillingApiClient(config: Config, context: Context) {

    /**
     * Assigned once in init; calls made through it carry the interceptor and timeouts set there.
     */
    var api: BillingApi

    init {

        // set interceptors
        val interceptor = GenericInterceptor(context = context, addAuthorizationHeader = true)
        val apiClient = ApiClient()
        // Read once at construction, so a later change to the server parameters does not reach an
        // existing client.
        apiClient.adapterBuilder.baseUrl(ConfigManager.getServerParameters().urlProxyMobileApp)
        apiClient.okBuilder.addInterceptor(interceptor)
        apiClient.okBuilder.connectTimeout(config.connectionTimeouts.connectTimeout, TimeUnit.SECONDS)
        apiClient.okBuilder.readTimeout(config.connectionTimeouts.downloadTimeout, TimeUnit.SECONDS)
        apiClient.okBuilder.writeTimeout(config.connectionTimeouts.uploadTimeout, TimeUnit.SECONDS)

        // build api
        api = apiClient.createService(BillingApi::class.java)
    }
}
