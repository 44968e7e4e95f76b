/*
 * Creates the UsineContenuApi service with the usineContenu package's own ApiClient rather than
 * the parameters one. It points the service at the mobile proxy URL, with a GenericInterceptor and
 * Config timeouts.
 */
package fr.jaltetra.ideocm.core.networking

import android.content.Context

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.ApiClient
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.controller.UsineContenuApi

import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.interceptors.GenericInterceptor

import java.util.concurrent.TimeUnit

class UsineContenuApiClient(config: Config, context: Context)  {
    var api: UsineContenuApi

    init{
        val interceptor = GenericInterceptor(context, true)
        val client = ApiClient()
        // The proxy URL is fetched from ConfigManager at construction, so each instance keeps the
        // URL that was current when it was built.
        client.adapterBuilder.baseUrl( ConfigManager.getServerParameters().urlProxyMobileApp)
        client.okBuilder.addInterceptor(interceptor)
        // Timeouts are given in seconds: downloadTimeout maps to the read timeout, uploadTimeout
        // to the write timeout.
        client.okBuilder.connectTimeout(config.connectionTimeouts.connectTimeout.toLong(), TimeUnit.SECONDS)
        client.okBuilder.readTimeout(config.connectionTimeouts.downloadTimeout.toLong(), TimeUnit.SECONDS)
        client.okBuilder.writeTimeout(config.connectionTimeouts.uploadTimeout.toLong(), TimeUnit.SECONDS)
        api = client.createService(UsineContenuApi::class.java)
    }
}
