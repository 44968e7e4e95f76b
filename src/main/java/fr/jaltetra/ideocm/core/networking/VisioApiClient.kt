/*
 * Creates the VisioApi service with the visio package's ApiClient, aimed at the mobile proxy URL.
 * A GenericInterceptor is added to each call, and the connect, read and write timeouts are taken
 * from Config.
 */
package fr.jaltetra.ideocm.core.networking

import android.content.Context

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.visio.ApiClient
import com.jaltetra.product.mrd.proxymobile.api.android.visio.controller.VisioApi

import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.interceptors.GenericInterceptor

import java.util.concurrent.TimeUnit

class VisioApiClient(config: Config, context: Context) {
    var api: VisioApi

    /**
     * Set up the same way as the other clients here; only the ApiClient package, the service
     * interface and the interceptor vary. The proxy URL comes from ConfigManager and the timeouts
     * from config.
     */
    init{
        val interceptor = GenericInterceptor(context, true)
        val client = ApiClient()
        client.adapterBuilder.baseUrl( ConfigManager.getServerParameters().urlProxyMobileApp)
        client.okBuilder.addInterceptor(interceptor)
        client.okBuilder.connectTimeout(config.connectionTimeouts.connectTimeout.toLong(), TimeUnit.SECONDS)
        client.okBuilder.readTimeout(config.connectionTimeouts.downloadTimeout.toLong(), TimeUnit.SECONDS)
        client.okBuilder.writeTimeout(config.connectionTimeouts.uploadTimeout.toLong(), TimeUnit.SECONDS)
        api = client.createService(VisioApi::class.java)
    }
}
