/*
 * Builds the same UserAccountApi service as UserAccountApiClient, with the same proxy URL and
 * Config timeouts. The difference is that UserAccountInterceptor is used instead of
 * GenericInterceptor.
 */
package fr.jaltetra.ideocm.core.networking

import android.content.Context

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.parameters.ApiClient
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.controller.UserAccountApi

import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.interceptors.UserAccountInterceptor

import java.util.concurrent.TimeUnit

class UserInfoApiClient(config: Config, context: Context){
    var api: UserAccountApi

    /**
     * All builder settings are applied before createService, so the resulting api uses this
     * interceptor and these timeouts. For example, a Config value of 30 becomes a 30-second limit
     * after toLong.
     */
    init{
        val interceptor = UserAccountInterceptor(context)
        val client = ApiClient()
        client.adapterBuilder.baseUrl(ConfigManager.getServerParameters().urlProxyMobileApp)
        client.okBuilder.addInterceptor(interceptor)
        client.okBuilder.connectTimeout(config.connectionTimeouts.connectTimeout.toLong(), TimeUnit.SECONDS)
        client.okBuilder.readTimeout(config.connectionTimeouts.downloadTimeout.toLong(), TimeUnit.SECONDS)
        client.okBuilder.writeTimeout(config.connectionTimeouts.uploadTimeout.toLong(), TimeUnit.SECONDS)
        api = client.createService(UserAccountApi::class.java)
    }
}
