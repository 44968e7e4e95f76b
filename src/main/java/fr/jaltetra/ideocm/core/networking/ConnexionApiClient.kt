/*
 * Sets up the ConnexionApi service against the proxy mobile URL from ConfigManager, with timeouts
 * from the Config. Its calls pass through a ConnectionInterceptor rather than the
 * GenericInterceptor that most of the other clients in this package use.
 */
package fr.jaltetra.ideocm.core.networking

import android.content.Context
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.controller.ConnexionApi
import com.jaltetra.product.mrd.proxymobile.api.android.parameters.ApiClient
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.interceptors.ConnectionInterceptor
import java.util.concurrent.TimeUnit

/**
 * Login API Client
 */
class ConnexionApiClient(config: Config, context: Context) {

    /**
     * Built in init from the configured builders and not reassigned there.
     */
    var api: ConnexionApi

    init {
        // set interceptors
        val interceptor = ConnectionInterceptor(context = context)
        val apiConnexionClient = ApiClient()
        apiConnexionClient.adapterBuilder.baseUrl(ConfigManager.getServerParameters().urlProxyMobileApp)
        // Added before createService is called, so the service is built with this interceptor in
        // place.
        apiConnexionClient.okBuilder.addInterceptor(interceptor)
        apiConnexionClient.okBuilder.connectTimeout(config.connectionTimeouts.connectTimeout, TimeUnit.SECONDS)
        apiConnexionClient.okBuilder.readTimeout(config.connectionTimeouts.downloadTimeout, TimeUnit.SECONDS)
        apiConnexionClient.okBuilder.writeTimeout(config.connectionTimeouts.uploadTimeout, TimeUnit.SECONDS)

        // build api
        api = apiConnexionClient.createService(ConnexionApi::class.java)
    }
}
