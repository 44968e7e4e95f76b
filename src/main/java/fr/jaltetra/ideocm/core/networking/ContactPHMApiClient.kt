/*
 * Builds the ContactApi service with a ContactPHMInterceptor on every call. The base URL comes
 * from ConfigManager and the timeouts from the Config, and the service is created only once the
 * builders are configured.
 */
package fr.jaltetra.ideocm.core.networking

import android.content.Context
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.contact.controller.ContactApi
import com.jaltetra.product.mrd.proxymobile.api.android.ods.ApiClient
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.interceptors.ContactPHMInterceptor
import java.util.concurrent.TimeUnit

class ContactPHMApiClient(config: Config, context: Context) {

    /**
     * Holds the service built at the end of init.
     */
    var api: ContactApi

    init {

        // set interceptors
        val interceptor = ContactPHMInterceptor(context)
        val apiConstantClient = ApiClient()
        apiConstantClient.adapterBuilder.baseUrl(ConfigManager.getServerParameters().urlProxyMobileApp)
        apiConstantClient.okBuilder.addInterceptor(interceptor)
        // The three timeouts are in seconds and come from the Config, so a connectTimeout of 10
        // gives 10 seconds.
        apiConstantClient.okBuilder.connectTimeout(config.connectionTimeouts.connectTimeout, TimeUnit.SECONDS)
        apiConstantClient.okBuilder.readTimeout(config.connectionTimeouts.downloadTimeout, TimeUnit.SECONDS)
        apiConstantClient.okBuilder.writeTimeout(config.connectionTimeouts.uploadTimeout, TimeUnit.SECONDS)

        // build api
        api = apiConstantClient.createService(ContactApi::class.java)
    }
}
