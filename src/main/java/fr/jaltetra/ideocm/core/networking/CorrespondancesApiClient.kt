/*
 * Builds the CorrespondanceCoreApi service through a MessagingInterceptor. It is the only client
 * here whose read timeout can be stretched by a constructor argument, while the connect and write
 * timeouts come straight from the Config.
 */
package fr.jaltetra.ideocm.core.networking

import android.content.Context
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.controller.CorrespondanceCoreApi
import com.jaltetra.product.mrd.proxymobile.api.android.parameters.ApiClient
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.interceptors.MessagingInterceptor
import java.util.concurrent.TimeUnit

/**
 * timeoutMultiplier defaults to 1, which leaves the read timeout equal to the Config's
 * downloadTimeout.
 */
class CorrespondancesApiClient(config: Config, context: Context, timeoutMultiplier: Int = 1)  {

    /**
     * Built in init with the scaled read timeout.
     */
    var api: CorrespondanceCoreApi

    init {

        // set interceptors
        val interceptor = MessagingInterceptor(context = context)
        val correspondanceClient = ApiClient()
        correspondanceClient.adapterBuilder.baseUrl(ConfigManager.getServerParameters().urlProxyMobileApp)
        correspondanceClient.okBuilder.addInterceptor(interceptor)
        correspondanceClient.okBuilder.connectTimeout(config.connectionTimeouts.connectTimeout, TimeUnit.SECONDS)
        // The product is computed as a Long: a downloadTimeout of 30 with a multiplier of 4 gives
        // a 120-second read timeout, while connect and write stay at their Config values.
        correspondanceClient.okBuilder.readTimeout(
            config.connectionTimeouts.downloadTimeout.toLong().times(timeoutMultiplier),
            TimeUnit.SECONDS)
        correspondanceClient.okBuilder.writeTimeout(config.connectionTimeouts.uploadTimeout, TimeUnit.SECONDS)

        // build api
        api = correspondanceClient.createService(CorrespondanceCoreApi::class.java)
    }
}
