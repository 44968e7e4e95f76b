/*
 * Builds the VariableApi service for the proxy mobile server. It uses a GenericInterceptor with
 * the authorization-header option on, takes the base URL from ConfigManager and takes the timeouts
 * from the Config, all in seconds.
 */
package fr.jaltetra.ideocm.core.networking

import android.content.Context
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.variables.ApiClient
import com.jaltetra.product.mrd.proxymobile.api.android.variables.controller.VariableApi
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.interceptors.GenericInterceptor
import java.util.concurrent.TimeUnit

/**
 * Constant API Client
 */
class ConstantsApiClient(config: Config, context: Context) {

    /**
     * Set in init; each instance of this class holds its own service and client builders.
     */
    var api: VariableApi

    init {

        // set interceptors
        val interceptor = GenericInterceptor(context = context, addAuthorizationHeader = true)
        val apiConstantClient = ApiClient()
        apiConstantClient.adapterBuilder.baseUrl(ConfigManager.getServerParameters().urlProxyMobileApp)
        apiConstantClient.okBuilder.addInterceptor(interceptor)
        // Read timeout uses downloadTimeout and write timeout uses uploadTimeout, so upload and
        // download limits can differ for the same Config.
        apiConstantClient.okBuilder.connectTimeout(config.connectionTimeouts.connectTimeout, TimeUnit.SECONDS)
        apiConstantClient.okBuilder.readTimeout(config.connectionTimeouts.downloadTimeout, TimeUnit.SECONDS)
        apiConstantClient.okBuilder.writeTimeout(config.connectionTimeouts.uploadTimeout, TimeUnit.SECONDS)

        // build api
        api = apiConstantClient.createService(VariableApi::class.java)
    }
}
