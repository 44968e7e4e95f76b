/*
 * Builds a UserAccountApi service aimed at the mobile proxy URL. A GenericInterceptor is added to
 * every request, and the timeouts come from the supplied Config. After construction, callers use
 * only the api property.
 */
package fr.jaltetra.ideocm.core.networking

import android.content.Context

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.parameters.ApiClient
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.controller.UserAccountApi

import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.interceptors.GenericInterceptor

import java.util.concurrent.TimeUnit

class UserAccountApiClient(config: Config, context: Context){
    var api: UserAccountApi

    /**
     * The base URL is read from ConfigManager once, here, not from config. The three timeouts are
     * in seconds: downloadTimeout sets the read timeout and uploadTimeout the write timeout.
     */
    init{
        val interceptor = GenericInterceptor(context, true)
        val client = ApiClient()
        client.adapterBuilder.baseUrl(ConfigManager.getServerParameters().urlProxyMobileApp)
        client.okBuilder.addInterceptor(interceptor)
        client.okBuilder.connectTimeout(config.connectionTimeouts.connectTimeout.toLong(), TimeUnit.SECONDS)
        client.okBuilder.readTimeout(config.connectionTimeouts.downloadTimeout.toLong(), TimeUnit.SECONDS)
        client.okBuilder.writeTimeout(config.connectionTimeouts.uploadTimeout.toLong(), TimeUnit.SECONDS)
        api = client.createService(UserAccountApi::class.java)
    }
}
