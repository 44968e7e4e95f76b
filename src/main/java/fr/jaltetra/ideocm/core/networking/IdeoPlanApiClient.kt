package fr.jaltetra.ideocm.core.networking

import android.content.Context

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.controller.IdeoPlanApi
import com.jaltetra.product.mrd.proxymobile.api.android.visio.ApiClient

import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.interceptors.GenericInterceptor

import java.util.concurrent.TimeUnit

/**
 * Class representing the API client for IdeoPlan requests.
 * From the API client factor, the API controller is built with the appropriate interceptors
 * injected.
 *
 * @constructor Creates the api client using the [context] of the activity in the current scope.
 * @property api The API interface to use in your app to call a specific end point.
 */
class IdeoPlanApiClient(
    config: Config,
    context: Context
) {

    var api: IdeoPlanApi

    /**
     * The proxy URL, interceptor and timeouts are fixed when the client is built. Changes to
     * ConfigManager or config after this need a new IdeoPlanApiClient.
     */
    init {
        val genericInterceptor = GenericInterceptor(context, shouldAddAppInfos = true)

        val client = ApiClient().apply {
            this.adapterBuilder.baseUrl(ConfigManager.serverParameters.urlProxyMobileApp)
            this.okBuilder.addInterceptor(genericInterceptor)
            // Values are seconds: downloadTimeout feeds the read timeout and uploadTimeout the
            // write timeout. OkHttp treats 0 as unlimited and rejects negatives.
            this.okBuilder.connectTimeout(
                config.connectionTimeouts.connectTimeout,
                TimeUnit.SECONDS
            )
            this.okBuilder.readTimeout(
                config.connectionTimeouts.downloadTimeout,
                TimeUnit.SECONDS
            )
            this.okBuilder.writeTimeout(
                config.connectionTimeouts.uploadTimeout,
                TimeUnit.SECONDS
            )
        }

        api = client.createService(IdeoPlanApi::class.java)
    }
}
